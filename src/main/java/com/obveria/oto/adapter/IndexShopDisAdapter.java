/*
 * Shows one page of at most four goods from a larger list, each as a picture, a name and a
 * divider, and hands the goods entry of a tapped item to a registered listener. The constructor
 * copies the page's slice once, so later changes to the source list are not seen by this adapter.
 * getView sizes the picture from the screen height and attaches a click handler. The handler reads
 * the listener only when tapped, so setOnItemClickLis works whether it is called before or after
 * views are built.
 */
package com.obveria.oto.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.util.ScreenUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.GoodListEntitiy;

import java.util.ArrayList;
import java.util.List;

public class IndexShopDisAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodListEntitiy> mList;

    public static final int CATE_PAGE_SIZE = 4;// 定义每一页显示的图标的个数

    public IndexShopDisAdapter(Context context, List<GoodListEntitiy> mlist,
            int mIndex) {
        this.mContext = context;
        this.mList = new ArrayList<GoodListEntitiy>();
        // showSize is the exclusive end of the page. For example, mIndex 2 starts at 8 and stops
        // before 12, so with a 10-item list only items 8 and 9 are copied, and a start past the
        // end leaves the adapter empty.
        int showSize = mIndex * CATE_PAGE_SIZE + CATE_PAGE_SIZE;
        for (int i = mIndex * CATE_PAGE_SIZE; i < mlist.size()
                && i < showSize; i++) {
            mList.add(mlist.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position boxed as an Integer, not the goods entry; the entry is reachable
        // through the view's tag instead.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shop_dis_cate, parent, false);
        }
        final GoodListEntitiy cate = mList.get(position);
        ImageView appicon = (ImageView) convertView
                .findViewById(R.id.item_Dis_cate_img);
        ViewGroup.LayoutParams layoutParams = appicon.getLayoutParams();
        // The width is a quarter of the screen height minus 20 pixels, and the cast requires
        // mContext to be an Activity.
        layoutParams.width = ScreenUtils.getScreenHeight(((Activity) mContext))/4-20;
        appicon.setLayoutParams(layoutParams);
        ImageLoader.getInstance().displayImage(cate.getGoods_pic(),
                appicon, ImageLoaderUtil.getNoBgPoints());
        TextView goods_name = (TextView) convertView
                .findViewById(R.id.goods_name);
        View item_shop_dis_cate_view= convertView.findViewById(R.id.item_shop_dis_cate_view);
        // Index 3 is the fourth and last slot of a full page, so its divider is hidden.
        if(position==3){
            item_shop_dis_cate_view.setVisibility(View.GONE);
        }
        goods_name.setText(cate.getGoods_name());
        // The tag holds the goods entry this view currently shows.
        convertView.setTag(cate);

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Until setOnItemClickLis is called the listener is null and taps do nothing.
                if (listener != null) {
                    listener.onBusiness(cate);
                }
            }
        });
        return convertView;
    }

    public interface OnShopDisListener {
        public void onBusiness(GoodListEntitiy cate);
    }

    private OnShopDisListener listener;

    public void setOnItemClickLis(OnShopDisListener lis) {
        listener = lis;
    }

    public class ViewHolder {
        private TextView goods_name;
        private View item_shop_dis_cate_view;
        private TextView price;

    }
}
