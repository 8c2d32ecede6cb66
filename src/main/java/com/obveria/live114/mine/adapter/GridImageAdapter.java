/*
 * Backs a RecyclerView of picked media with one cell per item of the list given to setList. A
 * trailing add cell is added while the list holds fewer than selectMax items. Cell type comes from
 * comparing the position with the list size. Clicks are reported with the holder's current adapter
 * position, through the add/delete listener given to the constructor and an optional item
 * listener.
 */
package com.obveria.live114.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.entity.LocalMedia;
import com.obveria.live114.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的九宫格：每张图可预览、可删除，未选满时最后一格是添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private Context context;
    /**
     * Empty until setList is called, so the grid starts with only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * 0 图片列表, 2 视频列表
     */
    private int listType;
    /**
     * Defaults to 9 unless setSelectMax changes it; once the list reaches it, the add cell
     * disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * type 0 点击添加, 1 删除图片, 2 删除视频
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * The listener must be non-null, because the add and delete clicks call it without a check.
     */
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 列表按引用保存，调用方删除后只需通知刷新
     */
    public void setList(List<LocalMedia> list, int listType) {
        this.list = list;
        this.listType = listType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells, the last being the add cell. Nine items
        // give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last item is the add cell. At the cap no position reaches
        // list.size().
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both cell types use the same layout; onBindViewHolder sets the image and delete views to
        // suit each type.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.grid_image_add);
            holder.mDelTv.setVisibility(View.GONE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the position stays right after
                    // items are removed and the grid refreshed.
                    mOnAddPicClickListener.onAddPicClick(0, holder.getAdapterPosition());
                }
            });
            return;
        }
        Glide.with(context).load(list.get(position).getPath()).into(holder.mImg);
        holder.mDelTv.setVisibility(View.VISIBLE);
        holder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listType picks the delete code: 2 for a video list, 1 for anything else.
                mOnAddPicClickListener.onAddPicClick(listType == 2 ? 2 : 1, holder.getAdapterPosition());
            }
        });
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is optional, so a picture tap with none set does nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mDelTv;

        ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.grid_image_img);
            mDelTv = (TextView) itemView.findViewById(R.id.grid_image_del);
        }
    }
}
