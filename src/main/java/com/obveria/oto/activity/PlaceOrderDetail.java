/*
 * Shows one venue's photos, rating, review count, phone, address and an info web page, and routes
 * taps on them to other screens. The shop comes either whole as a serialized "shop" extra or,
 * failing that, as an "id" extra that getData fetches and parses into a ShopItemEntity. Both paths
 * end in setData, which fills the views. onCreate must look up the views in initView before
 * initInfo and initLis use them, and must read the extra before it tests shop.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;
import cn.trinea.android.common.util.ScreenUtils;
import cn.zcx.android.widget.util.ToastUtil;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.network.utils.SystemUtil;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseShareActivity;
import com.obveria.oto.entity.PicEntity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.utils.ToolUtil;

import java.util.List;

public class PlaceOrderDetail extends BaseShareActivity implements
		View.OnClickListener, BaseSliderView.OnSliderClickListener {
	/**
	 * Holds the activity itself so the anonymous HttpResponseHandler callbacks, where this means
	 * the handler, can pass a Context to toasts and views.
	 */
	private Context context = this;
	private SliderLayout slider_img;
	private RatingBar place_detail_rating_bar;
	private TextView place_detail_count_textview,
			place_detail_review_textview, place_detail_phone_textview,
			place_detail_position_textview, place_detail_info_textview;
	private WebView place_detail_info_webview;
	private Button place_detail_order_btn;
	/**
	 * shopId is set in onCreate from whichever source supplies the shop, and the reviews and order
	 * taps use it even before any fetched shop exists; message_url keeps the page loaded into the
	 * info WebView.
	 */
	private String shopId, message_url;
	private ShopItemEntity shop;
	private RelativeLayout place_detail_review_layout,
			place_detail_phone_layout, place_detail_position_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_detail);
		initView();
		initInfo();
		initLis();

		// shop is non-null only when initInfo found a serialized "shop" extra; then no request is
		// made and the screen renders at once.
		if (shop != null) {
			shopId = shop.getShop_id();
			setData();
		} else {
			showProgressDialog(R.string.please_wait);
			shopId = getIntent().getStringExtra("id");
			getData();
		}

	}

	/**
	 * Requires a non-null shop and runs after initView, since it writes to the looked-up views. It
	 * adds one TextSliderView per picture in list order, each captioned with that picture's
	 * message.
	 */
	private void setData() {
		setHeadName(shop.getShop_name());
		List<PicEntity> silderLists = shop.getPic_list();
		for (int i = 0; i < silderLists.size(); i++) {
			PicEntity entity = silderLists.get(i);
			TextSliderView defaultSliderView = new TextSliderView(context);
			defaultSliderView.image(entity.getPic())
					.description(entity.getPic_message())
					.setOnSliderClickListener(this);
			// 滑动库的 getBundle 在设置 bundle 前为空
			defaultSliderView.bundle(new Bundle());
			// Each slide's bundle records its index in the picture list, so the third picture
			// carries position 2.
			defaultSliderView.getBundle().putInt("position", i);
			slider_img.addSlider(defaultSliderView);
		}
		slider_img.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
		// ParseToFloat falls back to 0 when the score text can't be parsed, so "4.5" gives a
		// rating of 4.5 and unparseable text gives an empty bar.
		place_detail_rating_bar.setRating(ParseUtils.ParseToFloat(shop
				.getScore(), 0));
		// The raw score string is shown as is with 分 appended, e.g. "4.5分", so the label keeps the
		// server's text even where the bar fell back to 0.
		place_detail_count_textview.setText(shop.getScore() + "分");
		place_detail_review_textview.setText("共" + shop.getRev_num() + "人评价");
		place_detail_phone_textview.setText(shop.getShop_tel());
		place_detail_position_textview.setText(shop.getShop_address());
		message_url = shop.getMessage_url();
		place_detail_info_webview.loadUrl(message_url);
	}

	/**
	 * Requests the place by shopId. On success the response object is parsed into shop and
	 * rendered through setData, on failure the error text is toasted, and the finish callback
	 * closes the progress dialog opened in onCreate.
	 */
	private void getData() {
		AppAction.getInstance().getPlaceDetail(context, shopId,
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						shop = FastJsonUtils.parseObject(baseJson.getObj(),
								ShopItemEntity.class);
						setData();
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

	private void initView() {
		place_detail_review_layout = (RelativeLayout) findViewById(R.id.place_detail_review_layout);
		place_detail_order_btn = (Button) findViewById(R.id.place_detail_order_btn);
		slider_img = (SliderLayout) findViewById(R.id.place_detail_slider);
		place_detail_rating_bar = (RatingBar) findViewById(R.id.place_detail_rating_bar);
		place_detail_count_textview = (TextView) findViewById(R.id.place_detail_count_textview);
		place_detail_review_textview = (TextView) findViewById(R.id.place_detail_review_textview);
		place_detail_phone_textview = (TextView) findViewById(R.id.place_detail_phone_textview);
		place_detail_position_textview = (TextView) findViewById(R.id.place_detail_position_textview);
		place_detail_info_webview = (WebView) findViewById(R.id.place_detail_info_webview);
		place_detail_phone_layout = (RelativeLayout) findViewById(R.id.place_detail_phone_layout);
		place_detail_position_layout = (RelativeLayout) findViewById(R.id.place_detail_position_layout);
		int width = ScreenUtils.getScreenWidth(this);
		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The slider gets a 2:1 box: a 1080 px wide screen gives a 540 px tall slider, and integer
		// division drops the odd pixel, so 1081 also gives 540.
		linearParams.height = width / 2;
		slider_img.setLayoutParams(linearParams);
	}

	private void initInfo() {
		bindExit();
		setHeadBtnClick(R.drawable.head_share_btn, this);
		shop = (ShopItemEntity) getIntent().getSerializableExtra("shop");
	}

	private void initLis() {
		place_detail_review_layout.setOnClickListener(this);
		place_detail_position_layout.setOnClickListener(this);
		place_detail_phone_layout.setOnClickListener(this);
		place_detail_order_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intentOrder;
		Intent intent;
		switch (v.getId()) {
		case R.id.window_head_right_image_one:
			// Share, map and phone need the shop's fields, so while a fetch is pending these taps
			// do nothing; reviews and order only need shopId.
			if (shop == null) break;
			beginShare(shop.getShare_url());
			break;
		case R.id.place_detail_review_layout:
			intent = new Intent(context, ShopReviewActivity.class);
			intent.putExtra("SHOPID", shopId);
			intent.putExtra("selectId", "4");
			startActivity(intent);
			break;
		case R.id.place_detail_position_layout:
			if (shop == null) break;
			Intent i = new Intent(context, NewMapActivity.class);
			i.putExtra("name", shop.getShop_name());
			// parseDouble throws for text that isn't a number, so the shop's lat and lng strings
			// must be numeric for the map to open.
			i.putExtra("lat", Double.parseDouble(shop.getShop_lat()));
			i.putExtra("lon", Double.parseDouble(shop.getShop_lng()));
			startActivity(i);
			break;
		case R.id.place_detail_phone_layout:
			if (shop == null) break;
			SystemUtil.callPhones(context, shop.getShop_tel());
			break;
		case R.id.place_detail_order_btn:
			intentOrder = new Intent();
			intentOrder.putExtra("shopId", shopId);
			// The order screen is not started directly; the intent carrying shopId and the
			// PlaceOredrActivity class go to ToolUtil.LoginIntent.
			ToolUtil.LoginIntent(context, intentOrder,
					PlaceOredrActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {

	}

}
