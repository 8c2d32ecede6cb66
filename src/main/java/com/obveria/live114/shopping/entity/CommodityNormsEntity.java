/*
 * Spec option of a commodity, with an id and a display name, exposed through plain getters and
 * setters with no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 商品规格
 */
public class CommodityNormsEntity {
    private String normsId;
    private String normsName;

    public String getNormsId() {
        return normsId;
    }

    public void setNormsId(String normsId) {
        this.normsId = normsId;
    }

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }
}
