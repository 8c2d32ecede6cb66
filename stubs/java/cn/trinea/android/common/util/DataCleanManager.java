// Stands in for DataCleanManager of the extended trinea android-common fork.
package cn.trinea.android.common.util;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

    /** Deletes what the app's cache directory and the given folder hold; the directories stay. */
    public static void cleanSafetyCache(Context context, String folder) {
        deleteContents(context.getCacheDir());
        if (folder != null) {
            deleteContents(new File(folder));
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
