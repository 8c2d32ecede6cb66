/*
 * Shows a user's bills as rows with a picture, name, time and count, then decides per row whether
 * to show a button, a rating bar or status text. The cash value and status string choose what is
 * shown: cash "0" offers payment, and otherwise the review state or a status message appears. The
 * type given to the constructor decides what the button does when tapped: pay through the
 * OnClickAlipay callback, open a dish review list, or open a review screen.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.activity.OnClickAlipay;
import com.obveria.oto.activity.ReviewActivity;
import com.obveria.oto.activity.ReviewDishListActivity;
import com.obveria.oto.entity.MyBillBaseEntity;

import java.util.List;

public class MyBillAdapter extends ArrayAdapter<MyBillBaseEntity> {
	private DisplayImageOptions options = null;
	private ImageLoader loader = null;
	/**
	 * Mode set by the caller: 2 allows payment or the dish review list, while 1 and 0 open
	 * ReviewActivity; any other value makes the button do nothing.
	 */
	private int type = 0;
	/**
	 * Callback used to start payment in mode 2; it is only called when a tap asks to pay.
	 */
	private OnClickAlipay pay;

	/**
	 * Status values that mean the bill is not yet reviewed and the review is done, compared
	 * against getStatus.
	 */
	public static final String NO_REVIEW = "NO_REVIEW";
	public static final String OVER = "OVER";

	public MyBillAdapter(Context context, List<MyBillBaseEntity> objects,
			int type, OnClickAlipay path) {
		super(context, 0, objects);
		this.type = type;
		options = ImageLoaderUtil.getPoints();
		loader = ImageLoader.getInstance();
		this.pay = path;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_my_bill_list, null);
			holder.item_bill_img = (ImageView) convertView
					.findViewById(R.id.item_bill_img);
			holder.item_bill_shop_name_textview = (TextView) convertView
					.findViewById(R.id.item_bill_shop_name_textview);
			holder.item_bill_price_textview = (TextView) convertView
					.findViewById(R.id.item_bill_price_textview);
			holder.item_bill_count_textview = (TextView) convertView
					.findViewById(R.id.item_bill_count_textview);
			holder.item_bill_status_textview = (TextView) convertView
					.findViewById(R.id.item_bill_status_textview);
			holder.item_bill_rating_bar = (RatingBar) convertView
					.findViewById(R.id.item_bill_rating_bar);
			holder.item_bill_review_btn = (Button) convertView
					.findViewById(R.id.item_bill_review_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MyBillBaseEntity bill = getItem(position);
		loader.displayImage(bill.getPic(), holder.item_bill_img, options);
		holder.item_bill_shop_name_textview.setText(bill.getName());
		holder.item_bill_price_textview.setText(bill.getTime());
		holder.item_bill_count_textview.setText(bill.getCount());
		
		// All three status widgets are hidden first so a recycled row starts from a blank state,
		// and the branches below then show only the one they need.
		holder.item_bill_rating_bar.setVisibility(View.GONE);
		holder.item_bill_status_textview.setVisibility(View.GONE);
		holder.item_bill_review_btn.setVisibility(View.GONE);
		String status = bill.getStatus();

		// A non-null cash value of exactly "0" shows the pay button; any other non-null value
		// falls through to the review state.
		if (bill.getCash() != null) {
			if(bill.getCash().equals("0")){
				//0 显示支付按钮
				holder.item_bill_review_btn.setVisibility(View.VISIBLE);
				holder.item_bill_status_textview.setVisibility(View.GONE);
				holder.item_bill_review_btn.setText("支付");
			}else{
				//显示评价信息
				holder.item_bill_review_btn.setVisibility(View.GONE);
				// In this branch status is compared by calling equals on it, so it must be
				// non-null here.
				if (status.equals(NO_REVIEW)) {
					// 没有评价
					holder.item_bill_review_btn.setVisibility(View.VISIBLE);
					holder.item_bill_review_btn.setText("评价");
				} else if (status.equals(OVER)) {
					// 评价已经完成
					holder.item_bill_rating_bar.setVisibility(View.VISIBLE);
					holder.item_bill_rating_bar.setRating(ParseUtils
							.ParseToFloat(bill.getRate(), 0));
				} else {
					holder.item_bill_status_textview.setVisibility(View.VISIBLE);
					// 其他的状态，显示状态文字
					if (status.equals("6")) {
						holder.item_bill_status_textview.setText("退款中");
					} else if (status.equals("7")) {
						holder.item_bill_status_textview.setText("退款成功");
					} else {
						// 其他状态
						holder.item_bill_status_textview.setText(status);
					}

				}
			}
			
			
		} else {

			// Without a cash value no pay option appears, and the constants are compared from
			// their own side, so a null status lands in the last case.
			if (OVER.equals(status)) {
				holder.item_bill_review_btn.setVisibility(View.GONE);
				holder.item_bill_rating_bar.setVisibility(View.VISIBLE);
				holder.item_bill_status_textview.setVisibility(View.GONE);
				holder.item_bill_rating_bar.setRating(ParseUtils.ParseToFloat(
						bill.getRate(), 0));
			} else if (NO_REVIEW.equals(status)) {
				holder.item_bill_rating_bar.setVisibility(View.GONE);
				holder.item_bill_status_textview.setVisibility(View.GONE);
				holder.item_bill_review_btn.setVisibility(View.VISIBLE);
				holder.item_bill_review_btn.setText("评价");
			} else {
				holder.item_bill_review_btn.setVisibility(View.GONE);
				holder.item_bill_rating_bar.setVisibility(View.GONE);
				holder.item_bill_status_textview.setVisibility(View.VISIBLE);
				holder.item_bill_status_textview.setText(status);
			}

		}

		// The listener is set again on every bind so that it captures this row's bill instead of
		// one from a previous use of the view.
		holder.item_bill_review_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type == 2) {
					// Cash is parsed with Integer.valueOf, so a non-numeric value throws
					// NumberFormatException. The time passed to pay drops its first three
					// characters, and a time shorter than three characters throws
					// StringIndexOutOfBoundsException.
					if (bill.getCash() != null
							&& Integer.valueOf(bill.getCash()) == 0) {
						// 显示支付
						pay.onClickA(bill.getId(), bill.getName(), bill
								.getTime().substring(3, bill.getTime().length()));
					} else {
						// When cash is null or not zero in mode 2, the tap opens the dish review
						// list for this order id.
						Intent intent = new Intent(getContext(),
								ReviewDishListActivity.class);
						intent.putExtra("orderId", bill.getId());
						getContext().startActivity(intent);
					}

				} else {
					// 直接打开对应的评价
					if (type == 1) {
						// Modes 1 and 0 send the same extras, shopId, type and id, and differ only
						// in the type value passed on.
						Intent intentReview = new Intent(getContext(),
								ReviewActivity.class);
						intentReview.putExtra("shopId", bill.getShopId());
						intentReview.putExtra("type", type);
						intentReview.putExtra("id", bill.getId());
						getContext().startActivity(intentReview);
					} else if (type == 0) {
						Intent intentReview = new Intent(getContext(),
								ReviewActivity.class);
						// 跳转过去
						intentReview.putExtra("shopId", bill.getShopId());
						intentReview.putExtra("type", type);
						intentReview.putExtra("id", bill.getId());
						getContext().startActivity(intentReview);
					}
				}
			}
		});
		return convertView;
	}

	private class ViewHolder {
		public ImageView item_bill_img;
		public TextView item_bill_shop_name_textview;
		public TextView item_bill_price_textview;
		public TextView item_bill_count_textview;
		public TextView item_bill_status_textview;
		public RatingBar item_bill_rating_bar;
		public Button item_bill_review_btn;
	}
}
