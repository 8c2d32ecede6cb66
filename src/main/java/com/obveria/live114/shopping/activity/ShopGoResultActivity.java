package com.obveria.live114.shopping.activity;

/**
 * 购物车去结算：确认订单与支付，购物车ID列表由 "scgrEntity" 传入（见 ShopSureOrderActivity.initData）
 */
public class ShopGoResultActivity extends ShopSureOrderActivity {
}
