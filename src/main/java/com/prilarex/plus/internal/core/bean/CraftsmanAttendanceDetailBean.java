/*
 * Holds a list of attendance entries. Each entry pairs a craftsman and a store with a content
 * text, a first and a last date, each in two string forms, a count and a small picture reference.
 * The class only stores and returns what its setters receive, and the list is null until setResult
 * runs.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 手艺人考勤详情
 */
public class CraftsmanAttendanceDetailBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String content;
        private String craftsmanId;
        private String craftsmanName;
        /**
         * firstDate and firstDateStr are independent fields, as are lastDate and lastDateStr.
         * Setting one does not update its partner, so code that changes a date must set both to
         * keep them consistent.
         */
        private String firstDate;
        private String firstDateStr;
        private String lastDate;
        private String lastDateStr;
        /**
         * The count is a String, not a number. Integer.parseInt throws NumberFormatException on
         * null or on text such as "3.0", so guard it before doing arithmetic.
         */
        private String num;
        /**
         * The picture reference is stored as given, with no validation or loading.
         */
        private String smallPic;
        /**
         * storeId and storeName are set separately, and nothing checks that they belong together.
         */
        private String storeId;
        private String storeName;

        public String getContent() {
            return content;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getFirstDate() {
            return firstDate;
        }

        public String getFirstDateStr() {
            return firstDateStr;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getLastDateStr() {
            return lastDateStr;
        }

        public String getNum() {
            return num;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setFirstDate(String firstDate) {
            this.firstDate = firstDate;
        }

        public void setFirstDateStr(String firstDateStr) {
            this.firstDateStr = firstDateStr;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public void setLastDateStr(String lastDateStr) {
            this.lastDateStr = lastDateStr;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
