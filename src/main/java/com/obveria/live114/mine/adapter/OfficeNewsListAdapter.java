/*
 * Shows office news items as RecyclerView rows through the app's BaseAdapter. It calls createView
 * to inflate a row, createViewHolder to wrap it, and showData to fill it from one
 * OfficeNewsEntity. Each row shows a cover image, title, summary and creation time. The cover uses
 * the ad-image loading options rather than the avatar options used by the other news lists.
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
import com.obveria.live114.mine.entity.OfficeNewsEntity;

/**
 * @describe 办公消息列表adapter
 */

public class OfficeNewsListAdapter extends BaseAdapter<OfficeNewsEntity> {

    private Context mContext;


    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        // Read from the parent on each inflate, so the adapter takes no context at construction.
        mContext = viewGroup.getContext();
        // attachToRoot false keeps the layout's own params and leaves adding the row to the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_office_news, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, OfficeNewsEntity officeNewsEntity) {

        // The cast holds because createViewHolder returns only this ViewHolder type.
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A null entity sets nothing, so a recycled row would keep the previous item's cover and
        // text.
        if (officeNewsEntity != null) {

            ImageLoader.getInstance().displayImage(officeNewsEntity.getCoverImg(), mViewHolder.mOfficeNewsImg, ImageOptions.getAdImgOptions());
            mViewHolder.mOfficeNewsNameTv.setText(officeNewsEntity.getTitle());

            mViewHolder.mOfficeNewsSummarizeTv.setText(officeNewsEntity.getSummarize());
            mViewHolder.mOfficeNewsTimeTv.setText(officeNewsEntity.getCreateTime());
        }

    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields from the row view.
     */
    class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.mine_office_news_img)
        ImageView mOfficeNewsImg;
        @BindView(R.id.mine_office_news_name_tv)
        TextView mOfficeNewsNameTv;
        @BindView(R.id.mine_office_news_summarize_tv)
        TextView mOfficeNewsSummarizeTv;
        @BindView(R.id.mine_office_news_time_tv)
        TextView mOfficeNewsTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
