package com.obveria.live114.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Abstract ViewHolder base that only passes the item view up, giving holders a shared parent type.
 */
public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

}
