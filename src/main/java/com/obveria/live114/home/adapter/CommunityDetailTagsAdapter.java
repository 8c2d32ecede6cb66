/*
 * Adds nothing to NewsTagListAdapter: its constructor passes the context and tag list straight to
 * it, so both grids render alike.
 */
package com.obveria.live114.home.adapter;

import android.content.Context;

import com.obveria.live114.mine.entity.TopicTagEntity;

import java.util.List;

/**
 * 文章详情的标签宫格，每格一个标签名，与资讯标签页的标签宫格相同
 */
public class CommunityDetailTagsAdapter extends NewsTagListAdapter {

    public CommunityDetailTagsAdapter(Context context, List<TopicTagEntity> tagList) {
        super(context, tagList);
    }
}
