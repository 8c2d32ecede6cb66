// Stands in for ExpandTabView of the com.android.widget.menu drop-down tab menu.
package com.android.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab buttons, one per ExpandView, and below it the panel of the open tab. Tapping a tab
 * opens its list in the panel (tapping it again closes it); a choice closes it, shows the chosen
 * name on the tab and is reported: onFatherSelect or onSonSelect with the tab's index, then onFinish.
 */
public class ExpandTabView extends LinearLayout {
    private final LinearLayout tabRow;
    private final List<Button> tabs = new ArrayList<Button>();
    private final List<ExpandView<?>> views = new ArrayList<ExpandView<?>>();
    private onSelectListerer listener;

    public interface onSelectListerer {
        void onSonSelect(int view, int fatherPos, int sonPos);

        void onFatherSelect(int view, int fatherPos);

        void onFinish();
    }

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(ExpandView<?>... expandViews) {
        tabRow.removeAllViews();
        for (ExpandView<?> view : views) {
            removeView(view);
        }
        tabs.clear();
        views.clear();
        for (final ExpandView<?> view : expandViews) {
            view.tabView = this;
            view.index = views.size();
            view.setVisibility(GONE);
            Button tab = new Button(getContext());
            tab.setText(view.title);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, view.iconRes, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean open = view.getVisibility() != VISIBLE;
                    close();
                    if (open) {
                        view.open();
                        view.setVisibility(VISIBLE);
                    }
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
            views.add(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnSelectLis(onSelectListerer listener) {
        this.listener = listener;
    }

    private void close() {
        for (ExpandView<?> view : views) {
            view.setVisibility(GONE);
        }
    }

    void onFatherSelect(ExpandView<?> view, int fatherPos, String name) {
        chosen(view, name);
        if (listener != null) {
            listener.onFatherSelect(view.index, fatherPos);
            listener.onFinish();
        }
    }

    void onSonSelect(ExpandView<?> view, int fatherPos, int sonPos, String name) {
        chosen(view, name);
        if (listener != null) {
            listener.onSonSelect(view.index, fatherPos, sonPos);
            listener.onFinish();
        }
    }

    private void chosen(ExpandView<?> view, String name) {
        close();
        tabs.get(view.index).setText(name);
    }
}
