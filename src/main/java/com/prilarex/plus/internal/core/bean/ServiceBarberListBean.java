/*
 * Holds a list of per-craftsman records on top of whatever BaseModule supplies, each carrying
 * identity, store, level, type, waiting-queue figures and two boolean flags. The outer class only
 * owns the list; all per-entry data sits in the nested ResultBean, reached through getResult() and
 * then each element's accessors. Nothing here validates or derives values: every getter returns
 * exactly what the matching setter last stored.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class ServiceBarberListBean extends BaseModule {
    /**
     * Null until setResult is called. The same list reference is stored and returned, so a change
     * made through one caller is seen by every holder of this bean.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String craftsmanId;
        /**
         * waitingCount, waitingMinutes and the other Integer fields stay null when never set.
         * Unboxing a null into an int throws NullPointerException, so callers doing arithmetic on
         * them must check for null first.
         */
        private Integer waitingCount;
        private Integer waitingMinutes;
        private String id;
        private String realname;
        private String smallPic;
        private String storeId;
        private String craftsmanLevel;
        private Integer craftsmanType;
        private Integer activeStatus;
        private Integer count;
        /**
         * Primitive booleans default to false, so an entry reads as unselected until
         * setSelected(true) is called.
         */
        private boolean selected;
        private String orderId;
        private String nickname;
        /**
         * The accessors for this field are isData() and setData(boolean), so under JavaBean naming
         * the property derived from them is data, not isData; anything that matches properties by
         * accessor name sees it under that key.
         */
        private boolean isData;

        public Integer getActiveStatus() {
            return activeStatus;
        }

        public Integer getCount() {
            return count;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanLevel() {
            return craftsmanLevel;
        }

        public Integer getCraftsmanType() {
            return craftsmanType;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRealname() {
            return realname;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public String getStoreId() {
            return storeId;
        }

        public Integer getWaitingCount() {
            return waitingCount;
        }

        public Integer getWaitingMinutes() {
            return waitingMinutes;
        }

        public boolean isData() {
            return isData;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setActiveStatus(Integer activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanLevel(String craftsmanLevel) {
            this.craftsmanLevel = craftsmanLevel;
        }

        public void setCraftsmanType(Integer craftsmanType) {
            this.craftsmanType = craftsmanType;
        }

        public void setData(boolean data) {
            isData = data;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setWaitingCount(Integer waitingCount) {
            this.waitingCount = waitingCount;
        }

        public void setWaitingMinutes(Integer waitingMinutes) {
            this.waitingMinutes = waitingMinutes;
        }
    }
}
