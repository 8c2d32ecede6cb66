/*
 * Shows one hotel or place booking passed in an Intent extra, and lets the user review it or open
 * its shop. onCreate binds the views, fills them from whichever bill entity was passed, then
 * attaches listeners. onClick later reads the same hotelBill and placeBill fields to choose the
 * screen to open and the ids to pass. The bill's status decides which of three widgets appears: a
 * review button, a read-only rating, or the raw status text.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;

import com.obveria.live114.R;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.MyHotelBillEntity;
import com.obveria.oto.entity.MyPlaceBillEntity;

public class MyBillDetail extends BaseActivity implements View.OnClickListener {

	private Context context;

	private RelativeLayout my_hotel_shop_layout;
	private TextView my_hotel_shop_textview;
	private TextView my_hotel_date_textview;
	private TextView my_hotel_time_textview;
	private TextView my_hotel_person_textview;
	private TextView my_hotel_name_textview;
	private TextView my_hotel_phone_textview;

	private TextView my_hotel_status_textview;
	private Button my_bill_review_btn;
	private RatingBar my_bill_rating_bar;

	/**
	 * Set from the "hotelBill" extra; when non-null it takes priority and the place extra is never
	 * read.
	 */
	private MyHotelBillEntity hotelBill;

	/**
	 * Read from the "placeBill" extra only when no hotel bill was passed, so at most one of the
	 * two fields is set.
	 */
	private MyPlaceBillEntity placeBill;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bill_hotel);
		context = this;
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		my_hotel_shop_layout = (RelativeLayout) findViewById(R.id.my_hotel_shop_layout);
		my_hotel_shop_textview = (TextView) findViewById(R.id.my_hotel_shop_textview);

		my_hotel_date_textview = (TextView) findViewById(R.id.my_hotel_date_textview);
		my_hotel_time_textview = (TextView) findViewById(R.id.my_hotel_time_textview);
		my_hotel_person_textview = (TextView) findViewById(R.id.my_hotel_person_textview);
		my_hotel_name_textview = (TextView) findViewById(R.id.my_hotel_name_textview);
		my_hotel_phone_textview = (TextView) findViewById(R.id.my_hotel_phone_textview);

		my_hotel_status_textview = (TextView) findViewById(R.id.my_hotel_status_textview);
		my_bill_review_btn = (Button) findViewById(R.id.my_bill_review_btn);
		my_bill_rating_bar = (RatingBar) findViewById(R.id.my_bill_rating_bar);

		my_bill_review_btn = (Button) findViewById(R.id.my_bill_review_btn);

	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.bill_detail);
		hotelBill = (MyHotelBillEntity) getIntent().getSerializableExtra(
				"hotelBill");
		String status;
		String rate;
		// Both branches fill the same views, so a place bill reuses the hotel-named widgets, with
		// its day and time going into the date and time rows.
		if (hotelBill != null) {

			my_hotel_shop_textview.setText(hotelBill.getShop_name());

			// The date row shows a range: begin time, a separator, then end time.
			my_hotel_date_textview.setText(hotelBill.getBegin_time() + "至"
					+ hotelBill.getEnd_time());

			my_hotel_time_textview.setText(hotelBill.getGoods_cate());

			my_hotel_person_textview.setText("数量:" + hotelBill.getHotel_num());
			my_hotel_name_textview.setText(hotelBill.getUse_name());
			my_hotel_phone_textview.setText(hotelBill.getHotel_tel());

			status = hotelBill.getSeat_status();
			rate = hotelBill.getRate();

		} else {
			placeBill = (MyPlaceBillEntity) getIntent().getSerializableExtra(
					"placeBill");

			my_hotel_shop_textview.setText(placeBill.getShop_name());

			my_hotel_date_textview.setText(placeBill.getRi());

			my_hotel_time_textview.setText(placeBill.getFen());

			my_hotel_person_textview.setText(placeBill.getSeat_num() + "人");
			my_hotel_name_textview.setText(placeBill.getUse_name());
			my_hotel_phone_textview.setText(placeBill.getSeat_tel());

			status = placeBill.getSeat_status();
			rate = placeBill.getRate();

		}

		// Exactly one of the three status widgets is made visible; status must be non-null because
		// equals is called on it.
		if (status.equals("NO_REVIEW")) {
			my_bill_review_btn.setVisibility(View.VISIBLE);
		} else if (status.equals("OVER")) {
			my_bill_rating_bar.setVisibility(View.VISIBLE);
			// The rate arrives as a string; a value that does not parse gives the fallback 0,
			// which leaves the bar empty.
			my_bill_rating_bar.setRating(ParseUtils.ParseToFloat(rate, 0));
		} else {
			// Any other status is shown as it is.
			my_hotel_status_textview.setText(status);
			my_hotel_status_textview.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only the review button and the shop row get listeners; the rating bar and status text are
	 * display only.
	 */
	private void initLis() {
		my_bill_review_btn.setOnClickListener(this);
		my_hotel_shop_layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_bill_review_btn:

			// The review screen gets the shop id, the bill's own id and a type flag: 0 for a hotel
			// bill, 1 for a place bill.
			Intent intentReview = new Intent(context, ReviewActivity.class);

			if (hotelBill != null) {
				intentReview.putExtra("shopId", hotelBill.getShopId());
				intentReview.putExtra("id", hotelBill.getHotel_id());
				intentReview.putExtra("type", 0);
			} else if (placeBill != null) {
				intentReview.putExtra("shopId", placeBill.getShopId());
				intentReview.putExtra("id", placeBill.getSeat_id());
				intentReview.putExtra("type", 1);
			}
			startActivity(intentReview);
			// This detail screen is closed, so leaving the review does not come back here.
			finish();
			break;

		case R.id.my_hotel_shop_layout:
			// Hotel bills open the hotel detail with a "shopId" extra; place bills open
			// PlaceOrderDetail with the shop id under "id".
			if (hotelBill != null) {
				Intent intentDetail = new Intent(context,
						HotelDetailActivity.class);
				intentDetail.putExtra("shopId", hotelBill.getShop_id());
				startActivity(intentDetail);
			} else if (placeBill != null) {
				Intent intentDetail = new Intent(context,
						PlaceOrderDetail.class);
				intentDetail.putExtra("id", placeBill.getShop_id());
				startActivity(intentDetail);
			}
			break;
		default:
			break;
		}
	}
}
