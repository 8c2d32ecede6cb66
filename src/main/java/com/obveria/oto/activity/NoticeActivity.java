/*
 * Shows paged notices in a pull-to-refresh list with two tabs: platform notices and the user's
 * own. keyType picks the tab and indexes keyTypeCount for the request key. Pull-down loads the
 * first page and pull-up loads the next page, both through getData. Each response replaces the
 * rows when pageUtil reports page 1 and appends them otherwise. Switching tabs clears the list and
 * triggers a refresh, and the personal tab first requires login. Tapping a row opens its URL in
 * WebViewActivity and marks the row read locally.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.NoticeListAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.NoticeEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 通知列表
 */
@SuppressWarnings("deprecation")
public class NoticeActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {

	private ListView listView;
	/** item */

	private TextView item_notice_daytime;
	private TextView item_notice_title;
	private ImageView item_notice_image;

	private NoticeListAdapter noticeListAdapter;

	private PullToRefreshListView notice_list_reftesh_listview;
	private Button notice_type_notice_btn, notice_type_my_btn;

	private Context context = NoticeActivity.this;

	/**
	 * Backing list handed to the adapter; getData and onClick change it and then notify the
	 * adapter.
	 */
	private List<NoticeEntity> list = new ArrayList<NoticeEntity>();

	/**
	 * Tracks page numbers; the refresh callbacks ask it for the first or next page, and the
	 * success handler reads its current page and calls skipSuccess.
	 */
	private UtilPage pageUtil = new UtilPage();

	/** 0 为平台，1为我的 */
	private int keyType = 0;

	/**
	 * Request keys by keyType: index 0 gives "message_list" and index 1 gives "my_message_list".
	 */
	private String[] keyTypeCount = { "message_list",
			"my_message_list" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_list);
		initView();
		initInfo();
		initLis();
		// Starts a refresh of the list, which loads data through this activity's refresh listener.
		notice_list_reftesh_listview.doPullRefreshing(true, 300);
	}

	/**
	 * 初始化
	 */
	private void initView() {
		item_notice_title = (TextView) findViewById(R.id.item_notice_title);
		item_notice_daytime = (TextView) findViewById(R.id.item_notice_daytime);
		item_notice_image = (ImageView) findViewById(R.id.item_notice_image);

		notice_type_notice_btn = (Button) findViewById(R.id.notice_type_notice_btn);
		notice_type_my_btn = (Button) findViewById(R.id.notice_type_my_btn);
		notice_list_reftesh_listview = (PullToRefreshListView) findViewById(R.id.notice_list_reftesh_listview);
		notice_list_reftesh_listview.setScrollLoadEnabled(true);
		listView = notice_list_reftesh_listview.getRefreshableView();
		listView.setDividerHeight(0);
	}

	/**
	 * 初始化相关设置
	 */
	private void initInfo() {
		notice_type_notice_btn.setSelected(true);
		bindExit();
		noticeListAdapter = new NoticeListAdapter(context, list);
		listView.setAdapter(noticeListAdapter);
	}

	/**
	 * 初时化监听相关设置
	 */
	private void initLis() {
		notice_list_reftesh_listview.setOnRefreshListener(this);
		notice_type_notice_btn.setOnClickListener(this);
		notice_type_my_btn.setOnClickListener(this);
		listView.setOnItemClickListener(this);

	}

	/**
	 * 获取消息列表数据
	 * 
	 * @param page 页码
	 */
	private void getData(int page) {
		// Tab at request time. A response whose tab no longer matches keyType is dropped: for
		// example, a request is sent with 0, the user taps the personal tab (keyType 1), and the
		// late platform reply is ignored instead of filling that tab.
		final int requestType = keyType;
		AppAction.getInstance().getNoticeList(context, keyTypeCount[keyType],
				page, new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						if (requestType != keyType) {
							return;
						}
						// Label update happens only for responses that belong to the current tab.
						setLastUpdateTime(new Date());
						List<NoticeEntity> list = FastJsonUtils.getObjectsList(
								baseJson.getObj(), NoticeEntity.class);

						// Both refresh indicators are ended, whichever direction started the load.
						notice_list_reftesh_listview.onPullDownRefreshComplete();
						notice_list_reftesh_listview.onPullUpRefreshComplete();
						// An empty page marks the end of the data and returns before skipSuccess,
						// so skipSuccess is never called for an empty page.
						if (list == null || list.size() == 0) {
							notice_list_reftesh_listview
									.setHasMoreData(false);
							return;
						}
						// Page 1 replaces the current rows; any later page is appended to them.
						if (pageUtil.getCurrentPage() == 1) {
							NoticeActivity.this.list.clear();
							noticeListAdapter.notifyDataSetInvalidated();
						}

						NoticeActivity.this.list.addAll(list);
						noticeListAdapter.notifyDataSetChanged();
						// Called only after a non-empty page has been stored.
						pageUtil.skipSuccess();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						ToastUtil.Show(context, e);
						// Failures also end both indicators, so the list is not left in its
						// refreshing state.
						super.onResponeseFail(reason, e);
						notice_list_reftesh_listview
								.onPullDownRefreshComplete();
						notice_list_reftesh_listview.onPullUpRefreshComplete();
					}

					@Override
					public void onResponesefinish() {
						super.onResponesefinish();
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getData(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		getData(pageUtil.getNextPage());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("URL", list.get(position).getMessage_url());
		intent.putExtra("WEB_TITLE", "详情");
		startActivity(intent);
		// Marks the row read in memory only and redraws it; no request is sent here.
		list.get(position).setIs_read("1");
		noticeListAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.notice_type_notice_btn:
			keyType = 0;
			notice_type_notice_btn.setSelected(true);
			notice_type_my_btn.setSelected(false);
			list.clear();
			noticeListAdapter.notifyDataSetInvalidated();
			break;

		case R.id.notice_type_my_btn:
			// Without login the tab does not switch and no refresh runs; the login screen opens
			// instead.
			boolean isLogin = O2OApplication.UserPF.readIsLogin();
			if (!isLogin) {
				Intent intentLogin = new Intent(context, LoginActivity.class);
				startActivity(intentLogin);
				return;
			}
			keyType = 1;
			notice_type_notice_btn.setSelected(false);
			notice_type_my_btn.setSelected(true);
			list.clear();
			noticeListAdapter.notifyDataSetInvalidated();
			// 发送广播，标记没有新消息
			Intent mIntent = new Intent("NEW_MESSAGE");
			mIntent.putExtra("have", false);
			context.sendBroadcast(mIntent);
			break;

		default:
			break;
		}
		// Reloads after a tab switch; any other click id that reaches here also triggers a reload.
		notice_list_reftesh_listview.doPullRefreshing(true, 300);
	}

	/**
	 * 设置完成时间
	 * 
	 * @param data 更新时间
	 */
	private void setLastUpdateTime(Date data) {
		// Formats the label as hours, minutes and seconds on a 24-hour clock.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"HH:mm:ss");
		notice_list_reftesh_listview.setLastUpdatedLabel(dateFormat
				.format(data));
	}

}
