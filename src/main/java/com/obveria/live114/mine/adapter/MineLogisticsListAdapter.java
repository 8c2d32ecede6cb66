/*
 * Lists logistics tracking entries as rows with a marker icon, description text and time, reusing
 * recycled rows through a ViewHolder kept in the row's tag. The first row gets its own marker icon
 * and every later row gets the common one.
 */
package com.obveria.live114.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.mine.entity.LogisticsEntity;

import java.util.List;

public class MineLogisticsListAdapter extends BaseAdapter {
    private List<LogisticsEntity> appLogisticsVoList;
    private Context context;

    public MineLogisticsListAdapter(List<LogisticsEntity> appLogisticsVoList, Context context) {
        this.appLogisticsVoList = appLogisticsVoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return appLogisticsVoList.size();
    }

    @Override
    public Object getItem(int position) {
        return appLogisticsVoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's layout parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_logistics, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mItemLogisticsPointImg = (ImageView) convertView.findViewById(R.id.item_logistics_point_img);
            mViewHolder.mItemLogisticsNameTv = (TextView) convertView.findViewById(R.id.item_logistics_name_tv);
            mViewHolder.mItemLogisticsTimeTv = (TextView) convertView.findViewById(R.id.item_logistics_time_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The background is set in both branches because a recycled row keeps its last icon.
        // Without the else, the view that drew row 0 would carry the first-row marker into, say,
        // row 7.
        if (position == 0) {
            mViewHolder.mItemLogisticsPointImg.setBackgroundResource(R.mipmap.wuliuxinxi);
        } else {
            mViewHolder.mItemLogisticsPointImg.setBackgroundResource(R.mipmap.wuliu);
        }
        // The entry's getContext value is the description text and getFtime its time string; both
        // are shown unchanged.
        mViewHolder.mItemLogisticsNameTv.setText(appLogisticsVoList.get(position).getContext());
        mViewHolder.mItemLogisticsTimeTv.setText(appLogisticsVoList.get(position).getFtime());
        return convertView;
    }


    public class ViewHolder {
        private ImageView mItemLogisticsPointImg; //物流点标记
        private TextView mItemLogisticsNameTv;//物流名
        private TextView mItemLogisticsTimeTv;//物流时间
    }
}
