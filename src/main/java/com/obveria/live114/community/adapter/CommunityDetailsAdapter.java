/*
 * Lists the comments and replies under a community post. Each bound row shows the sender's avatar,
 * nickname and time, plus the comment text. The text is prefixed with "回复", the receiver's
 * nickname and a colon when the comment has a receiving user. After layout, any text longer than
 * three lines is cut to three lines and a "more" control is shown; tapping it shows the full text.
 * Taps on the row or on the avatar are passed to the registered OnItemClickListener with the
 * tapped view and its current position.
 */
package com.obveria.live114.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.entity.CommunityCommentListEntity;
import com.obveria.live114.community.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述： 圈子-查看详情-适配器（回复）
 */
public class CommunityDetailsAdapter extends RecyclerView.Adapter<CommunityDetailsAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument; getItemCount treats a null list as empty.
     */
    private List<CommunityCommentListEntity> detailsEntityList = new ArrayList<>();
    private Context context;
    private CommunityDetailsAdapter.OnItemClickListener mOnItemClickListener;
    private CommunityDetailsAdapter.OnItemLongClickListener mOnItemLongClickListener;
    /**
     * A single field shared by all rows; it is read only inside the pre-draw callback right after
     * being set, so it only ever holds the row measured last.
     */
    private int textLines;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(CommunityDetailsAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(CommunityDetailsAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }


    public CommunityDetailsAdapter(Context context, List<CommunityCommentListEntity> detailsEntityList) {
        this.context = context;
        this.detailsEntityList = detailsEntityList;
    }

    @Override
    public CommunityDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        return new CommunityDetailsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_details_comment, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final CommunityDetailsAdapter.ViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage(detailsEntityList.get(position).getSendUser().getHeadImg(), holder.ivCommunityCommentUserPic, ImageOptions.getAvatarOptions());
        holder.tvCommunityCommentTitle.setText(detailsEntityList.get(position).getSendUser().getNikeName());
        holder.tvCommunityCommentTime.setText(detailsEntityList.get(position).getCreateTime());//评论时间
        // Without a receiving user the plain comment is shown; otherwise a reply to A reading "ok"
        // shows as "回复A:ok".
        if (detailsEntityList.get(position).getReceiveUser() == null) {//用户评论内容
            holder.tvCommunityCommentDes.setText(detailsEntityList.get(position).getComment());
        } else {
            holder.tvCommunityCommentDes.setText("回复" + detailsEntityList.get(position).getReceiveUser().getNikeName() + ":" + detailsEntityList.get(position).getComment());
        }
        // A recycled holder may still be limited to 3 lines from a previous row, so the limit is
        // lifted first; otherwise getLineCount would report at most 3 and long text would never
        // show the more control.
        holder.tvCommunityCommentDes.setMaxLines(Integer.MAX_VALUE);
        //评论内容超出显示
        holder.tvCommunityCommentDes.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //获取评论内容的行数
                holder.tvCommunityCommentDes.getViewTreeObserver().removeOnPreDrawListener(this);
                textLines = holder.tvCommunityCommentDes.getLineCount();

                //如果大于3
                if (textLines > 3) {
                    holder.tvCommunityCommentDes.setMaxLines(3);
                    holder.tvCommunityMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCommunityMoreLayout.setVisibility(View.GONE);
                }
                // Returning false cancels this draw pass so the row is drawn again with its new
                // line limit and more-control visibility.
                return false;
            }
        });

        // Expanding is not stored anywhere, so rebinding the row collapses long text again.
        holder.tvCommunityMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvCommunityMoreLayout.setVisibility(View.GONE);
                holder.tvCommunityCommentDes.setMaxLines(Integer.MAX_VALUE);

            }
        });

        // Click listeners are attached only if a listener was set before the row was bound; the
        // receiver tells avatar and row taps apart by the view argument.
        if (mOnItemClickListener != null) {
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after items shift,
                    // unlike the position passed to onBindViewHolder.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.mLinearLayout, pos);
                }
            });


            //头像
            holder.ivCommunityCommentUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.ivCommunityCommentUserPic, pos);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return detailsEntityList != null ? detailsEntityList.size() : 0;
    }



    /**
     * Fields are filled by ButterKnife.bind when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_comment_user_pic)
        ImageView ivCommunityCommentUserPic;
        @BindView(R.id.tv_community_comment_title)
        TextView tvCommunityCommentTitle;
        @BindView(R.id.tv_community_comment_des)
        TextView tvCommunityCommentDes;
        @BindView(R.id.tv_community_comment_time)
        TextView tvCommunityCommentTime;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout tvCommunityMoreLayout;
        @BindView(R.id.ll_common_details_item)
        LinearLayout mLinearLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
