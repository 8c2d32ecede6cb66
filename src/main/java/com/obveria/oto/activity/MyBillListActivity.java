/*
 * Lists the user's hotel, place or takeout bills, one kind per screen chosen by the "activityType"
 * extra, with four filter tabs and paged pull-to-refresh loading. Each refresh builds a NetWork
 * handler tagged with the filter in force and calls the matching AppAction list request. The
 * handler appends the parsed page to the shared list that MyBillAdapter displays. Tapping a bill
 * opens MyBillDetail or TakeoutBillActivity. The adapter's pay callback starts an Alipay payment,
 * and on success the takeout confirmation screen opens with the order remembered when payment
 * began.
 */
package com.obveria.oto.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.util.ScreenUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.alipay.sdk.pay.demo.AlipayActivity;
import com.alipay.sdk.pay.demo.PayResult;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.MyBillAdapter;
import com.obveria.oto.entity.MyBillBaseEntity;
import com.obveria.oto.entity.MyHotelBillEntity;
import com.obveria.oto.entity.MyPlaceBillEntity;
import com.obveria.oto.entity.MyTakeoutBillEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyBillListActivity extends AlipayActivity implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
		AdapterView.OnItemClickListener, OnClickAlipay {

	private Context context;
	private TextView my_bill_type_all;
	private TextView my_bill_type_no_arrive;
	private TextView my_bill_type_no_review;
	private TextView shop_review_type_cancle;

	private PullToRefreshListView refresh_listview;
	private ListView listview;
	private MyBillAdapter adapter;

	/**
	 * Shared by the adapter, the response handler and the click handlers; its items are hotel,
	 * place or takeout entities according to activityType.
	 */
	private ArrayList<MyBillBaseEntity> list;

	/**
	 * The filter code sent with each list request; it is compared with each handler's type to drop
	 * stale responses.
	 */
	private String selectType;
	/**
	 * Filter codes for the four tabs in order: all, then the second, third and fourth tab.
	 */
	private String[] types = new String[] { "0", "1", "2", "3" };

	private UtilPage pageUtil = new UtilPage();
	private View selectTypeVeiw;
	private ProgressDialog progressDialog;

	/**
	 * 0 is hotel, 1 is place, 2 is takeout; it indexes the three-element title and label arrays,
	 * so it must be 0, 1 or 2.
	 */
	private int activityType = 0;
	/**
	 * orderId, url and takeoutUrl are filled by onClickA and read in onPaySuccess.
	 */
	private String orderId;
	private String url;
	private String takeoutUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bill_list);
		context = this;
		list = new ArrayList<MyBillBaseEntity>();
		initView();
		initInfo();
		initLis();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on every resume reloads the first page, so changes made on a detail or review
		// screen show when the user returns; 100 is the delay passed to the widget.
		refresh_listview.doPullRefreshing(true, 100);
	}

	private void initView() {
		my_bill_type_all = (TextView) findViewById(R.id.my_bill_type_all);
		my_bill_type_no_arrive = (TextView) findViewById(R.id.my_bill_type_no_arrive);
		my_bill_type_no_review = (TextView) findViewById(R.id.my_bill_type_no_review);
		shop_review_type_cancle = (TextView) findViewById(R.id.shop_review_type_cancle);

		refresh_listview = (PullToRefreshListView) findViewById(R.id.bill_refresh_listview);

		listview = refresh_listview.getRefreshableView();
		listview.setId(12);
		listview.setDivider(new ColorDrawable(Color.rgb(239, 239, 239)));
		// A 0.6 dp divider, converted to pixels for the screen density.
		listview.setDividerHeight((int) ScreenUtils.dpToPx(context, 0.6f));
		// Lets scrolling to the bottom trigger onPullUpToRefresh, which loads the next page.
		refresh_listview.setScrollLoadEnabled(true);

	}

	private int[] title = { R.string.hoter_order, R.string.me_place_order,
			R.string.me_takeout };

	/**
	 * Labels for the second, third and fourth tabs, each picked by activityType; the first tab
	 * keeps its layout text.
	 */
	private String[] text2 = { "失效", "失效", "未送达" };
	private String[] text3 = { "有效", "有效", "待评价" };
	private String[] text4 = { "待评价", "待评价", "已取消" };

	private void initInfo() {
		selectType = types[0];
		bindExit();
		selectTypeVeiw = my_bill_type_all;
		my_bill_type_all.setSelected(true);
		activityType = getIntent().getIntExtra("activityType", 0);
		my_bill_type_no_arrive.setText(text2[activityType]);
		my_bill_type_no_review.setText(text3[activityType]);
		shop_review_type_cancle.setText(text4[activityType]);
		setHeadName(title[activityType]);
		adapter = new MyBillAdapter(context, list, activityType, this);
		listview.setAdapter(adapter);
	}

	private void initLis() {
		refresh_listview.setOnRefreshListener(this);
		my_bill_type_all.setOnClickListener(this);
		my_bill_type_no_arrive.setOnClickListener(this);
		my_bill_type_no_review.setOnClickListener(this);
		shop_review_type_cancle.setOnClickListener(this);
		listview.setOnItemClickListener(this);
	}

	private void getList(int page) {
		// The handler captures selectType now, so a response that arrives after the user switches
		// tab can be recognised as stale.
		NetWork netWork = new NetWork(selectType);
		// Any other activityType sends no request.
		switch (activityType) {
		case 0:
			AppAction.getInstance().getMyHotelList(context, selectType, page,
					netWork);
			break;
		case 1:
			AppAction.getInstance().getMyPlacelList(context, selectType, page,
					netWork);
			break;
		case 2:
			AppAction.getInstance().getMyTakeoutList(context, selectType, page,
					netWork);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// A new filter may have more pages even if the previous filter ran out.
		refresh_listview.setHasMoreData(true);
		// Moves the selected state from the previous tab to the one tapped.
		selectTypeVeiw.setSelected(false);
		v.setSelected(true);
		selectTypeVeiw = v;

		switch (v.getId()) {
		case R.id.my_bill_type_all:
			selectType = types[0];
			break;
		case R.id.my_bill_type_no_arrive:
			selectType = types[1];
			break;
		case R.id.my_bill_type_no_review:
			selectType = types[2];
			break;
		case R.id.shop_review_type_cancle:
			selectType = types[3];
			break;
		default:
			break;
		}
		// Reloads from the first page under the new filter; the list is cleared when that first
		// page returns.
		refresh_listview.doPullRefreshing(true, 100);

	}

	private class NetWork extends HttpResponseHandler {
		private final String type;

		NetWork(String type) {
			this.type = type;
		}

		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			// A response for an earlier filter is dropped without touching the list or the refresh
			// indicators.
			if (!type.equals(selectType)) {
				return;
			}
			setLastUpdateTime(new Date());
			// Both indicators are ended because the same handler serves pull-down and pull-up
			// requests.
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();

			// On the first page the old rows are removed before the new ones are appended; later
			// pages only append.
			if (pageUtil.getCurrentPage() == 1) {
				list.clear();
				adapter.notifyDataSetInvalidated();
			}

			switch (activityType) {
			case 0:
				List<MyHotelBillEntity> hotelList = FastJsonUtils
						.getObjectsList(baseJson.getObj(),
								MyHotelBillEntity.class);
				// A null or empty page marks the end of data, so pull-up loading stops. It returns
				// before the adapter is notified or pageUtil records the page.
				if (hotelList == null || hotelList.size() == 0) {
					refresh_listview.setHasMoreData(false);
					return;
				}
				list.addAll(hotelList);
				break;

			case 1:
				List<MyPlaceBillEntity> placeList = FastJsonUtils
						.getObjectsList(baseJson.getObj(),
								MyPlaceBillEntity.class);
				if (placeList == null || placeList.size() == 0) {
					refresh_listview.setHasMoreData(false);
					return;
				}
				list.addAll(placeList);
				break;

			case 2:
				List<MyTakeoutBillEntity> takeoutList = FastJsonUtils
						.getObjectsList(baseJson.getObj(),
								MyTakeoutBillEntity.class);
				if (takeoutList == null || takeoutList.size() == 0) {
					refresh_listview.setHasMoreData(false);
					return;
				}
				list.addAll(takeoutList);
				break;
			default:
				break;
			}

			adapter.notifyDataSetChanged();
			// Reached only after a non-empty page was appended.
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			super.onResponeseFail(reason, e);
			// Shows the failure message and stops both indicators so the user can pull again.
			ToastUtil.Show(context, e);
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
		}

		@Override
		public void onResponesefinish() {
			super.onResponesefinish();
		}
	}

	private void setLastUpdateTime(Date data) {
		// A refresh at 2:05:09 pm, for example, shows as 14:05:09.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		String text = dateFormat.format(data);
		refresh_listview.setLastUpdatedLabel(text);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getList(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		getList(pageUtil.getNextPage());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (activityType) {
		case 0:
			Intent intentHotel = new Intent(context, MyBillDetail.class);
			// Hotel and place bills pass the whole entity under the key MyBillDetail checks,
			// "hotelBill" or "placeBill".
			intentHotel.putExtra("hotelBill", list.get(position));
			startActivity(intentHotel);
			break;
		case 1:
			Intent intentPlace = new Intent(context, MyBillDetail.class);
			intentPlace.putExtra("placeBill", list.get(position));
			startActivity(intentPlace);
			break;
		case 2:
			// Takeout bills open a different screen with only the order id and the two URLs taken
			// from the entity.
			Intent intentTakeout = new Intent(context,
					TakeoutBillActivity.class);
			intentTakeout.putExtra("orderId", list.get(position).getId());
			intentTakeout.putExtra("url",
					((MyTakeoutBillEntity) list.get(position)).getShare_url());
			intentTakeout.putExtra("takeout_url",
					((MyTakeoutBillEntity) list.get(position))
							.getTakeout_url());
			startActivity(intentTakeout);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onPaySuccess(PayResult payResult) {
		Intent intentOk = new Intent(context, TakeoutOkActivity.class);
		intentOk.putExtra("orderId", orderId);
		intentOk.putExtra("url", url);
		intentOk.putExtra("takeout_url", takeoutUrl);
		startActivity(intentOk);
		finish();
	}

	@Override
	protected void onPayFail(PayResult payResult) {

	}

	/**
	 * Created once and reused; the user cannot cancel it, so it stays until dismissProgressDialog
	 * is called.
	 */
	private void createProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
		}
	}

	public void showProgressDialog(int resourcesid) {
		createProgressDialog();
		// The message is updated on every call, even when the dialog is already showing.
		progressDialog.setMessage(getResources().getString(resourcesid));
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public void dismissProgressDialog() {

		// Does nothing if no dialog has been created yet.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	protected void setHeadName(int id) {
		// The header views come from the shared layout ids window_head_name and
		// window_head_left_image.
		TextView v = (TextView) findViewById(R.id.window_head_name);
		v.setText(id);
	}

	protected void bindExit() {
		ImageView v = (ImageView) findViewById(R.id.window_head_left_image);
		v.setImageResource(R.drawable.head_return_btn);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onClickA(String id, String name, String money) {
		// 记下支付的订单，支付成功后带到下单成功页
		orderId = id;
		// Scans the loaded bills for the paid order, casting each to a takeout entity as on the
		// takeout screen. The last match wins. If none matches, url and takeoutUrl keep their
		// earlier values.
		for (MyBillBaseEntity bill : list) {
			if (id.equals(bill.getId())) {
				url = ((MyTakeoutBillEntity) bill).getShare_url();
				takeoutUrl = ((MyTakeoutBillEntity) bill).getTakeout_url();
			}
		}
		// Hands off to AlipayActivity with a fixed subject; the result comes back through
		// onPaySuccess or onPayFail.
		pay(id, name, "外卖支付", money);
	}
}
