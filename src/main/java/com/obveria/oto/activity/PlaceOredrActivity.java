/*
 * Collects a seat booking for the shop id passed in the "shopId" extra: date, time, party size,
 * contact name and phone. onClick checks the five fields in order, stops at the first empty one,
 * then sends their trimmed texts through addPlaceOrder. On success it opens
 * PlaceOrderResultActivity with the returned url and order id plus the shop id. It then finishes,
 * so pressing back does not return to the filled form.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.utils.ValidateUtil;

/**
 * 订座：填写日期、时间、人数与联系人，提交后到订单结果页等待商家确认
 */
public class PlaceOredrActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	/**
	 * Read once in onCreate and sent as is. It is null when the caller gave no "shopId".
	 */
	private String shopId;
	private EditText place_oredr_date_edittext, place_oredr_time_edittext, place_oredr_num_edittext,
			place_oredr_name_edittext, place_oredr_phone_edittext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_oredr);
		bindExit();
		setHeadName("订座");
		shopId = getIntent().getStringExtra("shopId");
		place_oredr_date_edittext = (EditText) findViewById(R.id.place_oredr_date_edittext);
		place_oredr_time_edittext = (EditText) findViewById(R.id.place_oredr_time_edittext);
		place_oredr_num_edittext = (EditText) findViewById(R.id.place_oredr_num_edittext);
		place_oredr_name_edittext = (EditText) findViewById(R.id.place_oredr_name_edittext);
		place_oredr_phone_edittext = (EditText) findViewById(R.id.place_oredr_phone_edittext);
		findViewById(R.id.place_oredr_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The || short-circuits, so only the first empty field is reported and the rest are not
		// checked.
		if (!ValidateUtil.inNotNull(place_oredr_date_edittext, "日期") || !ValidateUtil.inNotNull(place_oredr_time_edittext, "时间")
				|| !ValidateUtil.inNotNull(place_oredr_num_edittext, "人数")
				|| !ValidateUtil.inNotNull(place_oredr_name_edittext, "联系人")
				|| !ValidateUtil.inNotNull(place_oredr_phone_edittext, "联系电话")) {
			return;
		}
		showProgressDialog(R.string.please_wait);
		// Arguments go in the fixed order date, time, party size, name, phone. Only emptiness is
		// checked, not format.
		AppAction.getInstance().addPlaceOrder(context, shopId, text(place_oredr_date_edittext),
				text(place_oredr_time_edittext), text(place_oredr_num_edittext), text(place_oredr_name_edittext),
				text(place_oredr_phone_edittext), new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						Intent intentResult = new Intent(context, PlaceOrderResultActivity.class);
						intentResult.putExtra("url", FastJsonUtils.getStr(baseJson.getObj(), "url"));
						intentResult.putExtra("shopId", shopId);
						// The order id and url both come from the response object and are passed
						// to the result screen unchanged.
						intentResult.putExtra("orderId", FastJsonUtils.getStr(baseJson.getObj(), "order_id"));
						startActivity(intentResult);
						finish();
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
	 * Trims surrounding whitespace, so " 4 " is sent as "4".
	 */
	private String text(EditText edit) {
		return edit.getText().toString().trim();
	}
}
