/*
 * RecyclerView adapter base: subclasses build the row view and its holder and fill it, while this
 * class owns the list, counts rows from it and wires a click on each row to the optional listener
 * with that row's item.
 */
package com.obveria.live114.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类给出行布局、ViewHolder 和绑定；点击一行时把该行数据交给监听者
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * Starts empty, so the count is 0 before setData; setData stores the given list itself, and
     * null must not be passed, because getItemCount calls size on it.
     */
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public abstract View createView(ViewGroup parent, int viewType);

    public abstract BaseRecyclerViewHolder createViewHolder(View view);

    public abstract void showData(BaseRecyclerViewHolder holder, int position, T item);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(createView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        final T item = mData.get(position);
        showData(holder, position, item);
        // Set on every bind because holders are reused; the captured item is the one bound at this
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data);
    }
}
