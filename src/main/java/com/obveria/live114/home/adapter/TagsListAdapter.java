/*
 * Binds news articles to the rows of a tag list inside a RecyclerView, through the project's
 * generic BaseAdapter. createView inflates item_tags_list against the parent, createViewHolder
 * wraps the row in a ButterKnife-bound ViewHolder, and showData writes one entity's title,
 * picture, author avatar and nickname, time and comment count. No description is shown here, and
 * the location line always shows a fixed label rather than a value from the entity.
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

public class TagsListAdapter extends BaseAdapter<NewsTagListEntity> {

    /**
     * Refreshed from the parent on every createView call.
     */
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, NewsTagListEntity newsTagListEntity) {
        // Only holders made by createViewHolder below survive this cast.
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // With a null entity the views are left as they were last set.
        if (newsTagListEntity != null) {
            // Only the exact string "1" hides the picture; a null type or "2" leaves it VISIBLE.
            if ("1".equals(newsTagListEntity.getArticleType())) {
                mViewHolder.mTagsListImg.setVisibility(View.GONE);
            } else {
                mViewHolder.mTagsListImg.setVisibility(View.VISIBLE);
            }
            mViewHolder.mTagsListTitleTv.setText(newsTagListEntity.getTitle());

            // The shared ImageLoader fetches both images asynchronously, using default options for
            // the article picture and avatar options for the author.
            ImageLoader.getInstance().displayImage(newsTagListEntity.getListImage(), mViewHolder.mTagsListImg, ImageOptions.getDefaultOptions());
            ImageLoader.getInstance().displayImage(newsTagListEntity.getSnowAppUser().getHeadImg(), mViewHolder.mTagsListUserImg, ImageOptions.getAvatarOptions());

            mViewHolder.mTagsListUserNameTv.setText(newsTagListEntity.getSnowAppUser().getNickName());

            // The same literal label is set on every row, whatever the entity holds.
            mViewHolder.mTagsListFbyTv.setText("发布于 哈尔滨");
            mViewHolder.mTagsListTimeTv.setText(newsTagListEntity.getCreateTime());
            mViewHolder.mTagsListCommentCountTv.setText(newsTagListEntity.getCommentCount());

        }
    }

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tags_list, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * Every field here needs a view with the same id in item_tags_list, because the binding class
     * requires each one.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tags_list_tag_img)
        ImageView mTagsListTagImg;
        @BindView(R.id.item_tags_list_title_tv)
        TextView mTagsListTitleTv;
        @BindView(R.id.item_tags_list_img)
        ImageView mTagsListImg;
        @BindView(R.id.item_tags_list_user_img)
        ImageView mTagsListUserImg;
        @BindView(R.id.item_tags_list_user_name_tv)
        TextView mTagsListUserNameTv;
        @BindView(R.id.item_tags_list_fby_tv)
        TextView mTagsListFbyTv;
        @BindView(R.id.item_tags_list_time_tv)
        TextView mTagsListTimeTv;
        @BindView(R.id.item_tags_list_comment_count_tv)
        TextView mTagsListCommentCountTv;

        public ViewHolder(View view) {
            super(view);
            // Binds all annotated fields once, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

}
