/*
 * Shows the signed-in user's point records in a pull-to-refresh list that loads one server page at
 * a time. onCreate builds the views and starts a pull-down refresh, whose callback clears
 * pointList and asks for the first page; pulling up asks for the next page from pageUtil. Both
 * paths go through initInfo, whose handler appends each returned page to pointList, the list the
 * adapter reads, and turns off further loading when a page comes back empty or the request fails.
 * Tapping the header's right text opens a web page about points.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.PointRecordAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.PointEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PointListActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ListView>, View.OnClickListener {
	private Context context = this;
	private PullToRefreshListView point_list_refresh_listview;
	/**
	 * Shared with the adapter and changed in place, so assigning a new list here would leave the
	 * adapter showing the old one.
	 */
	private List<PointEntity> pointList = new ArrayList<PointEntity>();
	private PointRecordAdapter adapter;
	private ListView listView;
	private UtilPage pageUtil = new UtilPage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);
		initView();
		// Starting a refresh from code makes onPullDownToRefresh run, so the first page loads
		// without the user pulling.
		point_list_refresh_listview.doPullRefreshing(true, 100);
	}

	/**
	 * 初始化里控件
	 */
	private void initView() {
		bindExit();
		setHeadName("积分记录");
		
		// Registers this activity as the click listener, so the header text is handled in onClick.
		setHeadTextClick(R.string.point_introduce , this);

		point_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.point_list_refresh_listview);
		point_list_refresh_listview.setScrollLoadEnabled(true);
		point_list_refresh_listview.setPullRefreshEnabled(true);
		point_list_refresh_listview.setOnRefreshListener(this);
		listView = point_list_refresh_listview.getRefreshableView();
		listView.setId(20);
		adapter = new PointRecordAdapter(context, pointList);
		listView.setAdapter(adapter);
	}

	/**
	 * 获取积分记录
	 */
	private void initInfo(String page) {
		AppAction.getInstance().postPointList(context,
				O2OApplication.UserPF.readUserId(), page, new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						// One handler serves both pull-down and pull-up requests, so both refresh
						// states are ended and whichever is active stops spinning.
						point_list_refresh_listview.onPullDownRefreshComplete();
						point_list_refresh_listview.onPullUpRefreshComplete();
						List<PointEntity> list = FastJsonUtils.getObjectsList(
								baseJson.getObj(), PointEntity.class);
						// A non-empty page is appended after the rows already shown, while an
						// empty page marks the end of the list.
						if (!list.isEmpty()) {
							pointList.addAll(list);
							adapter.notifyDataSetChanged();
							// Called only after a page with rows, so an empty page does not reach
							// pageUtil.
							pageUtil.skipSuccess();
						} else {
							point_list_refresh_listview.setHasMoreData(false);
						}
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						point_list_refresh_listview.onPullDownRefreshComplete();
						point_list_refresh_listview.onPullUpRefreshComplete();
						// A failed request also turns off scroll loading.
						point_list_refresh_listview.setHasMoreData(false);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponesefinish() {
						point_list_refresh_listview.setLastUpdatedLabel(new Date().toLocaleString());
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Clearing first makes a refresh replace the list instead of appending the first page
		// again after older rows.
		pointList.clear();
		adapter.notifyDataSetInvalidated();
		initInfo(pageUtil.getFirstPage() + "");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The next page's rows are added after the current ones by the shared success handler.
		initInfo(pageUtil.getNextPage() + "");
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.window_head_right_textview:
			Intent i = new Intent(context , PointWebViewActivity.class);
			startActivity(i);
			break;

		default:
			break;
		}
	}
}
