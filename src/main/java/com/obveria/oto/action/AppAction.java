/*
 * Lazily created singleton whose endpoint methods all call request, which builds a key-sorted JSON
 * body from alternating name and value arguments. request then either answers from the preference
 * cache or posts the body through the shared OkHttp client. A network answer is reduced to a
 * BaseJsonEntity holding the obj text and msg, and is cached when retcode is 0 and no password was
 * sent. The result then goes to deliver, which picks success, refusal or failure on the main
 * thread and always calls onResponesefinish afterwards.
 */
package com.obveria.oto.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.live114.api.Config;
import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.application.BaseApplication;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.entity.DishEntity;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 本地生活（O2O）服务器接口：每个接口 POST 一个 JSON 参数体到 BASE_URL + 方法名，应答为
 * {retcode, msg, obj}，retcode 为 0 时成功，obj 为数据。回调均在主线程。
 * CACHE 取同一请求（同一接口与参数，分页请求取回调的 getPage() 页）上次存下的应答，HTTP 请求服务器并存下应答。
 */
public class AppAction {
	private static final String BASE_URL = "https://o2o.shop.example/o2o-front/api/";
	/**
	 * Content type of every request body.
	 */
	private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Shown for any network or parse failure instead of the exception's own text.
	 */
	private static final String BUSY = "服务器繁忙，确保网络通畅后重试";
	private static AppAction instance;
	/**
	 * Bound to the main looper, so cached and network callbacks both run on the main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized AppAction getInstance() {
		if (instance == null) {
			instance = new AppAction();
		}
		return instance;
	}

	/** 登录的用户 id，未登录为空 */
	private static String userId() {
		return O2OApplication.UserPF.readUserId();
	}

	/** 应答缓存，每次启动应用时为空 */
	private static SharedPreferences cache() {
		// Looked up on each use. Each entry is keyed by method name plus body JSON, with a second
		// long entry under the same key plus #time.
		return BaseApplication.INSTANCE.getSharedPreferences("o2o_cache", Context.MODE_PRIVATE);
	}

	/** 请求一个接口，params 为参数名与值交替 */
	private void request(final String method, DataFormType form, final HttpResponseHandler h, Object... params) {
		// A TreeMap sorts the keys, so the same parameters give the same JSON and cache key in any
		// order; e.g. page 2 and city id "5" give {"city_id":"5","page":2}.
		Map<String, Object> body = new TreeMap<String, Object>();
		// params must come in name and value pairs: an odd count throws
		// ArrayIndexOutOfBoundsException, and a name that is not a String throws
		// ClassCastException.
		for (int i = 0; i < params.length; i += 2) {
			body.put((String) params[i], params[i + 1]);
		}
		// Only for cache reads: the handler's page replaces the one passed in, so that page's
		// stored answer is found; HTTP requests keep the page they were given.
		if (form == DataFormType.CACHE && h instanceof OnGetPageCacheLis && body.containsKey("page")) {
			body.put("page", ((OnGetPageCacheLis) h).getPage());
		}
		final String json = JSON.toJSONString(body);
		// Method name followed by the sorted body, so any change in a parameter value gives a
		// different entry.
		final String key = method + json;
		// Requests that carry a password, such as login and register, are never written to the
		// cache.
		final boolean store = !body.containsKey("password");
		if (form == DataFormType.CACHE) {
			// CACHE needs a handler that implements OnGetCacheLis; any other handler throws
			// ClassCastException here.
			final OnGetCacheLis lis = (OnGetCacheLis) h;
			final String obj = cache().getString(key, null);
			final long time = cache().getLong(key + "#time", 0);
			// Posted even though the value has already been read, so the cache callback never runs
			// inside the caller's own call.
			handler.post(new Runnable() {
				public void run() {
					if (obj == null) {
						// No entry for this key; nothing is sent to the server in this mode.
						lis.onGetCacheFail(false);
					} else {
						// The message is empty because only obj is cached; time is when the answer
						// was stored, in milliseconds.
						lis.onGetCacheSuccess(time, new BaseJsonEntity(obj, ""));
					}
				}
			});
			return;
		}
		// Config.toServer maps the base address before the method name is appended; the call uses
		// the shared BaseApiClient client.
		Request request = new Request.Builder().url(Config.toServer(BASE_URL) + method)
				.post(RequestBody.create(JSON_TYPE, json)).build();
		BaseApiClient.client.newCall(request).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				deliver(h, e, 0, null);
			}

			public void onResponse(Call call, Response response) {
				try {
					// A status outside 2xx is handled like a network failure, so the handler sees
					// the busy text rather than the status.
					if (!response.isSuccessful()) {
						throw new IOException("HTTP " + response.code());
					}
					// A body that is not a JSON object either throws or makes answer null, which
					// fails on the next line; the catch below reports either case.
					JSONObject answer = JSON.parseObject(response.body().string());
					Object data = answer.get("obj");
					// obj becomes text: a missing value gives an empty string, a string is kept,
					// and an object or array is written back as JSON; e.g. {"obj":{"a":1}} gives
					// {"a":1}.
					String obj = data == null ? "" : data instanceof String ? (String) data : JSON.toJSONString(data);
					BaseJsonEntity entity = new BaseJsonEntity(obj, answer.getString("msg"));
					// Only accepted answers are stored, so a refused request leaves the last good
					// answer in the cache.
					if (store && answer.getIntValue("retcode") == 0) {
						cache().edit().putString(key, obj).putLong(key + "#time", System.currentTimeMillis()).apply();
					}
					// -1 marks a refusal for deliver; a success passes the HTTP status, e.g. 200.
					deliver(h, null, answer.getIntValue("retcode") == 0 ? response.code() : -1, entity);
				} catch (Exception e) {
					// Any exception from reading or parsing becomes a failure callback with the
					// busy text.
					deliver(h, e, 0, null);
				} finally {
					// Closes the response whether parsing succeeded or not.
					response.close();
				}
			}
		});
	}

	/** 在主线程回调：网络失败（reason 不为空）、服务器拒绝（code 为 -1）或成功，最后 finish */
	private void deliver(final HttpResponseHandler h, final Throwable reason, final int code, final BaseJsonEntity entity) {
		handler.post(new Runnable() {
			public void run() {
				// The reason is checked first, so a failure never reaches onResponeseSucess.
				if (reason != null) {
					h.onResponeseFail(reason, BUSY);
				} else if (code == -1) {
					h.onResponeseFail(entity);
				} else {
					h.onResponeseSucess(code, entity);
				}
				// Runs after each outcome, failures included.
				h.onResponesefinish();
			}
		});
	}

	// ---- 首页

	/** 首页幻灯片、分类与类型 */
	public void getIndexData(Context context, DataFormType form, String cityId, HttpResponseHandler h) {
		request("getIndexData", form, h, "city_id", cityId);
	}

	/** 首页商家列表，分页 */
	public void getIndexList(Context context, DataFormType form, int page, String cityId, HttpResponseHandler h) {
		// page goes into the body, so a CACHE read uses the handler's page instead.
		request("getIndexList", form, h, "page", page, "city_id", cityId);
	}

	public void getIndexServer(Context context, HttpResponseHandler h) {
		// Always sent to the server; this endpoint has no cache form.
		request("getIndexServer", DataFormType.HTTP, h);
	}

	public void getIndexBusiness(Context context, HttpResponseHandler h) {
		request("getIndexBusiness", DataFormType.HTTP, h);
	}

	/** 启动广告 */
	public void getAdvertisement(Context context, HttpResponseHandler h) {
		request("getAdvertisement", DataFormType.HTTP, h);
	}

	/** 首页小广告 */
	public void getAdvertisementIndxe(Context context, String cityId, HttpResponseHandler h) {
		request("getAdvertisementIndxe", DataFormType.HTTP, h, "city_id", cityId);
	}

	public void getGoodList(Context context, HttpResponseHandler h) {
		request("getGoodList", DataFormType.HTTP, h);
	}

	public void getMoreUrl(Context context, HttpResponseHandler h) {
		request("getMoreUrl", DataFormType.HTTP, h);
	}

	/** 最新版本：android_v、android_download、android_desc */
	public void updateAppInfo(Context context, HttpResponseHandler h) {
		request("updateAppInfo", DataFormType.HTTP, h);
	}

	/** 城市列表 */
	public void getCityList(Context context, HttpResponseHandler h) {
		request("getCityList", DataFormType.HTTP, h);
	}

	/** 城市中有某项服务（takeout、seat）的商家 */
	public void getActionShops(Context context, String action, String cityId, HttpResponseHandler h) {
		request("getActionShops", DataFormType.HTTP, h, "action", action, "city_id", cityId);
	}

	/** 城市的团购 */
	public void getGroupList(Context context, String cityId, HttpResponseHandler h) {
		request("getGroupList", DataFormType.HTTP, h, "city_id", cityId);
	}

	/** 城市的抢购券 */
	public void getSpikeList(Context context, String cityId, HttpResponseHandler h) {
		request("getSpikeList", DataFormType.HTTP, h, "city_id", cityId);
	}

	/** 抢购券详情与其商家 */
	public void getSpikeDetail(Context context, String id, HttpResponseHandler h) {
		request("getSpikeDetail", DataFormType.HTTP, h, "spike_id", id);
	}

	/** 城市的活动 */
	public void getEventList(Context context, String cityId, HttpResponseHandler h) {
		request("getEventList", DataFormType.HTTP, h, "city_id", cityId);
	}

	/** 意见反馈 */
	public void addFeedback(Context context, String content, HttpResponseHandler h) {
		// user_id is read from the stored login when the call is made, so a call made while logged
		// out sends whatever readUserId returns.
		request("addFeedback", DataFormType.HTTP, h, "content", content, "user_id", userId());
	}

	// ---- 商家

	/** 所选城市的区域（含子区域） */
	public void getShopAddress(Context context, DataFormType form, HttpResponseHandler h) {
		// The city comes from the stored user preferences, not from an argument, so the cache
		// entry changes only when that city changes.
		request("getShopAddress", form, h, "city_id", O2OApplication.UserPF.readCity_id());
	}

	/** 酒店列表：关键字、区域、排序（0、distance、score、add_time），分页 */
	public void getHotelOrderList(Context context, DataFormType form, String keyword, String area, String order, int page,
			double lng, double lat, String cityId, HttpResponseHandler h) {
		// lng and lat are doubles and are sent as JSON numbers, while shopMap sends its
		// coordinates as strings.
		request("getHotelOrderList", form, h, "keyword", keyword, "area", area, "order", order, "page", page, "lng", lng,
				"lat", lat, "city_id", cityId);
	}

	/** 商家列表：关键字、分类、区域、排序，分页 */
	public void getShopList(Context context, DataFormType form, String keyword, String cate, String area, String order,
			int page, double lng, double lat, String cityId, HttpResponseHandler h) {
		// Only the page is replaced on a cache read; keyword, filters and coordinates must match
		// exactly for a stored answer to be found.
		request("getShopList", form, h, "keyword", keyword, "cate", cate, "area", area, "order", order, "page", page,
				"lng", lng, "lat", lat, "city_id", cityId);
	}

	/** 地图中心附近的商家 */
	public void shopMap(Context context, String lat, String lng, HttpResponseHandler h) {
		// Coordinates are sent as strings here.
		request("shopMap", DataFormType.HTTP, h, "lat", lat, "lng", lng);
	}

	public void getHotelDetail(Context context, String shopId, HttpResponseHandler h) {
		request("getHotelDetail", DataFormType.HTTP, h, "shop_id", shopId);
	}

	/** 预订酒店房间 goodsId，应答为酒店订单 */
	public void addHotelOrder(Context context, String shopId, String goodsId, String begin, String end, String num,
			String name, String tel, HttpResponseHandler h) {
		// Dates, room count, name and phone are sent as the given text.
		request("addHotelOrder", DataFormType.HTTP, h, "shop_id", shopId, "goods_id", goodsId, "begin_time", begin,
				"end_time", end, "hotel_num", num, "use_name", name, "hotel_tel", tel, "user_id", userId());
	}

	public void getShopDetail(Context context, String shopId, HttpResponseHandler h) {
		request("getShopDetail", DataFormType.HTTP, h, "shop_id", shopId, "user_id", userId());
	}

	/** 收藏（type 0）或取消收藏（type 1） */
	public void storeShop(Context context, String type, String shopId, HttpResponseHandler h) {
		request("storeShop", DataFormType.HTTP, h, "type", type, "shop_id", shopId, "user_id", userId());
	}

	public void getShopEvents(Context context, String shopId, HttpResponseHandler h) {
		request("getShopEvents", DataFormType.HTTP, h, "shop_id", shopId);
	}

	public void getShopGroup(Context context, String shopId, HttpResponseHandler h) {
		request("getShopGroup", DataFormType.HTTP, h, "shop_id", shopId);
	}

	/** 商家的评价，type 为空时全部（3 酒店，4 订座）；分页 */
	public void getShopReview(Context context, String shopId, String type, int page, HttpResponseHandler h) {
		// type may be null; fastjson leaves null values out by default, so the key is then missing
		// from the body.
		request("getShopReview", DataFormType.HTTP, h, "shop_id", shopId, "type", type, "page", page);
	}

	/** 商家的抢购券 */
	public void getShopCoupon(Context context, String shopId, HttpResponseHandler h) {
		request("getShopCoupon", DataFormType.HTTP, h, "shop_id", shopId);
	}

	/** 团购详情，含商家名称、地址与电话 */
	public void getGroupDetail(Context context, String groupId, HttpResponseHandler h) {
		request("getGroupDetail", DataFormType.HTTP, h, "group_id", groupId);
	}

	// ---- 订座

	public void getPlaceDetail(Context context, String shopId, HttpResponseHandler h) {
		request("getPlaceDetail", DataFormType.HTTP, h, "shop_id", shopId);
	}

	/** 订座，应答 order_id 与订单页 url */
	public void addPlaceOrder(Context context, String shopId, String ri, String fen, String num, String name, String tel,
			HttpResponseHandler h) {
		request("addPlaceOrder", DataFormType.HTTP, h, "shop_id", shopId, "ri", ri, "fen", fen, "seat_num", num,
				"use_name", name, "seat_tel", tel, "user_id", userId());
	}

	/** 订座状态 is_status（1 为已确认） */
	public void getPlaceStatus(Context context, String orderId, HttpResponseHandler h) {
		request("getPlaceStatus", DataFormType.HTTP, h, "order_id", orderId, "user_id", userId());
	}

	public void canclePlace(Context context, String orderId, HttpResponseHandler h) {
		request("canclePlace", DataFormType.HTTP, h, "order_id", orderId, "user_id", userId());
	}

	public void getPlaceSuccess(Context context, String id, HttpResponseHandler h) {
		request("getPlaceSuccess", DataFormType.HTTP, h, "order_id", id, "user_id", userId());
	}

	// ---- 外卖

	/** 外卖商家与其菜品分类 */
	public void getTakeoutShop(Context context, String shopId, HttpResponseHandler h) {
		request("getTakeoutShop", DataFormType.HTTP, h, "shop_id", shopId);
	}

	/** 一个分类的菜品，分页 */
	public void getDishs(Context context, DataFormType form, String shopId, String cateId, int page, HttpResponseHandler h) {
		// Cache entries are kept separately for each shop, category and page.
		request("getDishs", form, h, "shop_id", shopId, "cate_id", cateId, "page", page);
	}

	/** 外卖下单（菜品与份数），应答为外卖订单（order_id、money、share_url、takeout_url） */
	public void addTakeoutOrder(Context context, String shopId, List<DishEntity> dishs, String name, String tel,
			String address, HttpResponseHandler h) {
		// fastjson writes the dish list as a JSON array of objects inside the body.
		request("addTakeoutOrder", DataFormType.HTTP, h, "shop_id", shopId, "dish_list", dishs, "use_name", name,
				"tel", tel, "address", address, "user_id", userId());
	}

	// ---- 我的订单（type：0 全部，其余见订单列表的标签）

	public void getMyHotelList(Context context, String type, int page, HttpResponseHandler h) {
		// type and page are sent as given; the user comes from the stored login.
		request("getMyHotelList", DataFormType.HTTP, h, "type", type, "page", page, "user_id", userId());
	}

	public void getMyPlacelList(Context context, String type, int page, HttpResponseHandler h) {
		request("getMyPlacelList", DataFormType.HTTP, h, "type", type, "page", page, "user_id", userId());
	}

	public void getMyTakeoutList(Context context, String type, int page, HttpResponseHandler h) {
		request("getMyTakeoutList", DataFormType.HTTP, h, "type", type, "page", page, "user_id", userId());
	}

	// ---- 评价与退款

	/** 评价酒店订单 id */
	public void addHotelReview(Context context, String shopId, String id, String score, String text, HttpResponseHandler h) {
		request("addHotelReview", DataFormType.HTTP, h, "shop_id", shopId, "id", id, "score", score, "content", text,
				"user_id", userId());
	}

	/** 评价订座订单 id */
	public void addPlaceReview(Context context, String shopId, String id, String score, String text, HttpResponseHandler h) {
		request("addPlaceReview", DataFormType.HTTP, h, "shop_id", shopId, "id", id, "score", score, "content", text,
				"user_id", userId());
	}

	/** 评价团购 id 的订单 orderId */
	public void addGroupReview(Context context, String shopId, String id, String score, String text, String orderId,
			HttpResponseHandler h) {
		request("addGroupReview", DataFormType.HTTP, h, "shop_id", shopId, "id", id, "score", score, "content", text,
				"order_id", orderId, "user_id", userId());
	}

	/** 外卖订单中待评价的菜品 */
	public void getNoReviewDish(Context context, String orderId, HttpResponseHandler h) {
		request("getNoReviewDish", DataFormType.HTTP, h, "order_id", orderId, "user_id", userId());
	}

	/** 评价外卖订单 orderId 中的菜品 dishId */
	public void addDishReview(Context context, String orderId, String dishId, String score, String text, HttpResponseHandler h) {
		request("addDishReview", DataFormType.HTTP, h, "order_id", orderId, "dish_id", dishId, "score", score, "content", text,
				"user_id", userId());
	}

	/** 团购订单退款 */
	public void getDrawback(Context context, String orderId, HttpResponseHandler h) {
		request("getDrawback", DataFormType.HTTP, h, "order_id", orderId, "user_id", userId());
	}

	/** 我的团购订单（含团购的名称、图片、价格、券码） */
	public void getMyGroupList(Context context, HttpResponseHandler h) {
		request("getMyGroupList", DataFormType.HTTP, h, "user_id", userId());
	}

	/** 我的团购 groupId 订单的退款状态 */
	public void getDrawbackDis(Context context, String groupId, HttpResponseHandler h) {
		request("getDrawbackDis", DataFormType.HTTP, h, "group_id", groupId, "user_id", userId());
	}

	// ---- 消息、公告与积分

	/** 我的消息，readStatic 0 未读（读后标为已读）、1 已读 */
	public void getMsgList(Context context, String readStatic, HttpResponseHandler h) {
		// Sent under the key is_read.
		request("getMsgList", DataFormType.HTTP, h, "is_read", readStatic, "user_id", userId());
	}

	/** 一条消息 */
	public void getMsgDetail(Context context, String comId, HttpResponseHandler h) {
		request("getMsgDetail", DataFormType.HTTP, h, "com_id", comId, "user_id", userId());
	}

	public void clearMessage(Context context, HttpResponseHandler h) {
		request("clearMessage", DataFormType.HTTP, h, "user_id", userId());
	}

	/** 公告：message_list 平台公告，my_message_list 我的公告；分页 */
	public void getNoticeList(Context context, String type, int page, HttpResponseHandler h) {
		request("getNoticeList", DataFormType.HTTP, h, "type", type, "page", page, "user_id", userId());
	}

	public void postPointList(Context context, String userId, String page, HttpResponseHandler h) {
		// The user id comes from the caller here, not from the stored login, and the page is sent
		// as text.
		request("postPointList", DataFormType.HTTP, h, "user_id", userId, "page", page);
	}

	// ---- 账号

	/** 发送验证码（type 1 注册），应答的数据为验证码 */
	public void sendPhoneCode(Context context, String type, String phone, HttpResponseHandler h) {
		// No user id is sent, so this works before login.
		request("sendPhoneCode", DataFormType.HTTP, h, "type", type, "phone", phone);
	}

	public void register(Context context, String phone, String pwd, String userName, String email, String code,
			HttpResponseHandler h) {
		// The password key keeps this answer out of the cache.
		request("register", DataFormType.HTTP, h, "phone", phone, "password", pwd, "user_name", userName, "email", email,
				"code", code);
	}

	/** 登录，应答为用户 {user_id, user_name} */
	public void login(Context context, String phone, String pwd, HttpResponseHandler h) {
		// The password key also stops caching here, so a login answer is never stored on the
		// device.
		request("login", DataFormType.HTTP, h, "phone", phone, "password", pwd);
	}
}
