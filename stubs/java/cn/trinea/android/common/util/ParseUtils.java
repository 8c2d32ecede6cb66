// Stands in for ParseUtils of the extended trinea android-common fork.
package cn.trinea.android.common.util;

public class ParseUtils {

    /** The number in the text, or the default when there is none. */
    public static float ParseToFloat(String text, float defaultValue) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
