/*
 * Lets the user rate one dish of an order and submit a written review. onCreate reads the dish and
 * the order id from the launching intent and preselects five stars. The header OK button is wired
 * to this activity's onClick, which sends the rating, text, order id and dish id through AppAction
 * under a progress dialog. On success the caller receives RESULT_OK and the screen closes. On
 * failure the error text is toasted and the screen stays open for another attempt.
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
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.DishEntity;

/**
 * 评价外卖订单 orderId 中的菜品 dish，成功后返回 RESULT_OK
 */
public class AddDishReviewActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private RatingBar dish_review_rating_bar;
	private EditText dish_review_pingjia;
	private DishEntity dish;
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dish_review);
		// Both extras are required: the dish supplies the header title here and the dish id at
		// submit time.
		dish = (DishEntity) getIntent().getSerializableExtra("dish");
		orderId = getIntent().getStringExtra("orderId");
		bindExit();
		setHeadName(dish.getDish_name());
		setHeadBtnClick(R.drawable.head_ok_btn, this);
		dish_review_rating_bar = (RatingBar) findViewById(R.id.dish_review_rating_bar);
		dish_review_pingjia = (EditText) findViewById(R.id.dish_review_pingjia);
		// Starts at full five stars, so a bar the user never touches submits "5.0".
		dish_review_rating_bar.setRating(5f);
	}

	@Override
	public void onClick(View v) {
		showProgressDialog(R.string.please_wait);
		// String.valueOf turns the float rating into the score text the server receives, e.g. 4.5f
		// gives "4.5" and 5f gives "5.0".
		String score = String.valueOf(dish_review_rating_bar.getRating());
		AppAction.getInstance().addDishReview(context, orderId, dish.getDish_id(), score,
				dish_review_pingjia.getText().toString(), new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						ToastUtil.Show(context, "评论成功");
						// Set before finish so the starting activity sees RESULT_OK in its result
						// callback.
						setResult(Activity.RESULT_OK);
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
