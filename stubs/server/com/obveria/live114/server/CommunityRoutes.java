package com.obveria.live114.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the backend's 冰城圈 (friend-front article/: feed, details, likes, saves, comments, deleting; follows).
 */
class CommunityRoutes {
    private static final String FRIEND = "friend-front/api/";
    private final StubServer server;
    private final Store store;

    CommunityRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        server.route(FRIEND + "article/getTopic0ArticleList.do", this::feed)
                .route(FRIEND + "article/getArticleInfo.do", r -> one("article", store.article(article(r), r.user)))
                .route(FRIEND + "article/getThumbUpUserList.do", this::likers)
                .route(FRIEND + "article/getCommentArticleList.do", this::comments)
                .route(FRIEND + "article/sendArticleComment.do", this::comment)
                .route(FRIEND + "article/articleThumbsUp.do", r -> mark(r, "thumbsUp", "thumbsUpId", true, "点赞成功"))
                .route(FRIEND + "article/cancelArticleThumbsUp.do", r -> mark(r, "thumbsUp", "thumbsUpId", false, "取消点赞"))
                .route(FRIEND + "article/collectionArticle.do", r -> mark(r, "collections", "collectionId", true, "收藏成功"))
                .route(FRIEND + "article/cancelCollectionArticle.do", r -> mark(r, "collections", "collectionId", false, "取消收藏成功"))
                .route(FRIEND + "article/delMyArticle.do", this::delete)
                .route(FRIEND + "article/getCollectionArticleList.do", this::favourites)
                .route(FRIEND + "appUser/goFollow.do", r -> follow(r, true))
                .route(FRIEND + "appUser/cancelFollow.do", r -> follow(r, false));
    }

    private static JsonObject one(String field, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add(field, value);
        return reply;
    }

    /** The article the body's articleId names; refused when there is none. */
    private JsonObject article(StubServer.Request request) {
        JsonObject article = store.find("articles", "articleId", request.text("articleId"));
        if (article == null) {
            throw new StubServer.Refused("文章不存在");
        }
        return article;
    }

    /** A topic's posts, newest first, ten after the lastOrderNumber cursor. */
    private JsonObject feed(StubServer.Request request) {
        List<JsonObject> rows = Store.newestFirst(store.where("articles", "topicId", request.text("topicId")));
        JsonArray list = new JsonArray();
        for (JsonObject row : Store.page(rows, "orderNumber", request.text("lastOrderNumber"))) {
            list.add(store.article(row, request.user));
        }
        return one("articleList", list);
    }

    private JsonObject likers(StubServer.Request request) {
        JsonArray users = new JsonArray();
        for (JsonObject like : Store.newestFirst(store.where("thumbsUp", "articleId", Store.text(article(request), "articleId")))) {
            users.add(store.userSummary(Store.text(like, "userBaseId"), request.user));
        }
        return one("thumbUpUserList", users);
    }

    /** A post's comments: newOldType "0" newest first, "1" oldest first; ten after the cursor. */
    private JsonObject comments(StubServer.Request request) {
        List<JsonObject> rows = Store.newestFirst(store.where("comments", "articleId", Store.text(article(request), "articleId")));
        if ("1".equals(request.text("newOldType"))) {
            Collections.reverse(rows);
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : Store.page(rows, "orderNumber", request.text("lastOrderNumber"))) {
            list.add(store.comment(row, request.user));
        }
        return one("commentList", list);
    }

    /** A comment or a reply (receiveUserId); the app sends the text Base64-encoded. */
    private JsonObject comment(StubServer.Request request) {
        JsonObject user = request.needUser();
        String articleId = Store.text(article(request), "articleId");
        String text = new String(Base64.getMimeDecoder().decode(request.text("comment")), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            throw new StubServer.Refused("评论内容不能为空");
        }
        String receiver = request.text("receiveUserId");
        if (!receiver.isEmpty() && store.find("users", "userBaseId", receiver) == null) {
            throw new StubServer.Refused("回复的用户不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("commentId", store.nextId());
        row.addProperty("articleId", articleId);
        row.addProperty("sendUserId", Store.text(user, "userBaseId"));
        row.addProperty("receiveUserId", receiver);
        row.addProperty("comment", text);
        row.addProperty("createTime", Store.now());
        row.addProperty("orderNumber", store.nextId());
        row.addProperty("isRead", "0");
        store.add("comments", row);
        return StubServer.reply(0, "评论成功");
    }

    /** The caller's row of a like or a save of an article, or null. */
    private JsonObject mine(String table, String articleId, String userBaseId) {
        for (JsonObject row : store.where(table, "articleId", articleId)) {
            if (Store.text(row, "userBaseId").equals(userBaseId)) {
                return row;
            }
        }
        return null;
    }

    /** Likes (thumbsUp) or saves (collections) an article for the caller, or takes it back. */
    private JsonObject mark(StubServer.Request request, String table, String idField, boolean on, String msg) {
        String userBaseId = Store.text(request.needUser(), "userBaseId");
        String articleId = Store.text(article(request), "articleId");
        JsonObject row = mine(table, articleId, userBaseId);
        if (on && row == null) {
            row = new JsonObject();
            row.addProperty(idField, store.nextId());
            row.addProperty("articleId", articleId);
            row.addProperty("userBaseId", userBaseId);
            row.addProperty("createTime", Store.now());
            row.addProperty("orderNumber", store.nextId());
            if (table.equals("thumbsUp")) {
                row.addProperty("isRead", "0");
            }
            store.add(table, row);
        } else if (!on && row != null) {
            store.table(table).remove(row);
        }
        return StubServer.reply(0, msg);
    }

    /** Deletes one of the caller's own posts with its content, comments, likes and saves. */
    private JsonObject delete(StubServer.Request request) {
        String userBaseId = Store.text(request.needUser(), "userBaseId");
        JsonObject article = article(request);
        if (!Store.text(article, "authorUserId").equals(userBaseId)) {
            throw new StubServer.Refused("只能删除自己的文章");
        }
        String articleId = Store.text(article, "articleId");
        for (String table : new String[]{"contentNodes", "comments", "thumbsUp", "collections"}) {
            store.table(table).removeAll(store.where(table, "articleId", articleId));
        }
        store.table("articles").remove(article);
        return StubServer.reply(0, "删除成功");
    }

    /** The caller's saved posts, latest save first; a row's orderNumber is its save's, the cursor. */
    private JsonObject favourites(StubServer.Request request) {
        JsonObject user = request.needUser();
        List<JsonObject> saves = Store.newestFirst(store.where("collections", "userBaseId", Store.text(user, "userBaseId")));
        JsonArray list = new JsonArray();
        for (JsonObject save : Store.page(saves, "orderNumber", request.text("lastOrderNumber"))) {
            JsonObject row = store.find("articles", "articleId", Store.text(save, "articleId"));
            if (row != null) {
                JsonObject article = store.article(row, user);
                article.addProperty("orderNumber", Store.text(save, "orderNumber"));
                list.add(article);
            }
        }
        return one("articleList", list);
    }

    /** The caller follows the user (userId), or stops following. */
    private JsonObject follow(StubServer.Request request, boolean on) {
        String fanId = Store.text(request.needUser(), "userBaseId");
        String userId = request.text("userId");
        if (store.find("users", "userBaseId", userId) == null) {
            throw new StubServer.Refused("用户不存在");
        }
        if (userId.equals(fanId)) {
            throw new StubServer.Refused("不能关注自己");
        }
        if (on && !store.follows(fanId, userId)) {
            JsonObject row = new JsonObject();
            row.addProperty("followId", store.nextId());
            row.addProperty("userBaseId", fanId);
            row.addProperty("followUserId", userId);
            row.addProperty("createTime", Store.now());
            row.addProperty("orderNumber", store.nextId());
            row.addProperty("isRead", "0");
            store.add("follows", row);
        } else if (!on) {
            for (JsonObject row : store.where("follows", "userBaseId", fanId)) {
                if (Store.text(row, "followUserId").equals(userId)) {
                    store.table("follows").remove(row);
                }
            }
        }
        return StubServer.reply(0, on ? "关注成功" : "取消关注成功");
    }
}
