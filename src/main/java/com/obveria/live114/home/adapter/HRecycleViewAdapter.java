/*
 * Shows topics in a horizontally scrolling list, each row with an icon, a name and a description.
 * Tapping a row starts TopicActivity with the topic's id in the "topicId" extra.
 * onCreateViewHolder inflates each row and looks up its four views once. onBindViewHolder fills
 * those views from the topic at the given position and sets the row's click listener.
 */
package com.obveria.live114.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.activity.TopicActivity;
import com.obveria.live114.mine.entity.TopicEntity;

import java.util.List;

public class HRecycleViewAdapter extends RecyclerView.Adapter<HRecycleViewAdapter.ViewHolder> {

    private LayoutInflater mInflater;
/**
 * Package-private and kept by reference; getItemCount and every bind read the caller's list
 * directly.
 */
List<TopicEntity> topicEntities;
    /**
     * Used both to start TopicActivity and as the Intent's source context.
     */
    private Context mContext;


    public HRecycleViewAdapter(Context context, List<TopicEntity> _topicEntities) {
        mInflater = LayoutInflater.from(context);
        topicEntities = _topicEntities;
        mContext = context;
    }


    @Override
    public int getItemCount() {
        return topicEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = mInflater.inflate(R.layout.home_hscroll_grid_item, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The ViewHolder constructor sets no fields, so these four lookups are the only place the
        // holder's views are assigned.
        viewHolder.mTopicSrollItemImg = (ImageView) view.findViewById(R.id.home_topic_sroll_item_img);
        viewHolder.mTopicScrollTv = (TextView) view.findViewById(R.id.home_topic_scroll_tv);
        viewHolder.mTopicScrollDecTv = (TextView) view.findViewById(R.id.home_topic_scroll_dec_tv);
        viewHolder.mTopicItemLayout = (LinearLayout) view.findViewById(R.id.home_topic_item_layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //滚动项的图片显示
        ImageLoader.getInstance().displayImage(topicEntities.get(position).getTopicIcon(), viewHolder.mTopicSrollItemImg, ImageOptions.getAdImgOptions());
        // Name and description are set on every bind, so a recycled row never keeps text from an
        // earlier topic.
        viewHolder.mTopicScrollTv.setText(topicEntities.get(position).getTopicName());
        viewHolder.mTopicScrollDecTv.setText(topicEntities.get(position).getTopicDes());
    //点击跳转到对应的话题
        viewHolder.mTopicItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the topic at the position captured during this bind, so the
                // id sent is that row's topicId at bind time.
                mContext.startActivity(new Intent(mContext, TopicActivity
                        .class)
                        .putExtra("topicId", topicEntities.get(position).getTopicId()));
            }
        });
    }


    /**
     * Holds an icon, two text views and the clickable layout; all are set from outside by
     * onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mTopicSrollItemImg;
        TextView mTopicScrollTv;
        TextView mTopicScrollDecTv;
        LinearLayout mTopicItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);


        }

    }
}
