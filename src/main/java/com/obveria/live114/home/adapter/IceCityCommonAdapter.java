/*
 * Renders a list of community comments as one text row per entry for a ListView-style widget.
 * getView reuses rows through a holder kept in each view's tag, then writes the sender's nickname
 * and the comment body into a single TextView as two colored HTML runs. The adapter keeps the list
 * it was given, not a copy, and reads it on every call, so edits to that list show after the
 * widget refreshes.
 */
package com.obveria.live114.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.community.entity.CommunityCommentListEntity;

import java.util.List;

public class IceCityCommonAdapter extends BaseAdapter {

    private Context context;
    private List<CommunityCommentListEntity> communityCommentListEntities;

    public IceCityCommonAdapter(Context context, List<CommunityCommentListEntity> communityCommentListEntities) {
        this.communityCommentListEntities = communityCommentListEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return communityCommentListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return communityCommentListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever entries are inserted or removed.
        return position;
    }

    @SuppressLint({"CutPasteId", "SetTextI18n"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // A row is inflated and its holder stored in the tag only when no recycled view is
        // offered; a recycled view must have come from this method, because its tag is cast back
        // to ViewHolder.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_ice_city, null);
            mViewHolder.mItemIceCityNameTv = (TextView) convertView.findViewById(R.id.item_ice_city_name_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        CommunityCommentListEntity commentListEntity = communityCommentListEntities.get(position);

        // The full-width colon is added before escaping, so it shows in the first colored run with
        // the nickname.
        String sendUserName = commentListEntity.getSendUser().getNikeName() + "：";
        String sendUserContent = commentListEntity.getComment();

        // User text is escaped so it cannot inject markup into the rendered HTML
        String text = String.format("<font color='#597ba1'>%s</font>" + "<font color='#333333'>%s</font>",
                TextUtils.htmlEncode(sendUserName),
                sendUserContent == null ? "" : TextUtils.htmlEncode(sendUserContent));
        // For nickname "Ann" and comment "a<b", the first run holds "Ann：" and the second holds
        // "a&lt;b", which fromHtml displays as "a<b"; a null comment leaves the second run empty.
        mViewHolder.mItemIceCityNameTv.setText(Html.fromHtml(text));

        return convertView;
    }

    class ViewHolder {
        TextView mItemIceCityNameTv;
    }
}
