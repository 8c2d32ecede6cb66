/*
 * Shows one group-buy deal whose id arrives in the "id" extra. After showing a progress dialog it
 * requests the detail and parses the JSON into a ShopItemEntity. It then fills the image, name,
 * price, category and shop views and loads the deal's description page into an embedded WebView.
 * Failures are toasted and the dialog is dismissed in the finish callback.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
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
import com.obveria.oto.entity.ShopItemEntity;

/**
 * 团购详情：id 团购的图片、名称、价格、分类，商家名称、地址、电话，及团购介绍页
 */
public class GroupDetailActivity extends BaseActivity {
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_detail);
		bindExit();
		setHeadName("团购详情");
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getGroupDetail(context, getIntent().getStringExtra("id"), new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// ShopItemEntity is also the row type of the group list, so one entity covers both
				// the list rows and this detail.
				ShopItemEntity group = FastJsonUtils.parseObject(baseJson.getObj(), ShopItemEntity.class);
				// The picture is loaded by the shared ImageLoader with the shared display options,
				// and the text fields are filled without waiting for it.
				ImageLoader.getInstance().displayImage(group.getPic(), (ImageView) findViewById(R.id.group_detail_img),
						ImageLoaderUtil.getPoints());
				((TextView) findViewById(R.id.group_detail_name_textview)).setText(group.getGroup_name());
				((TextView) findViewById(R.id.group_detail_price_textview)).setText("￥" + group.getNow_price());
				((TextView) findViewById(R.id.group_detail_cate_textview)).setText(group.getGroup_cate());
				((TextView) findViewById(R.id.group_detail_shop_textview)).setText(group.getShop_name());
				((TextView) findViewById(R.id.group_detail_address_textview)).setText(group.getShop_address());
				((TextView) findViewById(R.id.group_detail_phone_textview)).setText(group.getShop_tel());
				((WebView) findViewById(R.id.group_detail_webview)).loadUrl(group.getMessage_url());
			}

			@Override
			public void onResponeseFail(Throwable reason, String e) {
				super.onResponeseFail(reason, e);
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponesefinish() {
				// Hides the dialog shown before the request started.
				dismissProgressDialog();
			}
		});
	}
}
