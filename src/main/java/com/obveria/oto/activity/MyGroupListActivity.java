/*
 * Lists the user's group-buy orders as raw JSON objects. Each row can open its coupon codes or,
 * when it is awaiting review, the review screen. update fetches the whole list and refills the
 * shared list in place, so the adapter built on it shows the new rows after notifyDataSetChanged.
 * Tapping a row copies order fields into extras for MyCouponImageList. A row's review button sends
 * the shop, group and order ids to ReviewActivity with type 3. The status text is chosen from
 * constants in MyBillAdapter and the literals "6" and "7".
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.MyBillAdapter;
import com.obveria.oto.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团购：点击订单查看券码，已消费的订单可评价
 */
public class MyGroupListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private Context context = this;
	private ListView my_group_listview;
	/**
	 * Handed to the adapter in onCreate, so it must be changed in place and never reassigned.
	 */
	private List<JSONObject> list = new ArrayList<JSONObject>();
	private GroupOrderAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_group_list);
		bindExit();
		setHeadName("我的团购");
		my_group_listview = (ListView) findViewById(R.id.my_group_listview);
		adapter = new GroupOrderAdapter(context, list);
		my_group_listview.setAdapter(adapter);
		my_group_listview.setOnItemClickListener(this);
		update();
	}

	/** 重新取得订单（评价、退款后调用） */
	public void update() {
		AppAction.getInstance().getMyGroupList(context, new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Rows are replaced only on success. On failure the earlier rows stay.
				list.clear();
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), JSONObject.class));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onResponeseFail(Throwable reason, String e) {
				super.onResponeseFail(reason, e);
				ToastUtil.Show(context, e);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject order = list.get(position);
		Intent intent = new Intent(context, MyCouponImageList.class);
		intent.putExtra("name", order.getString("group_name"));
		intent.putExtra("time", order.getString("use_end_time"));
		// The JSON array of codes is copied into an ArrayList because the extra setter accepts
		// only that type.
		intent.putStringArrayListExtra("pass", new ArrayList<String>(order.getJSONArray("pass").toJavaList(String.class)));
		intent.putExtra("groupurl", order.getString("message_url"));
		intent.putExtra("groupId", order.getString("group_id"));
		// The same group_id value is sent under both "groupId" and "id".
		intent.putExtra("id", order.getString("group_id"));
		// 1：券码页的顶栏打开订单详情
		intent.putExtra("is", "1");
		intent.putExtra("price", order.getString("now_price"));
		intent.putExtra("grouppic", order.getString("pic"));
		intent.putExtra("group_brief", order.getString("group_brief"));
		intent.putExtra("orderid", order.getString("order_id"));
		startActivity(intent);
	}

	private class GroupOrderAdapter extends ArrayAdapter<JSONObject> {

		public GroupOrderAdapter(Context context, List<JSONObject> objects) {
			// Resource 0 is passed because getView inflates its own row layout.
			super(context, 0, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row already holds its ViewHolder in the tag, so the views are looked up
			// only once per row view.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_my_group_list, null);
				holder.item_my_group_img = (ImageView) convertView.findViewById(R.id.item_my_group_img);
				holder.item_my_group_name_textview = (TextView) convertView.findViewById(R.id.item_my_group_name_textview);
				holder.item_my_group_price_textview = (TextView) convertView.findViewById(R.id.item_my_group_price_textview);
				holder.item_my_group_status_textview = (TextView) convertView.findViewById(R.id.item_my_group_status_textview);
				holder.item_my_group_review_btn = (Button) convertView.findViewById(R.id.item_my_group_review_btn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Final because the review button's listener reads this order when it is clicked.
			final JSONObject order = getItem(position);
			ImageLoader.getInstance().displayImage(order.getString("pic"), holder.item_my_group_img,
					ImageLoaderUtil.getPoints());
			holder.item_my_group_name_textview.setText(order.getString("group_name"));
			holder.item_my_group_price_textview.setText("￥" + order.getString("now_price"));
			String status = order.getString("status");
			// 待评价显示评价按钮，其他显示状态文字
			boolean review = MyBillAdapter.NO_REVIEW.equals(status);
			// Exactly one of the button and the status text is visible for each row.
			holder.item_my_group_review_btn.setVisibility(review ? View.VISIBLE : View.GONE);
			holder.item_my_group_status_textview.setVisibility(review ? View.GONE : View.VISIBLE);
			// OVER, "6" and "7" get fixed labels. Any other status is shown as its raw string.
			if (MyBillAdapter.OVER.equals(status)) {
				holder.item_my_group_status_textview.setText("已评价");
			} else if ("6".equals(status)) {
				holder.item_my_group_status_textview.setText("退款中");
			} else if ("7".equals(status)) {
				holder.item_my_group_status_textview.setText("退款成功");
			} else {
				holder.item_my_group_status_textview.setText(status);
			}
			// The listener is set on every bind so a recycled row never keeps the previous order's
			// click target.
			holder.item_my_group_review_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intentReview = new Intent(context, ReviewActivity.class);
					intentReview.putExtra("shopId", order.getString("shop_id"));
					intentReview.putExtra("id", order.getString("group_id"));
					intentReview.putExtra("orderId", order.getString("order_id"));
					intentReview.putExtra("type", 3);
					startActivity(intentReview);
				}
			});
			return convertView;
		}
	}

	/**
	 * Caches one row's views between binds.
	 */
	private class ViewHolder {
		public ImageView item_my_group_img;
		public TextView item_my_group_name_textview;
		public TextView item_my_group_price_textview;
		public TextView item_my_group_status_textview;
		public Button item_my_group_review_btn;
	}
}
