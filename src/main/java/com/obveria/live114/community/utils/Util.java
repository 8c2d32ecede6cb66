package com.obveria.live114.community.utils;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

public class Util {
	/**
	 * Filled lazily by getSJDATE, which fills FSHDATEHASHMAP in the same pass.
	 */
	public static String[] FSHDATE;
	public static HashMap<String, String> FSHDATEHASHMAP = new HashMap<String, String>();

	public static String getStringDate(Date currentTime) {
		// A new formatter is made per call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(currentTime);
	}
	
	/**
	 * 判断字符串是否是一个合法的手机号码（即11位数字组成）
	 * 
	 * @param mobiles
	 * @return boolean
	 */
	public static boolean isMobileNO(String mobiles) {
		boolean flag = false;
		if (isNumeric(mobiles)) {
			// isNumeric also accepts "", so only this length check rejects it. For example,
			// "12345678901" passes.
			if (mobiles.length() == 11) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 判断字符串是否为数字
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		// Because of the "*", an empty string matches. A null str throws from matcher.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/**
	 * 判断字符串是否为数字整数或者小数
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isIntorDouble(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		boolean bool = pattern.matcher(str).matches();
		if (bool) {
			return true;
		} else {
			bool = isDouble(str);
			if (bool) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 判断是否为小数
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isDouble(String str) {
		// This is an optional sign followed by digits with at most one dot, so "-1.5" matches, and
		// "" and "+" do not.
		Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
		return pattern.matcher(str).matches();
	}
	
    
    /**
     * 检测是否有SD卡
     * @return true if the SD card is mounted
     */
    public static boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
    
    /**
     * 月日期 上，中，下 显示出来
     * @return
     */
    public static String[] getSJDATE(){
    	if(FSHDATE==null){
    		// 36 entries = 12 months × 3 thirds. Each map value is the month followed by 1, 2 or
    		// 3, e.g. "12月下旬" → "123".
    		FSHDATE = new String[36];
        	int sindex=0;
        	for(int i=1;i<=12;i++){
        		FSHDATE[sindex]=i+"月上旬"; FSHDATEHASHMAP.put(FSHDATE[sindex], i+"1");sindex++;
        		FSHDATE[sindex]=i+"月中旬";  FSHDATEHASHMAP.put(FSHDATE[sindex], i+"2");sindex++;
        		FSHDATE[sindex]=i+"月下旬"; FSHDATEHASHMAP.put(FSHDATE[sindex], i+"3");sindex++;
        	}
    	}
    	
    	
    	return FSHDATE;
    }
    /**
     * 月日期 上，中，下 显示出来
     * @return
     */
    public static String getSJDATEStr(String value){
    	// This is the reverse of that map: the last character picks the third and the rest is the
    	// month, so "123" → "12月下旬". Any last character other than 1 or 2 gives 下旬, and an empty
    	// value throws.
    	String third = value.substring(value.length()-1, value.length());
    	String month = value.substring(0,value.length()-1);
    	if(third.equals("1")){
    		return month+"月上旬";
    	}else if(third.equals("2")){
    		return month+"月中旬";
    	}else{
    		return month+"月下旬";
    	}
    	
    }
    
    
    public static String getFSHDATEID(String value){
    	if(FSHDATE==null){
    		getSJDATE();
    	}
    	
    	// The map is filled only by getSJDATE, which is run above if it has not run yet.
    	return FSHDATEHASHMAP.get(value);
    }
}
