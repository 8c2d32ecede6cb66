package com.obveria.live114.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stands in for the backend's mall (mall-front appMallShop/, appMallClassify/, appMallCommodity/, appMallShoppingCart/: goods, categories, brands, cart, orders and payment).
 * Goods, categories, brands and sellers come from the seed; cart lines are kept per user; an order
 * is made from cart lines, one sub-order per seller, with its amount from the prices and counts.
 * The pay call answers the parameters the chosen way's SDK takes; as the billing services send
 * the stand-in no notice, an order stays unpaid until something else changes it.
 */
class MallRoutes {
    private static final String MALL = "mall-front/api/";
    /** The merchant's accounts with WeChat Pay and Alipay, and the key its pay parameters are signed with. */
    private static final String WX_APP_ID = "wx5c0b1e2f3a4d6e71";
    private static final String WX_PARTNER_ID = "1489301522";
    private static final String ALIPAY_APP_ID = "2017060807451023";
    private static final String PAY_KEY = "live114-mall-pay-key";
    /** Seconds an unpaid order may wait for its payment. */
    private static final long PAY_TIME = 1800;
    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    MallRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        server.route(MALL + "appMallShop/getHotCommodityList.do", this::hotGoods)
                .route(MALL + "appMallShop/getCharacteristicProductList.do", this::featured)
                .route(MALL + "appMallClassify/getOneLevelClassify.do", request -> categories())
                .route(MALL + "appMallClassify/getTwoAndThreeClassify.do", this::subCategories)
                .route(MALL + "appMallClassify/getBrandOneLetter.do", request -> letters())
                .route(MALL + "appMallClassify/getBrandByOneLetter.do", this::brands)
                .route(MALL + "appMallCommodity/getCommodityList.do", this::goodsList)
                .route(MALL + "appMallCommodity/getCommodityInfo.do", this::goodsInfo)
                .route(MALL + "appMallCommodity/getQuantity.do", this::colorNorms)
                .route(MALL + "appMallShoppingCart/getAppShoppingCartCount.do", this::cartCount)
                .route(MALL + "appMallShoppingCart/appAddMallShoppingCart.do", this::addToCart)
                .route(MALL + "appMallShoppingCart/appGetMallShoppingCartList.do", this::cart)
                .route(MALL + "appMallShoppingCart/appUpdateMallShoppingCart.do", this::changeCounts)
                .route(MALL + "appMallShoppingCart/appDeleteMallShoppingCart.do", this::deleteFromCart)
                .route(MALL + "appMallShoppingCart/appGetMallShoppingCartToOrderNew.do", this::preview)
                .route(MALL + "appMallShoppingCart/appAddMallOrder.do", this::order)
                .route(MALL + "appMallShoppingCart/appGoPayOrder.do", this::pay);
    }

    private JsonObject goods(String commodityId) {
        JsonObject goods = store.find("goods", "commodityId", commodityId);
        if (goods == null) {
            throw new StubServer.Refused("商品不存在");
        }
        return goods;
    }

    /** A goods row as the lists show it. */
    private JsonObject item(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.text(goods, "commodityId"));
        for (String field : new String[]{"commodityName", "listImgUrl", "currentPrice", "oldPrice", "remarks"}) {
            item.addProperty(field, Store.text(goods, field));
        }
        JsonObject brand = store.find("brands", "brandId", Store.text(goods, "brandId"));
        item.addProperty("brandName", brand == null ? "" : Store.text(brand, "brandName"));
        return item;
    }

    private static JsonObject reply(String field, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add(field, value);
        return reply;
    }

    private JsonObject hotGoods(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject goods : store.where("goods", "hot", "1")) {
            list.add(item(goods));
        }
        return reply("hostCommodityList", list);
    }

    private JsonObject featured(StubServer.Request request) {
        JsonArray sections = new JsonArray();
        for (JsonObject row : store.table("featured")) {
            JsonArray tiles = new JsonArray();
            for (JsonElement commodityId : row.getAsJsonArray("commodityIds")) {
                JsonObject tile = new JsonObject();
                tile.addProperty("commodityId", commodityId.getAsString());
                tile.addProperty("imgUrl", Store.text(goods(commodityId.getAsString()), "listImgUrl"));
                tiles.add(tile);
            }
            JsonObject section = new JsonObject();
            section.addProperty("name", Store.text(row, "name"));
            section.add("appCharacteristicProductCommodityList", tiles);
            sections.add(section);
        }
        return reply("characteristicProductList", sections);
    }

    private JsonObject category(JsonObject row) {
        JsonObject category = new JsonObject();
        category.addProperty("id", Store.text(row, "classifyId"));
        category.addProperty("level", Store.text(row, "level"));
        category.addProperty("classifyName", Store.text(row, "classifyName"));
        category.addProperty("imgUrl", Store.text(row, "imgUrl"));
        return category;
    }

    private JsonObject categories() {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("categories", "parentId", "0")) {
            list.add(category(row));
        }
        return reply("oneLevelClassifyList", list);
    }

    /** The level-2 categories under a parent, each with its level-3 categories. */
    private JsonObject subCategories(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("categories", "parentId", request.text("parentId"))) {
            JsonObject category = category(row);
            JsonArray level3 = new JsonArray();
            for (JsonObject child : store.where("categories", "parentId", Store.text(row, "classifyId"))) {
                level3.add(category(child));
            }
            category.add("level3List", level3);
            list.add(category);
        }
        return reply("twoLevelClassifyList", list);
    }

    private JsonObject letters() {
        TreeSet<String> letters = new TreeSet<>();
        for (JsonObject brand : store.table("brands")) {
            letters.add(Store.text(brand, "oneLetter"));
        }
        JsonArray list = new JsonArray();
        for (String letter : letters) {
            list.add(letter);
        }
        return reply("oneLetterList", list);
    }

    private JsonObject brands(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("brands", "oneLetter", request.text("oneLetter"))) {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", Store.text(row, "brandId"));
            brand.addProperty("brandName", Store.text(row, "brandName"));
            brand.addProperty("imgUrl", Store.text(row, "imgUrl"));
            list.add(brand);
        }
        return reply("oneLevelClassifyList", list);
    }

    /**
     * A seller's goods, or a brand's or a category's (operate "brand" / "classify"), in the order
     * seek names (currentPrice, payUserCount, createTime; DESC for the highest first; "" for the
     * shop's own order), page pageNo.
     */
    private JsonObject goodsList(StubServer.Request request) {
        List<JsonObject> rows;
        if (!request.text("sellerId").isEmpty()) {
            rows = store.where("goods", "sellerId", request.text("sellerId"));
        } else if ("brand".equals(request.text("operate"))) {
            rows = store.where("goods", "brandId", request.text("brandId"));
        } else if ("classify".equals(request.text("operate"))) {
            rows = store.where("goods", "classifyId", request.text("classifyId"));
        } else {
            rows = new ArrayList<>(store.table("goods"));
        }
        String seek = request.text("seek");
        boolean descending = seek.endsWith("DESC");
        String key = descending ? seek.substring(0, seek.length() - 4) : seek;
        Comparator<JsonObject> order = null;
        if (key.equals("currentPrice")) {
            order = Comparator.comparing(goods -> new BigDecimal(Store.text(goods, "currentPrice")));
        } else if (key.equals("payUserCount")) {
            order = Comparator.comparingLong(goods -> Long.parseLong(Store.text(goods, "countPay")));
        } else if (key.equals("createTime")) {
            order = Comparator.comparing(goods -> Store.text(goods, "createTime"));
        }
        if (order != null) {
            rows.sort(descending ? order.reversed() : order);
        }
        JsonArray list = new JsonArray();
        String pageNo = request.text("pageNo");
        for (JsonObject goods : Store.page(rows, pageNo.isEmpty() ? 0 : Integer.parseInt(pageNo))) {
            list.add(item(goods));
        }
        return reply("commodityList", list);
    }

    private JsonObject goodsInfo(StubServer.Request request) {
        JsonObject goods = goods(request.text("commodityId"));
        String commodityId = Store.text(goods, "commodityId");
        JsonObject info = new JsonObject();
        for (String field : new String[]{"commodityId", "commodityName", "currentPrice", "oldPrice", "countPay", "remarks", "sellerId"}) {
            info.addProperty(field, Store.text(goods, field));
        }
        info.add("bannerList", goods.get("bannerList").deepCopy());
        info.add("detailImgList", goods.get("detailImgList").deepCopy());
        info.add("tagList", new JsonArray());
        List<JsonObject> colors = store.where("colors", "commodityId", commodityId);
        List<JsonObject> norms = store.where("norms", "commodityId", commodityId);
        JsonArray colorList = new JsonArray();
        for (JsonObject color : colors) {
            JsonObject option = new JsonObject();
            option.addProperty("colorId", Store.text(color, "colorId"));
            option.addProperty("colorName", Store.text(color, "colorName"));
            colorList.add(option);
        }
        JsonArray normsList = new JsonArray();
        for (JsonObject row : norms) {
            JsonObject option = new JsonObject();
            option.addProperty("normsId", Store.text(row, "normsId"));
            option.addProperty("normsName", Store.text(row, "normsName"));
            normsList.add(option);
        }
        info.add("mallCommodityColorVoList", colorList);
        info.add("mallCommodityNormsVoList", normsList);
        if (!colors.isEmpty() && !norms.isEmpty()) {
            JsonObject first = sku(commodityId, Store.text(colors.get(0), "colorId"), Store.text(norms.get(0), "normsId"));
            info.addProperty("firstColorImg", Store.text(colors.get(0), "imgUrl"));
            info.addProperty("firstColorId", Store.text(first, "colorId"));
            info.addProperty("firstNormsId", Store.text(first, "normsId"));
            info.addProperty("firstColorNormsId", Store.text(first, "colorNormsId"));
            info.addProperty("firstQuantity", Store.text(first, "quantity"));
        }
        return reply("info", info);
    }

    /** The colorNorms row (stock) of one colour and norms of a goods. */
    private JsonObject sku(String commodityId, String colorId, String normsId) {
        for (JsonObject row : store.where("colorNorms", "commodityId", commodityId)) {
            if (Store.text(row, "colorId").equals(colorId) && Store.text(row, "normsId").equals(normsId)) {
                return row;
            }
        }
        throw new StubServer.Refused("该颜色规格不存在");
    }

    private JsonObject colorNorms(StubServer.Request request) {
        JsonObject sku = sku(request.text("commodityId"), request.text("colorId"), request.text("normsId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("colorNormsId", Store.text(sku, "colorNormsId"));
        reply.addProperty("quantity", Store.text(sku, "quantity"));
        return reply;
    }

    private List<JsonObject> cartLines(JsonObject user) {
        List<JsonObject> lines = store.where("carts", "userBaseId", Store.text(user, "userBaseId"));
        lines.sort(Comparator.comparingLong((JsonObject line) -> Long.parseLong(Store.text(line, "mallShoppingCartId"))).reversed());
        return lines;
    }

    private JsonObject cartCount(StubServer.Request request) {
        int count = 0;
        for (JsonObject line : cartLines(request.needUser())) {
            count += Integer.parseInt(Store.text(line, "buyCount"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", String.valueOf(count));
        return reply;
    }

    /** A count from 1 up to the stock of the colour and norms. */
    private static int count(String text, JsonObject sku) {
        int count;
        try {
            count = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("购买数量不正确");
        }
        if (count < 1) {
            throw new StubServer.Refused("购买数量不正确");
        }
        if (count > Integer.parseInt(Store.text(sku, "quantity"))) {
            throw new StubServer.Refused("库存不足");
        }
        return count;
    }

    /** A line of the same colour and norms grows by the count; otherwise a new line is added. */
    private JsonObject addToCart(StubServer.Request request) {
        JsonObject user = request.needUser();
        JsonObject sku = store.find("colorNorms", "colorNormsId", request.text("colorNormsId"));
        if (sku == null || !Store.text(sku, "commodityId").equals(request.text("commodityId"))) {
            throw new StubServer.Refused("该颜色规格不存在");
        }
        JsonObject line = null;
        for (JsonObject row : cartLines(user)) {
            if (Store.text(row, "colorNormsId").equals(Store.text(sku, "colorNormsId"))) {
                line = row;
            }
        }
        int before = line == null ? 0 : Integer.parseInt(Store.text(line, "buyCount"));
        int count = count(String.valueOf(before + count(request.text("buyCount"), sku)), sku);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("mallShoppingCartId", store.nextId());
            line.addProperty("userBaseId", Store.text(user, "userBaseId"));
            line.addProperty("commodityId", Store.text(sku, "commodityId"));
            line.addProperty("colorNormsId", Store.text(sku, "colorNormsId"));
            store.add("carts", line);
        }
        line.addProperty("buyCount", String.valueOf(count));
        JsonObject reply = StubServer.reply(0, "加入购物车成功");
        reply.addProperty("cartId", Store.text(line, "mallShoppingCartId"));
        return reply;
    }

    /** What a cart line or an order line shows of its goods, colour and norms. */
    private static class Line {
        final JsonObject goods;
        final JsonObject sku;
        final String colorName;
        final String normsName;

        Line(Store store, JsonObject row) {
            goods = store.find("goods", "commodityId", Store.text(row, "commodityId"));
            sku = store.find("colorNorms", "colorNormsId", Store.text(row, "colorNormsId"));
            colorName = Store.text(store.find("colors", "colorId", Store.text(sku, "colorId")), "colorName");
            normsName = Store.text(store.find("norms", "normsId", Store.text(sku, "normsId")), "normsName");
        }
    }

    private JsonObject cart(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject row : cartLines(request.needUser())) {
            Line line = new Line(store, row);
            JsonObject item = new JsonObject();
            item.addProperty("mallShoppingCartId", Store.text(row, "mallShoppingCartId"));
            item.addProperty("commodityId", Store.text(row, "commodityId"));
            item.addProperty("commodityImg", Store.text(line.goods, "listImgUrl"));
            item.addProperty("commodityName", Store.text(line.goods, "commodityName"));
            item.addProperty("commodityColor", line.colorName);
            item.addProperty("commodityNorms", line.normsName);
            item.addProperty("commodityPrice", Store.text(line.goods, "currentPrice"));
            item.addProperty("commodityCount", Store.text(row, "buyCount"));
            item.addProperty("commodityNumber", Store.text(line.sku, "quantity"));
            list.add(item);
        }
        return reply("mallShoppingCartVoList", list);
    }

    /** The caller's cart line with the id, or a refusal. */
    private JsonObject cartLine(JsonObject user, String cartId) {
        for (JsonObject line : cartLines(user)) {
            if (Store.text(line, "mallShoppingCartId").equals(cartId)) {
                return line;
            }
        }
        throw new StubServer.Refused("购物车中没有该商品");
    }

    /** The caller's cart lines named in mallShoppingCartIds [{cartId}], or a refusal for none. */
    private List<JsonObject> cartLines(StubServer.Request request, String message) {
        JsonObject user = request.needUser();
        List<JsonObject> lines = new ArrayList<>();
        JsonElement ids = request.body.get("mallShoppingCartIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject line = cartLine(user, Store.text(id.getAsJsonObject(), "cartId"));
                if (!lines.contains(line)) {
                    lines.add(line);
                }
            }
        }
        if (lines.isEmpty()) {
            throw new StubServer.Refused(message);
        }
        return lines;
    }

    private JsonObject changeCounts(StubServer.Request request) {
        JsonObject user = request.needUser();
        Map<JsonObject, Integer> counts = new LinkedHashMap<>();
        JsonElement changes = request.body.get("mallShoppingCartList");
        if (changes != null && changes.isJsonArray()) {
            for (JsonElement change : changes.getAsJsonArray()) {
                JsonObject line = cartLine(user, Store.text(change.getAsJsonObject(), "cartId"));
                JsonObject sku = store.find("colorNorms", "colorNormsId", Store.text(line, "colorNormsId"));
                counts.put(line, count(Store.text(change.getAsJsonObject(), "buyCount"), sku));
            }
        }
        for (Map.Entry<JsonObject, Integer> count : counts.entrySet()) {
            count.getKey().addProperty("buyCount", String.valueOf(count.getValue()));
        }
        return StubServer.reply(0, "修改成功");
    }

    private JsonObject deleteFromCart(StubServer.Request request) {
        List<JsonObject> lines = cartLines(request, "请选择要删除的商品");
        synchronized (store) {
            store.table("carts").removeAll(lines);
        }
        return StubServer.reply(0, "删除成功");
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The caller's default address (else the first); an empty one when there is none. */
    private JsonObject address(JsonObject user) {
        List<JsonObject> addresses = store.where("addresses", "userBaseId", Store.text(user, "userBaseId"));
        for (JsonObject address : addresses) {
            if ("1".equals(Store.text(address, "isDefault"))) {
                return address;
            }
        }
        return addresses.isEmpty() ? new JsonObject() : addresses.get(0);
    }

    /** One line of an order to be (or as it was) made: goods, colour, norms, count, price and amount. */
    private JsonObject orderLine(JsonObject row, String price) {
        Line line = new Line(store, row);
        JsonObject item = new JsonObject();
        item.addProperty("commodityId", Store.text(row, "commodityId"));
        item.addProperty("commodityName", Store.text(line.goods, "commodityName"));
        JsonObject brand = store.find("brands", "brandId", Store.text(line.goods, "brandId"));
        item.addProperty("brandName", brand == null ? "" : Store.text(brand, "brandName"));
        item.addProperty("imgUrl", Store.text(line.goods, "listImgUrl"));
        item.addProperty("colorName", line.colorName);
        item.addProperty("normsName", line.normsName);
        item.addProperty("buyCount", Store.text(row, "buyCount"));
        item.addProperty("currentPrice", price);
        item.addProperty("allAmount", money(new BigDecimal(price).multiply(new BigDecimal(Store.text(row, "buyCount")))));
        return item;
    }

    private JsonObject preview(StubServer.Request request) {
        List<JsonObject> lines = cartLines(request, "请选择要购买的商品");
        JsonArray list = new JsonArray();
        BigDecimal cost = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject row : lines) {
            JsonObject item = orderLine(row, Store.text(goods(Store.text(row, "commodityId")), "currentPrice"));
            list.add(item);
            cost = cost.add(new BigDecimal(Store.text(item, "allAmount")));
            count += Integer.parseInt(Store.text(row, "buyCount"));
        }
        JsonObject address = address(request.user).deepCopy();
        address.remove("userBaseId");
        JsonObject reply = new JsonObject();
        reply.add("appMallHarvestAddressVo", address);
        reply.add("appMallOrderSonColorNormsVoMap", list);
        reply.addProperty("cost", money(cost));
        reply.addProperty("count", String.valueOf(count));
        return reply;
    }

    /**
     * Makes an unpaid order of the cart lines to the caller's address: a sub-order per seller,
     * lines at today's prices; the lines leave the cart.
     */
    private JsonObject order(StubServer.Request request) {
        List<JsonObject> lines = cartLines(request, "请选择要购买的商品");
        JsonObject user = request.user;
        JsonObject address = store.find("addresses", "mallHarvestAddressId", request.text("receiverId"));
        if (address == null || !Store.text(address, "userBaseId").equals(Store.text(user, "userBaseId"))) {
            throw new StubServer.Refused("请选择收货地址");
        }
        String payWay = request.text("payWay");
        if (!payWay.equals("1") && !payWay.equals("2")) {
            throw new StubServer.Refused("请选择支付方式");
        }
        for (JsonObject line : lines) {
            count(Store.text(line, "buyCount"), store.find("colorNorms", "colorNormsId", Store.text(line, "colorNormsId")));
        }
        String createTime = Store.now();
        String mallOrderId = store.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("mallOrderId", mallOrderId);
        order.addProperty("orderNumber", new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", Long.parseLong(mallOrderId) % 10000));
        order.addProperty("userBaseId", Store.text(user, "userBaseId"));
        order.addProperty("payWay", payWay);
        order.addProperty("receiverName", Store.text(address, "receiverName"));
        order.addProperty("receiverPhone", Store.text(address, "receiverPhone"));
        order.addProperty("addressInfo", Store.text(address, "area") + " " + Store.text(address, "addressInfo"));
        order.addProperty("createTime", createTime);
        order.addProperty("payDeadline", String.valueOf(System.currentTimeMillis() / 1000 + PAY_TIME));
        Map<String, String> sons = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject goods = goods(Store.text(line, "commodityId"));
            String sellerId = Store.text(goods, "sellerId");
            if (!sons.containsKey(sellerId)) {
                JsonObject son = new JsonObject();
                son.addProperty("orderSonId", store.nextId());
                son.addProperty("mallOrderId", mallOrderId);
                son.addProperty("sellerId", sellerId);
                son.addProperty("status", "0");
                son.addProperty("refundStatus", "-1");
                son.addProperty("refundReason", "");
                son.addProperty("companyName", "");
                son.addProperty("num", "");
                son.addProperty("createTime", createTime);
                store.add("orderSons", son);
                sons.put(sellerId, Store.text(son, "orderSonId"));
            }
            JsonObject orderLine = new JsonObject();
            orderLine.addProperty("orderSonColorNormsId", store.nextId());
            orderLine.addProperty("orderSonId", sons.get(sellerId));
            orderLine.addProperty("commodityId", Store.text(line, "commodityId"));
            orderLine.addProperty("colorNormsId", Store.text(line, "colorNormsId"));
            orderLine.addProperty("buyCount", Store.text(line, "buyCount"));
            orderLine.addProperty("currentPrice", Store.text(goods, "currentPrice"));
            orderLine.addProperty("returnGoodsStatus", "-1");
            store.add("orderLines", orderLine);
        }
        store.add("orders", order);
        synchronized (store) {
            store.table("carts").removeAll(lines);
        }
        JsonObject reply = StubServer.reply(0, "下单成功");
        reply.addProperty("orderId", mallOrderId);
        reply.addProperty("orderNumber", Store.text(order, "orderNumber"));
        reply.addProperty("allAmount", money(amount(mallOrderId)));
        return reply;
    }

    /** The sum of an order's lines: price as bought times count. */
    private BigDecimal amount(String mallOrderId) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject son : store.where("orderSons", "mallOrderId", mallOrderId)) {
            for (JsonObject line : store.where("orderLines", "orderSonId", Store.text(son, "orderSonId"))) {
                amount = amount.add(new BigDecimal(Store.text(line, "currentPrice")).multiply(new BigDecimal(Store.text(line, "buyCount"))));
            }
        }
        return amount;
    }

    /**
     * The parameters with which the app hands the caller's unpaid order to WeChat Pay (payWay "1":
     * appId, partnerId, prepayId, nonceStr, timeStamp, packages, and the sign in payinfo) or to
     * Alipay (payWay "2": the signed order-info string in payinfo); amount is the order's.
     */
    private JsonObject pay(StubServer.Request request) {
        JsonObject user = request.needUser();
        JsonObject order = store.find("orders", "mallOrderId", request.text("orderId"));
        if (order == null || !Store.text(order, "userBaseId").equals(Store.text(user, "userBaseId"))) {
            throw new StubServer.Refused("订单不存在");
        }
        for (JsonObject son : store.where("orderSons", "mallOrderId", Store.text(order, "mallOrderId"))) {
            if (!"0".equals(Store.text(son, "status"))) {
                throw new StubServer.Refused("订单已支付或已关闭");
            }
        }
        long now = System.currentTimeMillis() / 1000;
        if (now > Long.parseLong(Store.text(order, "payDeadline"))) {
            throw new StubServer.Refused("订单已超时");
        }
        String payWay = request.text("payWay");
        String amount = money(amount(Store.text(order, "mallOrderId")));
        String orderNumber = Store.text(order, "orderNumber");
        JsonObject paymentVo = new JsonObject();
        paymentVo.addProperty("amount", amount);
        if (payWay.equals("1")) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("appid", WX_APP_ID);
            params.put("noncestr", nonce());
            params.put("package", "Sign=WXPay");
            params.put("partnerid", WX_PARTNER_ID);
            // The prepayid is built here from the day, the time and the order number. WeChat Pay
            // issues a real prepay id only in its reply to a unified order request.
            params.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss", Locale.ROOT).format(new Date()) + orderNumber);
            params.put("timestamp", String.valueOf(now));
            paymentVo.addProperty("appId", params.get("appid"));
            paymentVo.addProperty("nonceStr", params.get("noncestr"));
            paymentVo.addProperty("packages", params.get("package"));
            paymentVo.addProperty("partnerId", params.get("partnerid"));
            paymentVo.addProperty("prepayId", params.get("prepayid"));
            paymentVo.addProperty("timeStamp", params.get("timestamp"));
            paymentVo.addProperty("payinfo", digest("MD5", join(params) + "&key=" + PAY_KEY, true));
        } else if (payWay.equals("2")) {
            JsonObject content = new JsonObject();
            content.addProperty("out_trade_no", orderNumber);
            content.addProperty("total_amount", amount);
            content.addProperty("subject", "冰城114商城订单" + orderNumber);
            content.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("app_id", ALIPAY_APP_ID);
            params.put("biz_content", content.toString());
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", Store.now());
            params.put("version", "1.0");
            String unsigned = join(params);
            // sign_type says RSA2, but the sign here is the Base64 SHA-256 digest of the parameter
            // string with PAY_KEY appended. Alipay's RSA2 is an RSA signature over SHA-256 made
            // with the merchant's private key and checked with its public key.
            paymentVo.addProperty("payinfo", unsigned + "&sign=" + digest("SHA-256", unsigned + PAY_KEY, false));
        } else {
            throw new StubServer.Refused("请选择支付方式");
        }
        order.addProperty("payWay", payWay);
        return reply("paymentVo", paymentVo);
    }

    private String nonce() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String join(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        return text.toString();
    }

    /** The hex (upper case) or Base64 digest of the text. */
    private static String digest(String algorithm, String text, boolean hex) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            if (!hex) {
                return Base64.getEncoder().encodeToString(hash);
            }
            StringBuilder out = new StringBuilder();
            for (byte b : hash) {
                out.append(String.format("%02X", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
