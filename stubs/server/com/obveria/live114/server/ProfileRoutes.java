/*
 * Serves profile routes from an in-memory Store in place of the backend: install binds each path
 * to a handler on the StubServer, and each handler reads the request body, reads or changes rows
 * in the store, and builds a JSON reply. The follow list and the fan list share one method, with
 * the two follow fields swapped. The follow, fan and article lists come newest first and are paged
 * by orderNumber from lastOrderNumber. Uploaded image paths pass through store.url before they are
 * saved on the user row.
 */
package com.obveria.live114.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

/**
 * Stands in for the backend's user profiles (user-center profile; friend-front appUser/: user
 * pages, tags, follow and fan lists, background; a user's own articles). Third-party login and
 * registration are in {@link UserRoutes}, beside the SMS codes.
 */
class ProfileRoutes {
    private static final String USER = "user-center/api/";
    private static final String FRIEND = "friend-front/api/";
    /** The profile fields appUser/updateMyDatum.do saves; a field the body leaves out or null stays. */
    private static final String[] DATUM = {"headImg", "nickName", "province", "city", "personalSignature", "sex", "birthday", "equipment", "tagList"};
    private final StubServer server;
    private final Store store;

    ProfileRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        server.route(USER + "appUser/updateMyDatum.do", this::updateMyDatum)
                .route(FRIEND + "appUser/getUserCenter.do", this::userCenter)
                .route(FRIEND + "appUser/getDefaultTagList.do", this::defaultTags)
                .route(FRIEND + "appUser/getMyFollowWhoList.do", request -> people(request, "userBaseId", "followUserId"))
                .route(FRIEND + "appUser/getMyFans.do", request -> people(request, "followUserId", "userBaseId"))
                .route(FRIEND + "appUser/updateBackgroundImg.do", this::updateBackground)
                .route(FRIEND + "article/getMyArticleList.do", this::articles);
    }

    private JsonObject updateMyDatum(StubServer.Request request) {
        JsonObject user = request.needUser();
        if (request.text("nickName").isEmpty()) {
            throw new StubServer.Refused("昵称不能为空");
        }
        for (String field : DATUM) {
            JsonElement value = request.body.get(field);
            if (field.equals("headImg") && value != null && !request.text(field).isEmpty()) {
                value = new JsonPrimitive(store.url(request.text(field)));
            }
            if (value != null && !value.isJsonNull()) {
                user.add(field, value.deepCopy());
            }
        }
        return StubServer.reply(0, "保存成功");
    }

    private JsonObject updateBackground(StubServer.Request request) {
        JsonObject user = request.needUser();
        if (request.text("backgroundImg").isEmpty()) {
            throw new StubServer.Refused("请选择背景图片");
        }
        user.addProperty("backgroundImg", store.url(request.text("backgroundImg")));
        return StubServer.reply(0, "修改成功");
    }

    /** The caller's own page for a null body, else the page of the user {userId}. */
    private JsonObject userCenter(StubServer.Request request) {
        String userId = request.text("userId");
        JsonObject user = userId.isEmpty() ? request.needUser() : store.find("users", "userBaseId", userId);
        if (user == null) {
            throw new StubServer.Refused("用户不存在");
        }
        userId = Store.text(user, "userBaseId");
        JsonObject center = store.userSummary(userId, request.user);
        center.addProperty("backgroundImg", Store.text(user, "backgroundImg"));
        center.addProperty("attentionCount", String.valueOf(store.where("follows", "userBaseId", userId).size()));
        center.addProperty("fansCount", String.valueOf(store.where("follows", "followUserId", userId).size()));
        center.addProperty("myPublishArticleListCount", String.valueOf(store.where("articles", "authorUserId", userId).size()));
        center.addProperty("equipment", Store.text(user, "equipment"));
        center.add("tagList", user.has("tagList") ? user.get("tagList").deepCopy() : new JsonArray());
        JsonArray bound = new JsonArray();
        for (JsonObject binding : user == request.user ? store.where("bindings", "userBaseId", userId) : new ArrayList<JsonObject>()) {
            bound.add(Store.text(binding, "loginType"));
        }
        center.add("isBindingList", bound);
        JsonObject userBase = new JsonObject();
        for (String field : new String[]{"city", "sex", "birthday"}) {
            userBase.addProperty(field, Store.text(user, field));
        }
        center.add("userBase", userBase);
        JsonObject reply = new JsonObject();
        reply.add("response", center);
        return reply;
    }

    private JsonObject defaultTags(StubServer.Request request) {
        JsonArray tags = new JsonArray();
        for (JsonObject tag : store.table("defaultTags")) {
            tags.add(Store.text(tag, "tagName"));
        }
        JsonObject reply = new JsonObject();
        reply.add("response", tags);
        return reply;
    }

    /**
     * The caller's follow rows (the caller in the field mine), newest first, as the users the field
     * theirs names; isFollowHe "1" when the caller follows that user.
     */
    private JsonObject people(StubServer.Request request, String mine, String theirs) {
        JsonObject me = request.needUser();
        String myId = Store.text(me, "userBaseId");
        JsonArray userList = new JsonArray();
        for (JsonObject follow : Store.page(Store.newestFirst(store.where("follows", mine, myId)), "orderNumber", request.text("lastOrderNumber"))) {
            String userId = Store.text(follow, theirs);
            JsonObject user = store.userSummary(userId, me);
            user.addProperty("orderNumber", Store.text(follow, "orderNumber"));
            user.addProperty("createTime", Store.text(follow, "createTime"));
            user.addProperty("isFollowHe", store.follows(myId, userId) ? "1" : "0");
            userList.add(user);
        }
        JsonObject reply = new JsonObject();
        reply.add("userList", userList);
        return reply;
    }

    /** The articles of the user {userId}, newest first, paged by orderNumber. */
    private JsonObject articles(StubServer.Request request) {
        JsonArray articleList = new JsonArray();
        for (JsonObject row : Store.page(Store.newestFirst(store.where("articles", "authorUserId", request.text("userId"))), "orderNumber", request.text("lastOrderNumber"))) {
            articleList.add(store.article(row, request.user));
        }
        JsonObject reply = new JsonObject();
        reply.add("articleList", articleList);
        return reply;
    }
}
