/*
 * Binds news articles to the rows of a RecyclerView through the project's generic BaseAdapter.
 * createView inflates the row from the parent's context, createViewHolder wraps it in the inner
 * ViewHolder whose fields ButterKnife fills, and showData copies one entity's title, description,
 * images, author, time and comment count into those fields. The list image is hidden for article
 * type "1" and shown for any other type, and the location line is hidden on every row.
 */
package com.obveria.live114.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.entity.NewsTagListEntity;

public class NewsTopicListAdapter extends BaseAdapter<NewsTagListEntity> {

    /**
     * Taken from the parent each time createView runs.
     */
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, NewsTagListEntity newsTagListEntity) {
        // The cast assumes the holder was made by createViewHolder below; a holder of any other
        // class would throw ClassCastException.
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A null entity writes nothing, so the row keeps whatever it showed before.
        if (newsTagListEntity != null) {
            // Calling equals on the literal keeps a null type safe: null, or any value but "1"
            // such as "2", makes the image VISIBLE.
            if ("1".equals(newsTagListEntity.getArticleType())) {
                mViewHolder.mTopicListImg.setVisibility(View.GONE);
            } else {
                mViewHolder.mTopicListImg.setVisibility(View.VISIBLE);
            }
            mViewHolder.mTopicListTitleTv.setText(newsTagListEntity.getTitle());
            mViewHolder.mTopicListDecTV.setText(newsTagListEntity.getDescription());

            // Both pictures go through the shared ImageLoader, which loads them asynchronously,
            // with the default option set for the article picture and the avatar set for the
            // author.
            ImageLoader.getInstance().displayImage(newsTagListEntity.getListImage(), mViewHolder.mTopicListImg, ImageOptions.getDefaultOptions());
            ImageLoader.getInstance().displayImage(newsTagListEntity.getSnowAppUser().getHeadImg(), mViewHolder.mTopicListUserImg, ImageOptions.getAvatarOptions());

            mViewHolder.mTopicListUserNameTv.setText(newsTagListEntity.getSnowAppUser().getNickName());

            // The location line is hidden for every row in this list.
            mViewHolder.mTopicListFbyTv.setVisibility(View.GONE);
            mViewHolder.mTopicListTimeTv.setText(newsTagListEntity.getCreateTime());
            mViewHolder.mTopicListCommentCountTv.setText(newsTagListEntity.getCommentCount());

        }
    }

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_topict_list, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The fields here must match the ids the _ViewBinding class looks up; a field added here needs
     * a view with that id in item_news_topict_list.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_topic_list_tag_img)
        ImageView mTopicListTagImg;
        @BindView(R.id.item_topic_list_title_tv)
        TextView mTopicListTitleTv;
        @BindView(R.id.item_topic_list_dec_tv)
        TextView mTopicListDecTV;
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

        public ViewHolder(View view) {
            super(view);
            // Looks up every annotated field by id once, when the holder is created, so showData
            // can use them directly on each bind.
            ButterKnife.bind(this, view);
        }
    }


}
