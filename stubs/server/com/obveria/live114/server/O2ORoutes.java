package com.obveria.live114.server;

import static com.obveria.live114.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stands in for the backend's local-services (O2O) part, o2o-front/api/: every call is a POST of
 * a JSON body to o2o-front/api/&lt;AppAction's method name&gt;; the answer's data is in "obj" (a list,
 * an object or, for sendPhoneCode, the code itself). The caller is the body's user_id (a row of
 * o2o_users); calls about a user's own rows refuse without one. Lists are paged by "page" (from 1,
 * {@link #PAGE} rows). Tables (seed ids below 1000), rows keyed by the app's entity fields:
 * <pre>
 * o2o_users: user_id, phone, password, user_name
 * o2o_cities: city_id, city_name
 * o2o_areas: area_id, city_id, parent_id ("0" at the top), area_name; a shop's area is a sub-area
 * o2o_cates: cat_id, cat_name, cat_img (shop categories); o2o_types: cate_type, cat_name, cat_description, cat_img, back_color
 * o2o_shops: shop_id, city_id, area_id, cat_id, shop_name, shop_pic, shop_tel, shop_address, shop_desc, shop_lat, shop_lng,
 *   score, rev_num, share_url, message_url, shop_action, hotel_type, takeout terms (accept_time, shipping, timely,
 *   begin_price, shipp_price), add_time, pic_list [{pic, pic_message}]; counts, lists and the caller's collection are assembled
 * o2o_rooms: goods_id, shop_id, goods_cate, goods_desc, goods_price; o2o_reviews: review_id, shop_id, user_name, score, content, add_time,
 *   type (of the bill reviewed: "1" group buy, "2" takeout, "3" hotel, "4" seat)
 * o2o_dish_cates: cat_id, shop_id, cat_name; o2o_dishes: dish_id, shop_id, cat_id, dish_name, dish_pic, take_price
 * o2o_groups: group_id, shop_id, group_name, pic, group_cate, now_price, group_brief, message_url
 * o2o_group_orders: order_id, user_id, group_id, shop_id, status, rate, pass [code], use_end_time, drawback_time (once a refund is asked)
 * o2o_events: event_id, shop_id, event_name, event_pic, add_time, message_url; o2o_coupons: spike_id, shop_id, spike_name, spike_pic, price, use_end_time
 * o2o_collections: user_id, shop_id
 * o2o_slides: city_id, type (1..6), top_pic, top_desc, goods_id; o2o_servers: index_type ("1" phone), i_tel, index_name, i_url, index_pic
 * o2o_business, o2o_goods, o2o_advertisement (one row), o2o_banners (city_id, a_pic, a_url)
 * o2o_app (one row): android_v, android_download (served: a few bytes stored at start), android_desc, more_url
 * o2o_messages: com_id, user_id, title, content, add_time, is_read; o2o_notices: notice_id, user_id ("" for the platform's), title, pic, add_time, message_url, is_read
 * o2o_points: user_id, point_name, point_num, add_time
 * o2o_hotel_bills: hotel_id, user_id, shop_id, goods_cate, begin_time, end_time, hotel_num, use_name, hotel_tel, seat_status, rate
 * o2o_seat_bills: seat_id, user_id, shop_id, ri, fen, seat_num, use_name, seat_tel, seat_status, rate, is_status ("1" confirmed), use_time
 * o2o_takeout_bills: order_id, user_id, shop_id, money, dish_num, cash ("0" unpaid, "1" paid), status, rate, share_url, takeout_url, dish_list [{dish_id, num, rate (once reviewed)}]
 * o2o_pages: path, title, body (the web pages answers name, served as HTML by StubServer; a seat or takeout order adds its own)
 * o2o_feedback: feedback_id, user_id ("" logged out), content, add_time
 * </pre>
 * Statuses: NO_REVIEW (reviewable), OVER (reviewed, rate), "6" refunding, "7" refunded, else a status text.
 */
class O2ORoutes {
    private static final String API = "o2o-front/api/";
    /** Rows in one page of a list. */
    static final int PAGE = 6;
    /** The statuses of the bill list's tabs "1".."3" ("0" all): hotel and seat bills 失效, 有效, 待评价. */
    private static final String[][] BOOKING_TABS = {{}, {"已失效", "已取消"}, {"已确认", "待确认"}, {"NO_REVIEW"}};
    /** Takeout bills: 未送达, 待评价, 已取消. */
    private static final String[][] TAKEOUT_TABS = {{}, {"待支付", "配送中"}, {"NO_REVIEW"}, {"已取消"}};
    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each phone, until it is used. */
    private final Map<String, String> codes = new HashMap<>();

    O2ORoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        String apk = text(store.table("o2o_app").get(0), "android_download").substring(server.baseUrl().length());
        server.storeObject(apk, "live114 2021 apk".getBytes(StandardCharsets.UTF_8));
        route("getIndexData", this::indexData);
        route("getIndexList", r -> obj(page(shops(r, ""), r)));
        route("getIndexServer", r -> obj(array(store.table("o2o_servers"))));
        route("getIndexBusiness", r -> obj(array(store.table("o2o_business"))));
        route("getAdvertisement", r -> obj(store.table("o2o_advertisement").get(0)));
        route("getAdvertisementIndxe", r -> obj(array(store.where("o2o_banners", "city_id", r.text("city_id")))));
        route("getGoodList", r -> obj(array(store.table("o2o_goods"))));
        route("getMoreUrl", r -> obj(field("message_url", text(store.table("o2o_app").get(0), "more_url"))));
        route("updateAppInfo", r -> obj(store.table("o2o_app").get(0)));
        route("getCityList", r -> obj(array(store.table("o2o_cities"))));
        route("getActionShops", r -> obj(array(shops(r, r.text("action")))));
        route("getGroupList", r -> obj(array(inCity("o2o_groups", r))));
        route("getSpikeList", r -> obj(array(inCity("o2o_coupons", r))));
        route("getSpikeDetail", this::spike);
        route("getEventList", r -> obj(array(newest(inCity("o2o_events", r)))));
        route("addFeedback", this::feedback);
        route("getShopAddress", this::areas);
        route("getHotelOrderList", r -> obj(page(shops(r, "hotel"), r)));
        route("getShopList", r -> obj(page(shops(r, ""), r)));
        route("shopMap", r -> obj(array(sorted(shops(r, ""), "distance", r))));
        route("getHotelDetail", r -> obj(shop(r)));
        route("getShopDetail", r -> obj(shop(r)));
        route("getPlaceDetail", r -> obj(shop(r)));
        route("getTakeoutShop", r -> obj(shop(r)));
        route("storeShop", this::collect);
        route("getShopEvents", r -> obj(array(store.where("o2o_events", "shop_id", r.text("shop_id")))));
        route("getShopGroup", this::groups);
        route("getShopReview", this::reviews);
        route("getShopCoupon", this::coupons);
        route("getGroupDetail", this::group);
        route("addHotelOrder", this::bookRoom);
        route("addPlaceOrder", this::bookSeat);
        route("addTakeoutOrder", this::orderTakeout);
        route("getPlaceStatus", r -> obj(field("is_status", text(mine(r, "o2o_seat_bills", "seat_id", "order_id"), "is_status"))));
        route("canclePlace", this::cancelSeat);
        route("getPlaceSuccess", r -> obj(withShop(mine(r, "o2o_seat_bills", "seat_id", "order_id"))));
        route("getDishs", r -> obj(page(where(store.where("o2o_dishes", "shop_id", r.text("shop_id")), "cat_id", r.text("cate_id")), r)));
        route("getMyHotelList", r -> bills(r, "o2o_hotel_bills", "seat_status", BOOKING_TABS));
        route("getMyPlacelList", r -> bills(r, "o2o_seat_bills", "seat_status", BOOKING_TABS));
        route("getMyTakeoutList", r -> bills(r, "o2o_takeout_bills", "status", TAKEOUT_TABS));
        route("addHotelReview", r -> review(r, mine(r, "o2o_hotel_bills", "hotel_id", "id"), "seat_status"));
        route("addPlaceReview", r -> review(r, mine(r, "o2o_seat_bills", "seat_id", "id"), "seat_status"));
        route("addGroupReview", r -> review(r, mine(r, "o2o_group_orders", "order_id", "order_id"), "status"));
        route("getNoReviewDish", this::dishesToReview);
        route("addDishReview", this::reviewDish);
        route("getDrawback", this::refund);
        route("getMyGroupList", r -> obj(array(groupOrders(r))));
        route("getDrawbackDis", this::drawback);
        route("getMsgList", this::messages);
        route("getMsgDetail", r -> obj(mine(r, "o2o_messages", "com_id", "com_id")));
        route("clearMessage", this::clearMessages);
        route("getNoticeList", this::notices);
        route("postPointList", r -> obj(page(newest(store.where("o2o_points", "user_id", text(user(r), "user_id"))), r)));
        route("sendPhoneCode", this::sendCode);
        route("register", this::register);
        route("login", this::login);
    }

    private void route(String method, StubServer.Route route) {
        server.route(API + method, route);
    }

    // ---- answers

    private static JsonObject obj(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("obj", data);
        return reply;
    }

    private static JsonObject field(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** Page "page" (from 1) of the rows. */
    private static JsonArray page(List<JsonObject> rows, StubServer.Request request) {
        int start = Math.min(rows.size(), (Integer.parseInt(request.text("page")) - 1) * PAGE);
        return array(rows.subList(start, Math.min(rows.size(), start + PAGE)));
    }

    private static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (text(row, field).equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Newest add_time first. */
    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> text(row, "add_time")).reversed());
        return sorted;
    }

    // ---- users

    /** The caller (body user_id); refuses the call without one. */
    private JsonObject user(StubServer.Request request) {
        JsonObject user = store.find("o2o_users", "user_id", request.text("user_id"));
        if (user == null) {
            throw new StubServer.Refused(StubServer.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** The caller's row of the table whose id field has the body's value of param. */
    private JsonObject mine(StubServer.Request request, String table, String idField, String param) {
        String userId = text(user(request), "user_id");
        for (JsonObject row : store.where(table, idField, request.text(param))) {
            if (text(row, "user_id").equals(userId)) {
                return row;
            }
        }
        throw new StubServer.Refused("订单不存在");
    }

    private JsonObject sendCode(StubServer.Request request) {
        String phone = request.text("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Refused("手机号格式不正确");
        }
        if ("1".equals(request.text("type")) && store.find("o2o_users", "phone", phone) != null) {
            throw new StubServer.Refused("该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        server.sendSms(phone, "您的验证码是" + code + "，请勿泄露给他人。");
        JsonObject reply = StubServer.reply(0, "验证码已发送");
        reply.addProperty("obj", code);
        return reply;
    }

    private JsonObject register(StubServer.Request request) {
        String phone = request.text("phone");
        if (store.find("o2o_users", "phone", phone) != null) {
            throw new StubServer.Refused("该手机号已注册");
        }
        if (request.text("code").isEmpty() || !request.text("code").equals(codes.get(phone))) {
            throw new StubServer.Refused("验证码错误");
        }
        codes.remove(phone);
        JsonObject user = field("user_id", store.nextId());
        user.addProperty("phone", phone);
        user.addProperty("password", request.text("password"));
        user.addProperty("user_name", request.text("user_name").isEmpty() ? phone : request.text("user_name"));
        store.add("o2o_users", user);
        return signedIn(user, "注册成功");
    }

    private JsonObject login(StubServer.Request request) {
        JsonObject user = store.find("o2o_users", "phone", request.text("phone"));
        if (user == null) {
            throw new StubServer.Refused("该手机号未注册");
        }
        if (!text(user, "password").equals(request.text("password"))) {
            throw new StubServer.Refused("密码错误");
        }
        return signedIn(user, "登录成功");
    }

    private static JsonObject signedIn(JsonObject user, String msg) {
        JsonObject reply = StubServer.reply(0, msg);
        JsonObject data = field("user_id", text(user, "user_id"));
        data.addProperty("user_name", text(user, "user_name"));
        reply.add("obj", data);
        return reply;
    }

    // ---- home and shops

    private JsonObject indexData(StubServer.Request request) {
        JsonObject data = new JsonObject();
        data.add("slide_list", array(store.where("o2o_slides", "city_id", request.text("city_id"))));
        data.add("cate_list", array(store.table("o2o_cates")));
        data.add("cate", array(store.table("o2o_types")));
        return obj(data);
    }

    /** The rows of a table whose shop lies in the body's city, each with its shop's name and address. */
    private List<JsonObject> inCity(String table, StubServer.Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            JsonObject shop = store.find("o2o_shops", "shop_id", text(row, "shop_id"));
            if (text(shop, "city_id").equals(request.text("city_id"))) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("shop_name", text(shop, "shop_name"));
                copy.addProperty("shop_address", text(shop, "shop_address"));
                found.add(copy);
            }
        }
        return found;
    }

    /** The coupon {spike_id} with its shop's name, address and phone. */
    private JsonObject spike(StubServer.Request request) {
        JsonObject coupon = store.find("o2o_coupons", "spike_id", request.text("spike_id"));
        if (coupon == null) {
            throw new StubServer.Refused("抢购券不存在");
        }
        JsonObject shop = store.find("o2o_shops", "shop_id", text(coupon, "shop_id"));
        JsonObject detail = coupon.deepCopy();
        detail.addProperty("shop_name", text(shop, "shop_name"));
        detail.addProperty("shop_address", text(shop, "shop_address"));
        detail.addProperty("shop_tel", text(shop, "shop_tel"));
        return obj(detail);
    }

    /** Keeps the feedback (o2o_feedback: feedback_id, user_id, content, add_time); the caller may be logged out. */
    private JsonObject feedback(StubServer.Request request) {
        if (request.text("content").isEmpty()) {
            throw new StubServer.Refused("请输入反馈内容");
        }
        JsonObject row = field("feedback_id", store.nextId());
        row.addProperty("user_id", request.text("user_id"));
        row.addProperty("content", request.text("content"));
        row.addProperty("add_time", Store.now());
        store.add("o2o_feedback", row);
        return StubServer.reply(0, "感谢您的反馈");
    }

    /** The city's areas, each with its sub-areas (son). */
    private JsonObject areas(StubServer.Request request) {
        List<JsonObject> areas = store.where("o2o_areas", "city_id", request.text("city_id"));
        JsonArray tree = new JsonArray();
        for (JsonObject area : where(areas, "parent_id", "0")) {
            JsonObject top = area.deepCopy();
            top.add("son", array(where(areas, "parent_id", text(area, "area_id"))));
            tree.add(top);
        }
        return obj(tree);
    }

    private static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    /**
     * The shops of the body's city (any city without one) whose shop_action has the action, whose
     * name has the keyword, of the category cate and in the area or sub-area area ("0" any), in
     * the body's order; each row counted as the detail counts it.
     */
    private List<JsonObject> shops(StubServer.Request request, String action) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : store.table("o2o_shops")) {
            JsonObject area = store.find("o2o_areas", "area_id", text(shop, "area_id"));
            boolean inArea = any(request.text("area"), text(shop, "area_id")) || request.text("area").equals(text(area, "parent_id"));
            if (any(request.text("city_id"), text(shop, "city_id")) && text(shop, "shop_action").contains(action) && inArea
                    && text(shop, "shop_name").contains(request.text("keyword")) && any(request.text("cate"), text(shop, "cat_id"))) {
                found.add(counted(shop));
            }
        }
        return sorted(found, request.text("order"), request);
    }

    /** Shops by order: distance (from the body's lat/lng), score, add_time (newest first); else as stored. */
    private static List<JsonObject> sorted(List<JsonObject> shops, String order, StubServer.Request request) {
        Map<String, Function<JsonObject, Double>> keys = new HashMap<>();
        keys.put("distance", shop -> Math.hypot(number(shop, "shop_lat") - Double.parseDouble(request.text("lat")),
                (number(shop, "shop_lng") - Double.parseDouble(request.text("lng"))) * Math.cos(Math.toRadians(number(shop, "shop_lat")))));
        keys.put("score", shop -> -number(shop, "score"));
        List<JsonObject> sorted = new ArrayList<>(shops);
        if (keys.containsKey(order)) {
            sorted.sort(Comparator.comparing(keys.get(order)));
        } else if (order.equals("add_time")) {
            sorted = newest(sorted);
        }
        return sorted;
    }

    private static double number(JsonObject row, String field) {
        return Double.parseDouble(text(row, field));
    }

    /**
     * A copy of the shop's row with its review count also as num, its category's name and the
     * counts of its group buys, events and coupons.
     */
    private JsonObject counted(JsonObject row) {
        String id = text(row, "shop_id");
        JsonObject shop = row.deepCopy();
        shop.addProperty("num", text(row, "rev_num"));
        shop.addProperty("cat_name", text(store.find("o2o_cates", "cat_id", text(row, "cat_id")), "cat_name"));
        shop.addProperty("group_num", String.valueOf(store.where("o2o_groups", "shop_id", id).size()));
        shop.addProperty("event_num", String.valueOf(store.where("o2o_events", "shop_id", id).size()));
        shop.addProperty("spike_num", String.valueOf(store.where("o2o_coupons", "shop_id", id).size()));
        return shop;
    }

    /**
     * The shop {shop_id} as every screen reads it: its row counted, its album (shop_pic_list), rooms
     * (goods_list), newest five reviews (review_index), dish categories (cate), and collection "1"
     * when the caller collected it.
     */
    private JsonObject shop(StubServer.Request request) {
        JsonObject row = store.find("o2o_shops", "shop_id", request.text("shop_id"));
        if (row == null) {
            throw new StubServer.Refused("商家不存在");
        }
        String id = text(row, "shop_id");
        JsonObject shop = counted(row);
        JsonArray album = new JsonArray();
        row.getAsJsonArray("pic_list").forEach(pic -> album.add(pic.getAsJsonObject().get("pic")));
        shop.add("shop_pic_list", album);
        shop.add("goods_list", array(store.where("o2o_rooms", "shop_id", id)));
        List<JsonObject> reviews = newest(store.where("o2o_reviews", "shop_id", id));
        shop.add("review_index", array(reviews.subList(0, Math.min(5, reviews.size()))));
        shop.add("cate", array(store.where("o2o_dish_cates", "shop_id", id)));
        shop.addProperty("collection", collections(request).isEmpty() ? "0" : "1");
        return shop;
    }

    private List<JsonObject> collections(StubServer.Request request) {
        return where(store.where("o2o_collections", "user_id", request.text("user_id")), "shop_id", request.text("shop_id"));
    }

    /** type "0" collects the shop for the caller, "1" lets it go. */
    private JsonObject collect(StubServer.Request request) {
        JsonObject collection = field("user_id", text(user(request), "user_id"));
        collection.addProperty("shop_id", request.text("shop_id"));
        synchronized (store) {
            store.table("o2o_collections").removeAll(collections(request));
            if (request.text("type").equals("0")) {
                store.add("o2o_collections", collection);
            }
        }
        return StubServer.reply(0, request.text("type").equals("0") ? "收藏成功" : "已取消收藏");
    }

    /** The shop's group buys with its address. */
    private JsonObject groups(StubServer.Request request) {
        JsonObject shop = store.find("o2o_shops", "shop_id", request.text("shop_id"));
        JsonArray groups = new JsonArray();
        for (JsonObject row : store.where("o2o_groups", "shop_id", request.text("shop_id"))) {
            JsonObject group = row.deepCopy();
            group.addProperty("shop_address", text(shop, "shop_address"));
            groups.add(group);
        }
        return obj(groups);
    }

    /** The shop's reviews of one kind (type "1" group buy, "2" takeout, "3" hotel, "4" seat; "" all), newest first. */
    private JsonObject reviews(StubServer.Request request) {
        List<JsonObject> reviews = store.where("o2o_reviews", "shop_id", request.text("shop_id"));
        if (!request.text("type").isEmpty()) {
            reviews = where(reviews, "type", request.text("type"));
        }
        return obj(page(newest(reviews), request));
    }

    /** The shop's coupons as its coupon list shows them: the price as is_result, none used. */
    private JsonObject coupons(StubServer.Request request) {
        JsonArray coupons = new JsonArray();
        for (JsonObject row : store.where("o2o_coupons", "shop_id", request.text("shop_id"))) {
            JsonObject coupon = row.deepCopy();
            coupon.addProperty("is_result", "抢购价￥" + text(row, "price"));
            coupon.addProperty("is_use", false);
            coupons.add(coupon);
        }
        return obj(coupons);
    }

    /** A group buy {group_id} with its shop's name, address and phone. */
    private JsonObject group(StubServer.Request request) {
        JsonObject row = store.find("o2o_groups", "group_id", request.text("group_id"));
        if (row == null) {
            throw new StubServer.Refused("团购不存在");
        }
        JsonObject shop = store.find("o2o_shops", "shop_id", text(row, "shop_id"));
        JsonObject group = row.deepCopy();
        for (String field : new String[] {"shop_name", "shop_address", "shop_tel"}) {
            group.addProperty(field, text(shop, field));
        }
        return obj(group);
    }

    // ---- orders and bills

    /** A page of o2o_pages at /o2o/page/name.html; its URL. */
    private String addPage(String name, String title, String body) {
        JsonObject page = field("path", store.url("/o2o/page/" + name + ".html"));
        page.addProperty("title", title);
        page.addProperty("body", body);
        store.add("o2o_pages", page);
        return text(page, "path");
    }

    /** The shop {shop_id} if its shop_action has the action. */
    private JsonObject shopFor(StubServer.Request request, String action) {
        JsonObject shop = store.find("o2o_shops", "shop_id", request.text("shop_id"));
        if (shop == null || !text(shop, "shop_action").contains(action)) {
            throw new StubServer.Refused("该商家不提供此服务");
        }
        return shop;
    }

    /** The caller books hotel_num rooms goods_id from begin_time to end_time: a hotel bill to be confirmed. */
    private JsonObject bookRoom(StubServer.Request request) {
        String userId = text(user(request), "user_id");
        shopFor(request, "hotel");
        JsonObject room = store.find("o2o_rooms", "goods_id", request.text("goods_id"));
        if (room == null || !text(room, "shop_id").equals(request.text("shop_id"))) {
            throw new StubServer.Refused("房间不存在");
        }
        if (request.text("end_time").compareTo(request.text("begin_time")) <= 0) {
            throw new StubServer.Refused("离店日期应晚于入住日期");
        }
        JsonObject bill = field("hotel_id", store.nextId());
        bill.addProperty("user_id", userId);
        bill.addProperty("shop_id", request.text("shop_id"));
        bill.addProperty("goods_cate", text(room, "goods_cate"));
        for (String field : new String[] {"begin_time", "end_time", "hotel_num", "use_name", "hotel_tel"}) {
            bill.addProperty(field, request.text(field));
        }
        bill.addProperty("seat_status", "待确认");
        bill.addProperty("rate", "");
        store.add("o2o_hotel_bills", bill);
        JsonObject reply = StubServer.reply(0, "预订成功");
        reply.add("obj", withShop(bill));
        return reply;
    }

    /** The caller books seat_num seats on ri at fen: a seat bill the shop has yet to confirm, and its page. */
    private JsonObject bookSeat(StubServer.Request request) {
        String userId = text(user(request), "user_id");
        JsonObject shop = shopFor(request, "seat");
        JsonObject bill = field("seat_id", store.nextId());
        bill.addProperty("user_id", userId);
        bill.addProperty("shop_id", request.text("shop_id"));
        for (String field : new String[] {"ri", "fen", "seat_num", "use_name", "seat_tel"}) {
            bill.addProperty(field, request.text(field));
        }
        bill.addProperty("seat_status", "待确认");
        bill.addProperty("rate", "");
        bill.addProperty("is_status", "0");
        bill.addProperty("use_time", Store.now());
        store.add("o2o_seat_bills", bill);
        String url = addPage("seat-" + text(bill, "seat_id"), "订座订单 " + text(bill, "seat_id"), String.format("%s，%s %s，%s人，联系人%s（%s）。",
                text(shop, "shop_name"), request.text("ri"), request.text("fen"), request.text("seat_num"), request.text("use_name"), request.text("seat_tel")));
        JsonObject order = field("order_id", text(bill, "seat_id"));
        order.addProperty("url", url);
        JsonObject reply = StubServer.reply(0, "订单已提交");
        reply.add("obj", order);
        return reply;
    }

    /**
     * The caller orders dishes of a takeout shop (dish_list [{dish_id, num}]): an unpaid takeout
     * bill whose money is the dishes' prices plus shipping, once the dishes reach the shop's
     * begin_price; its page lists them.
     */
    private JsonObject orderTakeout(StubServer.Request request) {
        String userId = text(user(request), "user_id");
        JsonObject shop = shopFor(request, "takeout");
        JsonArray lines = new JsonArray();
        StringBuilder page = new StringBuilder();
        double dishes = 0;
        int count = 0;
        for (JsonElement element : request.body.getAsJsonArray("dish_list")) {
            JsonObject dish = store.find("o2o_dishes", "dish_id", text(element.getAsJsonObject(), "dish_id"));
            int num = element.getAsJsonObject().get("num").getAsInt();
            if (dish == null || !text(dish, "shop_id").equals(text(shop, "shop_id")) || num <= 0) {
                throw new StubServer.Refused("菜品有误");
            }
            JsonObject line = field("dish_id", text(dish, "dish_id"));
            line.addProperty("num", num);
            lines.add(line);
            dishes += number(dish, "take_price") * num;
            count += num;
            page.append(text(dish, "dish_name")).append(" x").append(num).append("，");
        }
        if (count == 0 || dishes < number(shop, "begin_price")) {
            throw new StubServer.Refused("未达到起送价" + text(shop, "begin_price") + "元");
        }
        String money = String.format(Locale.ROOT, "%.2f", dishes + number(shop, "shipp_price"));
        JsonObject bill = field("order_id", store.nextId());
        bill.addProperty("user_id", userId);
        bill.addProperty("shop_id", text(shop, "shop_id"));
        bill.addProperty("money", money);
        bill.addProperty("dish_num", String.valueOf(count));
        bill.addProperty("cash", "0");
        bill.addProperty("status", "待支付");
        bill.addProperty("rate", "");
        bill.addProperty("share_url", text(shop, "share_url"));
        bill.addProperty("takeout_url", addPage("takeout-" + text(bill, "order_id"), "外卖订单 " + text(bill, "order_id"),
                page + "配送费" + text(shop, "shipp_price") + "元，合计￥" + money + "，送至" + request.text("address") + "（" + request.text("use_name") + " " + request.text("tel") + "）。"));
        bill.add("dish_list", lines);
        store.add("o2o_takeout_bills", bill);
        JsonObject reply = StubServer.reply(0, "下单成功");
        reply.add("obj", withShop(bill));
        return reply;
    }

    private JsonObject withShop(JsonObject bill) {
        JsonObject shop = store.find("o2o_shops", "shop_id", text(bill, "shop_id"));
        JsonObject copy = bill.deepCopy();
        copy.addProperty("shop_name", text(shop, "shop_name"));
        copy.addProperty("shop_pic", text(shop, "shop_pic"));
        return copy;
    }

    /** The caller's bills, newest first, of the tab "type". */
    private JsonObject bills(StubServer.Request request, String table, String statusField, String[][] tabs) {
        List<String> statuses = Arrays.asList(tabs[Integer.parseInt(request.text("type"))]);
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : store.where(table, "user_id", text(user(request), "user_id"))) {
            if (statuses.isEmpty() || statuses.contains(text(bill, statusField))) {
                bills.add(0, withShop(bill));
            }
        }
        return obj(page(bills, request));
    }

    private JsonObject cancelSeat(StubServer.Request request) {
        JsonObject seat = mine(request, "o2o_seat_bills", "seat_id", "order_id");
        if (text(seat, "seat_status").equals("已取消")) {
            throw new StubServer.Refused("订单已取消");
        }
        seat.addProperty("seat_status", "已取消");
        return StubServer.reply(0, "订单已取消");
    }

    /** Reviews a reviewable bill: a review of its shop (reviewShop), and the bill OVER with its rate. */
    private JsonObject review(StubServer.Request request, JsonObject bill, String statusField) {
        if (!text(bill, statusField).equals("NO_REVIEW")) {
            throw new StubServer.Refused("该订单不能评价");
        }
        reviewShop(request, bill);
        bill.addProperty(statusField, "OVER");
        bill.addProperty("rate", request.text("score"));
        return StubServer.reply(0, "评论成功");
    }

    /** A review row for the bill's shop, the shop's score (the mean with the new score) and review count. */
    private void reviewShop(StubServer.Request request, JsonObject bill) {
        double score = Double.parseDouble(request.text("score"));
        JsonObject shop = store.find("o2o_shops", "shop_id", text(bill, "shop_id"));
        int count = Integer.parseInt(text(shop, "rev_num"));
        shop.addProperty("score", String.format(Locale.ROOT, "%.1f", (number(shop, "score") * count + score) / (count + 1)));
        shop.addProperty("rev_num", String.valueOf(count + 1));
        JsonObject review = field("review_id", store.nextId());
        review.addProperty("shop_id", text(shop, "shop_id"));
        review.addProperty("user_name", text(user(request), "user_name"));
        review.addProperty("score", request.text("score"));
        review.addProperty("content", request.text("content"));
        review.addProperty("add_time", Store.now());
        review.addProperty("type", bill.has("hotel_id") ? "3" : bill.has("seat_id") ? "4" : bill.has("dish_list") ? "2" : "1");
        store.add("o2o_reviews", review);
    }

    /**
     * Reviews one dish of a takeout bill still to be reviewed: a review of its shop (reviewShop) and
     * the dish's rate; once every dish has one, the bill is OVER with their mean.
     */
    private JsonObject reviewDish(StubServer.Request request) {
        JsonObject bill = mine(request, "o2o_takeout_bills", "order_id", "order_id");
        List<JsonObject> lines = new ArrayList<>();
        bill.getAsJsonArray("dish_list").forEach(line -> lines.add(line.getAsJsonObject()));
        List<JsonObject> dish = where(where(lines, "dish_id", request.text("dish_id")), "rate", "");
        if (!text(bill, "status").equals("NO_REVIEW") || dish.isEmpty()) {
            throw new StubServer.Refused("该菜品不能评价");
        }
        reviewShop(request, bill);
        dish.get(0).addProperty("rate", request.text("score"));
        if (where(lines, "rate", "").isEmpty()) {
            bill.addProperty("status", "OVER");
            bill.addProperty("rate", String.format(Locale.ROOT, "%.1f", lines.stream().mapToDouble(line -> number(line, "rate")).average().getAsDouble()));
        }
        return StubServer.reply(0, "评论成功");
    }

    /** The dishes of a takeout bill still to be reviewed (none once it is OVER, nor one with a rate), with their counts. */
    private JsonObject dishesToReview(StubServer.Request request) {
        JsonObject bill = mine(request, "o2o_takeout_bills", "order_id", "order_id");
        JsonArray dishes = new JsonArray();
        for (JsonElement line : text(bill, "status").equals("NO_REVIEW") ? bill.getAsJsonArray("dish_list") : new JsonArray()) {
            if (!text(line.getAsJsonObject(), "rate").isEmpty()) {
                continue;
            }
            JsonObject dish = store.find("o2o_dishes", "dish_id", text(line.getAsJsonObject(), "dish_id")).deepCopy();
            dish.add("num", line.getAsJsonObject().get("num"));
            dishes.add(dish);
        }
        return obj(dishes);
    }

    /** Asks a refund of a group-buy order: it becomes "6" (refunding). */
    private JsonObject refund(StubServer.Request request) {
        JsonObject order = mine(request, "o2o_group_orders", "order_id", "order_id");
        if (text(order, "status").matches("[67]")) {
            throw new StubServer.Refused("该订单已申请退款");
        }
        order.addProperty("status", "6");
        order.addProperty("drawback_time", Store.now());
        return StubServer.reply(0, "退款申请已提交");
    }

    /** The caller's group-buy orders, newest first, each with its group buy's fields. */
    private List<JsonObject> groupOrders(StubServer.Request request) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject row : store.where("o2o_group_orders", "user_id", text(user(request), "user_id"))) {
            JsonObject order = store.find("o2o_groups", "group_id", text(row, "group_id")).deepCopy();
            row.entrySet().forEach(field -> order.add(field.getKey(), field.getValue()));
            orders.add(0, order);
        }
        return orders;
    }

    /** The refund of the caller's order of the group buy group_id: the order with its state ("6", "7") and group buy. */
    private JsonObject drawback(StubServer.Request request) {
        for (JsonObject order : where(groupOrders(request), "group_id", request.text("group_id"))) {
            if (text(order, "status").matches("[67]")) {
                return obj(order);
            }
        }
        throw new StubServer.Refused("没有退款记录");
    }

    // ---- messages, notices

    /** The caller's messages whose is_read is the body's, newest first; unread ones are read once listed. */
    private JsonObject messages(StubServer.Request request) {
        List<JsonObject> found = newest(where(store.where("o2o_messages", "user_id", text(user(request), "user_id")), "is_read", request.text("is_read")));
        JsonArray answer = array(found).deepCopy();
        found.forEach(message -> message.addProperty("is_read", "1"));
        return obj(answer);
    }

    private JsonObject clearMessages(StubServer.Request request) {
        synchronized (store) {
            store.table("o2o_messages").removeAll(store.where("o2o_messages", "user_id", text(user(request), "user_id")));
        }
        return StubServer.reply(0, "消息已清空");
    }

    /** message_list: the platform's notices; my_message_list: the caller's. Newest first. */
    private JsonObject notices(StubServer.Request request) {
        String owner = request.text("type").equals("my_message_list") ? text(user(request), "user_id") : "";
        return obj(page(newest(store.where("o2o_notices", "user_id", owner)), request));
    }
}
