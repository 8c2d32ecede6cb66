/*
 * Delegates phone number checks to Util.isMobileNO and returns its answer unchanged.
 */
package com.obveria.live114.utils;

import com.obveria.live114.community.utils.Util;

/**
 * 表单校验
 */
public class ValidateUtils {

    /**
     * 手机号：11位数字
     */
    public static boolean isMobile(String mobile) {
        return Util.isMobileNO(mobile);
    }
}
