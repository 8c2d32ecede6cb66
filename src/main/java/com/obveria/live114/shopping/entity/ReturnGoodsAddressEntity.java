package com.obveria.live114.shopping.entity;

/**
 * 退货的收货地址
 */
public class ReturnGoodsAddressEntity {
}
