/*
 * Shows the users who gave a thumbs-up as rows of nicknames, with a separator dot after every name
 * but the last. getCount, getItem and getView all index the list the constructor received. getView
 * reuses row views by keeping a ViewHolder in each view's tag.
 */
package com.obveria.live114.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.community.entity.SnowAppUserEntity;

import java.util.List;

public class CommunityDetailDzAdapter extends BaseAdapter {
    /**
     * Kept by reference. The last-item check reads its current size on every bind, so after the
     * list grows and the adapter is notified, the hidden dot moves to the new last row.
     */
    private List<SnowAppUserEntity> thumbUpUserList;
    private Context context;

    public CommunityDetailDzAdapter(Context _context, List<SnowAppUserEntity> _thumbUpUserList) {
        thumbUpUserList = _thumbUpUserList;
        context = _context;
    }

    @Override
    public int getCount() {
        return thumbUpUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return thumbUpUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row is inflated with no root and looked up once; later reuses read the holder back
        // from the tag and skip findViewById.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_community_detail_dz_list, null);
            mViewHolder.mDetailDzNameTv = (TextView) convertView.findViewById(R.id.item_community_detail_dz_name_tv);
            mViewHolder.mDetailDzPointTv = (TextView) convertView.findViewById(R.id.item_community_detail_point_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SnowAppUserEntity snowAppUserEntity = thumbUpUserList.get(position);
        mViewHolder.mDetailDzNameTv.setText(snowAppUserEntity.getNickName());
        // 最后一个名字后面不显示分隔点
        if (position == thumbUpUserList.size() - 1) {
            // With 3 users, positions 0 and 1 show the dot and position 2 hides it.
            mViewHolder.mDetailDzPointTv.setVisibility(View.GONE);
        } else {
            // The dot must be made visible again explicitly, because a recycled row may come from
            // the last position, where it was hidden.
            mViewHolder.mDetailDzPointTv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView mDetailDzNameTv,mDetailDzPointTv;

    }
}
