/*
 * Lists hot-shop commodities in a RecyclerView. Each row shows the image, commodity name, remarks
 * and a price built from getOldPrice, and a tap on the row opens the commodity detail screen for
 * that item's id. Views are bound by ButterKnife in the ViewHolder constructor, so
 * onBindViewHolder only fills data and sets the click listener. The item list comes from the
 * constructor and may be null, which getItemCount reports as zero rows.
 */
package com.obveria.live114.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.shopping.entity.HomeHotShopEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeShopAdapter extends RecyclerView.Adapter<HomeShopAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty ArrayList is replaced by whatever the constructor receives, null included.
     */
    private List<HomeHotShopEntity> homeHotShopEntities = new ArrayList<>();
    /**
     * 条目点击
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * 条目长点击
     */
    private OnItemLongClickListener mOnItemLongClickListener;


    public HomeShopAdapter(Context context, List<HomeHotShopEntity> homeHotShopEntities) {
        this.context = context;
        this.homeHotShopEntities = homeHotShopEntities;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener _mOnItemLongClickListener) {
        this.mOnItemLongClickListener = _mOnItemLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false, because RecyclerView attaches the item views itself.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_hot_shop, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        return holder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //商品图片
        ImageLoader.getInstance().displayImage(homeHotShopEntities.get(position).getListImgUrl(), holder.mItemHomeHotShopImg, ImageOptions.getDefaultOptions());
        //标题
        holder.mItemHomeHotShopTitleTv.setText(homeHotShopEntities.get(position).getCommodityName());
        //描述
        holder.mItemHomeHotShopDecTv.setText(homeHotShopEntities.get(position).getRemarks());
        //价格
        holder.mItemHomeHotShopPriceTv.setText("￥" + homeHotShopEntities.get(position).getOldPrice());

        // Each bind replaces the row's listener, and the position is captured at bind time, so a
        // tap opens the detail screen for the item bound then.
        holder.mItemHomeHotShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeUiGoto.gotoCommodityDetailActivity(context, homeHotShopEntities.get(position).getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never reached with a null list.
        return homeHotShopEntities != null ? homeHotShopEntities.size() : 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_hot_shop_img)
        ImageView mItemHomeHotShopImg;
        @BindView(R.id.item_home_hot_shop_title_tv)
        TextView mItemHomeHotShopTitleTv;
        @BindView(R.id.item_home_hot_shop_dec_tv)
        TextView mItemHomeHotShopDecTv;
        @BindView(R.id.item_home_hot_shop_price_tv)
        TextView mItemHomeHotShopPriceTv;
        @BindView(R.id.item_home_hot_shop_layout)
        LinearLayout mItemHomeHotShopLayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; every one is required, so a layout
            // without one of these ids fails here.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callback contract with the tapped row's view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Long-press counterpart of OnItemClickListener, with the same view and position arguments.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
