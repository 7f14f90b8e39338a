/*
 * Holds a list of service items, each with amounts, fee type, hair length, usage counts and a list
 * of consumables that in turn list models. ResultBean, ConsumablesBean and ModelsBean all
 * implement Serializable. One item can therefore be written whole with Java serialization,
 * provided the lists placed in it are serializable too. The classes only store values: amounts
 * stay strings and counts stay wrapper types, so parsing and null checks fall to callers.
 * USalonOrderDetailInfoBean reuses ResultBean for its order items.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class USalonServiceItemBean extends BaseModule {

    /**
     * Null until setResult runs. The list reference is stored as passed, so later changes to that
     * list show here.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape. Adding or removing a
     * field changes that value, and copies serialized earlier then fail to read with
     * InvalidClassException.
     */
    public static class ResultBean implements Serializable {

        /**
         * Amounts are strings. A caller that sums them must parse each one, and text that is not a
         * number makes Float.parseFloat throw NumberFormatException.
         */
        private String actualAmount;
        private String expectAmount;
        private Integer feeType;
        /**
         * hairLength is an Integer and hairLengthStr is a separate string. Neither is derived from
         * the other, so both must be set to keep them matching.
         */
        private Integer hairLength;
        private String hairLengthStr;
        private String id;
        private String itemId;
        private String name;
        private Integer useCounts;
        private Integer isValueAdd;
        /**
         * useCouponPrice and noCanUseVip are primitives, unlike the wrapper fields. They read 0.0
         * and false when never set, so a missing value cannot be told apart from a real zero or
         * false.
         */
        private float useCouponPrice;
        private boolean noCanUseVip;
        private List<ConsumablesBean> consumables;

        public String getActualAmount() {
            return actualAmount;
        }

        public String getExpectAmount() {
            return expectAmount;
        }

        public Integer getFeeType() {
            return feeType;
        }

        public Integer getHairLength() {
            return hairLength;
        }
        public String getHairLengthStr() {
            return hairLengthStr;
        }

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public Integer getUseCounts() {
            return useCounts;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setExpectAmount(String expectAmount) {
            this.expectAmount = expectAmount;
        }

        public void setFeeType(Integer feeType) {
            this.feeType = feeType;
        }

        public void setHairLength(Integer hairLength) {
            this.hairLength = hairLength;
        }

        public void setHairLengthStr(String hairLengthStr) {
            this.hairLengthStr = hairLengthStr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUseCounts(Integer useCounts) {
            this.useCounts = useCounts;
        }

        public List<ConsumablesBean> getConsumables() {
            return consumables;
        }

        public void setConsumables(List<ConsumablesBean> consumables) {
            this.consumables = consumables;
        }

        public Integer getIsValueAdd() {
            return isValueAdd;
        }

        public void setIsValueAdd(Integer isValueAdd) {
            this.isValueAdd = isValueAdd;
        }

        public float getUseCouponPrice() {
            return useCouponPrice;
        }

        public void setUseCouponPrice(float useCouponPrice) {
            this.useCouponPrice = useCouponPrice;
        }

        /**
         * This getter for a primitive boolean uses the is prefix, while the wrapper-based
         * isValueAdd uses getIsValueAdd.
         */
        public boolean isNoCanUseVip() {
            return noCanUseVip;
        }

        public void setNoCanUseVip(boolean noCanUseVip) {
            this.noCanUseVip = noCanUseVip;
        }

        /**
         * One consumable used by an item. It must be Serializable because ResultBean serializes
         * its consumables list along with it.
         */
        public static class ConsumablesBean implements Serializable{

            /**
             * actualPhr and expectPhr are independent Integers; nothing here compares them or
             * derives one from the other.
             */
            private Integer actualPhr;
            /**
             * amount and unitPrice are strings, and no method multiplies or checks them. Any total
             * is for the caller to compute after parsing.
             */
            private String amount;
            private String consumablesId;
            private String consumablesName;
            private String detailId;
            private Integer expectPhr;
            private String id;
            private String itemFormulaDetailId;
            private String orderId;
            private String typeCode;
            private String unit;
            private String unitPrice;
            /**
             * Null until set. Each ModelsBean in it must be serializable for the enclosing item to
             * serialize, and ModelsBean implements Serializable.
             */
            private List<ModelsBean> models;

            public Integer getActualPhr() {
                return actualPhr;
            }

            public String getAmount() {
                return amount;
            }

            public String getConsumablesId() {
                return consumablesId;
            }

            public String getConsumablesName() {
                return consumablesName;
            }

            public String getDetailId() {
                return detailId;
            }

            public Integer getExpectPhr() {
                return expectPhr;
            }

            public String getId() {
                return id;
            }

            public String getItemFormulaDetailId() {
                return itemFormulaDetailId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setActualPhr(Integer actualPhr) {
                this.actualPhr = actualPhr;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setConsumablesId(String consumablesId) {
                this.consumablesId = consumablesId;
            }

            public void setConsumablesName(String consumablesName) {
                this.consumablesName = consumablesName;
            }

            public void setDetailId(String detailId) {
                this.detailId = detailId;
            }

            public void setExpectPhr(Integer expectPhr) {
                this.expectPhr = expectPhr;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemFormulaDetailId(String itemFormulaDetailId) {
                this.itemFormulaDetailId = itemFormulaDetailId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public List<ModelsBean> getModels() {
                return models;
            }

            public void setModels(List<ModelsBean> models) {
                this.models = models;
            }

            /**
             * Leaf of the item tree. It holds its own actualPhr, separate from the one on its
             * consumable, and no code sums the two.
             */
            public static class ModelsBean implements Serializable{

                private Integer actualPhr;
                private String alias;
                private String model;
                private String unit;

                public Integer getActualPhr() {
                    return actualPhr;
                }

                public String getAlias() {
                    return alias;
                }

                public String getModel() {
                    return model;
                }

                public String getUnit() {
                    return unit;
                }

                public void setActualPhr(Integer actualPhr) {
                    this.actualPhr = actualPhr;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
