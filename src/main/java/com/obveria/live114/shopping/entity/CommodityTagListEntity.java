package com.obveria.live114.shopping.entity;

/**
 * 商品标签
 */
public class CommodityTagListEntity {
}
