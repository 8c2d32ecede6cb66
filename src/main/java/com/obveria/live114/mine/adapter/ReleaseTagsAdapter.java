/*
 * Lists topic tags as clickable text rows and forwards each click to a listener set through
 * setOnMyTagsItemOnClick. The listener gets the tag, its position and its TextView. Rows are
 * recycled through a holder kept in the view tag.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.mine.entity.TopicTagEntity;

import java.util.List;

public class ReleaseTagsAdapter extends BaseAdapter {
    private List<TopicTagEntity> tagVoList;
    private Context context;
    private boolean isSelect = false;
    /**
     * Must be set before any tag is tapped, because the click handler calls it without a null
     * check.
     */
    private OnMyTagsItemOnClick onMyTagsItemOnClick;

    public ReleaseTagsAdapter(Context _context, List<TopicTagEntity> tagVoList) {
        this.tagVoList = tagVoList;
        this.context = _context;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Inflated with no parent; the holder goes into the tag so recycled rows skip the
            // lookup.
            convertView = View.inflate(context, R.layout.item_release_tags, null);
            mViewHolder.mItemReleaseTagsTv = convertView.findViewById(R.id.item_release_tags_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalMViewHolder = mViewHolder;
        final TopicTagEntity topicTagEntity = tagVoList.get(position);
        mViewHolder.mItemReleaseTagsTv.setText(topicTagEntity.getTagName());
        // The listener is replaced on every bind, so a recycled row reports the tag and position
        // it now shows, not the ones it was first built for.
        mViewHolder.mItemReleaseTagsTv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                onMyTagsItemOnClick.onItemClick(topicTagEntity, position, finalMViewHolder.mItemReleaseTagsTv);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mItemReleaseTagsTv;

    }

    public OnMyTagsItemOnClick getOnMyTagsItemOnClick() {
        return onMyTagsItemOnClick;
    }

    public void setOnMyTagsItemOnClick(OnMyTagsItemOnClick onMyTagsItemOnClick) {
        this.onMyTagsItemOnClick = onMyTagsItemOnClick;
    }

    /**
     * The TextView passed is the one inside the tapped row, given alongside the entity and its
     * position.
     */
    public interface OnMyTagsItemOnClick {
        void onItemClick(TopicTagEntity topicTagEntity, int position, TextView tagsTv);
    }
}
