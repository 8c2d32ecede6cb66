// Stands in for ExpandView of the com.android.widget.menu drop-down tab menu: the list under one tab.
package com.android.widget.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a tab (left) and, once an entry with sons is chosen, its sons (right). Choosing an
 * entry without sons, or a son, ends the choice and is reported to the ExpandTabView.
 */
public class ExpandView<T extends ExpandItem> extends LinearLayout {
    final String title;
    final int iconRes;
    private final ListView fatherList;
    private final ListView sonList;
    private List<T> data = new ArrayList<T>();
    private int fatherPos;
    ExpandTabView tabView;
    int index;

    public ExpandView(Context context, String title, int iconRes) {
        super(context);
        this.title = title;
        this.iconRes = iconRes;
        fatherList = new ListView(context);
        sonList = new ListView(context);
        sonList.setVisibility(GONE);
        addView(fatherList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sonList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fatherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExpandItem father = data.get(position);
                List<? extends ExpandItem> sons = father.getSon();
                if (sons == null || sons.isEmpty()) {
                    tabView.onFatherSelect(ExpandView.this, position, father.getName());
                } else {
                    fatherPos = position;
                    sonList.setAdapter(names(sons));
                    sonList.setVisibility(VISIBLE);
                }
            }
        });
        sonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tabView.onSonSelect(ExpandView.this, fatherPos, position, data.get(fatherPos).getSon().get(position).getName());
            }
        });
    }

    /** The entries, read again each time the list opens. */
    public void setData(List<T> data) {
        this.data = data;
        if (getVisibility() == VISIBLE) {
            open();
        }
    }

    void open() {
        fatherList.setAdapter(names(data));
        sonList.setVisibility(GONE);
    }

    private ArrayAdapter<String> names(List<? extends ExpandItem> items) {
        List<String> names = new ArrayList<String>();
        for (ExpandItem item : items) {
            names.add(item.getName());
        }
        return new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names);
    }
}
