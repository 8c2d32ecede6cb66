/*
 * Shows a list of NewsTagListEntity articles in a RecyclerView, with one inflated
 * item_news_topict_list row per entry. onCreateViewHolder inflates a row and wraps it in
 * ViewHolder, whose constructor fills its fields through ButterKnife. onBindViewHolder then copies
 * the title, description, images, author, time and comment count into those views and wires the
 * row click to open CommunityDetailsActivity. The list is held by reference and read on every
 * bind, count and click, so changes to it must be reported to the adapter.
 */
package com.obveria.live114.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.entity.NewsTagListEntity;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {
    private Context context;
    private List<NewsTagListEntity> articleList;
    /**
     * Scratch reference to the entry currently being bound. It is overwritten on each bind, so it
     * only describes the last bound row.
     */
    private NewsTagListEntity newsTagListEntity;


    public TopicListAdapter(Context context, List<NewsTagListEntity> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_topict_list, parent, false));
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips all view updates, so a recycled holder keeps whatever an earlier
        // position put into it.
        newsTagListEntity = articleList.get(position);
        if (newsTagListEntity != null) {
            // Article type "1" hides the list image and any other value shows it. The image below
            // is requested either way.
            if ("1".equals(newsTagListEntity.getArticleType())){
                holder.mTopicListImg.setVisibility(View.GONE);
            } else {
                holder.mTopicListImg.setVisibility(View.VISIBLE);
            }
            holder.mTopicListTitleTv.setText(newsTagListEntity.getTitle());
            holder.mTopicListDecTv.setText(newsTagListEntity.getDescription());
            ImageLoader.getInstance().displayImage(newsTagListEntity.getListImage(), holder.mTopicListImg, ImageOptions.getDefaultOptions());
            // The author comes from getSnowAppUser(), which is dereferenced here and below without
            // a null check, so every bound entry must have one.
            ImageLoader.getInstance().displayImage(newsTagListEntity.getSnowAppUser().getHeadImg(),holder.mTopicListUserImg, ImageOptions.getAvatarOptions());

            holder.mTopicListUserNameTv.setText(newsTagListEntity.getSnowAppUser().getNickName());
//            文章来源
            holder.mTopicListFbyTv.setVisibility(View.GONE);


            holder.mTopicListTimeTv.setText(newsTagListEntity.getCreateTime());
            holder.mTopicListCommentCountTv.setText(newsTagListEntity.getCommentCount());

            // Each bind replaces the previous listener. The listener reads articleList at click
            // time using the position captured now, rather than the shared entity field, which may
            // point at another row by then.
            holder.mItemHomeTjLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,articleList.get(position).getArticleId(),"1");
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return articleList != null ? articleList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_topic_list_tag_img)
        ImageView mTopicListTagImg;
        @BindView(R.id.item_topic_list_title_tv)
        TextView mTopicListTitleTv;
        @BindView(R.id.item_topic_list_dec_tv)
        TextView mTopicListDecTv;
        @BindView(R.id.item_topic_list_img)
        ImageView mTopicListImg;
        @BindView(R.id.item_topic_list_user_img)
        ImageView mTopicListUserImg;
        @BindView(R.id.item_topic_list_user_name_tv)
        TextView mTopicListUserNameTv;
        @BindView(R.id.item_topic_list_fby_tv)
        TextView mTopicListFbyTv;
        @BindView(R.id.item_topic_list_time_tv)
        TextView mTopicListTimeTv;
        @BindView(R.id.item_topic_list_comment_count_tv)
        TextView mTopicListCommentCountTv;
        @BindView(R.id.item_home_tj_layout)
        LinearLayout mItemHomeTjLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
