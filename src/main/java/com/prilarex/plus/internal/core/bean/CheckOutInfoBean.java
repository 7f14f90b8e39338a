/*
 * Holds the checkout data for one order as a plain mutable object graph. A wrapper carries one
 * result, the result is the order header with its list of line items, and each item may carry a
 * list of child items. Values pass in and out only through getters and setters, and nothing is
 * validated or copied. The only setter with side effects is setCurrPrice, which also overwrites
 * the item's oriTruePrice and useCouponPrice, so the order in which an item's prices are set
 * decides what they end up holding.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * Adds one field, result, to what BaseModule provides; result stays null until setResult is
 * called.
 */
public class CheckOutInfoBean extends BaseModule {
    private ResultBean result;
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Order header with customer details, store id, order identifiers, the amount due and the
     * items to settle. Every reference field starts as null and payableAmount starts at 0.
     */
    public static class ResultBean {
        private String appellation;
        private String customerNickname;
        private String faceUrl;
        /**
         * The list passed to setItemList is stored itself, not a copy, so later changes to it show
         * through getItemList; null when never set.
         */
        private List<ItemListBean> itemList;
        private String orderDate;
        private String orderId;
        private String orderNO;
        /**
         * Kept as a float, so amounts carry binary rounding: 0.1F is not exactly one tenth, and
         * sums over many items can be off by small fractions.
         */
        private float payableAmount;
        /**
         * Boxed Integer, so it can be null; unboxing a null value into an int throws
         * NullPointerException.
         */
        private Integer settleCounts;
        private String storeId;

        public String getAppellation() {
            return appellation;
        }

        public String getCustomerNickname() {
            return customerNickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNO() {
            return orderNO;
        }

        public float getPayableAmount() {
            return payableAmount;
        }

        public Integer getSettleCounts() {
            return settleCounts;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setAppellation(String appellation) {
            this.appellation = appellation;
        }

        public void setCustomerNickname(String customerNickname) {
            this.customerNickname = customerNickname;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNO(String orderNO) {
            this.orderNO = orderNO;
        }

        public void setPayableAmount(float payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setSettleCounts(Integer settleCounts) {
            this.settleCounts = settleCounts;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * One line item with three prices (currPrice, oriTruePrice, useCouponPrice), a craftsman
         * assignment, a VIP flag and a VIP discount factor.
         */
        public static class ItemListBean {
            /**
             * Null unless set; the caller's list is stored as is.
             */
            private List<ChildItemsBean> childItems;
            private String craftsman;
            private String craftsmanId;
            private String craftsmanNickname;
            private float currPrice;
            private String id;
            private String itemId;
            private String itemName;
            /**
             * Primitive int, so an item whose type was never set reads 0.
             */
            private int itmeType;
            private String name;
            private float oriTruePrice;
            private float originPrice;
            private String priceId;
            private String detailId;
            private String subDetailId;
            /**
             * Starts at 0 and is overwritten by every setCurrPrice call, so a coupon price must be
             * set after the current price.
             */
            private float useCouponPrice;//优惠券价格

            /**
             * Defaults to false, so isNoCanUseVip returns false unless setNoCanUseVip(true) is
             * called.
             */
            private boolean noCanUseVip;
            /**
             * Starts at 1F rather than null, so an item built without a discount reads 1.0.
             * setUVIPDiscount can still store null, after which getUVIPDiscount returns null and
             * unboxing it to a float throws NullPointerException.
             */
            private Float UVIPDiscount = 1F;

            public List<ChildItemsBean> getChildItems() {
                return childItems;
            }

            public String getCraftsman() {
                return craftsman;
            }

            public String getCraftsmanId() {
                return craftsmanId;
            }

            public String getCraftsmanNickname() {
                return craftsmanNickname;
            }

            public float getCurrPrice() {
                return currPrice;
            }

            public String getDetailId() {
                return detailId;
            }

            public String getId() {
                return id;
            }

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public int getItmeType() {
                return itmeType;
            }

            public String getName() {
                return name;
            }

            public float getOriTruePrice() {
                return oriTruePrice;
            }

            public float getOriginPrice() {
                return originPrice;
            }

            public String getPriceId() {
                return priceId;
            }

            public String getSubDetailId() {
                return subDetailId;
            }

            public Float getUVIPDiscount() {
                return UVIPDiscount;
            }

            public float getUseCouponPrice() {
                return useCouponPrice;
            }

            public boolean isNoCanUseVip() {
                return noCanUseVip;
            }

            public void setChildItems(List<ChildItemsBean> childItems) {
                this.childItems = childItems;
            }

            public void setCraftsman(String craftsman) {
                this.craftsman = craftsman;
            }

            public void setCraftsmanId(String craftsmanId) {
                this.craftsmanId = craftsmanId;
            }

            public void setCraftsmanNickname(String craftsmanNickname) {
                this.craftsmanNickname = craftsmanNickname;
            }

            /**
             * Also copies the new price into oriTruePrice and useCouponPrice, discarding values
             * set earlier through their own setters. Example: setUseCouponPrice(8) then
             * setCurrPrice(10) leaves useCouponPrice at 10, while setCurrPrice(10) then
             * setUseCouponPrice(8) keeps 8 next to a currPrice of 10. To give the three prices
             * different values, call setCurrPrice first.
             */
            public void setCurrPrice(float currPrice) {
                this.currPrice = currPrice;

                this.oriTruePrice = currPrice;
                this.useCouponPrice = currPrice;
            }

            public void setDetailId(String detailId) {
                this.detailId = detailId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItmeType(int itmeType) {
                this.itmeType = itmeType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNoCanUseVip(boolean noCanUseVip) {
                this.noCanUseVip = noCanUseVip;
            }

            /**
             * Changes only oriTruePrice; a later setCurrPrice replaces it.
             */
            public void setOriTruePrice(float oriTruePrice) {
                this.oriTruePrice = oriTruePrice;
            }

            public void setOriginPrice(float originPrice) {
                this.originPrice = originPrice;
            }

            public void setPriceId(String priceId) {
                this.priceId = priceId;
            }

            public void setSubDetailId(String subDetailId) {
                this.subDetailId = subDetailId;
            }

            public void setUVIPDiscount(Float UVIPDiscount) {
                this.UVIPDiscount = UVIPDiscount;
            }

            /**
             * Changes only useCouponPrice; a later setCurrPrice replaces it.
             */
            public void setUseCouponPrice(float useCouponPrice) {
                this.useCouponPrice = useCouponPrice;
            }

            /**
             * Sub-entry of an item with its own craftsman and subDetailId. It has no price fields,
             * and it shares craftsmanId, itemId and subDetailId with CommitCheckoutBean.
             */
            public static class ChildItemsBean {
                private String craftsman;
                private String craftsmanId;
                private String itemId;
                private String name;
                private String subDetailId;

                public String getCraftsman() {
                    return craftsman;
                }

                public String getCraftsmanId() {
                    return craftsmanId;
                }

                public String getItemId() {
                    return itemId;
                }

                public String getName() {
                    return name;
                }

                public String getSubDetailId() {
                    return subDetailId;
                }

                public void setCraftsman(String craftsman) {
                    this.craftsman = craftsman;
                }

                public void setCraftsmanId(String craftsmanId) {
                    this.craftsmanId = craftsmanId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSubDetailId(String subDetailId) {
                    this.subDetailId = subDetailId;
                }
            }
        }
    }
}
