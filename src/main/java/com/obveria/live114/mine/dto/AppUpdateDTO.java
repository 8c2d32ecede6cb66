package com.obveria.live114.mine.dto;

/**
 * 检测新版本 appInfo/getAppEditionManage.do 的请求体
 */
public class AppUpdateDTO {
}
