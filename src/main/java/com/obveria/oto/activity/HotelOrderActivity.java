/*
 * Books a hotel room. The launching screen supplies the room as a HotelHouseEntity plus the shop
 * name, shop id, an intro page URL and an info text. onCreate binds the views and shows the room
 * type, description, price and info. One click handler serves two views. The intro text opens the
 * shop page in WebViewActivity. The submit button checks the five inputs and the login state, then
 * sends the booking through AppAction under a progress dialog. A successful booking toasts the
 * server message and closes the screen; a failure toasts the error and keeps the input.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.HotelHouseEntity;
import com.obveria.oto.utils.ToolUtil;
import com.obveria.oto.utils.ValidateUtil;

/**
 * 酒店预订：预订传入的房间，填写入住、离店日期、房间数与入住人，需登录
 */
public class HotelOrderActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private HotelHouseEntity house;
	private String shopName, shopId, message_url;
	private TextView hotel_order_house_textview, hotel_order_price_textview, hotel_order_info_textview,
			hotel_order_message_textview;
	private EditText hotel_order_begin_edittext, hotel_order_end_edittext, hotel_order_num_edittext,
			hotel_order_name_edittext, hotel_order_phone_edittext;
	private Button hotel_order_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_order);
		// The house extra is required: its category, description and price fill the header rows,
		// and its goods id is sent on submit.
		house = (HotelHouseEntity) getIntent().getSerializableExtra("house");
		shopName = getIntent().getStringExtra("shopName");
		shopId = getIntent().getStringExtra("shopId");
		message_url = getIntent().getStringExtra("message_url");
		hotel_order_house_textview = (TextView) findViewById(R.id.hotel_order_house_textview);
		hotel_order_price_textview = (TextView) findViewById(R.id.hotel_order_price_textview);
		hotel_order_info_textview = (TextView) findViewById(R.id.hotel_order_info_textview);
		hotel_order_message_textview = (TextView) findViewById(R.id.hotel_order_message_textview);
		hotel_order_begin_edittext = (EditText) findViewById(R.id.hotel_order_begin_edittext);
		hotel_order_end_edittext = (EditText) findViewById(R.id.hotel_order_end_edittext);
		hotel_order_num_edittext = (EditText) findViewById(R.id.hotel_order_num_edittext);
		hotel_order_name_edittext = (EditText) findViewById(R.id.hotel_order_name_edittext);
		hotel_order_phone_edittext = (EditText) findViewById(R.id.hotel_order_phone_edittext);
		hotel_order_btn = (Button) findViewById(R.id.hotel_order_btn);

		bindExit();
		setHeadName(shopName);
		// Category and description are joined with two spaces on one line.
		hotel_order_house_textview.setText(house.getGoods_cate() + "  " + house.getGoods_desc());
		hotel_order_price_textview.setText("￥" + house.getGoods_price());
		// The info text is shown as passed in, not fetched.
		hotel_order_info_textview.setText(getIntent().getStringExtra("info"));
		hotel_order_message_textview.setOnClickListener(this);
		hotel_order_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view; any other id falls through to the empty
		// default.
		switch (v.getId()) {
		case R.id.hotel_order_message_textview:// 酒店介绍
			Intent intentWeb = new Intent(context, WebViewActivity.class);
			intentWeb.putExtra("WEB_TITLE", shopName);
			intentWeb.putExtra("URL", message_url);
			startActivity(intentWeb);
			break;
		case R.id.hotel_order_btn:// 提交订单
			// The checks short-circuit in order, so only the first empty field is reported and the
			// login check runs only once all five fields have text. Any failed check returns
			// before the progress dialog is shown.
			if (!ValidateUtil.inNotNull(hotel_order_begin_edittext, "入住日期")
					|| !ValidateUtil.inNotNull(hotel_order_end_edittext, "离店日期")
					|| !ValidateUtil.inNotNull(hotel_order_num_edittext, "房间数")
					|| !ValidateUtil.inNotNull(hotel_order_name_edittext, "入住人")
					|| !ValidateUtil.inNotNull(hotel_order_phone_edittext, "联系电话") || !ToolUtil.getIsLogin(context)) {
				return;
			}
			showProgressDialog(R.string.please_wait);
			// The values sent are trimmed by text(), while each field's check was made by
			// ValidateUtil on the EditText itself.
			AppAction.getInstance().addHotelOrder(context, shopId, house.getGoods_id(), text(hotel_order_begin_edittext),
					text(hotel_order_end_edittext), text(hotel_order_num_edittext), text(hotel_order_name_edittext),
					text(hotel_order_phone_edittext), new HttpResponseHandler() {
						@Override
						public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
							// 订单在我的酒店订单中查看
							ToastUtil.Show(context, baseJson.getMessage());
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
			break;
		default:
			break;
		}
	}

	/**
	 * Trims surrounding whitespace from a field's text, e.g. " 2 " becomes "2".
	 */
	private String text(EditText edit) {
		return edit.getText().toString().trim();
	}
}
