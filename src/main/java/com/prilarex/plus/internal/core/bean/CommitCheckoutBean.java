/*
 * Carries one entry that the checkout submits: a craftsman id, an item id and a sub-detail id. It
 * is a plain holder of three strings, each null until set.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 提交的结算内容
 *
 */
public class CommitCheckoutBean {
    /**
     * craftsmanId : string
     * itemId : string
     * subDetailId : string
     */

    private String craftsmanId;
    /**
     * Same name and type as itemId in ItemListBean and ChildItemsBean, so those values can be
     * copied across unchanged.
     */
    private String itemId;
    /**
     * Null until set; nothing here requires it to be present.
     */
    private String subDetailId;

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSubDetailId() {
        return subDetailId;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSubDetailId(String subDetailId) {
        this.subDetailId = subDetailId;
    }
}
