package com.obveria.live114.shopping.entity;

/**
 * 退货的子订单
 */
public class ReturnGoodsOrderSonEntity {
}
