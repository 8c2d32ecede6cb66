/*
 * Shows the list of users who gave a like as RecyclerView rows through the app's BaseAdapter. It
 * calls createView to inflate a row, createViewHolder to wrap it, and showData to fill it from one
 * NewsThumbsEntity. Each row shows the user's avatar, nickname and the entity's creation time.
 */
package com.obveria.live114.mine.adapter;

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
import com.obveria.live114.mine.entity.NewsThumbsEntity;

/**
 * @describe 点赞列表adapter
 */

public class NewsThumbsListAdapter extends BaseAdapter<NewsThumbsEntity> {

    private Context mContext;

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        // Taken from the parent on each inflate, so no context is needed at construction.
        mContext = viewGroup.getContext();
        // attachToRoot false keeps the layout's own params and leaves adding the row to the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_thumbs, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, NewsThumbsEntity newsThumbsEntity) {

        // Safe cast because createViewHolder only ever returns this ViewHolder.
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // With a null entity nothing is set, so a recycled row keeps whatever it showed before.
        if (newsThumbsEntity != null) {

            ImageLoader.getInstance().displayImage(newsThumbsEntity.getHeadImg(), mViewHolder.mThumbsImg, ImageOptions.getAvatarOptions());
            mViewHolder.mThumbsNameTv.setText(newsThumbsEntity.getNickName());

            mViewHolder.mThumbsTimeTv.setText(newsThumbsEntity.getCreateTime());
        }

    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the row view.
     */
    class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.mine_news_thumbs_img)
        ImageView mThumbsImg;
        @BindView(R.id.mine_news_thumbs_name_tv)
        TextView mThumbsNameTv;
        @BindView(R.id.mine_news_thumbs_time_tv)
        TextView mThumbsTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
