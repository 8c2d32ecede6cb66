// Stands in for the item contract of the com.android.widget.menu drop-down tab menu.
package com.android.widget.menu;

import java.util.List;

/** An entry of an ExpandView: its name, and the entries under it (null or empty for none). */
public interface ExpandItem {
    String getName();

    List<? extends ExpandItem> getSon();
}
