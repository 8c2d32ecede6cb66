/*
 * Holds the app's server base addresses, common error codes with their user-facing messages, the
 * page size and scanner preference keys. A lazily created singleton exposes three base-address
 * getters. Each getter picks the debug or release address by the constant IS_DEBUG, which is false
 * here so release is used, and passes it through toServer. toServer can swap the scheme, host and
 * port for the value of a system property. HTTP_ERROR_LIST is filled once at class load by
 * initErrorCodes.
 */
package com.obveria.live114.api;

import android.util.SparseArray;

public class Config {
    /**
     * IS_DEBUG==true：调试环境 ；IS_DEBUG==false：正式环境
     */
    private static final boolean IS_DEBUG = false;
    /**
     * 发布地址
     */
    private static final String RELEASE_URL = "http://friend.shop.example/friend-front/api/";
    private static final String RELEASE_URL_USER = "http://mall.shop.example:9003/user-center/api/";
    private static final String THREE_RELEASE_URL = "https://mall.shop.example/mall-front/api/";
    /**
     * 调试地址
     */
    private static final String DEBUG_URL = "http://203.0.113.10:9000/friend-front/api/";
    private static final String DEBUG_URL_USER = "http://203.0.113.10:9003/user-center/api/";
    private static final String THREE_DEBUG_URL = "http://test.shop.example:3001/mall-front/api/";
    /**
     * 分享文章url
     */
    public static  final String SHARE_WZ_LINK_URL = "http://mall.shop.example:9004/mall-mis/friend/article/goRichArticlePreview.do?"; // 获取文章分享链接
    public static  final String SHARE_LINK_URL = "https://site.share.example/13/71/p456498789380a3"; // 分享App链接
    public static String NOTICE_CLASS = "";
    /**
     * 常用错误码
     */
    public static final int HTTP_PARSER_ERROR = 10001;
    public static final int HTTP_IO_ERROR = 10002;
    public static final int HTTP_NET_ERROR = 10003;
    /**
     * 常用数量
     */
    public static final int PAGE_SIZE = 15;
    /**
     * Maps 0 and the three HTTP_* codes to messages. SparseArray.get returns null for any other
     * code.
     */
    public static SparseArray<String> HTTP_ERROR_LIST = initErrorCodes();
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile Config instance = null;

    private Config() {
    }

    /**
     * 单例
     */
    public static Config getInstance() {
        // 方法调用频繁，避免不必要的同步

        if (instance == null) {
            synchronized (Config.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new Config();
                }
            }
        }
        return instance;
    }

    public static SparseArray<String> initErrorCodes() {

        SparseArray<String> errors = new SparseArray<>();
        errors.put(0, "成功");
        errors.put(HTTP_IO_ERROR, "服务器繁忙，确保网络通畅后重试");
        errors.put(HTTP_PARSER_ERROR, "数据解析失败，工程师努力解决中");
        errors.put(HTTP_NET_ERROR, "请检查网络设置");

        return errors;
    }

    /**
     * 获取Url
     */
    public String getHostUrl() {
        return toServer(IS_DEBUG ? DEBUG_URL : RELEASE_URL);
    }
    public String getThreeHostUrl() {
        return toServer(IS_DEBUG ?THREE_DEBUG_URL :THREE_RELEASE_URL);
    }
    /**
     * 获取Url
     */
    public String getHostUserUrl() {
        return toServer(IS_DEBUG ? DEBUG_URL_USER : RELEASE_URL_USER);
    }

    /**
     * 系统属性 live114.server（如 http://127.0.0.1:8080）设置时，用它替换地址的协议、主机和端口
     */
    public static String toServer(String url) {
        String server = System.getProperty("live114.server");
        // When the property is unset, the address is returned unchanged.
        if (server == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public boolean isDebug() {
        return IS_DEBUG;
    }

    /**
     * Preference key strings for scanner settings: front light, auto focus, inverted scan, the 1D,
     * QR and Data Matrix decode formats, beep and vibrate.
     */
    public static final String KEY_FRONT_LIGHT_MODE = "preferences_front_light_mode";
    public static final String KEY_AUTO_FOCUS = "preferences_auto_focus";
    public static final String KEY_INVERT_SCAN = "preferences_invert_scan";
    public static final String KEY_DECODE_1D = "preferences_decode_1D";
    public static final String KEY_DECODE_QR = "preferences_decode_QR";
    public static final String KEY_DECODE_DATA_MATRIX = "preferences_decode_Data_Matrix";
    public static final String KEY_PLAY_BEEP = "preferences_play_beep";
    public static final String KEY_VIBRATE = "preferences_vibrate";
}
