/*
 * Shows one hotel with a picture slider, score, review count, phone, address and a list of its
 * rooms, and sends taps to reviews, dialing, a map, sharing or booking. onCreate wires the views,
 * then reads an optional serialized "shop" and a "shopId" from the intent, and whichever is
 * present supplies the id for getData. getData always fetches the detail again, and only its
 * success callback fills hotel, the header views and the room list through setData. The click
 * handlers share the hotel field, and onClick ignores every tap but the review row while it is
 * null.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.obveria.oto.adapter.HotelHouseAdapter;
import com.obveria.oto.base.BaseShareActivity;
import com.obveria.oto.entity.HotelHouseEntity;
import com.obveria.oto.entity.PicEntity;
import com.obveria.oto.entity.ShopItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailActivity extends BaseShareActivity implements
		View.OnClickListener, BaseSliderView.OnSliderClickListener ,AdapterView.OnItemClickListener{

	/**
	 * Same object as this, kept so the anonymous response handler and the intents can pass the
	 * activity as a Context.
	 */
	private Context context = this;

	private TextView hotel_detail_count_textview;// 分数
	private TextView hotel_detail_review_textview;// 评价数量
	private TextView hotel_detail_phone_textview;// 电话
	private TextView hotel_detail_position_textview;// 地址

	private RelativeLayout hotel_detail_review_layout;
	private RelativeLayout hotel_detail_phone_layout;
	private RelativeLayout hotel_detail_position_layout;

	private RatingBar hotel_detail_rating_bar;
	private SliderLayout slider_img;

	private ListView listview;

	/**
	 * Rooms behind the adapter; filled only by appending goods_list after a successful fetch, so
	 * it stays empty if the request fails.
	 */
	private ArrayList<HotelHouseEntity> list = new ArrayList<HotelHouseEntity>();

	private HotelHouseAdapter adapter;

	/**
	 * Null until the intent carries a "shop" extra or the detail request succeeds; the success
	 * callback replaces it with the freshly parsed copy.
	 */
	private ShopItemEntity hotel;

	/**
	 * Id sent to the detail request and to the review screen; taken from the passed hotel when
	 * there is one, otherwise from the "shopId" extra.
	 */
	private String shopId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_detail);
		initView();
		initInfo();
		initLis();
		// With no hotel passed in, a progress dialog covers the screen until onResponesefinish
		// dismisses it; with one passed in, the views stay empty until the request returns, since
		// setData runs only on success.
		if (hotel != null) {
			shopId = hotel.getShop_id();
		} else {
			shopId = getIntent().getStringExtra("shopId");
			showProgressDialog(R.string.please_wait);
		}
		getData();
	}

	/**
	 * Copies the fetched hotel into the views; one slide is added per picture and no slides are
	 * removed first, so it is meant to run once per screen.
	 */
	private void setData() {
		setHeadName(hotel.getShop_name());
		silderLists = hotel.getPic_list();
		for (int i = 0; i < silderLists.size(); i++) {
			PicEntity entity = silderLists.get(i);
			TextSliderView defaultSliderView = new TextSliderView(context);
			defaultSliderView.image(entity.getPic())
					.description(entity.getPic_message())
					.setOnSliderClickListener(this);
			// Each slide keeps its index under "position" in its bundle, so a slide can be mapped
			// back to its entry in silderLists.
			// 滑动库的 getBundle 在设置 bundle 前为空
			defaultSliderView.bundle(new Bundle());
			defaultSliderView.getBundle().putInt("position", i);
			slider_img.addSlider(defaultSliderView);
		}
		slider_img.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
		// ParseToFloat falls back to 0 when the score string doesn't parse, while the text below
		// shows the raw string, e.g. "4.5" gives 4.5 stars and "4.5分".
		hotel_detail_rating_bar.setRating(ParseUtils.ParseToFloat(hotel.getScore(), 0));
		hotel_detail_count_textview.setText(hotel
				.getScore() + "分");// 分数
		hotel_detail_review_textview.setText("共" + hotel.getRev_num() + "人评价");// 评价数量
		hotel_detail_phone_textview.setText(hotel.getShop_tel());// 电话
		hotel_detail_position_textview.setText(hotel.getShop_address());// 地址
	}

	/**
	 * Requests the hotel detail for shopId; onResponesefinish dismisses the progress dialog on
	 * both success and failure.
	 */
	private void getData() {
		AppAction.getInstance().getHotelDetail(context, shopId,
				new HttpResponseHandler() {

					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						// setData must run after hotel is reassigned because it reads every field
						// from it; the rooms are then appended to list, not replacing it.
						hotel = FastJsonUtils.parseObject(baseJson.getObj(), ShopItemEntity.class);
						setData();
						list.addAll(hotel.getGoods_list());
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						// The handler's message is shown as a toast before the base class handles
						// the failure; hotel keeps whatever the intent supplied.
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
		slider_img = (SliderLayout) findViewById(R.id.hotel_detail_slider);

		hotel_detail_rating_bar = (RatingBar) findViewById(R.id.hotel_detail_rating_bar);
		hotel_detail_review_layout = (RelativeLayout) findViewById(R.id.hotel_detail_review_layout);
		hotel_detail_count_textview = (TextView) findViewById(R.id.hotel_detail_count_textview);
		hotel_detail_review_textview = (TextView) findViewById(R.id.hotel_detail_review_textview);
		hotel_detail_phone_textview = (TextView) findViewById(R.id.hotel_detail_phone_textview);
		hotel_detail_position_textview = (TextView) findViewById(R.id.hotel_detail_position_textview);
		hotel_detail_phone_layout = (RelativeLayout) findViewById(R.id.hotel_detail_phone_layout);
		hotel_detail_position_layout = (RelativeLayout) findViewById(R.id.hotel_detail_position_layout);

		int width = ScreenUtils.getScreenWidth(this);

		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The slider gets a 2:1 frame, e.g. a 1080 px wide screen gives a 540 px tall slider.
		linearParams.height = width / 2;
		slider_img.setLayoutParams(linearParams);

		listview = (ListView) findViewById(R.id.hotel_detail_listview);
	}

	/**
	 * Must run after initView, because listview is looked up there; the adapter starts on the
	 * empty room list.
	 */
	private void initInfo() {
		bindExit();
		setHeadBtnClick(R.drawable.head_share_btn, this);
		// The cast expects a ShopItemEntity under "shop", as HotelListActivity sends; when the
		// extra is absent, hotel stays null.
		hotel = (ShopItemEntity) getIntent().getSerializableExtra("shop");
		shopId = getIntent().getStringExtra("shopId");
		adapter = new HotelHouseAdapter(context, list);
		listview.setAdapter(adapter);
	}

	private void initLis() {
		hotel_detail_review_layout.setOnClickListener(this);
		hotel_detail_position_layout.setOnClickListener(this);
		hotel_detail_phone_layout.setOnClickListener(this);
		listview.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The review row needs only shopId, so it works before hotel loads; every other case reads
		// hotel and is skipped while it is null.
		if (hotel == null && v.getId() != R.id.hotel_detail_review_layout) {
			return;
		}
		switch (v.getId()) {
		case R.id.hotel_detail_review_layout:
			Intent intent = new Intent(context, ShopReviewActivity.class);
			intent.putExtra("SHOPID", shopId);
			intent.putExtra("selectId", "3");
			startActivity(intent);
			break;
		case R.id.hotel_detail_phone_layout:
			SystemUtil.callPhones(context, hotel.getShop_tel());
			break;
		case R.id.hotel_detail_position_layout:
			Intent i = new Intent(context, NewMapActivity.class);
			i.putExtra("name", hotel.getShop_name());
			// Coordinates arrive as strings; Double.parseDouble throws NumberFormatException if
			// either is empty or not numeric.
			i.putExtra("lat", Double.parseDouble(hotel.getShop_lat()));
			i.putExtra("lon", Double.parseDouble(hotel.getShop_lng()));
			startActivity(i);
			break;
		// Share button: hands the hotel's share_url to beginShare.
		case R.id.window_head_right_image_one:
			beginShare(hotel.getShare_url());
			break;

		default:
			break;
		}
	}

	/**
	 * Pictures of the current hotel; the "position" stored in each slide's bundle indexes into
	 * this list.
	 */
	List<PicEntity> silderLists = new ArrayList<PicEntity>();

	@Override
	public void onSliderClick(BaseSliderView slider) {

	}

	/**
	 * Opens booking for the tapped room; position indexes list directly, while the shop name,
	 * description, id and message URL come from hotel.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intentDetail = new Intent(context, HotelOrderActivity.class);
		intentDetail.putExtra("house", list.get(position));
		intentDetail.putExtra("shopName", hotel.getShop_name());
		intentDetail.putExtra("info", hotel.getShop_desc());
		intentDetail.putExtra("shopId", hotel.getShop_id());
		intentDetail.putExtra("message_url", hotel.getMessage_url());
		startActivity(intentDetail);
	}

}
