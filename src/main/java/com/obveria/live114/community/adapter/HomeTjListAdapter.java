/*
 * Fills the home page's recommended-content list from a list of NewsTagListEntity. Each bound row
 * shows the title, description, list image, author avatar and nickname, "发布于 " plus the topic
 * name, time and comment count. The list image is hidden when the article type is "1". Tapping the
 * row opens CommunityDetailsActivity with the article id, the "jctj" string and the topic name.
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

/**
 * @描述： 首页模块-首页-推荐内容-适配器
 *
 */

public class HomeTjListAdapter extends RecyclerView.Adapter<HomeTjListAdapter.ViewHolder>{

    /**
     * The caller's list is used as given, so later changes appear after notifyDataSetChanged.
     */
    private List<NewsTagListEntity> articleList;
    private Context context;
    /**
     * Scratch field for the row being bound; its value is meaningful only during onBindViewHolder.
     */
    private NewsTagListEntity newsTagListEntity;

    public HomeTjListAdapter(Context context, List<NewsTagListEntity> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_topict_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips all binding, so the holder keeps whatever a previous row put in its
        // views.
        newsTagListEntity = articleList.get(position);
        if (newsTagListEntity != null) {
            //文章类型为1时隐藏列表图
            if ("1".equals(newsTagListEntity.getArticleType())) {
                holder.mTopicListImg.setVisibility(View.GONE);
            } else {
                // Visibility is set on both branches because recycled holders may carry the hidden
                // state from another row.
                holder.mTopicListImg.setVisibility(View.VISIBLE);
            }
            holder.mTopicListTitleTv.setText(newsTagListEntity.getTitle());
            holder.mItemTopicListDecTv.setText(newsTagListEntity.getDescription());
            //文章列表图
            ImageLoader.getInstance().displayImage(newsTagListEntity.getListImage(), holder.mTopicListImg, ImageOptions.getDefaultOptions());
            //用户头像
            ImageLoader.getInstance().displayImage(newsTagListEntity.getSnowAppUser().getHeadImg(), holder.mTopicListUserImg, ImageOptions.getAvatarOptions());
            //用户昵称
            holder.mTopicListUserNameTv.setText(newsTagListEntity.getSnowAppUser().getNickName());
            holder.mTopicListFbyTv.setText("发布于 " + newsTagListEntity.getTopicName()); //圈名
            holder.mTopicListTimeTv.setText(newsTagListEntity.getCreateTime());
            holder.mTopicListCommentCountTv.setText(newsTagListEntity.getCommentCount()); //评论

            //点击整项
            holder.mItemHomeTjLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the entry at the bind-time position when the tap happens.
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,articleList.get(position).getArticleId(),"jctj",articleList.get(position).getTopicName());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return articleList != null ? articleList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_topic_list_tag_img)
        ImageView mTopicListTagImg; //话题标签
        @BindView(R.id.item_topic_list_title_tv)
        TextView mTopicListTitleTv; //标题
        @BindView(R.id.item_topic_list_dec_tv)
        TextView mItemTopicListDecTv; //描述
        @BindView(R.id.item_topic_list_img)
        ImageView mTopicListImg; //文章列表图
        @BindView(R.id.item_topic_list_user_img)
        ImageView mTopicListUserImg; //用户头像
        @BindView(R.id.item_topic_list_user_name_tv)
        TextView mTopicListUserNameTv; //用户名称
        @BindView(R.id.item_topic_list_fby_tv)
        TextView mTopicListFbyTv; //发布于 圈名称
        @BindView(R.id.item_topic_list_time_tv)
        TextView mTopicListTimeTv; //时间
        @BindView(R.id.item_topic_list_comment_count_tv)
        TextView mTopicListCommentCountTv; //评论数
        @BindView(R.id.item_home_tj_layout)
        LinearLayout mItemHomeTjLayout; //布局

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
