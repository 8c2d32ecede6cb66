// Stands in for ListUtils of the extended trinea android-common fork.
package cn.trinea.android.common.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /** The first page of the list: its first pageCount rows, in a list of its own that can go in an Intent. */
    public static <T> ArrayList<T> split(List<T> list, int pageCount) {
        return new ArrayList<T>(list.subList(0, Math.max(0, Math.min(pageCount, list.size()))));
    }
}
