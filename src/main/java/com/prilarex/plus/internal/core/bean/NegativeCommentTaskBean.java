/*
 * Holds a list of result records, each a flat set of string values plus one integer status, with a
 * getter and setter per field. The outer class adds this list under result to whatever BaseModule
 * carries. The nested ResultBean does no conversion, validation or computation, so each field
 * starts as null and reads back exactly what was last set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class NegativeCommentTaskBean extends BaseModule {

    /**
     * Null until setResult is called. The setter stores the caller's list reference rather than a
     * copy, so later changes to that list show through getResult.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so instances need no enclosing NegativeCommentTaskBean and can be built
     * or held on their own.
     */
    public static class ResultBean {

        /**
         * Counts such as this one and followNum are kept as String, so callers must parse them and
         * handle null or non-numeric text themselves.
         */
        private String bedCommentNum;
        private String createTime;
        private String craftsmanId;
        private String craftsmanName;
        private String craftsmanPic;
        private String followNum;
        private String id;
        private String lastFollowId;
        private String statMonth;
        /**
         * Boxed Integer, so an unset status reads as null. Unboxing it to int before a null check
         * throws NullPointerException.
         */
        private Integer status;
        private String storeId;
        private String storeName;
        private String updateTime;

        public String getBedCommentNum() {
            return bedCommentNum;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getCraftsmanPic() {
            return craftsmanPic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFollowNum() {
            return followNum;
        }

        public String getId() {
            return id;
        }

        public String getLastFollowId() {
            return lastFollowId;
        }

        public String getStatMonth() {
            return statMonth;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBedCommentNum(String bedCommentNum) {
            this.bedCommentNum = bedCommentNum;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setCraftsmanPic(String craftsmanPic) {
            this.craftsmanPic = craftsmanPic;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastFollowId(String lastFollowId) {
            this.lastFollowId = lastFollowId;
        }

        public void setStatMonth(String statMonth) {
            this.statMonth = statMonth;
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
