/*
 * Shows a list of new friends as RecyclerView rows through the app's BaseAdapter. It calls
 * createView to inflate a row, createViewHolder to wrap it, and showData to fill it from one
 * MineFollowEntity. Each row shows the entity's avatar, nickname and creation time.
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
import com.obveria.live114.mine.entity.MineFollowEntity;

/**
 * @describe 新朋友列表adapter
 */

public class NewsNewFriendListAdapter extends BaseAdapter<MineFollowEntity> {

    private Context mContext;

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        // The context comes from the parent on each inflate, so the adapter needs none at
        // construction.
        mContext = viewGroup.getContext();
        // Passing the parent with attachToRoot false applies the layout's own params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_new_friend, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, MineFollowEntity mineFollowEntity) {

        // The cast holds because createViewHolder returns only this ViewHolder type.
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A null entity leaves the row untouched, so a recycled row keeps the previous item's
        // image and text.
        if (mineFollowEntity != null) {

            ImageLoader.getInstance().displayImage(mineFollowEntity.getHeadImg(), mViewHolder.mNewFiendImg, ImageOptions.getAvatarOptions());
            mViewHolder.mNewFiendNameTv.setText(mineFollowEntity.getNickName());

            mViewHolder.mNewFiendTimeTv.setText(mineFollowEntity.getCreateTime());
        }

    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the row view.
     */
    class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.mine_news_new_fiend_img)
        ImageView mNewFiendImg;
        @BindView(R.id.mine_news_new_fiend_name_tv)
        TextView mNewFiendNameTv;
        @BindView(R.id.mine_news_new_fiend_time_tv)
        TextView mNewFiendTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
