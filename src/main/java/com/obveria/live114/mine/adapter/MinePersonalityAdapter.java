/*
 * Shows a selectable list of friends. Each row is built from a HashMap whose "friend_username"
 * entry gives the name shown. Selection lives in the public state map, keyed by list position and
 * holding that row's data map, so a caller can read the chosen entries from it. Tapping a row
 * toggles its key in state and swaps the check image, and names in preselectedNames are put into
 * state whenever their row is bound.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obveria.live114.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 好友选择列表，state 保存已选中的项
 */
public class MinePersonalityAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<HashMap<String, Object>> listData;


    /**
     * Maps position to row data for every selected row; the keys match rows only while listData
     * keeps its order.
     */
    public HashMap<Integer, HashMap<String, Object>> state = new HashMap<>();
    /**
     * The constructor replaces this empty list with the caller's, which must not be null because
     * getView iterates it.
     */
    List<String> preselectedNames = new ArrayList<>();


    public MinePersonalityAdapter(Context context, ArrayList<HashMap<String, Object>> listData, List<String> preselectedNames) {
        this.context = context;
        this.listData = listData;
        this.preselectedNames = preselectedNames;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 rows, so getView is never asked for one.
        return (listData == null || listData.isEmpty()) ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so the listener and check image set below belong to this
        // row alone.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_personality, null);

        // Final so the click listener stores the same map this row displays.
        final HashMap<String, Object> viewData = listData.get(position);

        LinearLayout mine_personality_selected_item = (LinearLayout) view.findViewById(R.id.mine_personality_selected_item);
        final TextView username = (TextView) view.findViewById(R.id.mine_personality_friend_username_tv);
        username.setText((String) viewData.get("friend_username"));
        final ImageView check = (ImageView) view.findViewById(R.id.mine_personality_selected_cb);

        mine_personality_selected_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a selected position is removed and shown unchecked; otherwise it is
                // stored with its data and shown checked.
                if (state.containsKey(position)) {
                    state.remove(position);
                    check.setBackgroundResource(R.mipmap.mine_personality_nor);
                } else {
                    state.put(position, viewData);
                    check.setBackgroundResource(R.mipmap.mine_personality_selected);
                }
            }
        });

        // Every bind adds rows whose name is in preselectedNames to state again, so such a row shows checked
        // each time it is redrawn.
        for (int j = 0; j < preselectedNames.size(); j++) {

            if (username.getText().toString().equals(preselectedNames.get(j))) {
                state.put(position, viewData);
                check.setBackgroundResource(R.mipmap.mine_personality_selected);
            }
        }
        // Restores the checked image for rows selected by an earlier tap, since each row starts
        // from the layout as inflated.
        if (state.containsKey(position)) {
            check.setBackgroundResource(R.mipmap.mine_personality_selected);
        }
        return view;
    }
}
