/*
 * Holds a result with an actual-salary string and a list of rows. Each ItemListBean row has left
 * and right text, a bold flag and child rows. Each ChildListBean adds a sub-label and its own
 * child list of the same type, so the rows form a tree of any depth. All fields are stored and
 * returned as given.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 薪酬
 */
public class SalaryNewDetailBean extends BaseModule {
    private ResultBean result;
    public ResultBean getResult() {
        return result;
    }
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Kept as text, so arithmetic needs parsing; for example, new BigDecimal(s) throws
         * NumberFormatException on non-numeric text.
         */
        private String actualSalary;

        private List<ItemListBean> itemList;

        public String getActualSalary() {
            return actualSalary;
        }
        public List<ItemListBean> getItemList() {
            return itemList;
        }
        public void setActualSalary(String actualSalary) {
            this.actualSalary = actualSalary;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            private List<ChildListBean> childList;
            /**
             * Primitive, so false unless set. It is read through isIsBold, which keeps the field's
             * is prefix in the method name.
             */
            private boolean isBold;
            private String leftVal;
            private String rightVal;

            public List<ChildListBean> getChildList() {
                return childList;
            }

            public String getLeftVal() {
                return leftVal;
            }

            public String getRightVal() {
                return rightVal;
            }

            public boolean isIsBold() {
                return isBold;
            }

            public void setChildList(List<ChildListBean> childList) {
                this.childList = childList;
            }

            public void setIsBold(boolean bold) {
                isBold = bold;
            }

            public void setLeftVal(String leftVal) {
                this.leftVal = leftVal;
            }

            public void setRightVal(String rightVal) {
                this.rightVal = rightVal;
            }

            /**
             * Its childList holds more ChildListBean, so walking the tree needs recursion or a
             * stack that stops at null or empty lists. The classes put no limit on depth, so very
             * deep nesting can overflow a recursive walk.
             */
            public static class ChildListBean {

                private List<ChildListBean> childList;
                private String leftSubVal;
                private String leftVal;
                private String rightVal;

                public List<ChildListBean> getChildList() {
                    return childList;
                }

                public String getLeftSubVal() {
                    return leftSubVal;
                }

                public String getLeftVal() {
                    return leftVal;
                }

                public String getRightVal() {
                    return rightVal;
                }

                public void setChildList(List<ChildListBean> childList) {
                    this.childList = childList;
                }

                public void setLeftSubVal(String leftSubVal) {
                    this.leftSubVal = leftSubVal;
                }

                public void setLeftVal(String leftVal) {
                    this.leftVal = leftVal;
                }

                public void setRightVal(String rightVal) {
                    this.rightVal = rightVal;
                }

            }
        }
    }
}
