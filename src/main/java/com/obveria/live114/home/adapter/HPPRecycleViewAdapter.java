/*
 * Fills a horizontal strip with brand images from a list of brand entities. Tapping an image opens
 * the commodity listing for that brand's id, passing the "brand" mode and an empty last argument
 * to HomeUiGoto. Rows are inflated and looked up once in onCreateViewHolder; onBindViewHolder only
 * loads the image and sets the click listener.
 */
package com.obveria.live114.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.entity.HomeGetBrandListEntity;
import com.obveria.live114.home.utils.HomeUiGoto;

import java.util.List;

public class HPPRecycleViewAdapter extends RecyclerView.Adapter<HPPRecycleViewAdapter
        .ViewHolder> {

    /**
     * Built once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater mInflater;
    /**
     * Package-private and kept by reference; getItemCount and the binds read its current contents.
     */
    List<HomeGetBrandListEntity> brandList;
    private Context mContext;

    public HPPRecycleViewAdapter(Context context, List<HomeGetBrandListEntity> _brandList) {
        mInflater = LayoutInflater.from(context);
        brandList = _brandList;
        mContext = context;
    }


    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false, because RecyclerView attaches the item views itself.
        View view = mInflater.inflate(R.layout.home_pp_hscroll_grid_item, viewGroup, false);
        final HPPRecycleViewAdapter.ViewHolder viewHolder = new HPPRecycleViewAdapter.ViewHolder(view);
        // ViewHolder's constructor does no lookup, so this assignment is the only place the image
        // field is set.
        viewHolder.mHomePPCcollImg = (ImageView) view.findViewById(R.id.home_pp_scoll_img);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //滚动项的图片显示
        ImageLoader.getInstance().displayImage(brandList.get(position).getImgUrl(), viewHolder
                .mHomePPCcollImg, ImageOptions.getAdImgOptions());

        // Each bind installs a new listener that replaces the old one; it captures position as it
        // was at bind time.
        viewHolder.mHomePPCcollImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到品牌对应的商品
                HomeUiGoto.gotoCommodityActivity(mContext, brandList.get(position).getId(), "brand","");
            }
        });
    }


    /**
     * Holds the one image view of a brand row, filled in by onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mHomePPCcollImg;

        public ViewHolder(View itemView) {
            super(itemView);


        }

    }
}
