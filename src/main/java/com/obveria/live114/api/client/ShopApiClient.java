/*
 * Wraps the mall's catalogue, cart, order and return endpoints as static calls, and every path in
 * this class gets its address from getAbsoluteThreeUrl. Each method builds an AsyncCallBack from
 * the caller's CallBack and result class and hands it to the inherited post. It uses the overload
 * without a DTO when the endpoint takes no input. The class holds no state and enforces no call
 * order. Still, its paths follow a shopping flow: browse classes and brands, open a commodity,
 * read its spec and stock, add to or update the cart, turn cart lines into an order, save it, pay,
 * and request returns.
 */
package com.obveria.live114.api.client;

import android.content.Context;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.shopping.dto.AddShopCarDTO;
import com.obveria.live114.shopping.dto.BrandTwoClassificationListDTO;
import com.obveria.live114.shopping.dto.CommodityDetailDTO;
import com.obveria.live114.shopping.dto.CommodityListDTO;
import com.obveria.live114.shopping.dto.GetAddShopCarGgDTO;
import com.obveria.live114.shopping.dto.GoPayOrderDTO;
import com.obveria.live114.shopping.dto.ManagementTwoClassificationListDTO;
import com.obveria.live114.shopping.dto.ReturnGoodsAppDTO;
import com.obveria.live114.shopping.dto.ReturnGoodsDTO;
import com.obveria.live114.shopping.dto.SaveOrderResultDTO;
import com.obveria.live114.shopping.dto.ShopCarBuyCountDTO;
import com.obveria.live114.shopping.dto.ShopCarGotoResultDTO;
import com.obveria.live114.shopping.entity.AddShopCarResult;
import com.obveria.live114.shopping.entity.BrandOneClassificationResult;
import com.obveria.live114.shopping.entity.BrandTwoClassificationResult;
import com.obveria.live114.shopping.entity.CommodityDetailResult;
import com.obveria.live114.shopping.entity.CommodityListResult;
import com.obveria.live114.shopping.entity.GetAddShopCarGgResult;
import com.obveria.live114.shopping.entity.GoPayOrderResult;
import com.obveria.live114.shopping.entity.HomeHotShopResult;
import com.obveria.live114.shopping.entity.HomeShopTSResult;
import com.obveria.live114.shopping.entity.ManagementOneClassificationResult;
import com.obveria.live114.shopping.entity.ManagementTwoClassificationResult;
import com.obveria.live114.shopping.entity.ReturnGoodsResult;
import com.obveria.live114.shopping.entity.SaveOrderResult;
import com.obveria.live114.shopping.entity.ShopCarCountResult;
import com.obveria.live114.shopping.entity.ShopGotoResultResult;

/**
 * Every member is static and no fields are declared, so no instance is needed.
 */
public class ShopApiClient extends BaseApiClient {
    //热门商品
    public static void getHomeHotShopDatas(Context context, CallBack<HomeHotShopResult> callBack) {
        AsyncCallBack<HomeHotShopResult> asyncCallBack = new AsyncCallBack<HomeHotShopResult>(context, callBack, HomeHotShopResult.class);
        // No DTO is sent, so this call gives the caller no way to filter or page the hot list.
        post(context, getAbsoluteThreeUrl("appMallShop/getHotCommodityList.do"), asyncCallBack);
    }
    //特色商品
    public static void getCharacteristicProductList(Context context, CallBack<HomeShopTSResult> callBack) {
        AsyncCallBack<HomeShopTSResult> asyncCallBack = new AsyncCallBack<HomeShopTSResult>(context, callBack, HomeShopTSResult.class);
        post(context, getAbsoluteThreeUrl("appMallShop/getCharacteristicProductList.do"), asyncCallBack);
    }
    //商品分类1级别
    public static void getManagementOneClassification(Context context, CallBack<ManagementOneClassificationResult> callBack) {
        AsyncCallBack<ManagementOneClassificationResult> asyncCallBack = new AsyncCallBack<ManagementOneClassificationResult>(context, callBack, ManagementOneClassificationResult.class);
        // The first class level needs no input; the next call takes the chosen class in its DTO.
        post(context, getAbsoluteThreeUrl("appMallClassify/getOneLevelClassify.do"), asyncCallBack);
    }
    //商品分类2级别
    public static void getManagementTwoClassification(Context context, ManagementTwoClassificationListDTO dto,CallBack<ManagementTwoClassificationResult> callBack) {
        AsyncCallBack<ManagementTwoClassificationResult> asyncCallBack = new AsyncCallBack<ManagementTwoClassificationResult>(context, callBack, ManagementTwoClassificationResult.class);
        // The path names both the second and third levels, and this class has no separate
        // third-level method.
        post(context, getAbsoluteThreeUrl("appMallClassify/getTwoAndThreeClassify.do"), dto,asyncCallBack);
    }
    //品牌一级
    public static void getBrandOneList(Context context, CallBack<BrandOneClassificationResult> callBack) {
        AsyncCallBack<BrandOneClassificationResult> asyncCallBack = new AsyncCallBack<BrandOneClassificationResult>(context, callBack, BrandOneClassificationResult.class);
        // The first brand step takes no input; getBrandTwoList then sends
        // BrandTwoClassificationListDTO to the path that looks brands up by one letter.
        post(context, getAbsoluteThreeUrl("appMallClassify/getBrandOneLetter.do"), asyncCallBack);
    }
    //品牌二级
    public static void getBrandTwoList(Context context, BrandTwoClassificationListDTO dto, CallBack<BrandTwoClassificationResult> callBack) {
        AsyncCallBack<BrandTwoClassificationResult> asyncCallBack = new AsyncCallBack<BrandTwoClassificationResult>(context, callBack, BrandTwoClassificationResult.class);
        post(context, getAbsoluteThreeUrl("appMallClassify/getBrandByOneLetter.do"), dto, asyncCallBack);
    }
    //商品列表
    public static void getCommodityList(Context context, CommodityListDTO dto, CallBack<CommodityListResult> callBack) {
        AsyncCallBack<CommodityListResult> asyncCallBack = new AsyncCallBack<CommodityListResult>(context, callBack, CommodityListResult.class);
        // CommodityListDTO carries whatever filters the list needs; a single commodity is then
        // opened through getCommodityDetail with its own DTO.
        post(context, getAbsoluteThreeUrl("appMallCommodity/getCommodityList.do"), dto, asyncCallBack);
    }
    //商品详情
    public static void getCommodityDetail(Context context, CommodityDetailDTO dto, CallBack<CommodityDetailResult> callBack) {
        AsyncCallBack<CommodityDetailResult> asyncCallBack = new AsyncCallBack<CommodityDetailResult>(context, callBack, CommodityDetailResult.class);
        post(context, getAbsoluteThreeUrl("appMallCommodity/getCommodityInfo.do"), dto, asyncCallBack);
    }
    //购物车+-添加外
    public static void getShopCarBuyCount(Context context,  ShopCarBuyCountDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // Changes an existing cart line and returns only the base Result type; adding a new line
        // goes through getAddShopCar, which delivers AddShopCarResult instead.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/appUpdateMallShoppingCart.do"), dto, asyncCallBack);
    }
    //获取商品默认颜色规格和库存量
    public static void getAddShopCarGg(Context context,  GetAddShopCarGgDTO dto, CallBack<GetAddShopCarGgResult> callBack) {
        AsyncCallBack<GetAddShopCarGgResult> asyncCallBack = new AsyncCallBack<GetAddShopCarGgResult>(context, callBack, GetAddShopCarGgResult.class);
        // Reads default colour, spec and stock before adding to the cart; its result class is
        // separate from the one getAddShopCar delivers.
        post(context, getAbsoluteThreeUrl("appMallCommodity/getQuantity.do"), dto, asyncCallBack);
    }
    //添加购物车
    public static void getAddShopCar(Context context,  AddShopCarDTO dto, CallBack<AddShopCarResult> callBack) {
        AsyncCallBack<AddShopCarResult> asyncCallBack = new AsyncCallBack<AddShopCarResult>(context, callBack, AddShopCarResult.class);
        // The add call has its own result type, AddShopCarResult, rather than the base Result used
        // by the quantity update.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/appAddMallShoppingCart.do"), dto, asyncCallBack);
    }
    //去购物车或直接购买
    public static void getShopGotoResult(Context context,  ShopCarGotoResultDTO dto, CallBack<ShopGotoResultResult> callBack) {
        AsyncCallBack<ShopGotoResultResult> asyncCallBack = new AsyncCallBack<ShopGotoResultResult>(context, callBack, ShopGotoResultResult.class);
        // One path serves both going to the cart and buying directly, so which one is meant must
        // travel in ShopCarGotoResultDTO; the method itself fixes nothing else.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/appGetMallShoppingCartToOrderNew.do"), dto, asyncCallBack);
    }
    //获得购物车数量
    public static void getShopCarCount(Context context, CallBack<ShopCarCountResult> callBack) {
        AsyncCallBack<ShopCarCountResult> asyncCallBack = new AsyncCallBack<ShopCarCountResult>(context, callBack, ShopCarCountResult.class);
        // No DTO is sent; the count is delivered as ShopCarCountResult.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/getAppShoppingCartCount.do"), asyncCallBack);
    }
    //删除购物车数据
    public static void getShopCarDelete(Context context, ShopCarGotoResultDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // Reuses ShopCarGotoResultDTO, the request type of getShopGotoResult, to delete cart
        // entries, and only the base Result type comes back.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/appDeleteMallShoppingCart.do"), dto, asyncCallBack);
    }
    //保存订单
    public static void getSaveShopOrder(Context context, SaveOrderResultDTO dto, CallBack<SaveOrderResult> callBack) {
        AsyncCallBack<SaveOrderResult> asyncCallBack = new AsyncCallBack<SaveOrderResult>(context, callBack, SaveOrderResult.class);
        // Saving and paying are two posts to two paths with different DTOs, so a caller that needs
        // both must make both calls.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/appAddMallOrder.do"), dto, asyncCallBack);
    }
    //支付订单
    public static void getGoPayOrder(Context context, GoPayOrderDTO dto, CallBack<GoPayOrderResult> callBack) {
        AsyncCallBack<GoPayOrderResult> asyncCallBack = new AsyncCallBack<GoPayOrderResult>(context, callBack, GoPayOrderResult.class);
        // The payment step delivers GoPayOrderResult, and whatever the caller does with it happens
        // in its callback.
        post(context, getAbsoluteThreeUrl("appMallShoppingCart/appGoPayOrder.do"), dto, asyncCallBack);
    }
    //退货列表
    public static void getReturnGoods(Context context, ReturnGoodsDTO dto, CallBack<ReturnGoodsResult> callBack) {
        AsyncCallBack<ReturnGoodsResult> asyncCallBack = new AsyncCallBack<ReturnGoodsResult>(context, callBack, ReturnGoodsResult.class);
        // Lists goods for a return using ReturnGoodsDTO; the return request itself is the separate
        // call getReturnGoodsApp.
        post(context, getAbsoluteThreeUrl("appMallOrder/appGetMallOrderSonColorNormsInfo.do"), dto, asyncCallBack);
    }
    //申请退货
    public static void getReturnGoodsApp(Context context, ReturnGoodsAppDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // Sends ReturnGoodsAppDTO and gets back only the base Result type, so the caller receives
        // no updated return list from this call.
        post(context, getAbsoluteThreeUrl("appMallOrder/appReturnGoodsOrder.do"), dto, asyncCallBack);
    }
}
