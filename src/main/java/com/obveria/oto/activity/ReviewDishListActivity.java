package com.obveria.oto.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.ReviewDishAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.DishEntity;

import java.util.ArrayList;
import java.util.List;

public class ReviewDishListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private Context context = this;
	private ListView review_dish_listview;
	private List<DishEntity> dishs = new ArrayList<DishEntity>();
	private String orderId;
	private ReviewDishAdapter adapter;
	private static final int REQUEST_CODE = 88;
	private int selectPos = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_dish);
		initView();
		initInfo();
		initLis();
		getData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				if (selectPos != -1) {
					dishs.remove(selectPos);
					adapter.notifyDataSetChanged();
					selectPos = -1;
				}
				if (dishs == null || dishs.size() == 0) {
					finish();
				}
			}
		}
	}

	private void initView() {
		review_dish_listview = (ListView) findViewById(R.id.review_dish_listview);

	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.send_review);
		orderId = getIntent().getStringExtra("orderId");
		adapter = new ReviewDishAdapter(context, dishs);
		review_dish_listview.setAdapter(adapter);
	}

	private void initLis() {
		review_dish_listview.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectPos = position;
		Intent intentReview = new Intent(context, AddDishReviewActivity.class);
		intentReview.putExtra("dish", dishs.get(position));
		intentReview.putExtra("orderId", orderId);
		startActivityForResult(intentReview, REQUEST_CODE);

	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getNoReviewDish(context, orderId,
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						dishs.addAll(FastJsonUtils.getObjectsList(
								baseJson.getObj(), DishEntity.class));
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onResponeseFail(Throwable reason,
							String e) {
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
