/*
 * Renders an article's content nodes as ListView rows, one row per node. Node type "1" shows text,
 * "2" an image sized to its bitmap's aspect ratio, and "3" a video player with a thumbnail.
 * getView reuses rows through a ViewHolder stored in the view tag and sets the visibility of the
 * child views per type, so a recycled row shows only the widget its node needs. Image rows load
 * asynchronously with Glide, and a per-view tag makes late results for a reused row exit early.
 * setListViewHeight calls getView for every item and sums the row heights, so the ListView can be
 * given its full fixed height.
 */
package com.obveria.live114.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obveria.live114.R;
import com.obveria.live114.community.entity.CommunityArticleEntity;
import com.obveria.live114.utils.GlideUtils;

import java.util.List;

public class CommunityDetailFwbAdapter extends BaseAdapter {
    /**
     * Ordered article nodes; getCount, getItem and getView all index into it, so adapter positions
     * map one-to-one onto nodes.
     */
    private List<CommunityArticleEntity.ContentNodes> contentNodes;
    private Context context;
    private ListView listViewOne;
    /**
     * Holds the type of the node bound most recently. Each getView call overwrites it at the start
     * and reads it only within that same call.
     */
    private String contentNodeType;
    private int width;
    private int height;

    /**
     * The caller's list is kept by reference, so later changes to it appear after
     * notifyDataSetChanged.
     */
    public CommunityDetailFwbAdapter(Context _context, List<CommunityArticleEntity.ContentNodes> _contentNodes, ListView _listViewOne) {
        contentNodes = _contentNodes;
        context = _context;
        listViewOne = _listViewOne;
    }

    @Override
    public int getCount() {
        return contentNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return contentNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when nodes are inserted or removed.
        return position;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // A new row is inflated with no root, its three child views are looked up once, and the
        // holder is stashed in the tag for later reuse.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_community_detail_fwb_list, null);
            mViewHolder.mCommunityDetailFwbTv = (TextView) convertView.findViewById
                    (R.id.item_community_detail_fwb_tv);
            mViewHolder.mCommunityDetailFwbImg = (ImageView) convertView.findViewById(R.id
                    .item_community_detail_fwb_img);
            mViewHolder.mCommunityDetailFwbVideo = (JZVideoPlayerStandard) convertView.findViewById(R.id.item_community_detail_fwb_video);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The type is compared as a String with the literal first, so a null type matches no
        // branch instead of throwing.
        contentNodeType = contentNodes.get(position).getContentNodeType();
        if ("1".equals(contentNodeType)){
            // Text row: show the text view with the node content and hide the image and video
            // views.
            mViewHolder.mCommunityDetailFwbTv.setVisibility(View.VISIBLE);
            mViewHolder.mCommunityDetailFwbTv.setText(contentNodes.get(position).getContent());
            mViewHolder.mCommunityDetailFwbImg.setVisibility(View.GONE);
            mViewHolder.mCommunityDetailFwbVideo.setVisibility(View.GONE);
        }else if ("2".equals(contentNodeType)){
            mViewHolder.mCommunityDetailFwbTv.setVisibility(View.GONE);
            mViewHolder.mCommunityDetailFwbImg.setVisibility(View.VISIBLE);
            // The anonymous Glide target below needs effectively final references, hence these
            // copies of the holder and the url.
            final ViewHolder holder = mViewHolder;
            final String url = contentNodes.get(position).getUrl();
            // Tags the ImageView, under its own id as the key, with this bind's url. If the row is
            // rebound to another node before the bitmap arrives, the tag changes and the stale
            // callback below returns early.
            holder.mCommunityDetailFwbImg.setTag(R.id.item_community_detail_fwb_img, url);
            Glide.with(context).load(url).asBitmap().into(new
                                                                                                  SimpleTarget<Bitmap>() {
                                                                                                      @Override
                                                                                                      public void onResourceReady(Bitmap bitmap, GlideAnimation<?
                                                                                                              super Bitmap> glideAnimation) {
                                                                                                          // Compares by reference, not with equals: the
                                                                                                          // callback continues only while the tag still holds
                                                                                                          // the very String object stored above.
                                                                                                          if (holder.mCommunityDetailFwbImg.getTag(R.id.item_community_detail_fwb_img) != url) {
                                                                                                              return;
                                                                                                          }
                                                                                                          // 图片按FIT_XY缩放
                                                                                                          if (holder.mCommunityDetailFwbImg.getScaleType() != ImageView
                                                                                                                  .ScaleType.FIT_XY) {
                                                                                                              // FIT_XY stretches the bitmap to fill the view, so
                                                                                                              // the height set below must follow the bitmap's
                                                                                                              // aspect ratio to avoid distortion.
                                                                                                              holder.mCommunityDetailFwbImg
                                                                                                                      .setScaleType
                                                                                                                              (ImageView
                                                                                                                                       .ScaleType.FIT_XY);
                                                                                                          }
                                                                                                          // 按图片宽高比重新设置imageview的高度
                                                                                                          int vw =
                                                                                                                  holder
                                                                                                                          .mCommunityDetailFwbImg
                                                                                                                          .getWidth() -
                                                                                                                          holder
                                                                                                                                  .mCommunityDetailFwbImg
                                                                                                                                  .getPaddingLeft() -
                                                                                                                          holder
                                                                                                                                  .mCommunityDetailFwbImg
                                                                                                                                  .getPaddingRight();
                                                                                                          // Content width divided by bitmap width. For
                                                                                                          // example, a content width of 1080 and a 540x300
                                                                                                          // bitmap give a scale of 2.0 and vh = 600. A view
                                                                                                          // not laid out yet has width 0: it keeps its
                                                                                                          // wrapped height, which adjustViewBounds fits to
                                                                                                          // the bitmap.
                                                                                                          float scale =
                                                                                                                  (float) vw
                                                                                                                          / (float) bitmap.getWidth();
                                                                                                          // Rounds to the nearest pixel; for example, a height
                                                                                                          // of 300 at a scale of 1.333 gives 399.9, which
                                                                                                          // rounds to 400.
                                                                                                          int vh =
                                                                                                                  Math.round(bitmap
                                                                                                                                     .getHeight
                                                                                                                                             () *
                                                                                                                                     scale);
                                                                                                          // The view's existing params object is modified in
                                                                                                          // place and then set again, so the view requests a
                                                                                                          // new layout with the new height.
                                                                                                          ViewGroup
                                                                                                                  .LayoutParams
                                                                                                                  params =
                                                                                                                  holder
                                                                                                                          .mCommunityDetailFwbImg
                                                                                                                          .getLayoutParams();
                                                                                                          // Skipped while the content width is 0, because the
                                                                                                          // scale and vh would then both be 0 and the view
                                                                                                          // would collapse.
                                                                                                          if (vw > 0) {
                                                                                                          // Padding is added back because vh covers only the
                                                                                                          // content area; for example, vh 600 with 8 px top
                                                                                                          // and bottom padding gives a height of 616.
                                                                                                          params
                                                                                                                  .height =
                                                                                                                  vh +
                                                                                                                          holder
                                                                                                                                  .mCommunityDetailFwbImg
                                                                                                                                  .getPaddingTop() +
                                                                                                                          holder
                                                                                                                                  .mCommunityDetailFwbImg
                                                                                                                                  .getPaddingBottom();
                                                                                                          holder.mCommunityDetailFwbImg
                                                                                                                  .setLayoutParams(params);
                                                                                                          }
                                                                                                          // The bitmap is set after the resize, so it is drawn
                                                                                                          // into the final bounds.
                                                                                                          holder.mCommunityDetailFwbImg
                                                                                                                  .setImageBitmap(bitmap);
                                                                                                      }
                                                                                                  });
            // The video view is hidden so a recycled video row does not show it next to the image.
            mViewHolder.mCommunityDetailFwbVideo.setVisibility(View.GONE);

        }else if ("3".equals(contentNodeType)) {
            // Video row: only the player stays visible, set up with the node's url.
            mViewHolder.mCommunityDetailFwbTv.setVisibility(View.GONE);
            mViewHolder.mCommunityDetailFwbImg.setVisibility(View.GONE);
            mViewHolder.mCommunityDetailFwbVideo.setVisibility(View.VISIBLE);
            mViewHolder.mCommunityDetailFwbVideo.setUp(contentNodes.get(position).getUrl(), 0, "");
            // This is a static field, so sensor landscape becomes the full-screen orientation for
            // every player in the process, not only for this row.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            // The node's head image is loaded as the player's thumbnail through GlideUtils.
            GlideUtils.loadImageView(context, contentNodes.get(position).getHeadImg(), mViewHolder.mCommunityDetailFwbVideo.thumbImageView);
        }
        // A type other than 1, 2 or 3 changes no visibility, so a reused row keeps what its
        // previous node showed.
        return convertView;
    }

    /**
     * Caches the three child views of a row so each rebind skips findViewById.
     */
    class ViewHolder {
        TextView mCommunityDetailFwbTv;
        ImageView mCommunityDetailFwbImg;
        JZVideoPlayerStandard mCommunityDetailFwbVideo;

    }

    /**
     * Sums the measured height of every row plus the dividers and sets the total as the list's
     * fixed height. It reads the adapter from the given ListView, not from this instance, and
     * returns without change while that list has no adapter, so call it after setAdapter.
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each pass of the loop inflates and measures one throwaway row per node, so the cost
        // grows with the node count.
        int len = listAdapter.getCount();
        // The content width excludes the list's padding; for example, 1080 px with 16 px padding
        // on each side gives 1048.
        int contentWidth = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        // Before layout the width is 0 and the spec falls back to 0, which is
        // MeasureSpec.UNSPECIFIED with size 0, so rows take the width they want.
        int widthSpec = contentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY) : 0;
        for (int i = 0; i < len; i++) {
            // A null convertView inflates a fresh row for every item. Rows are measured at the
            // list's content width once it is laid out, and image rows are measured before their
            // bitmap arrives.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项view 的宽高
            listItem.measure(widthSpec, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // The computed value replaces whatever height the list had, such as wrap_content, with a
        // fixed pixel height.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. For example, 3 rows of 100 px with divider 2 give 300 +
        // 2*2 = 304. With no rows, the divider term is 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0);
        // Setting the params again triggers a relayout at the new height.
        listView.setLayoutParams(params);
    }

}
