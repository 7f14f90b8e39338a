/*
 * Models the response for the bottom of the checkout page. Its single result carries an
 * availability flag, a member amount, a member object reused from UPrerogativeBean, a list of
 * GoodsValue entries and a list of coupons. Each coupon carries its type, discount, counts,
 * stacking flags and amounts as plain values. The class computes nothing; any price or discount
 * math happens in the code that reads these values.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 结账页底部: 优惠券、会员特权、储值卡
 */
public class CheckOutBottomBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * isAvailable is a primitive int, so an unset value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int isAvailable;
        /**
         * memberNotAmount is a boxed Float and may be null. Unboxing it into a float throws
         * NullPointerException in that case.
         */
        private Float memberNotAmount;
        /**
         * Reuses the nested result type of UPrerogativeBean instead of declaring its own, so any
         * change to that type also changes the shape of this field.
         */
        private UPrerogativeBean.ResultBean memberVo;
        private List<GoodsValue> goodsValueList;
        private List<CouponListVoListBean> couponListVoList;

        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public Float getMemberNotAmount() {
            return memberNotAmount;
        }

        public void setMemberNotAmount(Float memberNotAmount) {
            this.memberNotAmount = memberNotAmount;
        }

        public UPrerogativeBean.ResultBean getMemberVo() {
            return memberVo;
        }

        public void setMemberVo(UPrerogativeBean.ResultBean memberVo) {
            this.memberVo = memberVo;
        }

        public List<GoodsValue> getGoodsValueList() {
            return goodsValueList;
        }

        public void setGoodsValueList(List<GoodsValue> goodsValueList) {
            this.goodsValueList = goodsValueList;
        }

        public List<CouponListVoListBean> getCouponListVoList() {
            return couponListVoList;
        }

        public void setCouponListVoList(List<CouponListVoListBean> couponListVoList) {
            this.couponListVoList = couponListVoList;
        }

        /**
         * Coupon entry that mixes primitive and boxed fields. type and isAvailableCount default to
         * 0, while couponType, discount, the two overlay flags, availableAmount, cardType and
         * purchaseAmount may each be null.
         */
        public static class CouponListVoListBean {

            private String id;
            private String name;
            private int type;
            private Integer couponType;
            /**
             * discount and the amounts are Float, so a value such as 0.1 is stored as the nearest
             * float, 0.100000001490116..., and a sum of several can drift from the exact decimal
             * total.
             */
            private Float discount;
            private int isAvailableCount;
            private Integer isOverlay;
            private Integer isOcardOverlay;
            /**
             * items is a single String, not a list, and its format is not defined in this class.
             */
            private String items;
            private Float availableAmount;
            private Integer cardType;
            private Float purchaseAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Integer getCouponType() {
                return couponType;
            }

            public void setCouponType(Integer couponType) {
                this.couponType = couponType;
            }

            public Float getDiscount() {
                return discount;
            }

            public void setDiscount(Float discount) {
                this.discount = discount;
            }

            public int getIsAvailableCount() {
                return isAvailableCount;
            }

            public void setIsAvailableCount(int isAvailableCount) {
                this.isAvailableCount = isAvailableCount;
            }

            public Integer getIsOverlay() {
                return isOverlay;
            }

            public void setIsOverlay(Integer isOverlay) {
                this.isOverlay = isOverlay;
            }

            public Integer getIsOcardOverlay() {
                return isOcardOverlay;
            }

            public void setIsOcardOverlay(Integer isOcardOverlay) {
                this.isOcardOverlay = isOcardOverlay;
            }

            public String getItems() {
                return items;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public Float getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(Float availableAmount) {
                this.availableAmount = availableAmount;
            }

            public Integer getCardType() {
                return cardType;
            }

            public void setCardType(Integer cardType) {
                this.cardType = cardType;
            }

            public Float getPurchaseAmount() {
                return purchaseAmount;
            }

            public void setPurchaseAmount(Float purchaseAmount) {
                this.purchaseAmount = purchaseAmount;
            }
        }
    }
}
