/*
 * Tag with only a name, readable through a getter; there is no setter.
 */
package com.obveria.live114.shopping.entity;

/**
 * 商品标签
 */
public class CommodityTagListEntity {
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
