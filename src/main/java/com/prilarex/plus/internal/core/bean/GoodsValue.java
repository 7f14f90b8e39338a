/*
 * A standalone holder for one goods value entry: name, amount, unit, count, type, an id and an
 * isUse field, with no base class and no Serializable marker.
 */
package com.prilarex.plus.internal.core.bean;

public class GoodsValue  {

    private String name;
    /**
     * Every numeric field here is a wrapper (Float or Integer), so each may be null; float a =
     * getGoodsAmount() throws NullPointerException when the amount was never set.
     */
    private Float goodsAmount;
    private Integer type;
    private String unit;
    private String goodsValueId;
    private Integer goodsCount;
    /**
     * An Integer rather than a boolean, so this class fixes no set of allowed values for it.
     */
    private Integer isUse;

    public Float getGoodsAmount() {
        return goodsAmount;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsValueId() {
        return goodsValueId;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setGoodsAmount(Float goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsValueId(String goodsValueId) {
        this.goodsValueId = goodsValueId;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
