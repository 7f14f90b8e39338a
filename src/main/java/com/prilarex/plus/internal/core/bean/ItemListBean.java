/*
 * A serializable holder for one priced item: an itemId, a name, a priceId, and a current and an
 * original price.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

public class ItemListBean implements Serializable {
    /**
     * Prices are 32-bit floats, so a value such as 0.1 is held as the nearest float, and both
     * prices read 0.0 when never set.
     */
    private float currPrice;
    private String itemId;
    private String name;
    private float originPrice;
    private String priceId;

    public float getCurrPrice() {
        return currPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setCurrPrice(float currPrice) {
        this.currPrice = currPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
