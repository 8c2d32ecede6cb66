/*
 * Shows a shop's takeout menu, with categories on the left and a paged dish list on the right, and
 * collects the chosen dishes into an order. The shop comes either from the launching intent or
 * from a fetch by id, and setShop then loads the first category's first page. The NetworkHandle in
 * `hand` fills the shared dishList, and pageUtil tracks the page for the category shown. Switching
 * category saves the current list and page in dishMap and pageMap, then either restores them or
 * fetches anew. Quantity changes update orderDish and the category badge, then recompute the
 * totals and whether the order button is enabled.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.util.MathUtils;
import cn.trinea.android.common.util.ParseUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.DishCateAdapter;
import com.obveria.oto.adapter.TakeoutDishAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.DishCate;
import com.obveria.oto.entity.DishEntity;
import com.obveria.oto.entity.ShopItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//外卖订单
public class TakeoutDishActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
		DishCateAdapter.OnItemClickLis, TakeoutDishAdapter.OnSizeChangeLis,
		AdapterView.OnItemClickListener {
	private Context context = this;
	/**
	 * Maps a category id to the dishes last shown for it, so going back to a category skips the
	 * network.
	 */
	private Map<String, List<DishEntity>> dishMap = new HashMap<String, List<DishEntity>>();// 本地缓存
	private ListView takeout_dish_cate_listview;
	private PullToRefreshListView takeout_dish_refresh_listview;
	private ListView dish_listview;
	private TextView takeout_dish_sure_textview;
	private TextView takeout_dish_speed_textview;
	private TextView takeout_dish_percent_textview;
	private TextView takeout_dish_count_textview;
	private TextView takeout_dish_money_textview;
	private Button takeout_dish_down_btn;
	private ImageView shopCart;
	private List<DishCate> cateList = new ArrayList<DishCate>();
	private List<DishEntity> dishList = new ArrayList<DishEntity>();
	private DishCateAdapter cateAdapter;
	private TakeoutDishAdapter dishAdapter;
	/**
	 * Maps a dish id to the DishEntity taken from dishList; the totals and the order read each
	 * entity's own getNum().
	 */
	private Map<String, DishEntity> orderDish = new HashMap<String, DishEntity>();// 订单列表
	/**
	 * Holds the page pageUtil had reached for each category id; it is written together with
	 * dishMap in onItemClick.
	 */
	private Map<String, Integer> pageMap = new HashMap<String, Integer>(); // 页码缓存
	private String cateId = null; // 选中的菜单的id
	private int catePos = 0; // 选中的菜单的位置
	private ShopItemEntity shop;
	/**
	 * Minimum order amount parsed from the shop's begin price, or 0 if unparseable; setCountPrice
	 * compares the running total against it.
	 */
	private float take = 0;
	private String shopId;// 商家id
	private ViewGroup anim_mask_layout;// 动画层
	private UtilPage pageUtil = new UtilPage();// 页码处理工具
	/**
	 * Replaced on every category switch; only the current instance may apply a response (see
	 * onResponeseSucess).
	 */
	private NetworkHandle hand = new NetworkHandle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_dish);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		shopCart = (ImageView) findViewById(R.id.dish_foot_curt);

		takeout_dish_refresh_listview = (PullToRefreshListView) findViewById(R.id.takeout_dish_refresh_listview);
		dish_listview = takeout_dish_refresh_listview.getRefreshableView();
		dish_listview.setId(22);
		dish_listview.setDividerHeight(0);

		takeout_dish_cate_listview = (ListView) findViewById(R.id.takeout_dish_cate_listview);
		takeout_dish_sure_textview = (TextView) findViewById(R.id.takeout_dish_sure_textview);
		takeout_dish_speed_textview = (TextView) findViewById(R.id.takeout_dish_speed_textview);
		takeout_dish_count_textview = (TextView) findViewById(R.id.takeout_dish_count_textview);
		takeout_dish_money_textview = (TextView) findViewById(R.id.takeout_dish_money_textview);
		takeout_dish_percent_textview = (TextView) findViewById(R.id.takeout_dish_percent_textview);
		takeout_dish_down_btn = (Button) findViewById(R.id.takeout_dish_down_btn);

		// Only scroll-to-bottom loading is used, which pages through a category via
		// onPullUpToRefresh; pull-down refresh is off.
		takeout_dish_refresh_listview.setScrollLoadEnabled(true);
		takeout_dish_refresh_listview.setPullRefreshEnabled(false);
	}

	private void initInfo() {
		bindExit();
		setHeadBtnClick(R.drawable.head_shop_btn, this);

		dishAdapter = new TakeoutDishAdapter(context, dishList);
		dish_listview.setAdapter(dishAdapter);
		cateAdapter = new DishCateAdapter(context, cateList);
		takeout_dish_cate_listview.setAdapter(cateAdapter);

		// With no shop object in the intent, the "id" extra is used to fetch it, and setShop runs
		// when the response arrives.
		shop = (ShopItemEntity) getIntent().getSerializableExtra("shop");
		if (shop == null) {
			shopId = getIntent().getStringExtra("id");
			getShopInfo();
		} else {
			setShop();
		}
	}

	/**
	 * 获取商家信息
	 */
	private void getShopInfo() {
		AppAction.getInstance().getTakeoutShop(context, shopId,
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						shop = FastJsonUtils.parseObject(baseJson.getObj(),
								ShopItemEntity.class);
						setShop();
					}

					@Override
					public void onResponeseFail(Throwable reason,
							String message) {
						ToastUtil.Show(context, message);
						super.onResponeseFail(reason, message);
					}

					@Override
					public void onResponesefinish() {
						super.onResponesefinish();
					}
				});
	}

	/**
	 * 设置商家信息
	 */
	private void setShop() {
		shopId = shop.getShop_id();
		String shopName = shop.getShop_name();
		shop.getAccept_time();
		String speed = shop.getShipping();
		shop.getTimely();
		// An unparseable begin price gives a minimum of 0.
		take = ParseUtils.ParseToFloat(shop.getBegin_price(), 0);

		// Categories are appended, so the list holds each shop's categories once only if setShop
		// runs once per activity.
		cateList.addAll(shop.getCate());
		cateAdapter.notifyDataSetChanged();

		setHeadName(shopName);
		takeout_dish_down_btn.setText("还差" + take + "元起送");
		takeout_dish_sure_textview.setText(shop.getBegin_price());
		takeout_dish_speed_textview.setText(speed);
		takeout_dish_percent_textview.setText(shop.getShipp_price());
		// The first category becomes the selection; with no categories, or an empty first id, no
		// dishes are requested.
		if (cateList != null && cateList.size() > 0) {
			cateId = cateList.get(0).getCat_id();
		}
		if (cateId != null && !cateId.equals(""))
			AppAction.getInstance().getDishs(context, DataFormType.HTTP,
					shopId, cateId, pageUtil.getFirstPage(), hand);
	}

	private void initLis() {
		dishAdapter.setOnSizeChangeLis(this);
		cateAdapter.setOnItemClick(this);
		takeout_dish_refresh_listview.setOnRefreshListener(this);
		takeout_dish_down_btn.setOnClickListener(this);
		// Stays unclickable until setCountPrice finds the total at or above the minimum.
		takeout_dish_down_btn.setClickable(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.takeout_dish_down_btn:// 去下单
			// 获取下单的菜品列表
			ArrayList<DishEntity> dishs = new ArrayList<DishEntity>();
			// Only dishes with a positive quantity go into the order; the list is sent as an
			// ArrayList so it can travel as a serializable extra.
			for (Map.Entry<String, DishEntity> entry : orderDish.entrySet()) {
				if (entry.getValue().getNum() > 0)
					dishs.add(entry.getValue());
			}
			Intent intentPost = new Intent(context, TakeoutPostActivity.class);
			intentPost.putExtra("order", dishs);
			intentPost.putExtra("shopId", shopId);
			intentPost.putExtra("shippPrice", shop.getShipp_price());
			startActivity(intentPost);
			break;
		case R.id.window_head_right_image_one:// 商家信息
			if (shop == null) break;
			Intent intentDetail = new Intent(context, TakeoutShopDetail.class);
			intentDetail.putExtra("shop", shop);
			startActivity(intentDetail);
			break;
		default:
			break;
		}
	}

	// 菜单选中
	@Override
	public void onItemClick(int pos, String id) {
		catePos = pos;

		// 本地保存当前菜品列表
		List<DishEntity> old = dishMap.get(cateId);
		if (old == null) {
			old = new ArrayList<DishEntity>();
		} else {
			old.clear();
		}
		old.addAll(dishList);
		dishMap.put(cateId, old);
		pageMap.put(cateId, pageUtil.getCurrentPage());
		// 查找相应菜品
		List<DishEntity> dishs = dishMap.get(id);
		cateId = id;
		// A new handler, so a page still coming for the category left is not shown in this one.
		hand = new NetworkHandle();
		// A missing or empty cached list is refetched from page one; otherwise the cached dishes
		// and the page saved with them come back. pageMap has an entry whenever dishMap has a
		// non-empty list, because both are written together.
		if (dishs == null || dishs.size() == 0) {// 本地没有则到网络获取
			AppAction.getInstance().getDishs(context, DataFormType.HTTP,
					shopId, cateId, pageUtil.getFirstPage(), hand);
		} else {// 本地有则设置适配器
			dishList.clear();
			dishList.addAll(dishs);
			pageUtil.setCurrentPage(pageMap.get(id));
			dishAdapter.notifyDataSetInvalidated();
			dishAdapter.notifyDataSetChanged();
		}
		// Re-enables scroll loading for the new category, because an earlier category may have run
		// out of pages.
		takeout_dish_refresh_listview.setHasMoreData(true);
	}

	// 菜数量变化
	@Override
	public void onSizeChange(String id, int position, View v, int num, boolean increased) {
		// increased is true for an increase. The category count is the sum of chosen items in that
		// category and drives the badge in the category list.
		orderDish.put(id, dishList.get(position));
		int count = cateList.get(catePos).getCount();
		// On an increase the totals and badge wait until the fly-to-cart animation ends
		// (startAnim's end listener); on a decrease they refresh at once.
		if (increased) {
			cateList.get(catePos).setCount(count + 1);
			// 播放动画
			int[] startLocation = new int[2];
			v.getLocationInWindow(startLocation);
			ImageView animImage = (ImageView) LayoutInflater.from(context)
					.inflate(R.layout.anim_shop_cart_img, null);
			startAnim(animImage, startLocation);
		} else {
			cateList.get(catePos).setCount(count - 1);
			// The dish is dropped from orderDish only when the whole category's count falls to
			// zero or below.
			if (cateList.get(catePos).getCount() <= 0) {
				orderDish.remove(id);
			}
			setCountPrice();
			cateAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Serves both as the HTTP handler and as the page-cache listener for dish requests, and reads
	 * and writes the activity's dishList and pageUtil.
	 */
	private class NetworkHandle extends HttpResponseHandler implements
			OnGetPageCacheLis {

		@Override
		public void onGetCacheSuccess(long updataTime, BaseJsonEntity json) {
			// A cache hit replaces the whole list with the cached dishes.
			List<DishEntity> dishs = FastJsonUtils.getObjectsList(json.getObj(),
					DishEntity.class);
			dishList.clear();
			dishAdapter.notifyDataSetInvalidated();
			dishList.addAll(dishs);
			dishAdapter.notifyDataSetChanged();
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// Without a usable cache, the current category is requested over HTTP from its first
			// page.
			AppAction.getInstance().getDishs(context, DataFormType.HTTP,
					shopId, cateId, pageUtil.getFirstPage(), hand);
		}

		@Override
		public int getPage() {
			return pageUtil.getCurrentPage();
		}

		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			// Ignores responses addressed to a handler replaced by a later category switch, so a
			// late page cannot land in another category's list.
			if (this != hand) {
				return;
			}
			List<DishEntity> dishs = FastJsonUtils.getObjectsList(
					baseJson.getObj(), DishEntity.class);

			takeout_dish_refresh_listview.onPullDownRefreshComplete();
			takeout_dish_refresh_listview.onPullUpRefreshComplete();

			// 清空列表
			if (pageUtil.getCurrentPage() == 1) {
				dishList.clear();
				dishAdapter.notifyDataSetInvalidated();
			}
			// The page advances only when dishes arrived, so an empty page leaves the page number
			// where it was.
			if (dishs != null && dishs.size() != 0) {
				dishList.addAll(dishs);
				dishAdapter.notifyDataSetChanged();
				// 设置页码
				pageUtil.skipSuccess();
			}
		}

		@Override
		public void onResponeseFail(Throwable reason, String message) {
			ToastUtil.Show(context, message);
			takeout_dish_refresh_listview.onPullDownRefreshComplete();
			takeout_dish_refresh_listview.onPullUpRefreshComplete();
			super.onResponeseFail(reason, message);
		}

	}

	// 设置总价和总份数
	private void setCountPrice() {
		// Sums quantity and quantity times price over orderDish. For example, 2 × 6.5 plus 1 × 3
		// gives 3 items and 16.0; with a minimum of 20 the gap is 4.0, so the button stays
		// disabled and shows the gap. A price that cannot be parsed counts as 0.
		int count = 0;
		double money = 0;
		for (Map.Entry<String, DishEntity> order : orderDish.entrySet()) {
			DishEntity dish = order.getValue();
			count += dish.getNum();
			// 用乘法
			double price = MathUtils.mul(dish.getNum(),
					ParseUtils.ParseToFloat(dish.getTake_price(), 0));
			money = MathUtils.add(money, price);
		}

		takeout_dish_count_textview.setText(String.valueOf(count) + "份");
		takeout_dish_money_textview.setText("￥"
				+ String.valueOf(MathUtils.round(money, 2)));
		// 差
		double cha = MathUtils.sub(take, money);
		if (cha > 0) {
			takeout_dish_down_btn.setClickable(false);
			takeout_dish_down_btn.setText("还差" + MathUtils.round(cha, 2)
					+ "元起送");
		} else {
			takeout_dish_down_btn.setClickable(true);
			takeout_dish_down_btn.setText("  去买单  ");
		}
	}

	// 创建动画层
	private ViewGroup createAnimLayout() {
		// Adds a full-window transparent layer to the decor view so the flying image can be drawn
		// over every other view; each call adds a new layer.
		ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	// 将动画层加入View
	private View addViewToAnimLayout(final ViewGroup vg, final View view,
			int[] location) {
		// Places the view at the given window coordinates by using them as its left and top
		// margins within the layer.
		int x = location[0];
		int y = location[1];
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = x;
		lp.topMargin = y;
		view.setLayoutParams(lp);

		return view;
	}

	// 动画
	private void startAnim(final View v, int[] start_location) {
		// Animates the inflated image from the tapped control toward the cart icon over 600 ms,
		// with linear horizontal motion and accelerating vertical motion, which makes a falling
		// arc.
		anim_mask_layout = null;
		anim_mask_layout = createAnimLayout();
		anim_mask_layout.addView(v);// 把动画小球添加到动画层
		final View view = addViewToAnimLayout(anim_mask_layout, v,
				start_location);
		int[] end_location = new int[2];
		shopCart.getLocationInWindow(end_location);
		// 计算位移
		int endX = 0 - start_location[0] + 60;
		int endY = end_location[1] - start_location[1];
		TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX,
				0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);

		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0,
				endY);
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);
		AnimationSet animSet = new AnimationSet(false);
		animSet.setFillAfter(false);
		animSet.addAnimation(translateAnimationY);
		animSet.addAnimation(translateAnimationX);
		animSet.setDuration(600);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				v.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				v.setVisibility(View.GONE);
				// Totals and category badges are refreshed only here for an increase, so they lag
				// the tap by the animation's length.
				setCountPrice();
				cateAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Loads the next page of the current category with the current handler; an empty page
		// leaves the page number unchanged.
		AppAction.getInstance().getDishs(context, DataFormType.HTTP, shopId,
				cateId, pageUtil.getNextPage(), hand);
	}
}
