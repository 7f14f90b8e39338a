/*
 * Wraps a single ResultBean describing one privilege: its id, name, overall discount, availability
 * values, an expiration string, a list of Item entries each with its own discount, and a list of
 * item ids given as strings. Item is nested in the outer class rather than in ResultBean, and is
 * used here only through itemList.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class UPrerogativeBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * fracture is a primitive float and reads 0.0 when unset, whereas discount and the Item
         * discounts are boxed and read null. Only for those boxed fields can a missing discount be
         * told apart from a zero one.
         */
        private float fracture;
        private String id;
        private String name;
        private Float discount;
        /**
         * isAvailable, availableType and isFirst are Integer values with no checks here; unboxing
         * an unset one throws NullPointerException.
         */
        private Integer isAvailable;
        private String uPrivilegeExpiration;
        private Integer availableType;
        private String availableContent;
        private Integer isFirst;
        private List<Item> itemList;
        /**
         * These ids are Strings while Item.itemId is a Long, so comparing one with an itemId needs
         * a conversion such as String.valueOf(itemId). Long.equals against a String always returns
         * false.
         */
        private List<String> unavailableItemIds;

        public String getAvailableContent() {
            return availableContent;
        }

        public Integer getAvailableType() {
            return availableType;
        }

        public Float getDiscount() {
            return discount;
        }

        public float getFracture() {
            return fracture;
        }

        public String getId() {
            return id;
        }

        public Integer getIsAvailable() {
            return isAvailable;
        }

        public Integer getIsFirst() {
            return isFirst;
        }

        public List<Item> getItemList() {
            return itemList;
        }

        public String getName() {
            return name;
        }

        public List<String> getUnavailableItemIds() {
            return unavailableItemIds;
        }

        /**
         * The lowercase u after get keeps JavaBeans introspection reporting the property name
         * uPrivilegeExpiration, the same as the field. A getter named getUPrivilegeExpiration
         * would yield UPrivilegeExpiration, because a name whose first two letters are capitals is
         * not decapitalized.
         */
        public String getuPrivilegeExpiration() {
            return uPrivilegeExpiration;
        }

        public void setAvailableContent(String availableContent) {
            this.availableContent = availableContent;
        }

        public void setAvailableType(Integer availableType) {
            this.availableType = availableType;
        }

        public void setDiscount(Float discount) {
            this.discount = discount;
        }

        public void setFracture(float fracture) {
            this.fracture = fracture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAvailable(Integer isAvailable) {
            this.isAvailable = isAvailable;
        }

        public void setIsFirst(Integer isFirst) {
            this.isFirst = isFirst;
        }

        public void setItemList(List<Item> itemList) {
            this.itemList = itemList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnavailableItemIds(List<String> unavailableItemIds) {
            this.unavailableItemIds = unavailableItemIds;
        }

        public void setuPrivilegeExpiration(String uPrivilegeExpiration) {
            this.uPrivilegeExpiration = uPrivilegeExpiration;
        }
    }

    public static class Item {
        private Long itemId;
        private String itemName;
        private Float discount;

        public Float getDiscount() {
            return discount;
        }

        public Long getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setDiscount(Float discount) {
            this.discount = discount;
        }

        public void setItemId(Long itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
