/*
 * Static helpers that each start one shopping screen, packing their arguments into Intent extras
 * under fixed keys. They share no state. The key strings passed to putExtra are the contract with
 * the screen being opened, so renaming one side alone loses the value.
 */
package com.obveria.live114.shopping.utils;

import android.content.Context;
import android.content.Intent;

import com.obveria.live114.mine.activity.ReturnGoodsActivity;
import com.obveria.live114.shopping.activity.ShopCarActivity;
import com.obveria.live114.shopping.activity.ShopCommodityDPListActivity;
import com.obveria.live114.shopping.activity.ShopGoResultActivity;
import com.obveria.live114.shopping.activity.ShopPaySuccessActivity;
import com.obveria.live114.shopping.activity.ShopSureOrderActivity;
import com.obveria.live114.shopping.entity.ShopCarGotoResultEntity;

import java.io.Serializable;
import java.util.List;

public class ShopUiGoto {


    /**
     * 查看商品评论
     */
    public static void gotoCommodityDPList(Context context, String sellerId) {
        Intent intent = new Intent(context, ShopCommodityDPListActivity.class);
        intent.putExtra("sellerId", sellerId);
        context.startActivity(intent);
    }

    /**
     * 确认订单
     */
    public static void gotoSureOrder(Context context, String carId) {
        Intent intent = new Intent(context, ShopSureOrderActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    /**
     * 生成订单结果
     *
     * @param context    上下文
     * @param scgrEntity 实体列表
     */
    public static void gotoGotoResultOrder(Context context, List<ShopCarGotoResultEntity> scgrEntity) {
        Intent intent = new Intent(context, ShopGoResultActivity.class);
        // The cast requires the list's runtime class to be Serializable, such as ArrayList; a list
        // that is not Serializable throws ClassCastException here.
        intent.putExtra("scgrEntity", (Serializable) scgrEntity);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 购物车
     */
    public static void gotoShopCar(Context context) {
        Intent intent = new Intent(context, ShopCarActivity.class);
        // Opens the cart with no extras.
        context.startActivity(intent);
    }

    /**
     * 支付成功
     */
    public static void gotoPaySuccess(Context context, String price, String payWay) {
        Intent intent = new Intent(context, ShopPaySuccessActivity.class);
        // price and payWay travel as the strings given; AlipayUtil passes the values stored by its
        // latest getAliPay call.
        intent.putExtra("price", price);
        intent.putExtra("payWay", payWay);
        context.startActivity(intent);
    }

    /**
     * 退货
     */
    public static void gotoReturnGoods(Context context, String orderId) {
        Intent intent = new Intent(context, ReturnGoodsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
