/*
 * Holds one public static UMShareAPI reference, readable and writable from anywhere.
 */
package com.obveria.live114.mine.utils;

import com.umeng.socialize.UMShareAPI;

public class PublicStaticData {
    public static UMShareAPI mShareAPI;
}
