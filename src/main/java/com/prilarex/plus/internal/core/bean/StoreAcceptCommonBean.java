/*
 * Describes one named group holding a list of ItemListBean entries, each with a name, a
 * description, a remark, a list of picUrl strings and an int flag.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class StoreAcceptCommonBean implements Serializable {

    private String name;
    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getName() {
        return name;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Implements Serializable like the outer class, so a serialized group can carry its items. The
     * List fields serialize only if the list implementations stored in them are themselves
     * serializable.
     */
    public static class ItemListBean implements Serializable {
        private String name;
        private String desc;
        private String remark;
        private List<String> picUrl;
        /**
         * isTrue is an int, not a boolean, so it can hold values other than 0 and 1. Its accessors
         * getIsTrue and setIsTrue give the bean property the name isTrue.
         */
        private int isTrue;

        public String getDesc() {
            return desc;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public String getName() {
            return name;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
