package com.obveria.live114.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the backend's database: named tables of JSON rows held in memory, seeded from
 * stubs/server/seed.json. Rows use the field names the app's entities read. Ids are numeric text,
 * one sequence per table; rows name each other by id; counts, flags as seen by the caller (isFans,
 * isThumbsUp, ...), names and amounts are assembled by the answers, not stored. Seed ids and
 * orderNumbers stay below 1000, so a new row takes {@link #nextId()} for its id and orderNumber.
 * orderNumber is a row's paging key (higher = newer); times are {@link #TIME} text; yes/no flags "1"/"0".
 * <pre>
 * users: userBaseId, phone, nickName ("" until the profile is filled in), headImg, backgroundImg, personalSignature, sex ("0" boy, "1" girl), province, city, birthday, equipment ("1" 单板, "2" 双板, "3" both), tagList [text]
 * bindings: bindingId, userBaseId, loginType ("1" WeChat, "2" QQ, "3" Sina), openId (the login stand-in's uid, e.g. "weixin_uid")
 * follows: followId, userBaseId (the fan), followUserId (the one followed), createTime, orderNumber, isRead (by the one followed)
 * topics: topicId, topicName, topicDes, topicIcon, topicBannerImg (also the topicImg1 of a topic page), topicType ("0" 冰城圈, "1" news), resourceType ("1" article, "2" web page, "3" goods), resourceUrl (articleId, URL or commodityId); tags from tags
 * tags: tagId, topicId, tagName
 * articles: articleId, topicId, authorUserId, articleType ("1" text, "2" pictures, "3" video: 冰城圈 posts; "4" rich text/web, "5" pictures, "6" video: news), title, description, listImage ("" for type "1"), sendAddress, tagIds [tagId], recommended (home list), createTime, orderNumber
 * contentNodes: contentNodeId, articleId, contentNodeType ("1" text in content, "2" image url, "3" video url with its cover in headImg), content, url, headImg; an article's nodes in id order, a text node first
 * comments: commentId, articleId, sendUserId, receiveUserId ("" for a comment on the article, else the user replied to), comment (plain text; the app sends Base64), createTime, orderNumber, isRead (by the author or the one replied to)
 * thumbsUp: thumbsUpId, articleId, userBaseId, createTime, orderNumber, isRead (by the author)
 * collections: collectionId, articleId, userBaseId, createTime, orderNumber
 * officialNews: officialNewsId, title, summarize, coverImg, createTime, orderNumber
 * officialNewsReads: userBaseId, officialNewsId (unread = officialNews without a row here)
 * defaultTags: tagName (the personality tags offered)
 * appVersions: versionCode, versionName, description, downloadUrl (the newest row is the server's version)
 * banners: bannerId, pageType ("0" home, "1" shop), type ("1" article, "2" web page, "3" goods), title, imgUrl, resourcesUrl (articleId, URL or commodityId)
 * sellers: sellerId, sellerName, imgUrl
 * brands: brandId, brandName, oneLetter, imgUrl, hot (on the brand strip)
 * categories: classifyId, parentId ("0" at the top), level ("1".."3"), classifyName, imgUrl (level 3); goods hang on level 3
 * goods: commodityId, commodityName, brandId, classifyId, sellerId, currentPrice, oldPrice, countPay (sold; seek payUserCount), remarks, listImgUrl, bannerList [url], detailImgList [url], hot, createTime
 * colors: colorId, commodityId, colorName, imgUrl
 * norms: normsId, commodityId, normsName
 * colorNorms: colorNormsId, commodityId, colorId, normsId, quantity (stock of one colour and norms)
 * qualityLife: qualityLifeId, commodityId, imgUrl
 * featured: featuredId, name, commodityIds [commodityId] (a section's tiles show the goods' listImgUrl)
 * addresses: mallHarvestAddressId, userBaseId, receiverName, receiverPhone, area, addressInfo, isDefault (one "1" per user)
 * carts: mallShoppingCartId, userBaseId, commodityId, colorNormsId, buyCount
 * orders: mallOrderId, orderNumber, userBaseId, payWay ("1" WeChat, "2" Alipay), receiverName, receiverPhone, addressInfo (area and address, as ordered), createTime, payDeadline (epoch seconds)
 * orderSons: orderSonId, mallOrderId, sellerId, status ("0" unpaid, "1" to ship, "2" to receive, "3" finished, "4" closed), refundStatus ("-1" none, "0".."3"), refundReason, companyName, num (waybill), createTime
 * orderLines: orderSonColorNormsId, orderSonId, commodityId, colorNormsId, buyCount, currentPrice (as bought), returnGoodsStatus ("-1" none, "0".."4"); amounts = price x count
 * logistics: logisticsId, orderSonId, context, ftime
 * returns: returnId, orderSonColorNormsId, returnReason, refundDescription, imgUrlA, imgUrlB, imgUrlC, returnAmount, returnCount, createTime
 * feedbacks: feedbackId, userBaseId, description, contactWay, createTime
 * </pre>
 */
public class Store {
    private final String baseUrl;
    /** Rows in one page of a list. */
    public static final int PAGE = 10;
    /** The format of every time in the store. */
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        File seed = new File(System.getProperty("basedir", "."), "stubs/server/seed.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : json.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                add(table.getKey(), (JsonObject) absolute(row));
            }
        }
    }

    /** Seed strings that start with "/" are paths on this server: they become absolute URLs. */
    private JsonElement absolute(JsonElement value) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                field.setValue(absolute(field.getValue()));
            }
        } else if (value.isJsonArray()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                value.getAsJsonArray().set(i, absolute(value.getAsJsonArray().get(i)));
            }
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/")) {
            return new JsonPrimitive(url(value.getAsString()));
        }
        return value;
    }

    /** An absolute URL on this server: a path is prefixed, another host's URL keeps only its path. */
    public String url(String pathOrUrl) {
        return baseUrl + pathOrUrl.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
    }

    /**
     * The live rows of a table (an empty one is made on first use). Routes change them while the
     * tests read them, so a reader walks a copy.
     */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new CopyOnWriteArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public synchronized JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** Rows whose field has the given text value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            JsonElement element = row.get(field);
            if (element != null && !element.isJsonNull() && element.getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field has the given text value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A fresh id; seed ids stay below 1000. */
    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Opens a session for a row of "users" and answers its token. */
    public synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A field of a row as text, "" when absent or null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The current time as {@link #TIME} text, for a new row's createTime. */
    public static String now() {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
    }

    /** The rows newest first: highest orderNumber first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Long.compare(Long.parseLong(text(b, "orderNumber")), Long.parseLong(text(a, "orderNumber"))));
        return sorted;
    }

    /**
     * The page of rows (in the order shown) that follows the row whose field is last, the app's
     * cursor: the first page for "", none when no row has it.
     */
    public static List<JsonObject> page(List<JsonObject> rows, String field, String last) {
        int start = last.isEmpty() ? 0 : rows.size();
        for (int i = 0; i < rows.size() && !last.isEmpty(); i++) {
            if (text(rows.get(i), field).equals(last)) {
                start = i + 1;
                break;
            }
        }
        return new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + PAGE)));
    }

    /** Page pageNo (from 0) of rows in the order shown. */
    public static List<JsonObject> page(List<JsonObject> rows, int pageNo) {
        int start = Math.min(rows.size(), pageNo * PAGE);
        return new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + PAGE)));
    }

    /** Whether the fan follows the user. */
    public boolean follows(String fanId, String userBaseId) {
        for (JsonObject follow : where("follows", "userBaseId", fanId)) {
            if (text(follow, "followUserId").equals(userBaseId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A user as an author, liker or commenter is shown: userBaseId, headImg, nickName (also as
     * nikeName, the comment and message entities' spelling), personalSignature, and isFans "1"
     * when the viewer (null when logged out) follows them.
     */
    public JsonObject userSummary(String userBaseId, JsonObject viewer) {
        JsonObject user = find("users", "userBaseId", userBaseId);
        JsonObject summary = new JsonObject();
        summary.addProperty("userBaseId", userBaseId);
        for (String field : new String[]{"headImg", "nickName", "personalSignature"}) {
            summary.addProperty(field, user == null ? "" : text(user, field));
        }
        summary.addProperty("nikeName", text(summary, "nickName"));
        summary.addProperty("isFans", viewer != null && follows(text(viewer, "userBaseId"), userBaseId) ? "1" : "0");
        return summary;
    }

    /**
     * An article as every list and the details screen read it (the app's entities take the fields
     * they name): the row's own fields, its topic, tags, author, content nodes, counts and the
     * viewer's flags (isThumbsUp, isCollection, isFans), and its newest comments
     * (commentArticleVoList, three at most).
     */
    public JsonObject article(JsonObject row, JsonObject viewer) {
        String articleId = text(row, "articleId");
        String viewerId = viewer == null ? "" : text(viewer, "userBaseId");
        JsonObject article = row.deepCopy();
        article.remove("tagIds");
        JsonObject topic = find("topics", "topicId", text(row, "topicId"));
        JsonObject topicVo = new JsonObject();
        topicVo.addProperty("topicId", text(row, "topicId"));
        topicVo.addProperty("topicName", topic == null ? "" : text(topic, "topicName"));
        article.add("topicVo", topicVo);
        article.addProperty("topicName", text(topicVo, "topicName"));
        JsonArray tagList = new JsonArray();
        JsonElement tagIds = row.get("tagIds");
        if (tagIds != null && tagIds.isJsonArray()) {
            for (JsonElement tagId : tagIds.getAsJsonArray()) {
                JsonObject tag = find("tags", "tagId", tagId.getAsString());
                if (tag != null) {
                    tagList.add(tag.deepCopy());
                }
            }
        }
        article.add("tagList", tagList);
        JsonObject author = userSummary(text(row, "authorUserId"), viewer);
        article.add("snowAppUser", author);
        article.addProperty("isFans", text(author, "isFans"));
        JsonArray nodes = new JsonArray();
        for (JsonObject node : where("contentNodes", "articleId", articleId)) {
            nodes.add(node.deepCopy());
        }
        article.add("contentNodes", nodes);
        List<JsonObject> likes = where("thumbsUp", "articleId", articleId);
        article.addProperty("thumbsUpCount", String.valueOf(likes.size()));
        article.addProperty("isThumbsUp", hasUser(likes, viewerId) ? "1" : "0");
        article.addProperty("isCollection", hasUser(where("collections", "articleId", articleId), viewerId) ? "1" : "0");
        List<JsonObject> comments = newestFirst(where("comments", "articleId", articleId));
        article.addProperty("commentCount", String.valueOf(comments.size()));
        JsonArray newest = new JsonArray();
        for (JsonObject comment : comments.subList(0, Math.min(3, comments.size()))) {
            newest.add(comment(comment, viewer));
        }
        article.add("commentArticleVoList", newest);
        return article;
    }

    /** A comment with its sender and the user it replies to (receiveUser; none for a comment on the article). */
    public JsonObject comment(JsonObject row, JsonObject viewer) {
        JsonObject comment = row.deepCopy();
        comment.add("sendUser", userSummary(text(row, "sendUserId"), viewer));
        String receiver = text(row, "receiveUserId");
        if (!receiver.isEmpty()) {
            comment.add("receiveUser", userSummary(receiver, viewer));
        }
        return comment;
    }

    private static boolean hasUser(List<JsonObject> rows, String userBaseId) {
        for (JsonObject row : rows) {
            if (!userBaseId.isEmpty() && text(row, "userBaseId").equals(userBaseId)) {
                return true;
            }
        }
        return false;
    }
}
