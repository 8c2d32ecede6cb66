/*
 * Binds each gift entry to a recycled list row, so the row's child views are looked up only when
 * the row is first inflated. A ViewHolder stored as the row's tag carries those views between
 * calls to getView. On every call all five views are rebound from the entry at that position, so a
 * reused row keeps nothing from its previous item. The right-hand label's text and colour are
 * chosen by the entry's color field.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.GiftCenterEntity;

import java.util.List;

public class GiftAdapter extends ArrayAdapter<GiftCenterEntity.GiftCenterSonEntity> {
    /**
     * Kept alongside the superclass context and used only to resolve colour resources in getView.
     */
    private Context context;

    public GiftAdapter(Context context, List<GiftCenterEntity.GiftCenterSonEntity> data) {
        super(context, 0, data);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // The entry is fetched before the holder is resolved; the holder branch does not depend on
        // it.
        final GiftCenterEntity.GiftCenterSonEntity giftCenterSonEntity = getItem(position);
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout's root layout parameters are not applied
            // against the list.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_center, null);
            holder.gift_pic = (ImageView) view.findViewById(R.id.gift_pic);
            holder.gift_name = (TextView) view.findViewById(R.id.gift_name);
            holder.forum_introduce = (TextView) view.findViewById(R.id.forum_introduce);
            holder.gift_item_left = (TextView) view.findViewById(R.id.gift_item_left);
            holder.gift_item_right = (TextView) view.findViewById(R.id.gift_item_right);
            // Storing the holder as the tag is what lets the else branch recover the cached views
            // on reuse.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The image is requested through the shared ImageLoader instance on every bind, with
        // display options from ImageLoaderUtil.getPoints().
        ImageLoader.getInstance().displayImage(giftCenterSonEntity.getImg(), holder.gift_pic, ImageLoaderUtil.getPoints());
        holder.gift_name.setText(giftCenterSonEntity.getMall_name());
        holder.forum_introduce.setText(giftCenterSonEntity.getHow_use());
        // The integral value is concatenated with a fixed suffix, so 100 shows as "100积分".
        holder.gift_item_left.setText(giftCenterSonEntity.getMall_integral() + "积分");
        // getColor() is parsed with Integer.valueOf, so a non-numeric or null value throws here.
        // "1" shows the fixed text "可兑换" in the blue colour, and any other number shows
        // getResult() in the divider colour. Both branches set text and colour, so a recycled row
        // never keeps the other branch's colour.
        if (Integer.valueOf(giftCenterSonEntity.getColor()) == 1) {
            holder.gift_item_right.setText("可兑换");
            holder.gift_item_right.setTextColor(context.getResources().getColor(R.color.gift_center_blue));
        } else {
            holder.gift_item_right.setText(giftCenterSonEntity.getResult());
            holder.gift_item_right.setTextColor(context.getResources().getColor(R.color.listview_divider_color));
        }
        return view;
    }

    /**
     * Holds the row's child views so that findViewById runs only once per inflated row.
     */
    private class ViewHolder {
        private ImageView gift_pic;
        private TextView gift_name;
        private TextView forum_introduce;
        private TextView gift_item_left;
        private TextView gift_item_right;
    }

}
