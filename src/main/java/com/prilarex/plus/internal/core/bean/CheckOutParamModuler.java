/*
 * Gathers what the checkout screen works with into one mutable holder: two discount results, a
 * group result, the entries to commit, the service items and stored-value goods, and the order id,
 * discount type and balance. It only stores and returns references; no field is derived from
 * another and nothing is checked.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * Extends nothing, so unlike the response beans it carries no BaseModule fields.
 */
public class CheckOutParamModuler  {
    /**
     * 结算页面所需参数bean
     */
    private DiscountModul discountModul;
    private GroupModule groupModul;
    /**
     * Same type as discountModul but held separately, so both results can be kept at once.
     */
    private DiscountModul valueModule;//储值优惠返回的bean

    private List<CommitCheckoutBean> commitDatas;
    /**
     * The elements are CheckOutInfoBean item beans, so calling setCurrPrice on any of them also
     * rewrites its oriTruePrice and useCouponPrice.
     */
    private List<CheckOutInfoBean.ResultBean.ItemListBean> serviceItemList;
    private List<GoodsValue> goodsValueList;
    /**
     * Primitive int, reads 0 when never set.
     */
    private int discountType;
    private String orderId;
    /**
     * A float that is 0 until set, with the same rounding as the other float amounts.
     */
    private float balance;


    public float getBalance() {
        return balance;
    }

    public List<CommitCheckoutBean> getCommitDatas() {
        return commitDatas;
    }

    public DiscountModul getDiscountModul() {
        return discountModul;
    }

    public int getDiscountType() {
        return discountType;
    }

    public List<GoodsValue> getGoodsValueList() {
        return goodsValueList;
    }

    public GroupModule getGroupModul() {
        return groupModul;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<CheckOutInfoBean.ResultBean.ItemListBean> getServiceItemList() {
        return serviceItemList;
    }

    public DiscountModul getValueModule() {
        return valueModule;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setCommitDatas(List<CommitCheckoutBean> commitDatas) {
        this.commitDatas = commitDatas;
    }

    public void setDiscountModul(DiscountModul discountModul) {
        this.discountModul = discountModul;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setGoodsValueList(List<GoodsValue> goodsValueList) {
        this.goodsValueList = goodsValueList;
    }

    public void setGroupModul(GroupModule groupModul) {
        this.groupModul = groupModul;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServiceItemList(List<CheckOutInfoBean.ResultBean.ItemListBean> serviceItemList) {
        this.serviceItemList = serviceItemList;
    }

    public void setValueModule(DiscountModul valueModule) {
        this.valueModule = valueModule;
    }
}
