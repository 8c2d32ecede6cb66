/*
 * Static helpers for Android external storage: they report its path and state, treat it as
 * available only when mounted, and read total and free byte counts through StatFs.
 * getRootDirectory, getRootPath and both size methods check availability first and return null or
 * -1 when storage is not mounted; getPath does not check.
 */
package com.obveria.live114.mine.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * SDCardUtils判断SD卡是否可用，SD卡路径，SD卡状态，SD卡根目录，SD卡容量等
 */
public class SDCardUtils {

  /** 手机内存卡的路径 */
  public static String getPath() {
    return Environment.getExternalStorageDirectory().getAbsolutePath();
  }

  /** 获取SD卡存储状态 */
  public static String getState() {
    return Environment.getExternalStorageState();
  }

  /** 判断SD卡是否可用 */
  public static boolean isAvailable() {
    // Compares against MEDIA_MOUNTED, so a read-only mount counts as unavailable.
    if (getState().equals(Environment.MEDIA_MOUNTED)) {
      return true;
    } else return false;
  }

  /** 获取SD卡的根目录 */
  public static File getRootDirectory() {
    if (isAvailable()) { // 如果SD卡状态是可用的，则返回根目录
      return Environment.getExternalStorageDirectory();
    } else { // SD卡状态不可用，则返回"null"
      return null;
    }
  }

  /** 获取SD卡的根目录路径 */
  public static String getRootPath() {
    String rootPath = null;
    File rootDirectory = getRootDirectory();
    if (rootDirectory != null) {
      rootPath = rootDirectory.getPath();
    }

    return rootPath;
  }

  /** 获取SD卡的总容量（字节） */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long getTotalSize() {
    long total = -1;
    if (isAvailable()) { // 在SD卡可用的情况下
      StatFs stat = new StatFs(getRootDirectory().getPath()); // 获取文件系统状态
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // Casting to long before multiplying keeps large cards from overflowing: 1,000,000 blocks
        // of 4096 bytes is 4,096,000,000, which is past the int range.
        total = (long) stat.getBlockCount() * stat.getBlockSize();
      } else total = (long) stat.getBlockCount() * stat.getBlockSize();
    }

    return total;
  }

  /** 获取SD卡的可用容量（字节） */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long getAvailableSize() {
    long available = -1;
    if (isAvailable()) { // 在SD卡可用的情况下
      StatFs stat = new StatFs(getRootDirectory().getPath()); // 获取文件系统状态
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // Counts the blocks available to apps times the block size, so the result can be below the
        // truly free space.
        available = (long) stat.getAvailableBlocks() * stat.getBlockSize();
      } else available = (long) stat.getAvailableBlocks() * stat.getBlockSize();
    }

    return available;
  }

}
