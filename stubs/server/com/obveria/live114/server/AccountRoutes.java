/*
 * Maps request paths under the user-center, friend-front and mall-front prefixes to handler
 * methods, once install() has been called on a constructed instance. Most handlers first require a
 * signed-in caller, then read request fields and the JsonObject rows of the shared Store. They
 * either change those rows in place and return a reply, or throw Refused with a message. Goods
 * lines are rebuilt from their goods, colour, size and brand rows, and amounts are computed with
 * BigDecimal and rounded half-up to two decimals.
 */
package com.obveria.live114.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the backend's account and order services (settings, feedback, account bindings, phone; friend-front news/ and appInfo/; mall-front appMallHarvestAddress/ and appMallOrder/: addresses, order lists, details, logistics, returns).
 * An order's state lives on its sub-orders (orderSons.status): "0" unpaid, "1" to ship, "2" to receive, "3" finished, "4" closed.
 * A message list marks what it answers as read.
 */
class AccountRoutes {
    private static final String USER = "user-center/api/";
    private static final String FRIEND = "friend-front/api/";
    private static final String ORDER = "mall-front/api/appMallOrder/";
    private static final String ADDRESS = "mall-front/api/appMallHarvestAddress/";
    private final StubServer server;
    private final Store store;

    AccountRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        server.route(USER + "appUser/updateUserPhone.do", this::changePhone)
                .route(USER + "appUser/bindingThirdParty.do", this::bind)
                .route(USER + "appUser/cancelBindingThirdParty.do", this::unbind)
                .route(FRIEND + "appUser/userFeedback.do", this::feedback)
                .route(FRIEND + "appInfo/getAppEditionManage.do", request -> version())
                .route(FRIEND + "news/getNoReadNewsCount.do", this::unreadCounts)
                .route(FRIEND + "news/getMyFansList.do", this::newFans)
                .route(FRIEND + "news/getOfficialNewsPage.do", this::officialNews)
                .route(FRIEND + "news/getThumbsUpUserList.do", this::likes)
                .route(FRIEND + "news/getSpotNewsList.do", this::notices)
                .route(ADDRESS + "appGetMallHarvestAddressList.do", this::addresses)
                .route(ADDRESS + "appAddMallHarvestAddress.do", request -> saveAddress(request, new JsonObject()))
                .route(ADDRESS + "appUpdateMallHarvestAddress.do", request -> saveAddress(request, address(request)))
                .route(ADDRESS + "appDeleteMallHarvestAddress.do", this::deleteAddress)
                .route(ORDER + "appGetPendingPaymentOrderList.do", this::unpaidOrders)
                .route(ORDER + "appGetPendingDeliveryOrderList.do", request -> subOrders(request, "1"))
                .route(ORDER + "appGetPendingReceivedOrderList.do", request -> subOrders(request, "2"))
                .route(ORDER + "appGetClosedOrderList.do", request -> subOrders(request, "4"))
                .route(ORDER + "appGetFinishedOrderList.do", this::finishedLines)
                .route(ORDER + "appGetMallOrderInfo.do", this::orderDetail)
                .route(ORDER + "appGetMallOrderSonInfo.do", this::subOrderDetail)
                .route(ORDER + "appCancelOrder.do", this::cancel)
                .route(ORDER + "appRefundOrder.do", this::refund)
                .route(ORDER + "appConfirmReceipt.do", this::confirmReceipt)
                .route(ORDER + "appGetLogisticsInfo.do", this::logistics)
                .route(ORDER + "appGetMallOrderSonColorNormsInfo.do", this::returnLine)
                .route(ORDER + "appReturnGoodsOrder.do", this::returnGoods);
    }

    private static String id(JsonObject user) {
        return Store.text(user, "userBaseId");
    }

    private static JsonObject reply(String msg) {
        return StubServer.reply(0, msg);
    }

    private static JsonObject reply(String field, JsonObject value) {
        JsonObject reply = new JsonObject();
        reply.add(field, value);
        return reply;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonObject list(String field, List<JsonObject> rows) {
        JsonObject reply = new JsonObject();
        reply.add(field, array(rows));
        return reply;
    }

    private static JsonObject copy(JsonObject row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            copy.addProperty(field, Store.text(row, field));
        }
        return copy;
    }

    // ---- account: phone, bindings, feedback, version

    /** The SMS code travels in lastOrderNumber; it must be the last one sent to the new phone. */
    private JsonObject changePhone(StubServer.Request request) {
        JsonObject user = request.needUser();
        String phone = request.text("newPhone");
        String code = "";
        for (StubServer.Sms sms : server.sentSms()) {
            code = sms.phone.equals(phone) ? sms.text.replaceAll("\\D", "") : code;
        }
        if (code.isEmpty() || !code.equals(request.text("lastOrderNumber"))) {
            throw new StubServer.Refused("验证码错误");
        }
        JsonObject owner = store.find("users", "phone", phone);
        if (owner != null && owner != user) {
            throw new StubServer.Refused("该手机号已被其他账号绑定");
        }
        user.addProperty("phone", phone);
        return reply("手机号绑定成功");
    }

    private JsonObject binding(JsonObject user, String loginType) {
        for (JsonObject binding : store.where("bindings", "userBaseId", id(user))) {
            if (Store.text(binding, "loginType").equals(loginType)) {
                return binding;
            }
        }
        return null;
    }

    private JsonObject bind(StubServer.Request request) {
        JsonObject user = request.needUser();
        String loginType = request.text("loginType");
        String openId = request.text("openId");
        if (!loginType.matches("[123]") || openId.isEmpty()) {
            throw new StubServer.Refused("授权失败");
        }
        if (binding(user, loginType) != null) {
            throw new StubServer.Refused("已绑定该平台账号");
        }
        for (JsonObject binding : store.where("bindings", "openId", openId)) {
            if (Store.text(binding, "loginType").equals(loginType)) {
                throw new StubServer.Refused("该账号已绑定其他用户");
            }
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("bindingId", store.nextId());
        binding.addProperty("userBaseId", id(user));
        binding.addProperty("loginType", loginType);
        binding.addProperty("openId", openId);
        store.add("bindings", binding);
        return reply("绑定成功");
    }

    private JsonObject unbind(StubServer.Request request) {
        JsonObject binding = binding(request.needUser(), request.text("loginType"));
        if (binding == null) {
            throw new StubServer.Refused("未绑定该平台账号");
        }
        synchronized (store) {
            store.table("bindings").remove(binding);
        }
        return reply("解绑成功");
    }

    private JsonObject feedback(StubServer.Request request) {
        JsonObject user = request.needUser();
        if (request.text("description").isEmpty()) {
            throw new StubServer.Refused("反馈内容不能为空");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedbackId", store.nextId());
        feedback.addProperty("userBaseId", id(user));
        feedback.addProperty("description", request.text("description"));
        feedback.addProperty("contactWay", request.text("contactWay"));
        feedback.addProperty("createTime", Store.now());
        store.add("feedbacks", feedback);
        return reply("反馈成功");
    }

    /** The newest version the server offers (highest versionCode). */
    private JsonObject version() {
        JsonObject newest = null;
        for (JsonObject row : store.table("appVersions")) {
            if (newest == null || Long.parseLong(Store.text(row, "versionCode")) > Long.parseLong(Store.text(newest, "versionCode"))) {
                newest = row;
            }
        }
        return reply("response", newest == null ? new JsonObject() : newest.deepCopy());
    }

    // ---- message centre

    private static boolean unread(JsonObject row) {
        return "0".equals(Store.text(row, "isRead"));
    }

    private List<JsonObject> fans(JsonObject user) {
        return Store.newestFirst(store.where("follows", "followUserId", id(user)));
    }

    /** Likes by others on the user's articles. */
    private List<JsonObject> likesOn(JsonObject user) {
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject like : store.table("thumbsUp")) {
            JsonObject article = store.find("articles", "articleId", Store.text(like, "articleId"));
            if (article != null && Store.text(article, "authorUserId").equals(id(user)) && !Store.text(like, "userBaseId").equals(id(user))) {
                likes.add(like);
            }
        }
        return Store.newestFirst(likes);
    }

    /** Comments by others on the user's articles and replies to the user. */
    private List<JsonObject> commentsTo(JsonObject user) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : store.table("comments")) {
            JsonObject article = store.find("articles", "articleId", Store.text(comment, "articleId"));
            String receiver = Store.text(comment, "receiveUserId");
            boolean onMine = receiver.isEmpty() && article != null && Store.text(article, "authorUserId").equals(id(user));
            if ((onMine || receiver.equals(id(user))) && !Store.text(comment, "sendUserId").equals(id(user))) {
                comments.add(comment);
            }
        }
        return Store.newestFirst(comments);
    }

    private List<JsonObject> unreadOfficialNews(JsonObject user) {
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject row : store.table("officialNews")) {
            boolean read = false;
            for (JsonObject seen : store.where("officialNewsReads", "userBaseId", id(user))) {
                read |= Store.text(seen, "officialNewsId").equals(Store.text(row, "officialNewsId"));
            }
            if (!read) {
                news.add(row);
            }
        }
        return news;
    }

    /** A count as the badges read it: "" when there is nothing unread. */
    private static String count(List<JsonObject> rows, boolean all) {
        long count = all ? rows.size() : rows.stream().filter(AccountRoutes::unread).count();
        return count == 0 ? "" : String.valueOf(count);
    }

    private JsonObject unreadCounts(StubServer.Request request) {
        JsonObject user = request.needUser();
        JsonObject reply = new JsonObject();
        reply.addProperty("noReadMyFansCount", count(fans(user), false));
        reply.addProperty("noReadThumbsUpUserCount", count(likesOn(user), false));
        reply.addProperty("noReadInteractiveMessageCount", count(commentsTo(user), false));
        reply.addProperty("noReadOfficialInfoCount", count(unreadOfficialNews(user), true));
        return reply;
    }

    private static List<JsonObject> readPage(List<JsonObject> rows, StubServer.Request request) {
        List<JsonObject> page = Store.page(rows, "orderNumber", request.text("lastOrderNumber"));
        page.forEach(row -> row.addProperty("isRead", "1"));
        return page;
    }

    private JsonObject newFans(StubServer.Request request) {
        JsonObject user = request.needUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : readPage(fans(user), request)) {
            JsonObject fan = store.userSummary(Store.text(follow, "userBaseId"), user);
            fan.add("orderNumber", follow.get("orderNumber"));
            fan.add("createTime", follow.get("createTime"));
            fan.addProperty("isFollowHe", Store.text(fan, "isFans"));
            rows.add(fan);
        }
        return list("userList", rows);
    }

    private JsonObject officialNews(StubServer.Request request) {
        JsonObject user = request.needUser();
        List<JsonObject> unread = unreadOfficialNews(user);
        List<JsonObject> page = Store.page(Store.newestFirst(store.table("officialNews")), "orderNumber", request.text("lastOrderNumber"));
        for (JsonObject news : page) {
            if (unread.contains(news)) {
                JsonObject seen = new JsonObject();
                seen.addProperty("userBaseId", id(user));
                seen.add("officialNewsId", news.get("officialNewsId"));
                store.add("officialNewsReads", seen);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        page.forEach(news -> rows.add(copy(news, "orderNumber", "coverImg", "title", "summarize", "createTime")));
        return list("officialNewsList", rows);
    }

    private JsonObject likes(StubServer.Request request) {
        JsonObject user = request.needUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject like : readPage(likesOn(user), request)) {
            JsonObject row = copy(like, "articleId", "orderNumber", "createTime");
            JsonObject liker = store.userSummary(Store.text(like, "userBaseId"), user);
            row.add("headImg", liker.get("headImg"));
            row.add("nickName", liker.get("nickName"));
            rows.add(row);
        }
        return list("userList", rows);
    }

    /** sendType "1" for a reply to the user, "0" for a comment on the user's article. */
    private JsonObject notices(StubServer.Request request) {
        JsonObject user = request.needUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject comment : readPage(commentsTo(user), request)) {
            JsonObject row = copy(comment, "articleId", "orderNumber", "comment", "createTime");
            row.addProperty("sendType", Store.text(comment, "receiveUserId").isEmpty() ? "0" : "1");
            row.add("sendUser", store.userSummary(Store.text(comment, "sendUserId"), user));
            rows.add(row);
        }
        return list("spotNewsList", rows);
    }

    // ---- addresses

    private List<JsonObject> addressesOf(JsonObject user) {
        return store.where("addresses", "userBaseId", id(user));
    }

    /** The default address first. */
    private JsonObject addresses(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject address : addressesOf(request.needUser())) {
            rows.add("1".equals(Store.text(address, "isDefault")) ? 0 : rows.size(), address.deepCopy());
        }
        return list("addressList", rows);
    }

    /** The caller's address named by addressId. */
    private JsonObject address(StubServer.Request request) {
        JsonObject address = store.find("addresses", "mallHarvestAddressId", request.text("addressId"));
        if (address == null || !Store.text(address, "userBaseId").equals(id(request.needUser()))) {
            throw new StubServer.Refused("地址不存在");
        }
        return address;
    }

    /** Adds (a new row) or edits an address; a new default clears the old one; the first address is the default. */
    private JsonObject saveAddress(StubServer.Request request, JsonObject address) {
        JsonObject user = request.needUser();
        String[] fields = {"receiverName", "receiverPhone", "receiverArea", "address"};
        for (String field : fields) {
            if (request.text(field).isEmpty()) {
                throw new StubServer.Refused("请填写完整的收货信息");
            }
        }
        boolean added = !address.has("mallHarvestAddressId");
        boolean isDefault = "1".equals(request.text("isDefault")) || addressesOf(user).isEmpty();
        if (isDefault) {
            addressesOf(user).forEach(other -> other.addProperty("isDefault", "0"));
        }
        address.addProperty("receiverName", request.text("receiverName"));
        address.addProperty("receiverPhone", request.text("receiverPhone"));
        address.addProperty("area", request.text("receiverArea"));
        address.addProperty("addressInfo", request.text("address"));
        address.addProperty("isDefault", isDefault ? "1" : "0");
        if (added) {
            address.addProperty("mallHarvestAddressId", store.nextId());
            address.addProperty("userBaseId", id(user));
            store.add("addresses", address);
        }
        return reply("保存成功");
    }

    /** When the default goes, the next address becomes the default. */
    private JsonObject deleteAddress(StubServer.Request request) {
        JsonObject address = address(request);
        synchronized (store) {
            store.table("addresses").remove(address);
        }
        List<JsonObject> left = addressesOf(request.user);
        if ("1".equals(Store.text(address, "isDefault")) && !left.isEmpty()) {
            left.get(0).addProperty("isDefault", "1");
        }
        return reply("删除成功");
    }

    // ---- orders

    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal lineAmount(JsonObject line) {
        return new BigDecimal(Store.text(line, "currentPrice")).multiply(new BigDecimal(Store.text(line, "buyCount")));
    }

    /** A goods line as the order screens show it, with the goods, colour and size of its stock row. */
    private JsonObject line(JsonObject row) {
        JsonObject son = store.find("orderSons", "orderSonId", Store.text(row, "orderSonId"));
        JsonObject line = copy(row, "orderSonColorNormsId", "orderSonId", "commodityId", "buyCount", "currentPrice");
        JsonObject goods = store.find("goods", "commodityId", Store.text(row, "commodityId"));
        JsonObject stock = store.find("colorNorms", "colorNormsId", Store.text(row, "colorNormsId"));
        JsonObject color = stock == null ? null : store.find("colors", "colorId", Store.text(stock, "colorId"));
        JsonObject norms = stock == null ? null : store.find("norms", "normsId", Store.text(stock, "normsId"));
        JsonObject brand = goods == null ? null : store.find("brands", "brandId", Store.text(goods, "brandId"));
        line.addProperty("commodityName", goods == null ? "" : Store.text(goods, "commodityName"));
        line.addProperty("imgUrl", color != null && !Store.text(color, "imgUrl").isEmpty() ? Store.text(color, "imgUrl") : goods == null ? "" : Store.text(goods, "listImgUrl"));
        line.addProperty("colorName", color == null ? "" : Store.text(color, "colorName"));
        line.addProperty("normsName", norms == null ? "" : Store.text(norms, "normsName"));
        line.addProperty("brandName", brand == null ? "" : Store.text(brand, "brandName"));
        line.addProperty("allAmount", money(lineAmount(row)));
        line.addProperty("payStatus", Store.text(son, "status"));
        line.addProperty("returnGoodsStatus", Store.text(row, "returnGoodsStatus"));
        line.addProperty("returnGoodsStatusStr", Store.text(row, "returnGoodsStatus"));
        boolean canReturn = "3".equals(Store.text(son, "status")) && "-1".equals(Store.text(row, "returnGoodsStatus"));
        line.addProperty("canReturn", canReturn ? "1" : "0");
        return line;
    }

    private List<JsonObject> lines(List<JsonObject> sons) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject son : sons) {
            store.where("orderLines", "orderSonId", Store.text(son, "orderSonId")).forEach(row -> lines.add(line(row)));
        }
        return lines;
    }

    private BigDecimal amount(List<JsonObject> sons) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject son : sons) {
            for (JsonObject row : store.where("orderLines", "orderSonId", Store.text(son, "orderSonId"))) {
                amount = amount.add(lineAmount(row));
            }
        }
        return amount;
    }

    private List<JsonObject> sonsOf(JsonObject order) {
        return store.where("orderSons", "mallOrderId", Store.text(order, "mallOrderId"));
    }

    private static boolean all(List<JsonObject> sons, String status) {
        return !sons.isEmpty() && sons.stream().allMatch(son -> status.equals(Store.text(son, "status")));
    }

    /** The caller's order named by the field's value. */
    private JsonObject order(StubServer.Request request, String field) {
        JsonObject order = store.find("orders", "mallOrderId", request.text(field));
        if (order == null || !Store.text(order, "userBaseId").equals(id(request.needUser()))) {
            throw new StubServer.Refused("订单不存在");
        }
        return order;
    }

    /** The caller's sub-order with the id. */
    private JsonObject subOrder(StubServer.Request request, String orderSonId) {
        JsonObject son = store.find("orderSons", "orderSonId", orderSonId);
        JsonObject order = son == null ? null : store.find("orders", "mallOrderId", Store.text(son, "mallOrderId"));
        if (order == null || !Store.text(order, "userBaseId").equals(id(request.needUser()))) {
            throw new StubServer.Refused("订单不存在");
        }
        return son;
    }

    /** Seconds left to pay, 0 when the time is up. */
    private static String timeLeft(JsonObject order) {
        return String.valueOf(Math.max(0, Long.parseLong(Store.text(order, "payDeadline")) - System.currentTimeMillis() / 1000));
    }

    private JsonObject deliveryAddress(JsonObject order) {
        return copy(order, "receiverName", "receiverPhone", "addressInfo");
    }

    private JsonObject unpaidOrders(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : Store.newestFirst(store.where("orders", "userBaseId", id(request.needUser())))) {
            List<JsonObject> sons = sonsOf(order);
            if (all(sons, "0")) {
                JsonObject row = copy(order, "mallOrderId", "orderNumber", "payWay");
                row.addProperty("allAmount", money(amount(sons)));
                row.addProperty("time", timeLeft(order));
                row.add("appMallOrderSonColorNormsVoList", array(lines(sons)));
                rows.add(row);
            }
        }
        return list("appMallOrderVoList", Store.page(rows, "mallOrderId", request.text("lastOrderId")));
    }

    /** The caller's sub-orders in a state, newest order first. */
    private List<JsonObject> subOrdersIn(JsonObject user, String status) {
        List<JsonObject> sons = new ArrayList<>();
        for (JsonObject order : Store.newestFirst(store.where("orders", "userBaseId", id(user)))) {
            for (JsonObject son : sonsOf(order)) {
                if (status.equals(Store.text(son, "status"))) {
                    sons.add(son);
                }
            }
        }
        return sons;
    }

    private JsonObject subOrders(StubServer.Request request, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject son : subOrdersIn(request.needUser(), status)) {
            JsonObject row = copy(son, "orderSonId", "refundStatus");
            row.addProperty("allAmount", money(amount(Collections.singletonList(son))));
            row.add("appMallOrderSonColorNormsVoList", array(lines(Collections.singletonList(son))));
            rows.add(row);
        }
        return list("appMallOrderSonVoList", Store.page(rows, "orderSonId", request.text("lastOrderId")));
    }

    private JsonObject finishedLines(StubServer.Request request) {
        List<JsonObject> rows = lines(subOrdersIn(request.needUser(), "3"));
        return list("appMallOrderSonColorNormsVoList", Store.page(rows, "orderSonColorNormsId", request.text("lastOrderId")));
    }

    private JsonObject orderDetail(StubServer.Request request) {
        JsonObject order = order(request, "orderId");
        List<JsonObject> sons = sonsOf(order);
        JsonObject vo = copy(order, "mallOrderId", "orderNumber", "payWay", "createTime");
        vo.addProperty("allAmount", money(amount(sons)));
        vo.addProperty("time", timeLeft(order));
        JsonObject reply = reply("appMallOrderVo", vo);
        reply.add("appMallHarvestAddressVo", deliveryAddress(order));
        reply.add("appMallOrderSonColorNormsVoList", array(lines(sons)));
        return reply;
    }

    private JsonObject subOrderDetail(StubServer.Request request) {
        JsonObject son = subOrder(request, request.text("orderId"));
        JsonObject order = store.find("orders", "mallOrderId", Store.text(son, "mallOrderId"));
        List<JsonObject> sons = Collections.singletonList(son);
        JsonObject vo = copy(son, "orderSonId", "refundStatus", "createTime");
        vo.addProperty("orderNo", Store.text(order, "orderNumber"));
        vo.addProperty("allAmount", money(amount(sons)));
        JsonObject reply = reply("appMallOrderVo", vo);
        reply.add("appMallHarvestAddressVo", deliveryAddress(order));
        reply.add("appMallOrderSonColorNormsVoList", array(lines(sons)));
        return reply;
    }

    /** An unpaid order closes. */
    private JsonObject cancel(StubServer.Request request) {
        List<JsonObject> sons = sonsOf(order(request, "orderId"));
        if (!all(sons, "0")) {
            throw new StubServer.Refused("订单已支付或已关闭，不能取消");
        }
        sons.forEach(son -> son.addProperty("status", "4"));
        return reply("取消成功");
    }

    /** A paid order not yet shipped waits for the seller to confirm the refund ("0"). */
    private JsonObject refund(StubServer.Request request) {
        JsonObject son = subOrder(request, request.text("orderSonId"));
        if (!"1".equals(Store.text(son, "status")) || !"-1".equals(Store.text(son, "refundStatus"))) {
            throw new StubServer.Refused("该订单不能申请退款");
        }
        if (request.text("refundReason").isEmpty()) {
            throw new StubServer.Refused("请选择退款原因");
        }
        son.addProperty("refundStatus", "0");
        son.addProperty("refundReason", request.text("refundReason"));
        return reply("退款申请已提交");
    }

    private JsonObject confirmReceipt(StubServer.Request request) {
        JsonObject son = subOrder(request, request.text("orderSonId"));
        if (!"2".equals(Store.text(son, "status"))) {
            throw new StubServer.Refused("订单不是待收货状态");
        }
        son.addProperty("status", "3");
        return reply("收货成功");
    }

    /** The carrier, waybill and trace of a sub-order, newest step first. */
    private JsonObject logistics(StubServer.Request request) {
        JsonObject son = subOrder(request, request.text("orderSonId"));
        List<JsonObject> steps = store.where("logistics", "orderSonId", Store.text(son, "orderSonId"));
        steps.sort((a, b) -> Store.text(b, "ftime").compareTo(Store.text(a, "ftime")));
        String status = Store.text(son, "status");
        List<JsonObject> trace = new ArrayList<>();
        steps.forEach(step -> trace.add(copy(step, "context", "ftime")));
        JsonObject vo = list("appLogisticsVoList", trace);
        vo.addProperty("status", status.equals("3") ? "已签收" : status.equals("2") ? "运输中" : "暂无物流信息");
        vo.addProperty("companyName", Store.text(son, "companyName"));
        vo.addProperty("num", Store.text(son, "num"));
        return reply("appLogisticsVo", vo);
    }

    /** The caller's goods line named by orderSonColorNormsId. */
    private JsonObject ownLine(StubServer.Request request) {
        JsonObject row = store.find("orderLines", "orderSonColorNormsId", request.text("orderSonColorNormsId"));
        subOrder(request, row == null ? "" : Store.text(row, "orderSonId"));
        return row;
    }

    private JsonObject returnLine(StubServer.Request request) {
        JsonObject reply = reply("appMallOrderSonColorNormsVo", line(ownLine(request)));
        reply.add("appMallHarvestAddressVo", new JsonObject());
        reply.add("appMallOrderSonVo", new JsonObject());
        return reply;
    }

    /** A finished line not yet returned waits for the seller to confirm the return ("0"). */
    private JsonObject returnGoods(StubServer.Request request) {
        JsonObject row = ownLine(request);
        if (!"1".equals(Store.text(line(row), "canReturn"))) {
            throw new StubServer.Refused("该商品不能申请退货");
        }
        if (request.text("returnReason").isEmpty()) {
            throw new StubServer.Refused("请填写退货原因");
        }
        String count = request.text("returnCount");
        if (!count.matches("\\d+") || Integer.parseInt(count) < 1 || Integer.parseInt(count) > Integer.parseInt(Store.text(row, "buyCount"))) {
            throw new StubServer.Refused("退货数量不正确");
        }
        JsonObject returned = new JsonObject();
        returned.addProperty("returnId", store.nextId());
        returned.add("orderSonColorNormsId", row.get("orderSonColorNormsId"));
        returned.addProperty("returnReason", request.text("returnReason"));
        returned.addProperty("refundDescription", request.text("refundDescription"));
        for (String image : new String[]{"imgUrlA", "imgUrlB", "imgUrlC"}) {
            returned.addProperty(image, request.text(image).isEmpty() ? "" : store.url(request.text(image)));
        }
        returned.addProperty("returnAmount", money(lineAmount(row).multiply(new BigDecimal(count)).divide(new BigDecimal(Store.text(row, "buyCount")), 2, BigDecimal.ROUND_HALF_UP)));
        returned.addProperty("returnCount", count);
        returned.addProperty("createTime", Store.now());
        store.add("returns", returned);
        row.addProperty("returnGoodsStatus", "0");
        return reply("退货申请已提交");
    }
}
