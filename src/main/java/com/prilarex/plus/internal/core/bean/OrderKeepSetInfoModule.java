/*
 * A plain holder, not a BaseModule subclass, carrying an app number, order, store and uid strings,
 * and a list of BeautyPlansBean. Each plan has an id, a name, an isSelect flag and a list of
 * BeautyPlanCouponsBean. Each coupon has id, name, discount, start and end strings, a type number
 * and a range string. No method filters by isSelect or compares dates; callers do that.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class OrderKeepSetInfoModule {

    /**
     * Primitive int, so it starts at 0 and can never be null; an unset value cannot be told apart
     * from a real 0.
     */
    private int app;
    private String orderId;
    private String storeId;
    private String uid;
    private List<BeautyPlansBean> beautyPlans;

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<BeautyPlansBean> getBeautyPlans() {
        return beautyPlans;
    }

    public void setBeautyPlans(List<BeautyPlansBean> beautyPlans) {
        this.beautyPlans = beautyPlans;
    }

    public static class BeautyPlansBean {

        private String activityId;
        private String activityName;
        /**
         * Primitive boolean that starts false. By JavaBeans naming, both isIsSelect and
         * setIsSelect map to a property called isSelect.
         */
        private boolean isSelect;
        /**
         * Null until set. The setter keeps the passed list, not a copy.
         */
        private List<BeautyPlanCouponsBean> beautyPlanCoupons;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public List<BeautyPlanCouponsBean> getBeautyPlanCoupons() {
            return beautyPlanCoupons;
        }

        public void setBeautyPlanCoupons(List<BeautyPlanCouponsBean> beautyPlanCoupons) {
            this.beautyPlanCoupons = beautyPlanCoupons;
        }

        public static class BeautyPlanCouponsBean {

            private String couponId;
            private String couponName;
            /**
             * discount, startTime and endTime are Strings, so applying a discount or comparing
             * coupon periods needs parsing first. Nothing here orders or validates them.
             */
            private String discount;
            private String endTime;
            private String startTime;
            /**
             * Primitive int, so an unset type reads as 0 rather than null.
             */
            private int type;
            private String usableRange;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUsableRange() {
                return usableRange;
            }

            public void setUsableRange(String usableRange) {
                this.usableRange = usableRange;
            }
        }
    }
}
