/*
 * Carries a list of result rows, each describing a craftsman together with a store, a location and
 * a date/value pair, alongside whatever BaseModule declares. Every row field is a plain property
 * with a getter that returns it as stored and a setter that overwrites it without checks. The one
 * primitive field, selected, gives each row a selection flag that defaults to false.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class DataDetailsBean extends BaseModule {

    /**
     * Null until setResult is called; getResult does not replace it with an empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Boxed fields stay null when never set. Assigning getActiveStatus, getStatus or getIsDefault
     * to an int while the value is null throws NullPointerException.
     */
    public static class ResultBean {

        private Integer activeStatus;
        private String city;
        private String craftsmanId;
        private String craftsmanLevel;
        private String craftsmanMobile;
        private String craftsmanName;
        private String craftsmanNo;
        private Integer craftsmanType;
        /**
         * date and value are both kept as strings, so no date parsing or numeric conversion
         * happens in this class.
         */
        private String date;
        private Integer isDefault;
        /**
         * lat and lng are Float here, whereas DefaultStoreBean keeps its coordinates as strings,
         * so moving a location between the two requires conversion.
         */
        private Float lat;
        private Float lng;
        private String nickname;
        /**
         * Primitive boolean, so it is false for every new row until setSelected(true) is called;
         * it never holds null.
         */
        private boolean selected;
        private String smallPic;
        private Integer status;
        private String storeId;
        private String storeName;
        private String value;

        public Integer getActiveStatus() {
            return activeStatus;
        }

        public String getCity() {
            return city;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanLevel() {
            return craftsmanLevel;
        }

        public String getCraftsmanMobile() {
            return craftsmanMobile;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getCraftsmanNo() {
            return craftsmanNo;
        }

        public Integer getCraftsmanType() {
            return craftsmanType;
        }

        public String getDate() {
            return date;
        }

        public Integer getIsDefault() {
            return isDefault;
        }

        public Float getLat() {
            return lat;
        }

        public Float getLng() {
            return lng;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Uses the is prefix because selected is a primitive boolean, while the other getters use
         * get.
         */
        public boolean isSelected() {
            return selected;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getValue() {
            return value;
        }

        public void setActiveStatus(Integer activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanLevel(String craftsmanLevel) {
            this.craftsmanLevel = craftsmanLevel;
        }

        public void setCraftsmanMobile(String craftsmanMobile) {
            this.craftsmanMobile = craftsmanMobile;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setCraftsmanNo(String craftsmanNo) {
            this.craftsmanNo = craftsmanNo;
        }

        public void setCraftsmanType(Integer craftsmanType) {
            this.craftsmanType = craftsmanType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * Accepts null, which clears the coordinate; no range check is made.
         */
        public void setLat(Float lat) {
            this.lat = lat;
        }

        public void setLng(Float lng) {
            this.lng = lng;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Changes only this row's flag; keeping a single row selected across the list is up to the
         * caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
