/*
 * Shows the details of one flash-sale coupon whose id comes from the "id" intent extra. onCreate
 * shows a progress dialog and asks AppAction for the detail. The success callback reads single
 * fields from the returned JSON string with FastJsonUtils and writes them into the image and text
 * views. Failures are toasted, and the dialog is dismissed in the finish callback.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.obveria.oto.base.BaseActivity;

/**
 * 秒杀券详情：券 id 的图片、名称、价格、有效期与商家
 */
public class CouponDetailActivity extends BaseActivity {
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon_detail);
		bindExit();
		setHeadName("抢购详情");
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getSpikeDetail(context, getIntent().getStringExtra("id"), new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// The payload stays a raw JSON string, and each field is pulled out by key rather
				// than parsed into an entity.
				String json = baseJson.getObj();
				ImageLoader.getInstance().displayImage(FastJsonUtils.getStr(json, "spike_pic"),
						(ImageView) findViewById(R.id.coupon_detail_img), ImageLoaderUtil.getPoints());
				setText(R.id.coupon_detail_name, FastJsonUtils.getStr(json, "spike_name"));
				// Adds the currency sign in front, e.g. price "9.9" shows as "￥9.9".
				setText(R.id.coupon_detail_price, "￥" + FastJsonUtils.getStr(json, "price"));
				setText(R.id.coupon_detail_time, "有效期至：" + FastJsonUtils.getStr(json, "use_end_time"));
				setText(R.id.coupon_detail_shop, FastJsonUtils.getStr(json, "shop_name"));
				// Address and phone share one line, separated by two spaces.
				setText(R.id.coupon_detail_address, FastJsonUtils.getStr(json, "shop_address") + "  "
						+ FastJsonUtils.getStr(json, "shop_tel"));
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

	/**
	 * Looks the view up on every call and casts it to TextView, so id must name a TextView in this
	 * layout.
	 */
	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}
}
