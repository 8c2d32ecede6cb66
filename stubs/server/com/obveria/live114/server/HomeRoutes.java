/*
 * Serves home-tab JSON routes: install registers each path with the server, and the handlers read
 * request fields, query the shared Store tables (topics, tags, articles, thumbsUp, comments,
 * contentNodes, banners, brands, qualityLife) and return a reply object. Article lists go through
 * page, where ordered puts rows newest first with Store.newestFirst, then for type "1" sorts them
 * stably by like count plus comment count, highest first. Store.page then keeps the rows after
 * lastOrderNumber, and store.article builds each one for the caller. publish checks every tag and
 * the topic, taking the first tag's topic when none is sent. It then stores the article row, using
 * its new id as orderNumber, followed by one text node and one node per picture. An unknown topic
 * or tag, or a post with neither text nor pictures, throws StubServer.Refused with a message.
 */
package com.obveria.live114.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for the backend's home tab, news topics, tags and post writing (friend-front topic/, article/ lists and publish, oss/getOssToken.do; mall-front appMallHomePage/).
 * Article lists are newest first (highest orderNumber); "最热" (type "1") puts the articles with
 * the most likes plus comments first, newest first among equals. Every list pages by the
 * lastOrderNumber the app sends.
 */
class HomeRoutes {
    private static final String FRIEND = "friend-front/api/";
    private static final String MALL = "mall-front/api/appMallHomePage/";
    private final StubServer server;
    private final Store store;

    HomeRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        server.route(FRIEND + "topic/getTopicList.do", this::topicList)
                .route(FRIEND + "topic/getTopicInfo.do", this::topicInfo)
                .route(FRIEND + "article/getRecommendArticle.do", request -> articles(request, store.where("articles", "recommended", "1")))
                .route(FRIEND + "article/getTopic1ArticleList.do", request -> articles(request, store.where("articles", "topicId", request.text("topicId"))))
                .route(FRIEND + "article/getTopic1TagArticleList.do", this::tagArticles)
                .route(FRIEND + "article/getTopicArticleList.do", this::topicArticles)
                .route(FRIEND + "article/appUserPublishArticle.do", this::publish)
                .route(FRIEND + "oss/getOssToken.do", this::ossToken)
                .route(MALL + "getBannerList.do", this::banners)
                .route(MALL + "getBrandList.do", this::brands)
                .route(MALL + "getQualityLifeList.do", this::qualityLife);
    }

    /** A topic with its tags (tagVoList), as the topic menu and the editor read it. */
    private JsonObject topicVo(JsonObject topic) {
        JsonObject vo = topic.deepCopy();
        JsonArray tags = new JsonArray();
        for (JsonObject tag : store.where("tags", "topicId", Store.text(topic, "topicId"))) {
            tags.add(tag.deepCopy());
        }
        vo.add("tagVoList", tags);
        return vo;
    }

    private JsonObject topic(String topicId) {
        JsonObject topic = store.find("topics", "topicId", topicId);
        if (topic == null) {
            throw new StubServer.Refused("话题不存在");
        }
        return topic;
    }

    private JsonObject topicList(StubServer.Request request) {
        JsonObject reply = new JsonObject();
        JsonArray topics = new JsonArray();
        for (JsonObject topic : store.table("topics")) {
            topics.add(topicVo(topic));
            if ("0".equals(Store.text(topic, "topicType"))) {
                reply.addProperty("bingChengQuanTopicId", Store.text(topic, "topicId"));
            }
        }
        reply.add("topicVoList", topics);
        return reply;
    }

    private JsonObject topicInfo(StubServer.Request request) {
        JsonObject reply = new JsonObject();
        reply.add("topicVo", topicVo(topic(request.text("topicId"))));
        return reply;
    }

    /** The rows in the order of the list type: "1" 最热, else 最新. */
    private List<JsonObject> ordered(List<JsonObject> rows, String type) {
        List<JsonObject> sorted = Store.newestFirst(rows);
        if ("1".equals(type)) {
            sorted.sort(Comparator.comparingInt((JsonObject row) -> -heat(row)));
        }
        return sorted;
    }

    private int heat(JsonObject article) {
        String articleId = Store.text(article, "articleId");
        return store.where("thumbsUp", "articleId", articleId).size() + store.where("comments", "articleId", articleId).size();
    }

    /** One page of the articles after the cursor, built as the lists read them. */
    private JsonArray page(StubServer.Request request, List<JsonObject> rows) {
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(ordered(rows, request.text("type")), "orderNumber", request.text("lastOrderNumber"))) {
            page.add(store.article(row, request.user));
        }
        return page;
    }

    private JsonObject articles(StubServer.Request request, List<JsonObject> rows) {
        JsonObject reply = new JsonObject();
        reply.add("articleList", page(request, rows));
        return reply;
    }

    /** A tag belongs to one topic, so the tag alone picks the articles (the app sends topicId "1" for every tag). */
    private JsonObject tagArticles(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject article : store.table("articles")) {
            if (tagIds(article).contains(request.text("tagId"))) {
                rows.add(article);
            }
        }
        return articles(request, rows);
    }

    private static List<String> tagIds(JsonObject article) {
        List<String> ids = new ArrayList<>();
        JsonElement tagIds = article.get("tagIds");
        if (tagIds != null && tagIds.isJsonArray()) {
            for (JsonElement tagId : tagIds.getAsJsonArray()) {
                ids.add(tagId.getAsString());
            }
        }
        return ids;
    }

    private JsonObject topicArticles(StubServer.Request request) {
        JsonObject topic = topic(request.text("topicId"));
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"topicId", "topicName", "topicDes"}) {
            vo.addProperty(field, Store.text(topic, field));
        }
        vo.addProperty("topicImg1", Store.text(topic, "topicBannerImg"));
        JsonObject reply = new JsonObject();
        reply.add("topic", vo);
        reply.add("topicArticleList", page(request, store.where("articles", "topicId", Store.text(topic, "topicId"))));
        return reply;
    }

    /**
     * Creates the article from the editor's ReleaseDTO: its text node and picture nodes, tags and
     * topic (a post from a tag's page names no topic: the tag's own topic is taken).
     */
    private JsonObject publish(StubServer.Request request) {
        JsonObject user = request.needUser();
        List<String> tagIdList = new ArrayList<>();
        JsonElement tags = request.body.get("tagIdList");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement tagId : tags.getAsJsonArray()) {
                JsonObject tag = store.find("tags", "tagId", tagId.getAsString());
                if (tag == null) {
                    throw new StubServer.Refused("标签不存在");
                }
                tagIdList.add(tagId.getAsString());
            }
        }
        String topicId = request.text("topicId");
        if (topicId.isEmpty() && !tagIdList.isEmpty()) {
            topicId = Store.text(store.find("tags", "tagId", tagIdList.get(0)), "topicId");
        }
        if (topicId.isEmpty()) {
            throw new StubServer.Refused("请选择话题");
        }
        topic(topicId);
        String text = "";
        List<String> pictures = new ArrayList<>();
        JsonElement nodes = request.body.get("contentNodes");
        for (JsonElement element : nodes != null && nodes.isJsonArray() ? nodes.getAsJsonArray() : new JsonArray()) {
            JsonObject node = element.getAsJsonObject();
            if ("1".equals(Store.text(node, "contentNodeType"))) {
                text = Store.text(node, "content").trim();
            } else if ("2".equals(Store.text(node, "contentNodeType")) && !Store.text(node, "url").isEmpty()) {
                pictures.add(store.url(Store.text(node, "url")));
            }
        }
        if (text.isEmpty() && pictures.isEmpty()) {
            throw new StubServer.Refused("发布内容不能为空");
        }
        String articleId = store.nextId();
        JsonObject article = new JsonObject();
        article.addProperty("articleId", articleId);
        article.addProperty("topicId", topicId);
        article.addProperty("authorUserId", Store.text(user, "userBaseId"));
        article.addProperty("articleType", pictures.isEmpty() ? "1" : "2");
        String firstLine = text.split("\n")[0];
        article.addProperty("title", firstLine.length() > 20 ? firstLine.substring(0, 20) : firstLine);
        article.addProperty("description", text);
        article.addProperty("listImage", pictures.isEmpty() ? "" : pictures.get(0));
        article.addProperty("sendAddress", "");
        JsonArray tagIds = new JsonArray();
        tagIdList.forEach(tagIds::add);
        article.add("tagIds", tagIds);
        article.addProperty("recommended", "0");
        article.addProperty("createTime", Store.now());
        article.addProperty("orderNumber", articleId);
        store.add("articles", article);
        node(articleId, "1", text, "");
        for (String picture : pictures) {
            node(articleId, "2", "", picture);
        }
        return StubServer.reply(0, "发布成功");
    }

    private void node(String articleId, String type, String content, String url) {
        JsonObject node = new JsonObject();
        node.addProperty("contentNodeId", store.nextId());
        node.addProperty("articleId", articleId);
        node.addProperty("contentNodeType", type);
        node.addProperty("content", content);
        node.addProperty("url", url);
        node.addProperty("headImg", "");
        store.add("contentNodes", node);
    }

    /** Temporary upload credentials for the bucket (the stand-in's object store takes any). */
    private JsonObject ossToken(StubServer.Request request) {
        request.needUser();
        JsonObject token = new JsonObject();
        token.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        token.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("securityToken", UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
        JsonObject reply = new JsonObject();
        reply.add("response", token);
        return reply;
    }

    private JsonObject banners(StubServer.Request request) {
        JsonArray banners = new JsonArray();
        for (JsonObject banner : store.where("banners", "pageType", request.text("pageType"))) {
            banners.add(banner.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("bannerList", banners);
        return reply;
    }

    /** The brands on the strip (hot), as {id, imgUrl}. */
    private JsonObject brands(StubServer.Request request) {
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.where("brands", "hot", "1")) {
            JsonObject row = brand.deepCopy();
            row.addProperty("id", Store.text(brand, "brandId"));
            brands.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("brandList", brands);
        return reply;
    }

    private JsonObject qualityLife(StubServer.Request request) {
        JsonArray tiles = new JsonArray();
        for (JsonObject tile : store.table("qualityLife")) {
            tiles.add(tile.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("qualityLifeList", tiles);
        return reply;
    }
}
