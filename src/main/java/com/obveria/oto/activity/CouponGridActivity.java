/*
 * Lists the flash-sale coupons of the user's current city in a grid and opens CouponDetailActivity
 * for the one tapped. The activity owns one ArrayList, and CouponAdapter wraps that same list.
 * getData therefore only appends the server results and notifies the adapter for the grid to
 * redraw. The city id comes from stored preferences and a progress dialog covers the request. A
 * tap passes the coupon's spike id and shop id to the detail screen.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.MyCouponEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购：城市的秒杀券，点击查看券详情
 */
public class CouponGridActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private GridView coupon_gridview;
	/**
	 * Shared with the adapter: ArrayAdapter uses the given list as its backing data, so grid
	 * positions are indexes into this list.
	 */
	private ArrayList<MyCouponEntity> list = new ArrayList<MyCouponEntity>();
	private CouponAdapter adapter;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon_grid);
		bindExit();
		setHeadName("抢购");
		coupon_gridview = (GridView) findViewById(R.id.coupon_gridview);
		adapter = new CouponAdapter(context, list);
		coupon_gridview.setAdapter(adapter);
		coupon_gridview.setOnItemClickListener(this);
		// Runs after the adapter is attached, because the success callback notifies it.
		getData();
	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getSpikeList(context, O2OApplication.UserPF.readCity_id(), new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Appends rather than replaces, so a second call to getData would list every
				// coupon twice.
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), MyCouponEntity.class));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onResponeseFail(Throwable reason, String e) {
				super.onResponeseFail(reason, e);
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponesefinish() {
				dismissProgressDialog();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(context, CouponDetailActivity.class);
		// The detail screen reads this value as the coupon id for its request.
		intent.putExtra("id", list.get(position).getSpike_id());
		intent.putExtra("shopId", list.get(position).getShop_id());
		startActivity(intent);
	}

	/** 秒杀券格子：图片、名称、价格 */
	private static class CouponAdapter extends ArrayAdapter<MyCouponEntity> {

		/**
		 * Passes 0 as the layout resource because getView inflates item_coupon_grid itself and
		 * never uses the base class's view creation.
		 */
		CouponAdapter(Context context, List<MyCouponEntity> data) {
			super(context, 0, data);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Reuses a recycled cell when the grid offers one and inflates a new one only when
			// none is available.
			if (view == null) {
				view = LayoutInflater.from(getContext()).inflate(R.layout.item_coupon_grid, parent, false);
			}
			MyCouponEntity coupon = getItem(position);
			// All three views are set again for every position, so a recycled cell never keeps the
			// previous coupon's image or text.
			ImageLoader.getInstance().displayImage(coupon.getSpike_pic(),
					(ImageView) view.findViewById(R.id.item_coupon_img), ImageLoaderUtil.getPoints());
			((TextView) view.findViewById(R.id.item_coupon_name)).setText(coupon.getSpike_name());
			((TextView) view.findViewById(R.id.item_coupon_price)).setText("￥" + coupon.getPrice());
			return view;
		}
	}
}
