// Stands in for the view pager indicator library com.indicator.view.indicator: a view that shows one tab per page.
package com.indicator.view.indicator;

import android.view.View;

/** An indicator is a ViewGroup whose children are the tabs, one per page. */
public interface Indicator {
    /** The tab of the page, or null when there is none. */
    View getItemView(int position);
}
