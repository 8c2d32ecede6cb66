/*
 * Lets the user rate and comment on an item and posts the review to one of three endpoints chosen
 * by an intent extra. initView reads id, shopId, orderId and type from the starting intent, and
 * the header's OK button calls onClick, which picks the request by type. Each send method shows a
 * progress dialog and sends the rating as a string along with the text. On success it shows a
 * toast, refreshes MyGroupListActivity if AppManager holds one, and finishes this screen; on
 * failure it shows the server's message.
 */
package com.obveria.oto.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.AppManager;
import com.obveria.oto.base.BaseActivity;

public class ReviewActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private RatingBar dish_review_rating_bar;
	private EditText dish_review_pingjia;
	private String id = "";
	private String shopId;
	private String orderId;
	/**
	 * Stays -1 when the intent carries no "type" extra.
	 */
	private int type = -1;
	String rev_text = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dish_review);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		bindExit();
		// getStringExtra gives null when the extra is absent, replacing the empty default.
		id = getIntent().getStringExtra("id");
		shopId = getIntent().getStringExtra("shopId");
		orderId = getIntent().getStringExtra("orderId");
		type = getIntent().getIntExtra("type", -1);
		// The header button is the only view wired to this listener, so onClick runs only from
		// that button.
		setHeadBtnClick(R.drawable.head_ok_btn, this);
		setHeadName("评价");
		dish_review_rating_bar = (RatingBar) findViewById(R.id.dish_review_rating_bar);
		dish_review_pingjia = (EditText) findViewById(R.id.dish_review_pingjia);
	}

	private void initInfo() {
		// Reviews start at a full five-star rating until the user changes it.
		dish_review_rating_bar.setRating(5f);
	}

	private void initLis() {
	}

	@Override
	public void onClick(View v) {
		// The text is sent as typed, without trimming, and may be empty.
		rev_text = dish_review_pingjia.getText().toString();
		// Only types 0, 1 and 3 send anything; the default -1 and any other value leave the click
		// with no request.
		switch (type) {
		case 0:
			sendHotel(rev_text);
			break;
		case 1:
			sendPlace(rev_text);
			break;
		// Group-buy reviews are the only kind that also send orderId.
		case 3:// 团购
			SendGroup(rev_text);
			break;

		}
	}

	private void SendGroup(String reviewText) {
		showProgressDialog(R.string.please_wait);
		// String.valueOf on the float gives text such as "4.0" for four stars or "3.5" for three
		// and a half.
		String score = String.valueOf(dish_review_rating_bar.getRating()); // 获取到用户选择的rating
		AppAction.getInstance().addGroupReview(context, shopId, id, score,
				reviewText, orderId, new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						ToastUtil.Show(context, "评论成功");
						// The list screen is refreshed while it is still open behind this one, and
						// the lookup yields null when it is not open.
						Activity activity = AppManager.getAppManager()
								.getActivity(MyGroupListActivity.class);
						if (activity != null) {
							((MyGroupListActivity) activity).update();

						}
						// Closes only after a successful post, so on failure the user keeps the
						// entered text and rating.
						finish();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						ToastUtil.Show(context, e);
						super.onResponeseFail(reason, e);
					}

					@Override
					public void onResponesefinish() {
						// Dismissing here closes the dialog shown at the start of the request.
						dismissProgressDialog();
						super.onResponesefinish();
					}
				});
	}

	private void sendHotel(String reviewText) {
		showProgressDialog(R.string.please_wait);
		String score = String.valueOf(dish_review_rating_bar.getRating()); // 获取到用户选择的rating
		// Hotel reviews send the same fields as group reviews except orderId.
		AppAction.getInstance().addHotelReview(context, shopId, id, score,
				reviewText, new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						ToastUtil.Show(context, "评论成功");
						Activity activity = AppManager.getAppManager()
								.getActivity(MyGroupListActivity.class);
						if (activity != null) {
							((MyGroupListActivity) activity).update();

						}
						finish();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						ToastUtil.Show(context, e);
						super.onResponeseFail(reason, e);
					}

					@Override
					public void onResponesefinish() {
						dismissProgressDialog();
						super.onResponesefinish();
					}
				});
	}

	private void sendPlace(String reviewText) {
		showProgressDialog(R.string.please_wait);
		String score = String.valueOf(dish_review_rating_bar.getRating()); // 获取到用户选择的rating
		// Place reviews send the same fields as hotel reviews, again without orderId.
		AppAction.getInstance().addPlaceReview(context, shopId, id, score,
				reviewText, new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						ToastUtil.Show(context, "评论成功");
						Activity activity = AppManager.getAppManager()
								.getActivity(MyGroupListActivity.class);
						if (activity != null) {
							((MyGroupListActivity) activity).update();

						}
						finish();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						ToastUtil.Show(context, e);
						super.onResponeseFail(reason, e);
					}

					@Override
					public void onResponesefinish() {
						dismissProgressDialog();
						super.onResponesefinish();
					}
				});

	}
}
