/*
 * Turns account, profile, follow, message, address, mall-order and cart requests into asynchronous
 * POST calls. Each one is a static method that returns nothing and hands its outcome to the
 * caller's CallBack. Every method takes the same two steps: it wraps the caller's CallBack in an
 * AsyncCallBack tagged with the expected result class, then passes an endpoint path, the optional
 * request DTO and that wrapper to the inherited post. Paths are resolved by one of three inherited
 * URL builders chosen per group: getAbsoluteUserUrl for login, registration, codes, profile edits,
 * phone changes and third-party accounts; getAbsoluteUrl for user-centre, follow, news and
 * background calls; getAbsoluteThreeUrl for addresses, orders, logistics and the cart. No state is
 * kept between calls, so the methods can be invoked in any order.
 */
package com.obveria.live114.api.client;

import android.content.Context;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.mine.dto.CancelBindingThirdDTO;
import com.obveria.live114.mine.dto.GetPhoneCodeDTO;
import com.obveria.live114.mine.dto.LoginDTO;
import com.obveria.live114.mine.dto.LogisticsListDTO;
import com.obveria.live114.mine.dto.MineAddressAddDTO;
import com.obveria.live114.mine.dto.MineAddressDeleteDTO;
import com.obveria.live114.mine.dto.MineAddressEditDTO;
import com.obveria.live114.mine.dto.MineCancelFollowDTO;
import com.obveria.live114.mine.dto.MineCancelOrderDTO;
import com.obveria.live114.mine.dto.MineFollowDTO;
import com.obveria.live114.mine.dto.MineOrderDetailDTO;
import com.obveria.live114.mine.dto.MineOrderListDTO;
import com.obveria.live114.mine.dto.MineReceiveSureDTO;
import com.obveria.live114.mine.dto.MineReturnGoodsDTO;
import com.obveria.live114.mine.dto.MineWaitSendGoodsRefundDTO;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.dto.RegisterDTO;
import com.obveria.live114.mine.dto.SendBcImageDTO;
import com.obveria.live114.mine.dto.SnowFieldDTO;
import com.obveria.live114.mine.dto.ThirdLoginDTO;
import com.obveria.live114.mine.dto.ThirdRegisteDTO;
import com.obveria.live114.mine.dto.UpdatePhoneDTO;
import com.obveria.live114.mine.dto.UpdateUserInfoDTO;
import com.obveria.live114.mine.dto.UserFeedBackDTO;
import com.obveria.live114.mine.dto.WaitSendGoodsDetailDTO;
import com.obveria.live114.mine.entity.CompletedListResult;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.LogisticsListResult;
import com.obveria.live114.mine.entity.MineAddressListResult;
import com.obveria.live114.mine.entity.MineFollowResult;
import com.obveria.live114.mine.entity.MineNewestResult;
import com.obveria.live114.mine.entity.MineNewsCountResult;
import com.obveria.live114.mine.entity.MinePersonalityListResult;
import com.obveria.live114.mine.entity.NewsNewFriendResult;
import com.obveria.live114.mine.entity.NewsThumbsResult;
import com.obveria.live114.mine.entity.OfficeNewsResult;
import com.obveria.live114.mine.entity.PendingPaymentOrderDetailResult;
import com.obveria.live114.mine.entity.PendingPaymentOrderListResult;
import com.obveria.live114.mine.entity.RegistResult;
import com.obveria.live114.mine.entity.SonOrderDetailResult;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListResult;
import com.obveria.live114.shopping.entity.ShopCarListResult;

/**
 * 用户模块接口封装
 */
public class UserApiClient extends BaseApiClient {

	/**
	 * 用户登录
	 * 
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void login(Context context, LoginDTO params, CallBack<LoginResult> callBack) {
		// The class literal names the same type as the CallBack's type argument, and every method
		// in this class keeps the two in step. When adding an endpoint, pass the class that
		// matches the callback being wrapped. The context goes both to the wrapper and to post.
		AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(context, callBack, LoginResult.class);
		// The LoginDTO is sent as the request parameters, and the reply reaches callBack as a
		// LoginResult. getUserInfo, getOtherUserInfo and both third-party login and registration
		// calls deliver the same LoginResult type.
		post(context, getAbsoluteUserUrl("appUser/login.do"), params, asyncCallBack);
	}	
	

	/**
	 * 用户注册
	 * 
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void registe(Context context, RegisterDTO params, CallBack<RegistResult> callBack) {
		// The reply is typed as RegistResult, not LoginResult. Code that treats a fresh
		// registration like a login must therefore read a different result type than after
		// getThirdRegist, which yields LoginResult.
		AsyncCallBack<RegistResult> asyncCallBack = new AsyncCallBack<RegistResult>(context, callBack, RegistResult.class);
		post(context, getAbsoluteUserUrl("appUser/register.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取验证码()
	 * 
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void getCode(Context context, GetPhoneCodeDTO params, CallBack<Result> callBack) {
		// Only the generic Result type comes back for a verification-code request, so callers
		// receive no payload class specific to this call.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
		post(context, getAbsoluteUserUrl("appUser/getIdentifyingCode.do"), params, asyncCallBack);
	}	
	
	/**
	 * 修改个人信息
	 * 
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void updateUserInfo(Context context, UpdateUserInfoDTO params, CallBack<Result> callBack) {
		// The profile update reuses the plain Result type. It sits on the user URL builder, while
		// the read of the user centre in getUserInfo goes through getAbsoluteUrl.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
		post(context, getAbsoluteUserUrl("appUser/updateMyDatum.do"), params, asyncCallBack);
	}	
	
	/**
	 * 获取用户信息
	 * 
	 * 
	 * @param context 上下文对象
	 * @param callBack
	 */
	public static void getUserInfo(Context context, CallBack<LoginResult> callBack) {
		// This uses the post overload without a parameter object, so the caller sends nothing with
		// the request.
		AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(context, callBack, LoginResult.class);
		// The endpoint is shared with getOtherUserInfo. The two calls differ only in whether an
		// OtherHomePageDTO is sent, and both are parsed into LoginResult.
		post(context, getAbsoluteUrl("appUser/getUserCenter.do"), asyncCallBack);
	}
	/**
	 * 根据Id获取用户信息
	 * 
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void getOtherUserInfo(Context context,OtherHomePageDTO params, CallBack<LoginResult> callBack) {
		// Same wrapper and result type as getUserInfo, so a screen can handle its own and another
		// user's centre through one callback type.
		AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(context, callBack, LoginResult.class);
		// The DTO is the only thing that separates this request from getUserInfo. Passing null
		// here would leave the caller relying on whatever the post overload with parameters does
		// with a missing object.
		post(context, getAbsoluteUrl("appUser/getUserCenter.do"),params, asyncCallBack);
	}
	
	/**
	 * 用户反馈
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void getSendFeedBack(Context context, UserFeedBackDTO params, CallBack<Result> callBack){
		// The diamond form infers Result from the declared variable, exactly like the explicit
		// form used in neighbouring methods.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
		post(context, getAbsoluteUrl("appUser/userFeedback.do"), params, asyncCallBack);
	}
	
	/**
	 * 修改绑定手机号
	 * 
	 * 
	 * @param context 上下文对象
	 * @param params
	 * @param callBack
	 */
	public static void getUpdatePhone(Context context,UpdatePhoneDTO params, CallBack<Result> callBack) {
		// The phone-change request goes through the user URL builder together with login and
		// registration.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
		// The UpdatePhoneDTO is sent as the request parameters, and success or failure arrives as
		// a plain Result.
		post(context, getAbsoluteUserUrl("appUser/updateUserPhone.do"),params, asyncCallBack);
	}
	
	/**
	 * 获取标签种类
	 * @param context
	 * @param callBack
	 */
	public static void getPersonalityList(Context context, CallBack<MinePersonalityListResult> callBack) {
		// There is no request object. The tag catalogue is fetched with the post overload that
		// takes only the URL and the wrapper.
		AsyncCallBack<MinePersonalityListResult> asyncCallBack = new AsyncCallBack<MinePersonalityListResult>(context, callBack, MinePersonalityListResult.class);
		post(context, getAbsoluteUrl("appUser/getDefaultTagList.do"), asyncCallBack);
	}
	
	/**
	 * 查询关注列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getFllowList(Context context, MineFollowDTO params,  CallBack<MineFollowResult> callBack) {
		// The follow list and getFansList share both MineFollowDTO and MineFollowResult. One
		// adapter for the result can therefore serve both lists, and only the endpoint path tells
		// them apart.
		AsyncCallBack<MineFollowResult> asyncCallBack  = new AsyncCallBack<MineFollowResult>(context, callBack, MineFollowResult.class);
		post(context, getAbsoluteUrl("appUser/getMyFollowWhoList.do"), params, asyncCallBack);
	}
	
	/**
	 * 查询粉丝列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getFansList(Context context, MineFollowDTO params,  CallBack<MineFollowResult> callBack) {
		// The wrapper is built exactly as in getFllowList, so the fans reply is parsed into the
		// same MineFollowResult type.
		AsyncCallBack<MineFollowResult> asyncCallBack  = new AsyncCallBack<MineFollowResult>(context, callBack, MineFollowResult.class);
		post(context, getAbsoluteUrl("appUser/getMyFans.do"), params, asyncCallBack);
	}
	
	/**
	 * 取消关注
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getCancleFollow(Context context, MineCancelFollowDTO params, CallBack<Result> callBack){
		// Unfollowing and getGoFollow take the same MineCancelFollowDTO. The direction of the
		// action is chosen only by the endpoint path, never by a field set here.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
		post(context, getAbsoluteUrl("appUser/cancelFollow.do"), params, asyncCallBack);
	}
	
	/**
	 * 关注
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getGoFollow(Context context, MineCancelFollowDTO params, CallBack<Result> callBack){
		// This is the follow counterpart of getCancleFollow, with an identical wrapper and DTO
		// type. Swapping the two paths would invert the action without any type error.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
		post(context, getAbsoluteUrl("appUser/goFollow.do"), params, asyncCallBack);
	}
	
	/**
	 * 判断消息数量
	 * @param context
	 * @param callBack
	 */
	public static void getMineNewsCount(Context context, CallBack<MineNewsCountResult> callBack){
		// The unread-count request has no parameters, and its reply is typed as
		// MineNewsCountResult.
		AsyncCallBack<MineNewsCountResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MineNewsCountResult.class);
		post(context, getAbsoluteUrl("news/getNoReadNewsCount.do"), asyncCallBack);
	}
	
	/**
	 * SnowFieldDTO is the request type for all four message-list calls that follow, so one DTO
	 * instance shape drives the fan, official, thumbs-up and newest lists. Each call differs only
	 * in its path and result class.
	 */
	public static void getNewFriendList(Context context, SnowFieldDTO params, CallBack<NewsNewFriendResult> callBack){
		AsyncCallBack<NewsNewFriendResult> asyncCallBack = new AsyncCallBack<>(context, callBack, NewsNewFriendResult.class);
		post(context, getAbsoluteUrl("news/getMyFansList.do"), params, asyncCallBack);
	}
	
	/**
	 * Official notices are requested with the same SnowFieldDTO as the other message lists, and
	 * the reply is parsed into OfficeNewsResult.
	 */
	public static void getOfficeNewsList(Context context, SnowFieldDTO params, CallBack<OfficeNewsResult> callBack){
		AsyncCallBack<OfficeNewsResult> asyncCallBack = new AsyncCallBack<>(context, callBack, OfficeNewsResult.class);
		post(context, getAbsoluteUrl("news/getOfficialNewsPage.do"), params, asyncCallBack);
	}
	
	/**
	 * Thumbs-up notices follow the same pattern, with NewsThumbsResult as the target type.
	 */
	public static void getThumbsList(Context context, SnowFieldDTO params, CallBack<NewsThumbsResult> callBack){
		AsyncCallBack<NewsThumbsResult> asyncCallBack = new AsyncCallBack<>(context, callBack, NewsThumbsResult.class);
		post(context, getAbsoluteUrl("news/getThumbsUpUserList.do"), params, asyncCallBack);
	}
	
	/**
	 * The newest-message list completes the group and is parsed into MineNewestResult.
	 */
	public static void getNewestList(Context context, SnowFieldDTO params, CallBack<MineNewestResult> callBack){
		AsyncCallBack<MineNewestResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MineNewestResult.class);
		post(context, getAbsoluteUrl("news/getSpotNewsList.do"), params, asyncCallBack);
	}
	
	/**
	 * 第三方登录
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getThirdLogin(Context context, ThirdLoginDTO params, CallBack<LoginResult> callBack){
		// Third-party login yields LoginResult, the same type as password login. The caller can
		// therefore treat both replies alike after success.
		AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<>(context, callBack, LoginResult.class);
		post(context, getAbsoluteUserUrl("appUser/loginByThirdParty.do"), params, asyncCallBack);
	}
	
	/**
	 * 三方注册
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getThirdRegist(Context context, ThirdRegisteDTO params, CallBack<LoginResult> callBack){
		// Third-party registration also yields LoginResult rather than RegistResult, unlike
		// registe.
		AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<>(context, callBack, LoginResult.class);
		post(context, getAbsoluteUserUrl("appUser/registerByThirdParty.do"), params, asyncCallBack);
	}
	
	/**
	 * 取消三方登录
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getCancelThirdBinding(Context context, CancelBindingThirdDTO params, CallBack<Result> callBack){
		// Unbinding takes its own CancelBindingThirdDTO, while binding below reuses ThirdLoginDTO.
		// The two requests are not built from the same object type.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
		post(context, getAbsoluteUserUrl("appUser/cancelBindingThirdParty.do"), params, asyncCallBack);
	}
	
	/**
	 * 绑定三方登录
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getThirdBinding(Context context, ThirdLoginDTO params, CallBack<Result> callBack){
		// Binding reuses the ThirdLoginDTO that getThirdLogin sends, but it only reports a plain
		// Result instead of user data.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
		post(context, getAbsoluteUserUrl("appUser/bindingThirdParty.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取收货地址列表
	 * @param context
	 * @param callBack
	 */
	public static void getMineAddressData(Context context, CallBack<MineAddressListResult> callBack){
		// The address list uses the three-argument wrapper and sends no request object, unlike the
		// edit, delete and add calls after it.
		AsyncCallBack<MineAddressListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MineAddressListResult.class);
		post(context, getAbsoluteThreeUrl("appMallHarvestAddress/appGetMallHarvestAddressList.do"), asyncCallBack);
	}
	
	public static void getMineAddressEdit(Context context, MineAddressEditDTO params, CallBack<Result> callBack){
		// From here on, most mall calls use the four-argument AsyncCallBack constructor, which
		// also receives the request DTO. The wrapper thus holds the request that produced the
		// response it handles.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallHarvestAddress/appUpdateMallHarvestAddress.do"), params, asyncCallBack);
	}
	
	/**
	 * Deletion follows the same four-argument pattern as editing, with a MineAddressDeleteDTO
	 * passed both to the wrapper and to post.
	 */
	public static void getMineAddressDelete(Context context, MineAddressDeleteDTO params, CallBack<Result> callBack){
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallHarvestAddress/appDeleteMallHarvestAddress.do"), params, asyncCallBack);
	}
	
	/**
	 * Adding an address mirrors edit and delete, and only the DTO type and path change.
	 */
	public static void getMineAddressAdd(Context context, MineAddressAddDTO params, CallBack<Result> callBack){
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallHarvestAddress/appAddMallHarvestAddress.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取待付款列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getPendingPayment(Context context, MineOrderListDTO params, CallBack<PendingPaymentOrderListResult> callBack){
		// MineOrderListDTO is shared by the pending-payment, pending-delivery, pending-receipt,
		// finished and closed lists. Which order state is listed depends only on the endpoint path
		// called.
		AsyncCallBack<PendingPaymentOrderListResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, PendingPaymentOrderListResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetPendingPaymentOrderList.do"), params, asyncCallBack);
	}
	
	/**
	 * 取消订单
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getCancelOrder(Context context, MineCancelOrderDTO params, CallBack<Result> callBack){
		// Cancelling an order passes its DTO to both the wrapper and post, and it reports a plain
		// Result.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appCancelOrder.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取待发货列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getWaitSendGoodsList(Context context, MineOrderListDTO params, CallBack<WaitSendGoodsOrderListResult> callBack){
		// WaitSendGoodsOrderListResult is the result type for the pending-delivery,
		// pending-receipt and closed lists, so one parser and adapter cover all three.
		AsyncCallBack<WaitSendGoodsOrderListResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, WaitSendGoodsOrderListResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetPendingDeliveryOrderList.do"), params, asyncCallBack);
	}
	
	/**
	 * 申请退款
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getReFund(Context context, MineWaitSendGoodsRefundDTO params, CallBack<Result> callBack){
		// The refund request reports only a plain Result, and its DTO is also handed to the
		// wrapper.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appRefundOrder.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取待收货列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getReceivedList(Context context, MineOrderListDTO params, CallBack<WaitSendGoodsOrderListResult> callBack){
		// The pending-receipt list is parsed into the same type as the pending-delivery list.
		AsyncCallBack<WaitSendGoodsOrderListResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, WaitSendGoodsOrderListResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetPendingReceivedOrderList.do"), params, asyncCallBack);
	}
	
	/**
	 * 确认收货
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getReceiveSure(Context context, MineReceiveSureDTO params, CallBack<Result> callBack){
		// Confirming receipt has the same shape as the other order actions: a DTO in both places
		// and a plain Result back.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appConfirmReceipt.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取已完成列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getCompletedList(Context context, MineOrderListDTO params, CallBack<CompletedListResult> callBack){
		// The finished list is the one order list with its own result type, CompletedListResult,
		// unlike the other order lists.
		AsyncCallBack<CompletedListResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, CompletedListResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetFinishedOrderList.do"), params, asyncCallBack);
	}
	
	/**
	 * 退货
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getReturnGoods(Context context, MineReturnGoodsDTO params, CallBack<Result> callBack){
		// Returning goods uses MineReturnGoodsDTO, which is separate from the refund DTO in
		// getReFund.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, params, callBack, Result.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appReturnGoodsOrder.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取已关闭列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getClosedList(Context context, MineOrderListDTO params, CallBack<WaitSendGoodsOrderListResult> callBack){
		// The closed list is again parsed into WaitSendGoodsOrderListResult.
		AsyncCallBack<WaitSendGoodsOrderListResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, WaitSendGoodsOrderListResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetClosedOrderList.do"), params, asyncCallBack);
	}

	/**
	 * 获取待付款订单详情
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getPendingPaymentDetail(Context context, MineOrderDetailDTO params, CallBack<PendingPaymentOrderDetailResult> callBack){
		// The whole-order detail call is used for pending-payment orders and yields
		// PendingPaymentOrderDetailResult.
		AsyncCallBack<PendingPaymentOrderDetailResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, PendingPaymentOrderDetailResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetMallOrderInfo.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取子订单详情
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getWaitSendGoodsDetail(Context context, WaitSendGoodsDetailDTO params, CallBack<SonOrderDetailResult> callBack){
		// The sub-order detail takes WaitSendGoodsDetailDTO and yields SonOrderDetailResult, a
		// separate type from the whole-order detail above.
		AsyncCallBack<SonOrderDetailResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, SonOrderDetailResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetMallOrderSonInfo.do"), params, asyncCallBack);
	}
	
	/**
	 * 获取物流列表
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void getLogisticsList(Context context, LogisticsListDTO params, CallBack<LogisticsListResult> callBack){
		// The logistics query uses the same four-argument wrapper as the order calls.
		AsyncCallBack<LogisticsListResult> asyncCallBack = new AsyncCallBack<>(context, params, callBack, LogisticsListResult.class);
		post(context, getAbsoluteThreeUrl("appMallOrder/appGetLogisticsInfo.do"), params, asyncCallBack);
	}
	
	/**
	 * 购物车列表
	 * 
	 * 
	 * @param context 上下文对象
	 * @param callBack
	 */
	public static void getShopCarList(Context context,CallBack<ShopCarListResult> callBack) {
		// The cart list uses the three-argument wrapper with no request object, unlike the order
		// calls beside it, and its result type lives in the shopping package.
		AsyncCallBack<ShopCarListResult> asyncCallBack = new AsyncCallBack<ShopCarListResult>(context, callBack, ShopCarListResult.class);
		post(context, getAbsoluteThreeUrl("appMallShoppingCart/appGetMallShoppingCartList.do"),asyncCallBack);
	}

	/**
	 * 发送背景图到服务器
	 * @param context
	 * @param params
	 * @param callBack
	 */
	public static void sendBackGroundImage(Context context, SendBcImageDTO params, CallBack<Result> callBack){
		// The background-image upload sends its DTO to post but builds the wrapper with the
		// three-argument constructor, as the profile calls above do.
		AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
		post(context, getAbsoluteUrl("appUser/updateBackgroundImg.do"), params, asyncCallBack);
	}

}
