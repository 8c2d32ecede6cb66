/*
 * Shows one shop's detail screen: a header view inflated above a ListView of reviews, filled from
 * a ShopItemEntity passed in the intent or restored from saved state. A shop-detail request keyed
 * by the shop id is always sent, so even a passed-in shop is refreshed. NetworkHandler replaces
 * the shop with the server copy, chooses which service rows are visible, appends the reviews and
 * adds a footer button once there are five or more. onClick sends header rows to other activities
 * with the shop id. The star button flips its icon at once, and StoreHandler then either updates
 * the stored favorite flag or restores the icon. Every click is ignored until shop is non-null.
 */
package com.obveria.oto.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;
import cn.zcx.android.widget.util.ToastUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.network.utils.SystemUtil;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.ShopReviewAdapter;
import com.obveria.oto.base.BaseShareActivity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.entity.ShopReviewEntity;
import com.obveria.oto.utils.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopDeatilActivity extends BaseShareActivity implements View.OnClickListener {

	/**
	 * Receives the shop-detail response sent from onCreate; it fills the shop, the header and the
	 * review list.
	 */
	private NetworkHandler hand = new NetworkHandler();
	/**
	 * Receives the favorite request sent from the star button and keeps shop's collection flag in
	 * step with the icon.
	 */
	private StoreHandler storeHand = new StoreHandler();
	private Context context = this;
	private ListView listview = null;
	/**
	 * The same list object is handed to the adapter, so appending here and calling
	 * notifyDataSetChanged is how reviews appear.
	 */
	private List<ShopReviewEntity> list = new ArrayList<ShopReviewEntity>();
	private ShopReviewAdapter adapter;
	private ShopItemEntity shop;
	private ImageView shop_detail_shop_img;
	private TextView shop_detail_name_textview;
	private RatingBar shop_detail_rating_bar;
	private RelativeLayout shop_detail_hotel_layout;
	private TextView shop_detail_hotel_num_textview;
	private TextView shop_detail_evaluate_textview;
	private RelativeLayout shop_detail_phone_layout;
	private RelativeLayout shop_detail_position_layout;
	private RelativeLayout shop_detail_group_layout;
	private RelativeLayout shop_detail_order_layout;
	private RelativeLayout shop_detail_out_layout;
	private RelativeLayout shop_detail_coupon_layout;
	private RelativeLayout shop_detail_event_layout;
	private TextView shop_detail_phone_textview;
	private TextView shop_detail_position_textview;
	private TextView shop_detail_group_num_textview;
	private TextView shop_detail_order_num_textview;
	private TextView shop_detail_out_num_textview;
	private TextView shop_detail_coupon_num_textview;
	private TextView shop_detail_event_num_textview;
	private TextView shop_detail_info_textview;
	private ImageView window_head_right_two;
	/**
	 * Set in onCreate from the shop entity or the SHOP_ID extra, then used for the detail request,
	 * the favorite request and the reviews screen.
	 */
	private String shopId = "";
	private Button footBtn;
	/** 线条 */
	private View seat_line, takeout_line, group_line, hotel_line, coupon_line;

	/**
	 * Intent extra keys: SHOP_KEY carries a serialized ShopItemEntity, and SHOP_ID carries a plain
	 * id string that is read only when no entity was passed.
	 */
	public static final String SHOP_ID = "id";
	public static final String SHOP_KEY = "shop";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_layout);

		// Order matters: initView must find the list and header views before initInfo sets the
		// adapter and InitLis attaches listeners.
		initView();
		initInfo();
		InitLis();
		shop = (ShopItemEntity) getIntent().getSerializableExtra(SHOP_KEY);
		// A saved instance state wins over the intent extra, so after recreation the last shop the
		// activity held is shown.
		if (savedInstanceState != null) {
			shop = (ShopItemEntity) savedInstanceState.getSerializable("save_shop");
		}
		// Without a shop the header stays empty and a progress dialog covers the screen until
		// NetworkHandler parses the server copy.
		if (shop == null) {
			showProgressDialog(R.string.please_wait);
			shopId = getIntent().getStringExtra(SHOP_ID);
		} else {
			shopId = shop.getShop_id();
			setHeadData();
			setInfoData();
		}
		AppAction.getInstance().getShopDetail(context, shopId, hand);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stored under the same key onCreate reads back, so a recreated activity can fill the
		// header without waiting for the network.
		outState.putSerializable("save_shop", shop);
		super.onSaveInstanceState(outState);
	}

	/* 初始化views */
	private void initView() {
		listview = (ListView) findViewById(R.id.listview);
		window_head_right_two = (ImageView) findViewById(R.id.window_head_right_image_two);
		// 加入头部
		View head = LayoutInflater.from(context).inflate(R.layout.activity_shop_detail, null);
		group_line = head.findViewById(R.id.group_line);
		hotel_line = head.findViewById(R.id.hotel_line);
		seat_line = head.findViewById(R.id.seat_line);
		takeout_line = head.findViewById(R.id.takeout_line);
		coupon_line = head.findViewById(R.id.coupon_line);

		shop_detail_hotel_num_textview = (TextView) head.findViewById(R.id.shop_detail_hotel_num_textview);
		shop_detail_name_textview = (TextView) head.findViewById(R.id.shop_detail_name_textview);
		shop_detail_hotel_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_hotel_layout);
		shop_detail_evaluate_textview = (TextView) head.findViewById(R.id.shop_detail_evaluate_textview);
		shop_detail_phone_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_phone_layout);
		shop_detail_position_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_position_layout);
		shop_detail_group_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_group_layout);
		shop_detail_order_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_order_layout);
		shop_detail_out_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_out_layout);
		shop_detail_coupon_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_coupon_layout);
		shop_detail_event_layout = (RelativeLayout) head.findViewById(R.id.shop_detail_event_layout);
		shop_detail_phone_textview = (TextView) head.findViewById(R.id.shop_detail_phone_textview);
		shop_detail_position_textview = (TextView) head.findViewById(R.id.shop_detail_position_textview);
		shop_detail_group_num_textview = (TextView) head.findViewById(R.id.shop_detail_group_num_textview);
		shop_detail_order_num_textview = (TextView) head.findViewById(R.id.shop_detail_order_num_textview);
		shop_detail_out_num_textview = (TextView) head.findViewById(R.id.shop_detail_out_num_textview);
		shop_detail_coupon_num_textview = (TextView) head.findViewById(R.id.shop_detail_coupon_num_textview);
		shop_detail_event_num_textview = (TextView) head.findViewById(R.id.shop_detail_event_num_textview);
		shop_detail_shop_img = (ImageView) head.findViewById(R.id.shop_detail_shop_img);
		shop_detail_rating_bar = (RatingBar) head.findViewById(R.id.shop_detail_rating_bar);
		listview.addHeaderView(head);

	}

	/**
	 * 设置头部信息
	 */
	private void setHeadData() {
		shop_detail_phone_textview.setText(shop.getShop_tel());
		shop_detail_position_textview.setText(shop.getShop_address());
		ImageLoader.getInstance().displayImage(shop.getShop_pic(), shop_detail_shop_img, ImageLoaderUtil.getPoints());
		shop_detail_name_textview.setText(shop.getShop_name());
		// The score string is parsed to a float, and 0 is used when it cannot be parsed, so an
		// unrated shop shows an empty bar.
		shop_detail_rating_bar.setRating(ParseUtils.ParseToFloat(shop.getScore(), 0));
		shop_detail_evaluate_textview.setText(shop.getNum() + "评价");
	}

	private void setInfoData() {
		String collection = shop.getCollection();
		// A flag of "1" means favorited and shows the solid star; null or any other value shows
		// the outline star.
		if (collection != null && collection.equals("1")) {
			window_head_right_two.setImageResource(R.drawable.head_star_solid_btn);
		} else {
			window_head_right_two.setImageResource(R.drawable.head_star_btn);
		}

		// Services are found by substring in shop_action. For example, "hotel,group" keeps the
		// hotel and group rows and hides the seat, takeout, activity and spike rows. This method
		// only hides rows or disables clicks, so a second call after the response cannot bring a
		// row back.
		String types = shop.getShop_action();
		if (!types.contains("hotel")) {
			shop_detail_hotel_layout.setVisibility(View.GONE);
			hotel_line.setVisibility(View.GONE);
		}
		if (!types.contains("seat")) {
			shop_detail_order_layout.setVisibility(View.GONE);
			seat_line.setVisibility(View.GONE);
		}
		if (types.contains("group")) {
			// A count of "0" keeps the row visible but not clickable, and the count text is left
			// as the layout sets it.
			if (shop.getGroup_num().equals("0")) {
				shop_detail_group_layout.setClickable(false);
			} else {
				shop_detail_group_num_textview.setText(shop.getGroup_num());
			}
		} else {
			shop_detail_group_layout.setVisibility(View.GONE);
			group_line.setVisibility(View.GONE);
		}
		if (!types.contains("takeout")) {
			shop_detail_out_layout.setVisibility(View.GONE);
			takeout_line.setVisibility(View.GONE);
		}

		if (types.contains("activity")) {
			if (shop.getEvent_num().equals("0")) {
				shop_detail_event_layout.setClickable(false);
			} else {
				shop_detail_event_num_textview.setText(shop.getEvent_num());
			}
		} else {
			// Unlike the other service rows, the event row has no separator line to hide.
			shop_detail_event_layout.setVisibility(View.GONE);
		}
		if (types.contains("spike")) {
			if (shop.getSpike_num().equals("0")) {
				shop_detail_coupon_layout.setClickable(false);
			} else {
				shop_detail_coupon_num_textview.setText(shop.getSpike_num());
			}
		} else {
			shop_detail_coupon_layout.setVisibility(View.GONE);
			coupon_line.setVisibility(View.GONE);
		}

	}

	/* 初始化公共信息 */
	private void initInfo() {
		setHeadName(R.string.shop_detail);
		bindExit();
		// The activity itself is passed as the click listener, so share taps arrive in onClick.
		setHeadBtnClick(R.drawable.head_share_btn, this);
		adapter = new ShopReviewAdapter(context, list);
		listview.setAdapter(adapter);
	}

	/* 初始化监听 */
	private void InitLis() {
		// Listeners are set even on rows that setInfoData may hide; the footer button gets its
		// listener later, when it is created.
		shop_detail_hotel_layout.setOnClickListener(this);
		shop_detail_shop_img.setOnClickListener(this);
		window_head_right_two.setOnClickListener(this);
		shop_detail_phone_layout.setOnClickListener(this);
		shop_detail_group_layout.setOnClickListener(this);
		shop_detail_order_layout.setOnClickListener(this);
		shop_detail_coupon_layout.setOnClickListener(this);
		shop_detail_out_layout.setOnClickListener(this);
		shop_detail_event_layout.setOnClickListener(this);
		shop_detail_position_layout.setOnClickListener(this);
	}

	private class NetworkHandler extends HttpResponseHandler {
		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {

			// When a shop came from the intent or saved state, the header already shows its values
			// and is not refilled; only the info rows and the reviews are updated from the server
			// copy.
			if (shop == null) {
				shop = FastJsonUtils.parseObject(baseJson.getObj(), ShopItemEntity.class);
				setHeadData();
			} else {
				shop = FastJsonUtils.parseObject(baseJson.getObj(), ShopItemEntity.class);
			}
			setInfoData();
			// Reviews are appended, not replaced, to the list the adapter displays.
			list.addAll(shop.getReview_index());

			adapter.notifyDataSetChanged();
			// The "more reviews" footer appears only when at least five reviews were returned:
			// five gives a footer, four does not. Its button clicks go to the foot_button case in
			// onClick.
			if (list.size() >= 5) {
				View foot = LayoutInflater.from(context).inflate(R.layout.widget_shop_detail_foot, null);
				footBtn = (Button) foot.findViewById(R.id.foot_button);
				footBtn.setOnClickListener(ShopDeatilActivity.this);
				listview.addFooterView(foot);
			}
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			ToastUtil.Show(context, e);
			super.onResponeseFail(reason, e);
		}

		@Override
		public void onResponesefinish() {
			// Closes the progress dialog whether the request succeeded or failed.
			dismissProgressDialog();
			super.onResponesefinish();
		}

	}

	private class StoreHandler extends HttpResponseHandler {
		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			String collection = shop.getCollection();
			if (collection != null && collection.equals("1")) {
				shop.setCollection("0");
			} else {
				shop.setCollection("1");
			}
			ToastUtil.Show(context, baseJson.getMessage());
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			super.onResponeseFail(reason, e);
			ToastUtil.Show(context, e);
			String collection = shop.getCollection();
			if (collection != null && collection.equals("1")) {
				window_head_right_two.setImageResource(R.drawable.head_star_solid_btn);
			} else {
				window_head_right_two.setImageResource(R.drawable.head_star_btn);
			}
		}

		@Override
		public void onResponesefinish() {
			super.onResponesefinish();
			// Re-enables the star button that onClick disabled, so only one favorite request is in
			// flight at a time.
			window_head_right_two.setClickable(true);
		}

	}

	@Override
	public void onClick(View v) {
		// Before the shop detail is known, every tap is ignored, because each branch reads fields
		// of shop.
		if (shop == null) {
			return;
		}
		switch (v.getId()) {

		case R.id.shop_detail_shop_img: // 相册
			Intent intentAlbum = new Intent(context, ShopAlbumActivity.class);
			// The album list is cast to ArrayList because this putExtra overload takes an
			// ArrayList of strings.
			intentAlbum.putExtra("SHOP_ALBUM", (ArrayList<String>) shop.getShop_pic_list());
			startActivity(intentAlbum);
			break;
		case R.id.shop_detail_phone_layout:// 电话
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(shop.getShop_tel());
			// The dialog shows the number as its title, and only the confirm button places the
			// call.
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					SystemUtil.callPhones(context, shop.getShop_tel());
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();
				}
			});
			builder.show();

			break;
		case R.id.shop_detail_position_layout: // 地址
			Intent i = new Intent(context, NewMapActivity.class);
			i.putExtra("name", shop.getShop_name());
			// Coordinates arrive as strings; parseDouble throws on a null or non-numeric value.
			i.putExtra("lat", Double.parseDouble(shop.getShop_lat()));
			i.putExtra("lon", Double.parseDouble(shop.getShop_lng()));
			startActivity(i);
			break;
		case R.id.shop_detail_coupon_layout: // 抢购
			Intent intentCoupon = new Intent(context, ShopCouponActivity.class);
			intentCoupon.putExtra("id", shop.getShop_id());
			startActivity(intentCoupon);
			break;
		case R.id.shop_detail_group_layout: // 团购
			Intent intentGroup = new Intent(context, ShopGroupActivity.class);
			intentGroup.putExtra("id", shop.getShop_id());
			startActivity(intentGroup);
			break;
		case R.id.shop_detail_out_layout: // 外卖
			Intent intentTakeout = new Intent(context, TakeoutDishActivity.class);
			intentTakeout.putExtra("id", shop.getShop_id());
			startActivity(intentTakeout);
			break;
		case R.id.shop_detail_hotel_layout: // 酒店
			Intent intentHotel = new Intent(context, HotelDetailActivity.class);
			// The hotel screen reads the id under the key "shopId", while the other service
			// screens use "id".
			intentHotel.putExtra("shopId", shop.getShop_id());
			startActivity(intentHotel);
			break;
		case R.id.shop_detail_order_layout: // 下单
			Intent intentPlace = new Intent(context, PlaceOrderDetail.class);
			intentPlace.putExtra("id", shop.getShop_id());
			startActivity(intentPlace);
			break;
		case R.id.shop_detail_event_layout: // 活动
			Intent intentEvent = new Intent(context, ShopEventActivity.class);
			intentEvent.putExtra("id", shop.getShop_id());
			startActivity(intentEvent);
			break;

		/** 查看评价 */
		case R.id.foot_button:
			Intent intentReview = new Intent(context, ShopReviewActivity.class);
			// The reviews screen gets shopId under the key "SHOPID".
			intentReview.putExtra("SHOPID", shopId);
			startActivity(intentReview);

			break;
		/** 收藏 */
		case R.id.window_head_right_image_two:
			// Favoriting works only for a logged-in user; otherwise the tap does nothing.
			if (ToolUtil.getIsLogin(context)) {
				window_head_right_two.setClickable(false);
				String type = "0";
				String collection = shop.getCollection();
				// The type sent reflects the current state, and the icon is flipped before the
				// reply. For example, collection "1" sends type "1" and shows the outline star; on
				// success StoreHandler sets collection to "0".
				if (collection != null && collection.equals("1")) {
					type = "1";
					window_head_right_two.setImageResource(R.drawable.head_star_btn);
				} else {
					type = "0";
					window_head_right_two.setImageResource(R.drawable.head_star_solid_btn);
				}

				AppAction.getInstance().storeShop(context, type, shopId, storeHand);

			}
			break;

		/** 分享 */
		case R.id.window_head_right_image_one:
			// Shares the shop's share_url through the base activity's share flow.
			beginShare(shop.getShare_url());
			break;
		default:
			break;
		}
	}

}
