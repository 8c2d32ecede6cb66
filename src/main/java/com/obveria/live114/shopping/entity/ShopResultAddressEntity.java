/*
 * Holds the delivery address shown when an order is confirmed: its id, the receiver's name and
 * phone, the full address text and the default marker, each a string with a getter and a setter.
 */
package com.obveria.live114.shopping.entity;

/**
 * 确认订单的收货地址，isDefault 为 1 表示默认地址
 */
public class ShopResultAddressEntity {
    private String mallHarvestAddressId;
    private String receiverName;
    private String receiverPhone;
    /**
     * Compared as text, so a check must use the string "1" and not the number 1.
     */
    private String isDefault;
    private String addressInfo;

    public String getMallHarvestAddressId() {
        return mallHarvestAddressId;
    }

    public void setMallHarvestAddressId(String mallHarvestAddressId) {
        this.mallHarvestAddressId = mallHarvestAddressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }
}
