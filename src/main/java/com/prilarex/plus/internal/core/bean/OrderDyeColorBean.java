/*
 * Holds one ResultBean under result that links an order id and a dye record id to a list of
 * DyeColorVosBean entries. Each entry repeats a dyeRecordId of its own next to tag, color, weight
 * and recipe strings. Nothing here checks that the entry ids match the parent. All fields are
 * strings or lists that read as null until set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class OrderDyeColorBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String orderId;
        private String dyeRecordId;
        /**
         * The setter keeps the passed list reference, so changes made to that list afterwards
         * appear through getDyeColorVos.
         */
        private List<DyeColorVosBean> dyeColorVos;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDyeRecordId() {
            return dyeRecordId;
        }

        public void setDyeRecordId(String dyeRecordId) {
            this.dyeRecordId = dyeRecordId;
        }

        public List<DyeColorVosBean> getDyeColorVos() {
            return dyeColorVos;
        }

        public void setDyeColorVos(List<DyeColorVosBean> dyeColorVos) {
            this.dyeColorVos = dyeColorVos;
        }

        public static class DyeColorVosBean {

            private String tagName;
            private String colorName;
            /**
             * weight is a String, so any arithmetic on it needs parsing and a guard for null or
             * non-numeric text.
             */
            private String weight;
            private String dyeRecordId;
            private String recipeName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getDyeRecordId() {
                return dyeRecordId;
            }

            public void setDyeRecordId(String dyeRecordId) {
                this.dyeRecordId = dyeRecordId;
            }

            public String getRecipeName() {
                return recipeName;
            }

            public void setRecipeName(String recipeName) {
                this.recipeName = recipeName;
            }
        }
    }
}
