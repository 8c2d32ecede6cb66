/*
 * Lists one shop's reviews page by page in a pull-to-refresh list. The shop id comes from the
 * "SHOPID" extra and an optional filter from "selectId", and both go into every getList request.
 * Pulling down reloads the first page, pulling up asks for the next, and UtilPage tracks the page
 * reached. The review list is shared with the adapter, so each successful response edits it in
 * place and then redraws.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.ShopReviewAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopReviewEntity;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家评价：SHOPID 商家的评价，selectId 只看一类（3 酒店，4 订座），下拉刷新，滑到底加载下一页
 */
public class ShopReviewActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
	private Context context = this;
	private PullToRefreshListView shop_review_refresh_listview;
	private ArrayList<ShopReviewEntity> list = new ArrayList<ShopReviewEntity>();
	private ShopReviewAdapter adapter;
	/**
	 * Page counter: getList is given getFirstPage or getNextPage, and only a non-empty response
	 * advances it through skipSuccess.
	 */
	private UtilPage pageUtil = new UtilPage();
	private String shopId, selectId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_review);
		bindExit();
		setHeadName("商家评价");
		shopId = getIntent().getStringExtra("SHOPID");
		selectId = getIntent().getStringExtra("selectId");
		shop_review_refresh_listview = (PullToRefreshListView) findViewById(R.id.shop_review_refresh_listview);
		shop_review_refresh_listview.setScrollLoadEnabled(true);
		shop_review_refresh_listview.setOnRefreshListener(this);
		adapter = new ShopReviewAdapter(context, list);
		shop_review_refresh_listview.getRefreshableView().setAdapter(adapter);
		getList(pageUtil.getFirstPage());
	}

	private void getList(int page) {
		// A missing selectId is sent as an empty string rather than null.
		AppAction.getInstance().getShopReview(context, shopId, selectId == null ? "" : selectId, page,
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						List<ShopReviewEntity> reviews = FastJsonUtils.getObjectsList(baseJson.getObj(), ShopReviewEntity.class);
						// When the current page is 1 the old rows are dropped before new ones are
						// added, so a pull-down replaces the list instead of appending duplicates.
						if (pageUtil.getCurrentPage() == 1) {
							list.clear();
						}
						// An empty page marks the list as having no more data and leaves the page
						// counter where it was.
						if (reviews.size() == 0) {
							shop_review_refresh_listview.setHasMoreData(false);
						} else {
							list.addAll(reviews);
							pageUtil.skipSuccess();
						}
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponesefinish() {
						// Ends both the pull-down and pull-up indicators, since this callback does
						// not know which gesture started the request.
						shop_review_refresh_listview.onPullDownRefreshComplete();
						shop_review_refresh_listview.onPullUpRefreshComplete();
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getList(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		getList(pageUtil.getNextPage());
	}
}
