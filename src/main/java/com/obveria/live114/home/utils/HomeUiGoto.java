/*
 * Static helpers that open home, shopping, tag and publishing screens. Each one builds an explicit
 * Intent for a single target activity, attaches its arguments as string extras under fixed keys,
 * and starts it from the given context. No state is kept between calls, and no argument is checked
 * or returned, so a target screen reads null for any argument passed as null.
 */
package com.obveria.live114.home.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obveria.live114.home.activity.HomeBannerActivity;
import com.obveria.live114.home.activity.NewsTagActivity;
import com.obveria.live114.home.activity.TagsActivity;
import com.obveria.live114.mine.activity.ReleaseActivity;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.shopping.activity.ShopClassificationActivity;
import com.obveria.live114.shopping.activity.ShopCommodityDetailActivity;
import com.obveria.live114.shopping.activity.ShopCommodityListActivity;

import java.io.Serializable;
import java.util.List;

public class HomeUiGoto {
    /**
     * The extras go into a Bundle that is attached with putExtras, which works the same as putting
     * each key on the Intent directly. The key strings are the contract with the opened screen, so
     * a key renamed on either side reads back as null.
     */
    public static void gotoBannerActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, HomeBannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * All three values are optional filters for the commodity list. A caller filtering only by
     * brand can pass null for lxStr and classifyId, and those two then arrive as absent strings.
     */
    public static void gotoCommodityActivity(Context context, String brandID, String lxStr, String classifyId) {
        Intent intent = new Intent(context, ShopCommodityListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("brandID", brandID);
        bundle.putString("lxStr", lxStr);
        bundle.putString("classifyId", classifyId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoCommodityDetailActivity(Context context, String commodityId) {
        Intent intent = new Intent(context, ShopCommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", commodityId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoShopClassification(Context context) {
        Intent intent = new Intent(context, ShopClassificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Unlike the other helpers, this one writes extras straight onto the Intent and adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called from a context
     * that is not an Activity. The tag list is cast to Serializable, so the list object itself
     * must be serializable at run time (an ArrayList is) or the cast throws ClassCastException.
     * Its elements must also be serializable for the Intent to be written out.
     */
    public static void gotoNewsTagList(Context context, String topicId, String topicName, String topicBannerImg, List<TopicTagEntity> tagVoList, String resourceType, String resourceUrl) {
        Intent intent = new Intent(context, NewsTagActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        intent.putExtra("topicBannerImg", topicBannerImg);
        intent.putExtra("resourceType", resourceType);
        intent.putExtra("resourceUrl", resourceUrl);
        intent.putExtra("tagVoList",(Serializable) tagVoList);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoTagsList(Context context, String tagId, String tagName) {
        Intent intent = new Intent(context, TagsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        bundle.putString("tagName", tagName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * This opens the release screen. gotoTagsFbActivity below sends the same three extras plus
     * tagsId, while this one leaves tagsId absent.
     */
    public static void gotoFbActivity(Context context, String type, String topicId, String topicName) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoTagsFbActivity(Context context, String type, String topicId, String topicName,String tagsId) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        bundle.putString("tagsId", tagsId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
