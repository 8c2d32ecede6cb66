// Stands in for the view pager indicator library com.indicator.view.indicator: tabs side by side in a row.
package com.indicator.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The tabs in a row; IndicatorViewPager fills it and marks the selected tab. */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getItemView(int position) {
        return getChildAt(position);
    }
}
