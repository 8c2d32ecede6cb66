/*
 * Wraps home-screen endpoints as static calls. Each call puts the caller's CallBack and result
 * class into an AsyncCallBack and hands it to the inherited post. Mall content such as banners,
 * quality-life items and brands gets its address from getAbsoluteThreeUrl, while article, app-info
 * and update paths use getAbsoluteUrl. Methods without a DTO call the post overload that takes
 * none.
 */
package com.obveria.live114.api.client;

import android.content.Context;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.community.dto.CommunityNewestDTO;
import com.obveria.live114.community.entity.CommunityArticleListResult;
import com.obveria.live114.home.dto.BannerDTO;
import com.obveria.live114.home.dto.HomeNewsTagListDTO;
import com.obveria.live114.home.dto.NewsTagListDTO;
import com.obveria.live114.home.dto.TagsListDTO;
import com.obveria.live114.home.entity.HomeBannerResult;
import com.obveria.live114.home.entity.HomeGetBrandListResult;
import com.obveria.live114.home.entity.HomeGetQualityLifeResult;
import com.obveria.live114.home.entity.HomeShopListResult;
import com.obveria.live114.home.entity.NewsTagListResult;
import com.obveria.live114.mine.dto.AppUpdateDTO;
import com.obveria.live114.mine.entity.AppUpdateResult;

/**
 * All members are static and no fields are declared, so the class is used without an instance.
 */
public class HomeApiClient extends BaseApiClient {
    //轮播图数据
    public static void getBannerData(Context context, BannerDTO dto, CallBack<HomeBannerResult> callBack) {
        AsyncCallBack<HomeBannerResult> asyncCallBack = new AsyncCallBack<HomeBannerResult>(context, callBack, HomeBannerResult.class);
        post(context, getAbsoluteThreeUrl("appMallHomePage/getBannerList.do"), dto, asyncCallBack);
    }
  //首页数据
    public static void getHomeDatas(Context context, CommunityNewestDTO dto, CallBack<CommunityArticleListResult> callBack) {
        AsyncCallBack<CommunityArticleListResult> asyncCallBack = new AsyncCallBack<CommunityArticleListResult>(context, callBack, CommunityArticleListResult.class);
        // This literal is the same path as CommunityApiClient.HOT_URL; getHomeActicleList posts
        // there too, but with a different DTO and result type.
        post(context, getAbsoluteUrl("article/getRecommendArticle.do"), dto, asyncCallBack);
    }
  //商城图标
    public static void getShopList(Context context, CallBack<HomeShopListResult> callBack) {
        AsyncCallBack<HomeShopListResult> asyncCallBack = new AsyncCallBack<HomeShopListResult>(context, callBack, HomeShopListResult.class);
        // No DTO is taken, so every caller sends the same request; the path is under appInfo and
        // gets its address from getAbsoluteUrl, not from the mall helper.
        post(context, getAbsoluteUrl("appInfo/getMallInterface.do"), asyncCallBack);
    }
    //检测新版本
    public static void getAppUpdate(Context context, AppUpdateDTO dto, CallBack<AppUpdateResult> callBack) {
        AsyncCallBack<AppUpdateResult> asyncCallBack = new AsyncCallBack<AppUpdateResult>(context, callBack, AppUpdateResult.class);
        // The update check result is AppUpdateResult from the mine package, and whatever is done
        // with it happens in the caller's callback.
        post(context, getAbsoluteUrl("appInfo/getAppEditionManage.do"), dto, asyncCallBack);
    }

    //品质生活
    public static void getQualityLife(Context context, CallBack<HomeGetQualityLifeResult> callBack) {
        AsyncCallBack<HomeGetQualityLifeResult> asyncCallBack = new AsyncCallBack<HomeGetQualityLifeResult>(context, callBack, HomeGetQualityLifeResult.class);
        // The method takes no input beyond the context and callback, so the request never varies
        // between callers.
        post(context, getAbsoluteThreeUrl("appMallHomePage/getQualityLifeList.do"), asyncCallBack);
    }
    //品牌列表
    public static void getBrandList(Context context, CallBack<HomeGetBrandListResult> callBack) {
        AsyncCallBack<HomeGetBrandListResult> asyncCallBack = new AsyncCallBack<HomeGetBrandListResult>(context, callBack, HomeGetBrandListResult.class);
        post(context, getAbsoluteThreeUrl("appMallHomePage/getBrandList.do"), asyncCallBack);
    }
    //新闻播报标签列表
    public static void getNewsTagList(Context context, NewsTagListDTO dto, CallBack<NewsTagListResult> callBack) {
        AsyncCallBack<NewsTagListResult> asyncCallBack = new AsyncCallBack<NewsTagListResult>(context, callBack, NewsTagListResult.class);
        // getNewsTagList, getHomeActicleList and getTagsList all deliver NewsTagListResult from
        // three paths with three DTO types, so a change to that class affects all three responses.
        post(context, getAbsoluteUrl("article/getTopic1ArticleList.do"), dto, asyncCallBack);
    }
    //新闻播报列表
    public static void getHomeActicleList(Context context, HomeNewsTagListDTO dto, CallBack<NewsTagListResult> callBack) {
        AsyncCallBack<NewsTagListResult> asyncCallBack = new AsyncCallBack<NewsTagListResult>(context, callBack, NewsTagListResult.class);
        // Uses the recommend path like getHomeDatas but expects NewsTagListResult instead of
        // CommunityArticleListResult.
        post(context, getAbsoluteUrl("article/getRecommendArticle.do"), dto, asyncCallBack);
    }
    //标签列表
    public static void getTagsList(Context context, TagsListDTO dto, CallBack<NewsTagListResult> callBack) {
        AsyncCallBack<NewsTagListResult> asyncCallBack = new AsyncCallBack<NewsTagListResult>(context, callBack, NewsTagListResult.class);
        post(context, getAbsoluteUrl("article/getTopic1TagArticleList.do"), dto, asyncCallBack);
    }
}
