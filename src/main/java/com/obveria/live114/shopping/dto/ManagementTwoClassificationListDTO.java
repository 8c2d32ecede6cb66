/*
 * Request body holding only the parent id whose second-level categories are wanted.
 */
package com.obveria.live114.shopping.dto;

/**
 * 经营品类二级列表dto
 */
public class ManagementTwoClassificationListDTO {
    private String parentId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
