/*
 * Shows topic tags as a list of single-line text rows, one per TopicTagEntity. getView inflates a
 * row only when none is recycled, caches its TextView in a holder stored as the view's tag, and
 * then writes that entry's tag name. The list passed to the constructor is kept as is and read on
 * every call.
 */
package com.obveria.live114.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.mine.entity.TopicTagEntity;

import java.util.List;

public class NewsTagListAdapter extends BaseAdapter {

    private Context context;
    private List<TopicTagEntity> tagVoList;

    public NewsTagListAdapter(Context context, List<TopicTagEntity> tagListEntities) {
        this.tagVoList = tagListEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tagVoList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagVoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // Recycled rows skip inflation and lookup; their tag must hold the ViewHolder set in this
        // branch, or the cast below fails.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_news_tag, null);
            mViewHolder.mItemNewsTagTv = (TextView) convertView.findViewById(R.id.item_news_tag_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        TopicTagEntity topicTagEntity = tagVoList.get(position);
        mViewHolder.mItemNewsTagTv.setText(topicTagEntity.getTagName());

        return convertView;
    }

    class ViewHolder {
        TextView mItemNewsTagTv;
    }
}
