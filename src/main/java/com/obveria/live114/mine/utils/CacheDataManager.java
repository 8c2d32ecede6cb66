/*
 * Measures and clears an app's cache by walking the internal cache directory and, when external
 * storage reports mounted, the external one as well. getTotalCacheSize sums file lengths
 * recursively and turns the byte count into a short unit string. clearAllCache deletes everything
 * below each directory but keeps the directories themselves.
 */
package com.obveria.live114.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理：应用的内部缓存目录和外部缓存目录
 */
public class CacheDataManager {

    /**
     * 缓存总大小，如 "0.0Byte"、"12.35KB"、"3.20MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        // A null directory and a failed listing both end the walk quietly, without throwing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subdirectories are emptied first, because File.delete cannot remove a directory
                // that still has entries.
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            // Directories add their recursive total, and files add their length in bytes.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * 不足 1KB 写成 "xx.xByte"，其余保留两位小数加 KB/MB/GB/TB
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Example: for 3,355,443 bytes, kiloByte is 3276.8, one division gives 3.2 with unit MB,
        // and the output is 3.20MB. The loop stops at TB, so values of 1024 TB or more stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
