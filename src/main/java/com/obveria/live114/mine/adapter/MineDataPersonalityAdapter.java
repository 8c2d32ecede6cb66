/*
 * Shows each string of a list as one text row, reusing recycled rows through a ViewHolder stored
 * in the row's tag, so the TextView is looked up only when a row is first inflated.
 */
package com.obveria.live114.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;

import java.util.List;

public class MineDataPersonalityAdapter extends BaseAdapter{
    private Context context;
    private List<String> mineDataList;

    public MineDataPersonalityAdapter(Context context, List<String> mineDataList) {
        this.context = context;
        this.mineDataList = mineDataList;
    }

    @Override
    public int getCount() {
        return mineDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mineDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView==null){
            viewHolder = new ViewHolder();
            // Passing null as the parent drops the layout root's layout parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_data_personality,null);
            viewHolder.personalityTv = (TextView) convertView.findViewById(R.id.mine_data_personality_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a recycled row still shows the string of the row it last
        // displayed.
        viewHolder.personalityTv.setText(mineDataList.get(position));
        return convertView;
    }
    class ViewHolder{
        public TextView personalityTv;
    }
}
