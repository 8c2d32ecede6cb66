/*
 * Keeps app settings and session data in one private SharedPreferences file, reached through a
 * single shared instance created on first use. Each setter writes through the one Editor made in
 * the constructor and then calls commit(), so the write reaches disk before the method returns.
 * Getters read straight from sp with fixed defaults: an empty string for text keys, 0 for the
 * pattem int, false for the login and tester flags, and true for the first-launch and open flags.
 * The user object and the search history are stored as strings made by SerializableUtils and
 * decoded on read. Reads fall back to a fresh LoginEntity or an empty list, so those two getters
 * do not return null. clear() removes every key in the file, so all getters then give their
 * defaults again.
 */
package com.obveria.live114.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.obveria.live114.mine.entity.LoginEntity;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class PrefUtils {
    /**
     * sp is used for every read. editor is made once and reused by every setter, so each commit()
     * writes whatever that editor holds at that moment.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Set on the first getInstance call and returned on every call after that.
     */
    private static PrefUtils sInstance;

    /**
     * SharedPreferences的名字
     */
    public final static String SP_NAME = "country_goods";

    /**
     * Key for the int read by getPattem, which gives 0 when the key is absent.
     */
    public final static String PATTEM = "pattem";

    /**
     * SP中判断是否登录的key
     */
    public final static String IS_LOGIN = "is_login";

    /**
     * Key names for the access key id, security token, BC circle string and token strings. Each
     * getter returns "" when its key is absent.
     */
    public static final String ACCESSKEYID = "accessKeyId";
    public static final String SECITOTYTOKEN = "securityToken";
    public static final String BC_CIRCLE_STR = "BCCircleStr";
    public static final String TOKEN = "token";

    public static final String USERBASEID = "userBaseUserId";

    /**
     * SP中是否是测试人员的key
     */
    public final static String IS_TESTER = "is_tester";

    /**
     * SP中首页商城index的key
     */
    public final static String SHOP_INDEXT = "shop_indext";

    /**
     * SP中首页商城待付款pendingPayment的key
     */
    public final static String SHOP_PPAYMENT = "shop_pendingPayment";
    /**
     * SP中首页商城待发货pendingShipment的key
     */
    public final static String SHOP_SHIPMENT = "shop_pendingShipment";
    /**
     * SP中首页商城待收货goodsToBeReceived的key
     */
    public final static String SHOP_RECEIVED = "shop_goodsToBeReceived";
    /**
     * SP中商城已完成alreadyDone的key
     */
    public final static String SHOP_ADONE = "shop_alreadyDone";
    /**
     * SP中商城售后服务afterSaleService的key
     */
    public final static String SHOP_ASSERVICE = "shop_afterSaleService";
    /**
     *SP中是否第一次启动APP
     */
    public  final static String IS_FIRST ="is_first";
    /**
     * Key for a flag that reads as true until something stores false under it.
     */
    public  final static String IS_OPEN = "is_open";
    /**
     * SP中用户信息的key
     * */
    public  final static String  MEMBER_USERINFO ="user_info";
    /**
     * SP中首页HOMESHOP缓存
     * */
    public final static  String MEMBER_HOMESHOP = "home_shop";
    /**
     * USERURI holds a Uri as its toString() text. TIME, CITY and TAG hold plain strings that
     * default to "".
     */
    public final static String USERURI="USERURI";
    public final static String TIME="time";
    public final static String CITY="city";
    public static final String TAG = "tag";
    /**
     * Opens the file in MODE_PRIVATE and creates the Editor once. The Editor is kept for the life
     * of the instance.
     */
    private PrefUtils(Context mContext) {
        sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }


    /**
     * Only the first call's context opens the file. Later calls return the same instance whatever
     * context they pass.
     */
    public static PrefUtils getInstance(Context context){
        if (sInstance == null) {
            sInstance = new PrefUtils(context);
        }
        return sInstance;
    }
    public String getCity() {
        return sp.getString(CITY, "");
    }

    public void setCity(String string) {
        editor.putString(CITY, string);
        editor.commit();
    }
    public String getTag() {
        return sp.getString(TAG, "");
    }

    public void setTag(String string) {
        editor.putString(TAG, string);
        editor.commit();
    }

    public String getTime() {
        return sp.getString(TIME, "");
    }

    public void setTime(String string) {
        editor.putString(TIME, string);
        editor.commit();
    }

    public String getAccessKeyId() {
        return sp.getString(ACCESSKEYID, "");
    }

    public void setAccessKeyId(String string) {
        editor.putString(ACCESSKEYID, string);
        editor.commit();
    }

    public String getBCCircleStr() {
        return sp.getString(BC_CIRCLE_STR, "");
    }

    public void setBCCircleStr(String string) {
        editor.putString(BC_CIRCLE_STR, string);
        editor.commit();
    }

    public String getSecurityToken() {
        return sp.getString(SECITOTYTOKEN, "");
    }

    public void setSecurityToken(String string) {
        editor.putString(SECITOTYTOKEN, string);
        editor.commit();
    }

    public int getPattem() {
        return sp.getInt(PATTEM, 0);
    }

    public void setPattem(int i) {
        editor.putInt(PATTEM, i);
        editor.commit();
    }

    /**
     * SP获得是否登录
     *
     * @return
     */
    public boolean isLogin() {
        return sp.getBoolean(IS_LOGIN, false);
    }

    /**
     * SP设置是否登录
     */
    public void setIsLogin(boolean isLogin) {
        editor.putBoolean(IS_LOGIN, isLogin);
        editor.commit();
    }
    /**
     * SP获得是否是测试人员
     *
     * @return
     */
    public boolean isTester() {
        return sp.getBoolean(IS_TESTER, false);
    }

    /**
     * SP设置是否是测试人员
     */
    public void setIsTester(boolean isTester) {
        editor.putBoolean(IS_TESTER, isTester);
        editor.commit();
    }

    /**
     * 获得index
     *
     * @return
     */
    public String getIndex() {
        return sp.getString(SHOP_INDEXT, "");
    }

    /**
     * 设置index
     */
    public void setIndex(String index) {
        editor.putString(SHOP_INDEXT, index);
        editor.commit();
    }

    /**
     * 获得待付款
     *
     * @return
     */
    public String getPendingPayment() {
        return sp.getString(SHOP_PPAYMENT, "");
    }

    /**
     * 设置待付款
     */
    public void setPendingPayment(String pendingPayment) {
        editor.putString(SHOP_PPAYMENT, pendingPayment);
        editor.commit();
    }

    /**
     * 获得待发货
     *
     * @return
     */
    public String getPendingShipment() {
        return sp.getString(SHOP_SHIPMENT, "");
    }

    /**
     * 设置待发货
     */
    public void setPendingShipment(String pendingShipment) {
        editor.putString(SHOP_SHIPMENT, pendingShipment);
        editor.commit();
    }

    /**
     * 获得待收货
     *
     * @return
     */
    public String getGoodsToBeReceived() {
        return sp.getString(SHOP_RECEIVED, "");
    }

    /**
     * 设置待收货
     */
    public void setGoodsToBeReceived(String goodsToBeReceived) {
        editor.putString(SHOP_RECEIVED, goodsToBeReceived);
        editor.commit();
    }

    /**
     * 获得已完成
     *
     * @return
     */
    public String getAlreadyDone() {
        return sp.getString(SHOP_ADONE, "");
    }

    /**
     * 设置已完成
     */
    public void setAlreadyDone(String alreadyDone) {
        editor.putString(SHOP_ADONE, alreadyDone);
        editor.commit();
    }

    /**
     * 获得售后服务
     */
    public String getAfterSaleService() {
        return sp.getString(SHOP_ASSERVICE, "");
    }

    /**
     * 设置售后服务
     */
    public void setAfterSaleService(String afterSaleService) {
        editor.putString(SHOP_ASSERVICE, afterSaleService);
        editor.commit();
    }

    /*
     *指定APP第一次打开
     * */
    public boolean isFirst() {
        // The default is true, so isFirst() reports true on a file that has never stored the key
        // and again after clear().
        return sp.getBoolean(IS_FIRST, true);
    }

    /**
     * The parameter is named isTester, but its value is stored under IS_FIRST.
     */
    public void setIsFirst(boolean isTester) {
        editor.putBoolean(IS_FIRST, isTester);
        editor.commit();
    }

    /**
     * Defaults to true when the key is absent. The setter below stores its parameter, named
     * isFirst, under IS_OPEN.
     */
    public boolean getIsOpenAPP(){
        return sp.getBoolean(IS_OPEN,true);
    }
    public void setIsOpenAPP(boolean isFirst){
        editor.putBoolean(IS_OPEN,isFirst);
        editor.commit();
    }

    public String getUserBaseId() {
        return sp.getString(USERBASEID, "");
    }

    public void setUserBaseId(String string) {
        editor.putString(USERBASEID, string);
        editor.commit();
    }
    /**
     * Returns the stored text, not a Uri. It is "" when nothing has been saved.
     */
    public String getUserUri() {
        return sp.getString(USERURI, "");
    }

    /**
     * Calls uri.toString(), so passing null throws NullPointerException before anything is
     * written.
     */
    public void setUserUri(Uri uri) {
        editor.putString(USERURI, uri.toString());
        editor.commit();
    }
    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public void setToken(String string) {
        editor.putString(TOKEN, string);
        editor.commit();
    }
    /**
     * 设置user对象
     */

    public void setUserInfoData(LoginEntity loginEntity) {
        // If obj2Str throws IOException, base64 stays "". That empty string then replaces any user
        // info saved earlier.
        String base64 = "";
        try {
            base64 = SerializableUtils.obj2Str(loginEntity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        editor.putString(MEMBER_USERINFO, base64);
        editor.commit();
    }
    /**
     * 获取user对象
     */


    public LoginEntity getUserInfoData() {
        // loginEntity stays null if the stored string decodes to null or decoding throws
        // IOException. StreamCorruptedException is a subclass of IOException and is caught first.
        // In both cases the check below replaces it with a new LoginEntity.
        LoginEntity loginEntity = null;
        String userString = sp.getString(MEMBER_USERINFO, "");
        try {
            Object obj = SerializableUtils.str2Obj(userString);

            if (obj != null) {
                loginEntity = (LoginEntity) obj;
            }

        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (loginEntity == null) {
            loginEntity = new LoginEntity();
        }
        return loginEntity;
    }

public static final String HISTORYLIST="searchHistoryList";
/**
 * An IOException from obj2Str is ignored without logging. The empty string then overwrites the
 * saved history.
 */
public void setSearchHistoryList(List<String> strings) {
    String stringList="";
    try {
        stringList = SerializableUtils.obj2Str(strings);
    } catch (IOException e) {
    }
    editor.putString(HISTORYLIST,stringList);
    editor.commit();
}

    /*
                *
                * 　历史搜索内容
                * */
public List<String> getSearchHistory(){
    // The decoded object is cast to List<String> without checking its element type. Missing or
    // undecodable data yields a new empty ArrayList rather than null.
    List<String> stringList=null;
    String stringListage = sp.getString(HISTORYLIST, "");
    try {
        Object obj = SerializableUtils.str2Obj(stringListage);
        if (obj != null) {
            stringList = (List<String>) obj;

        }

    } catch (StreamCorruptedException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }
    if (stringList == null) {
        stringList = new ArrayList<String>();
    }
    return  stringList;
}
    /**
     * 清除所有sp中的数据
     */
    public void clear() {
        // Clears every key, including the login flag, the tokens and the user info. After this,
        // isFirst() and getIsOpenAPP() read true again.
        editor.clear().commit();
    }
}
