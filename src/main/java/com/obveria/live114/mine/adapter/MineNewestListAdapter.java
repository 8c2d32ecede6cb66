/*
 * Binds newest-message entries to RecyclerView rows. Each row shows the sender's avatar and
 * nickname from getSendUser, the comment text, and a phrase chosen from getSendType. createView
 * inflates the row and captures the context. createViewHolder wraps the row in a ViewHolder bound
 * by ButterKnife, and showData fills it.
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
import com.obveria.live114.mine.entity.MineNewestEntity;

public class MineNewestListAdapter extends BaseAdapter<MineNewestEntity> {
    private Context mContext;

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        // Passing the parent with attachToRoot false keeps the layout's params without adding the
        // view, as RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_newest, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, MineNewestEntity mineNewestEntity) {
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A null entity leaves the row untouched, so a recycled holder keeps the previous row's
        // content; a non-null entity needs a non-null getSendUser.
        if (mineNewestEntity != null) {
            ImageLoader.getInstance().displayImage(mineNewestEntity.getSendUser().getHeadImg(), mViewHolder.mNewestImg, ImageOptions.getAvatarOptions());
            mViewHolder.mNewestNameTv.setText(mineNewestEntity.getSendUser().getNikeName());
            mViewHolder.mNewestContentTv.setText(mineNewestEntity.getComment());
            // sendType "0" shows "left you a message" and "1" shows "replied to you". Null or any
            // other value falls through to "mentioned you"; for example, "2" shows the mention
            // text.
            if ("0".equals(mineNewestEntity.getSendType())) {
                mViewHolder.mNewestSendTypeTv.setText("给你留言了");
            }else if("1".equals(mineNewestEntity.getSendType())){
                mViewHolder.mNewestSendTypeTv.setText("回复了你");
            }else{
                mViewHolder.mNewestSendTypeTv.setText("@了你");
            }
        }
    }

    /**
     * Fields are package-private so MineNewestListAdapter$ViewHolder_ViewBinding can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        //头像
        @BindView(R.id.mine_newest_img)
        ImageView mNewestImg;
        //昵称
        @BindView(R.id.mine_newest_name_tv)
        TextView mNewestNameTv;
        //用户行为
        @BindView(R.id.mine_newest_send_type_tv)
        TextView mNewestSendTypeTv;
        //内容
        @BindView(R.id.mine_newest_content_tv)
        TextView mNewestContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
