/*
 * Static helpers that open the user-area screens (login, registration, messages, follow lists,
 * profile pages, settings, addresses, orders and logistics) plus the shop category page. Each
 * method builds an explicit Intent for one activity class and may attach String extras or a
 * serialized LoginEntity under fixed keys. It then starts that screen at once on the given
 * Context. No state is kept between calls, so the methods can be called in any order. The key
 * strings are the only contract with the target screens, which must read the same names.
 */
package com.obveria.live114.mine.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obveria.live114.mine.activity.AboutActivity;
import com.obveria.live114.mine.activity.AboutContactActivity;
import com.obveria.live114.mine.activity.AccountSecurityActivity;
import com.obveria.live114.mine.activity.BinDingPhoneActivity;
import com.obveria.live114.mine.activity.CompleteActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.mine.activity.MineAddressActivity;
import com.obveria.live114.mine.activity.MineAddressAddActivity;
import com.obveria.live114.mine.activity.MineAddressEditActivity;
import com.obveria.live114.mine.activity.MineDataActivity;
import com.obveria.live114.mine.activity.MineFollowFansListActivity;
import com.obveria.live114.mine.activity.MineInfoActivity;
import com.obveria.live114.mine.activity.MineLogisticsListActivity;
import com.obveria.live114.mine.activity.MineNewestActivity;
import com.obveria.live114.mine.activity.MineNewsActivity;
import com.obveria.live114.mine.activity.MineNewsNewFriendActivity;
import com.obveria.live114.mine.activity.MineOfficeNewsActivity;
import com.obveria.live114.mine.activity.MineOrderActivity;
import com.obveria.live114.mine.activity.MineOrderDetailActivity;
import com.obveria.live114.mine.activity.MineThumbsActivity;
import com.obveria.live114.mine.activity.OtherInfoActivity;
import com.obveria.live114.mine.activity.PendingPaymentActivity;
import com.obveria.live114.mine.activity.RegisteActivity;
import com.obveria.live114.mine.activity.RegisteFillInInformationActivity;
import com.obveria.live114.mine.activity.SettingActivity;
import com.obveria.live114.mine.activity.UpdataSignatureActivity;
import com.obveria.live114.mine.activity.UpdateAddressActivity;
import com.obveria.live114.mine.activity.UpdateNikeNameActivity;
import com.obveria.live114.mine.activity.WaitReceiveActivity;
import com.obveria.live114.mine.activity.WaitSendGoodsActivity;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.shopping.activity.ShopClassificationActivity;

/**
 * Every member is static and there are no fields, so callers never need an instance and nothing
 * carries over between navigations.
 */
public class UserUiGoto {

	/**
	 * 登录
	 *
	 */
	public static void gotoLogin(Context context) {
		// 登录
		Intent intent = new Intent(context, LoginActivity.class);
		// No FLAG_ACTIVITY_NEW_TASK is set here or in any other helper, so the context should be
		// an Activity; the platform requires that flag when starting an activity from a
		// non-Activity context.
		context.startActivity(intent);
	}
	/**
	 * 注册
	 *
	 * @param openId
	 * @param old_loginType
	 * @param isThridLogin
	 */
	public static void gotoRegister(Context context, String openId,
			String old_loginType, String isThridLogin) {
		// Two keys differ from their parameter names: old_loginType is stored as loginType and
		// isThridLogin as isThird, so the registration screen must read loginType and isThird.
		Intent intent = new Intent(context, RegisteActivity.class);
		intent.putExtra("openId", openId);
		intent.putExtra("loginType", old_loginType);
		intent.putExtra("isThird", isThridLogin);
		context.startActivity(intent);
	}
	/**
	 * 注册完善信息页面
	 *
	 */
	public static void gotoRegisterInformation(Context context) {
		// 注册完善信息页面
		Intent intent = new Intent(context, RegisteFillInInformationActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的-----消息列表
	 * 
	 */
	public static void gotoMineNews(Context context){
		// 消息列表
		Intent intent = new Intent(context, MineNewsActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 我的-----新的朋友
	 *
	 */
	public static void gotoMineNewsNewFriendList(Context context){
		// 新的朋友
		Intent intent = new Intent(context, MineNewsNewFriendActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的-----官方消息
	 * 
	 */
	public static void gotoNewsofficialList(Context context){
		// 官方消息列表
		Intent intent = new Intent(context, MineOfficeNewsActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的-----点赞
	 * 
	 */
	public static void gotoThumbsList(Context context){
		// 点赞列表
		Intent intent = new Intent(context, MineThumbsActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的-----最新
	 *
	 */
	public static void gotoNewestList(Context context){
		// 最新列表
		Intent intent = new Intent(context, MineNewestActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的-----关注 |  粉丝
	 * 
	 */
	public static void gotoMineFollow(Context context,String followOrFansFlag,String fromCommunity){
		// 关注 |  粉丝
		Intent intent = new Intent(context, MineFollowFansListActivity.class);
		// Both flags pass through unchanged and unchecked; the receiving screen alone decides from
		// these values which list to show, so any new flag value must be handled there.
		intent.putExtra("followOrFansFlag", followOrFansFlag);
		intent.putExtra("fromCommunity", fromCommunity);
		context.startActivity(intent);
		
	}
	
	/**
	 * 我的-----联系我们
	 * 
	 */
	public static void gotoAboutContact(Context context){
		// 联系我们界面
		Intent intent = new Intent(context, AboutContactActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的-----订单
	 * 
	 */
	public static void gotoMineOrder(Context context){
				
		Intent intent = new Intent(context, MineOrderActivity.class);
		context.startActivity(intent);
		
	}
	
	/**
	 * 商品分类页面
	 * 
	 */
	public static void gotoShopClassification(Context context){
				
		// This is the only helper that opens a screen from the shopping package rather than the
		// mine package.
		Intent intent = new Intent(context, ShopClassificationActivity.class);
		context.startActivity(intent);
		
	}
	/**
	 * 我的----设置中的个人资料
	 * 
	 */
	public static void gotoMineData(Context context, LoginEntity loginEntity) {
		Intent intent = new Intent(context, MineDataActivity.class);
		Bundle bud = new Bundle();
		// putSerializable requires LoginEntity to implement Serializable; the entity travels under
		// the key LoginEntity for this screen only.
		bud.putSerializable("LoginEntity", loginEntity);
		intent.putExtras(bud);
		context.startActivity(intent);

	}
	/**
	 * 我的----头像的个人主页
	 * 
	 */
	public static void gotoMineHomePage(Context context, LoginEntity loginEntity) {
		Intent intent = new Intent(context, MineInfoActivity.class);
		Bundle bud = new Bundle();
		// The same entity type is stored under LoginEntityHomePage here and
		// LoginEntityOtherHomePage in gotoOtherHomePage, so each profile screen must read its own
		// key.
		bud.putSerializable("LoginEntityHomePage", loginEntity);
		intent.putExtras(bud);
		context.startActivity(intent);

	}
	/**
	 * 我的----他人的个人主页
	 * 
	 */
	public static void gotoOtherHomePage(Context context, LoginEntity loginEntity) {
		Intent intent = new Intent(context, OtherInfoActivity.class);
		Bundle bud = new Bundle();
		bud.putSerializable("LoginEntityOtherHomePage", loginEntity);
		intent.putExtras(bud);
		context.startActivity(intent);

	}
	
	
	/**
	 * 我的----设置昵称
	 * 
	 */
	public static void gotoUpdateNikename(Context context,String nikeName){
				
		Intent intent = new Intent(context, UpdateNikeNameActivity.class);
		// The value is passed as given; a null argument is stored as a null extra, so
		// getStringExtra in the editor returns null rather than an empty string.
		intent.putExtra("nikeName", nikeName);
		context.startActivity(intent);
		
	}
	/**
	 * 我的----设置地址
	 * 
	 */
	public static void gotoUpdateAddress(Context context,String addressStr){
				
		Intent intent = new Intent(context, UpdateAddressActivity.class);
		// Same single-string pattern as the nickname editor, under the key addressStr.
		intent.putExtra("addressStr", addressStr);
		context.startActivity(intent);
		
	}
	/**
	 * 我的----设置签名
	 * 
	 */
	public static void gotoUpdateSignature(Context context,String signature){
				
		Intent intent = new Intent(context, UpdataSignatureActivity.class);
		// The key is signature, while the target class is spelled UpdataSignatureActivity; keep
		// both names as they stand.
		intent.putExtra("signature", signature);
		context.startActivity(intent);
		
	}
	

	/**
	 * 我的----设置中的设置
	 * 
	 */
	public static void gotoMineSetting(Context context){
		Intent intent = new Intent(context, SettingActivity.class);
		context.startActivity(intent);
		
	}
	
	/**
	 * 我的----设置----账号与安全
	 * 
	 */
	public static void gotoAccountSecurity(Context context){
		Intent intent = new Intent(context, AccountSecurityActivity.class);
		context.startActivity(intent);

	}
	/**
	 * 我的----设置----修改绑定手机页面
	 * 
	 */
	public static void gotoUpdateBindingPhone(Context context){
		Intent intent = new Intent(context, BinDingPhoneActivity.class);
		context.startActivity(intent);
		
	}
	
	
	/**
	 * 我的----设置中的关于
	 * 
	 */
	public static void gotoMineSettingAbout(Context context){
		Intent intent = new Intent(context, AboutActivity.class);
		context.startActivity(intent);
		
	}
	
	
	/**
	 * 地址列表
	 * 修改地址
	 * 
	 */
	public static void gotoAddressListEdit(Context context, String addressId,
			String receiverName, String receiverPhone, String receiverArea,
			String address, String isDefault) {
		// 修改地址
		Intent intent = new Intent(context, MineAddressEditActivity.class);
		// The six address fields go into separate extras, not one object. A new field needs a new
		// key here and a matching read in MineAddressEditActivity. isDefault is a String, so its
		// values are whatever the caller and the edit screen agree on.
		intent.putExtra("addressId", addressId);
		intent.putExtra("receiverName", receiverName);
		intent.putExtra("receiverPhone", receiverPhone);
		intent.putExtra("receiverArea", receiverArea);
		intent.putExtra("address", address);
		intent.putExtra("isDefault", isDefault);
		context.startActivity(intent);
	}
	
	/**
	 * 我的 -----地址列表
	 * 
	 */
	public static void gotoAddressList(Context context){
		// 地址列表
		Intent intent = new Intent(context, MineAddressActivity.class);
		// Opens the list with no extras; both editing and adding are reached through their own
		// helpers below.
		context.startActivity(intent);

	}
	
	/**
	 * 我的 ---- 地址列表-----添加新地址
	 * 
	 * @param context
	 */
	public static void gotoAddressAdd(Context context){
		// 添加新地址
		Intent intent = new Intent(context, MineAddressAddActivity.class);
		context.startActivity(intent);
		
	}
	
	
	/**
	 * 订单详情页面
	 * 
	 * @param context
	 */
	public static void gotoOrderDetail(Context context,String orderId,String orderType){
		// 订单详情
		Intent intent = new Intent(context, MineOrderDetailActivity.class);
		// This overload sets no returnStatue extra, so the detail screen gets null for that key;
		// use the four-argument form when that value is needed.
		intent.putExtra("orderId", orderId);
		intent.putExtra("orderType", orderType);
		context.startActivity(intent);
		
	}
	/***
	 *
	 *订单详情页面
	 *@param context
	 */
	public static void gotoOrderDetail(Context context,String orderId,String orderType,String returnFlag){
		// 订单详情
		Intent intent = new Intent(context, MineOrderDetailActivity.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("orderType", orderType);
		// returnFlag is stored under the key returnStatue. Like loginType in gotoRegister, the key
		// does not follow the parameter name, so a rename must change the reading screen too.
		intent.putExtra("returnStatue", returnFlag);
		context.startActivity(intent);
	}
	
	
	/**
	 * 物流页面
	 * 
	 * @param context
	 * @param orderSonId
	 */
	public static void gotoLogistics(Context context,String orderSonId){
		Intent intent = new Intent(context, MineLogisticsListActivity.class);
		// Only this one id is handed over, so the logistics list has nothing else from the caller
		// to go on.
		intent.putExtra("orderSonId", orderSonId);
		context.startActivity(intent);
	}
	
	/**
	 * 我的支付
	 * 
	 * @param context
	 */
	public static void gotoMyPayment(Context context){
		// This helper and the three below attach no extras; each order-status screen is chosen by
		// its class alone.
		Intent intent = new Intent(context, PendingPaymentActivity.class);
		context.startActivity(intent);
	}
	/**
	 * 我的待发货
	 * 
	 * @param context
	 */
	public static void gotoWaitSendGoods(Context context){
		Intent intent = new Intent(context, WaitSendGoodsActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 我的待收货
	 * 
	 * @param context
	 */
	public static void gotoWaitReceiveGoods(Context context){
		Intent intent = new Intent(context, WaitReceiveActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 我的已完成
	 * 
	 * @param context
	 */
	public static void gotoCompleteOrder(Context context){
		Intent intent = new Intent(context, CompleteActivity.class);
		// A Context and one target class are all this needs, so it behaves like the other
		// order-status helpers above.
		context.startActivity(intent);
	}
	
}
