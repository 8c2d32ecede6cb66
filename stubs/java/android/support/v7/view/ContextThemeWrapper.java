// Stands in for appcompat-v7's ContextThemeWrapper (android.support.v7.view), which the JiaoZi
// video player unwraps while looking for its activity.
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
