/*
 * Wraps the community article endpoints as static calls that return nothing, so every response
 * reaches the caller only through its CallBack. Each method puts the caller's CallBack and the
 * matching result class into an AsyncCallBack. It then turns a relative path into a request
 * address with the inherited getAbsoluteUrl and passes the DTO and the wrapper to the inherited
 * post. Most methods fix their own path, either as a literal or as one of the string constants at
 * the end of the class. getNewestData, setThumbs_Up, setFollow and setCollectDatas instead take
 * the path from the caller, so each can serve several paths that share its request and result
 * types.
 */
package com.obveria.live114.api.client;

import android.content.Context;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.community.dto.CommunityArticleCommentDTO;
import com.obveria.live114.community.dto.CommunityAttentionDTO;
import com.obveria.live114.community.dto.CommunityDzListDTO;
import com.obveria.live114.community.dto.CommunityHotDTO;
import com.obveria.live114.community.dto.CommunityIsFollowDTO;
import com.obveria.live114.community.dto.CommunityMySCDTO;
import com.obveria.live114.community.dto.DeleteArticleDTO;
import com.obveria.live114.community.dto.GetCommunityDetailsDTO;
import com.obveria.live114.community.dto.IceCityCircleDTO;
import com.obveria.live114.community.entity.CommunityArticleListResult;
import com.obveria.live114.community.entity.CommunityArticleResult;
import com.obveria.live114.community.entity.CommunityDzListResult;
import com.obveria.live114.community.entity.IceCityArticleListResult;
import com.obveria.live114.community.entity.TopicListResult;
import com.obveria.live114.home.dto.TopicDTO;

/**
 * Every member is static and the class declares no instance fields, so callers use it without
 * creating an object.
 */
public class CommunityApiClient extends BaseApiClient {
    //更多数据
    public static void getNewestData(Context context,String url, CommunityMySCDTO dto, CallBack<IceCityArticleListResult> callBack) {
        // The class token and the CallBack's type argument are the same type here; both go into
        // one AsyncCallBack, so changing one without the other would leave them out of step.
        AsyncCallBack<IceCityArticleListResult> asyncCallBack = new AsyncCallBack<IceCityArticleListResult>(context, callBack, IceCityArticleListResult.class);
        // The caller's url goes through getAbsoluteUrl just like the fixed paths, so it is
        // expected in the same relative form as the constants below, for example NEWEST_URL.
        post(context, getAbsoluteUrl(url), dto, asyncCallBack);
    }
    //冰城圈数据
    public static void getIceCityData(Context context,  IceCityCircleDTO dto, CallBack<IceCityArticleListResult> callBack) {
        AsyncCallBack<IceCityArticleListResult> asyncCallBack = new AsyncCallBack<IceCityArticleListResult>(context, callBack, IceCityArticleListResult.class);
        // The request is an IceCityCircleDTO, but the response uses the same
        // IceCityArticleListResult as getNewestData and getArticleDatas, so a change to that class
        // affects all three.
        post(context, getAbsoluteUrl(ICE_CITY_URL), dto, asyncCallBack);
    }
    //主题数据
    public static void getTopicData(Context context, TopicDTO dto, CallBack<TopicListResult> callBack) {
        AsyncCallBack<TopicListResult> asyncCallBack = new AsyncCallBack<TopicListResult>(context, callBack, TopicListResult.class);
        // TopicListResult here comes from community.entity; ReleaseApiClient uses a class of the
        // same name from mine.entity, and the two are different types.
        post(context, getAbsoluteUrl(MY_TOPIC_URL), dto, asyncCallBack);
    }
    //文章详情
    public static void getArticleDetails(Context context, GetCommunityDetailsDTO dto, CallBack<CommunityArticleResult> callBack) {
        AsyncCallBack<CommunityArticleResult> asyncCallBack = new AsyncCallBack<CommunityArticleResult>(context, callBack, CommunityArticleResult.class);
        // GetCommunityDetailsDTO is also the request type of setCollectDatas, so one request
        // object fits both calls.
        post(context, getAbsoluteUrl(ARTICLEDETAILS_URL), dto, asyncCallBack);
    }
    //获取文章点赞列表
    public static void getArticleDzList(Context context, CommunityDzListDTO dto, CallBack<CommunityDzListResult> callBack) {
        AsyncCallBack<CommunityDzListResult> asyncCallBack = new AsyncCallBack<CommunityDzListResult>(context, callBack, CommunityDzListResult.class);
        // The thumbs-up user list path is written as a literal here rather than held in one of the
        // constants below.
        post(context, getAbsoluteUrl("article/getThumbUpUserList.do"), dto, asyncCallBack);
    }
    //关注
    public static void getAttentionData(Context context,  CommunityAttentionDTO dto, CallBack<CommunityArticleListResult> callBack) {
        AsyncCallBack<CommunityArticleListResult> asyncCallBack = new AsyncCallBack<CommunityArticleListResult>(context, callBack, CommunityArticleListResult.class);
        // getAttentionData and getHotData deliver CommunityArticleListResult, unlike the
        // IceCityArticleListResult used by the other list calls in this class.
        post(context, getAbsoluteUrl(ATTENTION_URL), dto, asyncCallBack);
    }
    //推荐
    public static void getHotData(Context context,  CommunityHotDTO dto, CallBack<CommunityArticleListResult> callBack) {
        AsyncCallBack<CommunityArticleListResult> asyncCallBack = new AsyncCallBack<CommunityArticleListResult>(context, callBack, CommunityArticleListResult.class);
        // HOT_URL holds the same path that HomeApiClient writes as a literal in getHomeDatas and
        // getHomeActicleList, so moving this endpoint means editing both classes.
        post(context, getAbsoluteUrl(HOT_URL), dto, asyncCallBack);
    }
    //文章的评论
    public static void setArticleComment(Context context,CommunityArticleCommentDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // Only the base Result type comes back, so the caller receives no comment model from this
        // call.
        post(context, getAbsoluteUrl(ARTICLE_COMMENT), dto, asyncCallBack);
    }
    //点赞
    public static void setThumbs_Up(Context context,String thumbsUpUrl,CommunityArticleCommentDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // The action depends only on the path the caller passes, for example THUMBS_UP or
        // THUMBS_UP_CANCEL; the request is always a CommunityArticleCommentDTO.
        post(context, getAbsoluteUrl(thumbsUpUrl), dto, asyncCallBack);
    }
    //关注标题
    public static void setFollow(Context context,String followUrl,CommunityIsFollowDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // As in setThumbs_Up, followUrl alone decides which endpoint is hit; FOLLOW_URL and
        // FOLLOW_URL_CANCEL sit under appUser rather than article.
        post(context, getAbsoluteUrl(followUrl), dto, asyncCallBack);
    }
    //收藏
    public static void setCollectDatas(Context context, String collectUrl, GetCommunityDetailsDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // collectUrl chooses the endpoint, for example COLLECT_URL or COLLECT_URL_CANCEL, and the
        // request is the same type that getArticleDetails sends.
        post(context, getAbsoluteUrl(collectUrl), dto, asyncCallBack);
    }
    //我的发布
    public static void getArticleDatas(Context context,  CommunityIsFollowDTO dto, CallBack<IceCityArticleListResult> callBack) {
        AsyncCallBack<IceCityArticleListResult> asyncCallBack = new AsyncCallBack<IceCityArticleListResult>(context, callBack, IceCityArticleListResult.class);
        // Sends CommunityIsFollowDTO, the type setFollow also takes, but always to the fixed
        // MY_ARTICLE_URL path.
        post(context, getAbsoluteUrl(MY_ARTICLE_URL), dto, asyncCallBack);
    }
    /**
     * Posts a DeleteArticleDTO to a literal path, and only the base Result type comes back through
     * the callback.
     */
    public static void getDeleteArticles(Context context,  DeleteArticleDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        post(context, getAbsoluteUrl("article/delMyArticle.do"), dto, asyncCallBack);
    }

    /**
     * Each short comment that follows a constant labels the constant above it; for example, the
     * label under MY_ARTICLE_URL matches the label over getArticleDatas.
     */
    public static final String MY_ARTICLE_URL = "article/getMyArticleList.do";
    //我的发布
    public static final String HOT_URL = "article/getRecommendArticle.do";
    //推荐
    public static final String ATTENTION_URL = "article/getMyFollowArticleList.do";
    //关注
    public static final String THUMBS_UP = "article/articleThumbsUp.do";
    //文章点赞
    public static final String THUMBS_UP_CANCEL = "article/cancelArticleThumbsUp.do";
    //取消文章点赞
    public static final String COLLECT_URL = "article/collectionArticle.do";
    //文章收藏
    public static final String COLLECT_URL_CANCEL = "article/cancelCollectionArticle.do";
    //取消文章收藏
    public static final String ARTICLE_COMMENT = "article/sendArticleComment.do";
    //文章的评论
    public static final String FOLLOW_URL = "appUser/goFollow.do";
    //关注
    public static final String FOLLOW_URL_CANCEL = "appUser/cancelFollow.do";
    //取消关注
    public static final String ARTICLEDETAILS_URL = "article/getArticleInfo.do";
    //文章详情
    public static final String ICE_CITY_URL = "article/getTopic0ArticleList.do";
    //冰城圈
    public static final String MY_FAVORITE_URL = "article/getCollectionArticleList.do";
    //我的收藏
    public static final String MY_TOPIC_URL = "article/getTopicArticleList.do";
    //主题文章
    public static final String NEWEST_URL = "article/getArticleList.do";
    /**
     * No method here posts to NEWEST_URL, VIDEO_ARTICLE_URL or MY_FAVORITE_URL by itself;
     * getNewestData is the list call in this class that takes its path from the caller.
     */
    public static final String VIDEO_ARTICLE_URL = "article/getVideoArticleList.do";
}
