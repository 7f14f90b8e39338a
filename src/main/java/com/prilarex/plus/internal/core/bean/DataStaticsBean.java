/*
 * Wraps a result object describing a statistics table: a list of TableModel columns, the title of
 * the first column, a display flag, and header details such as avatar URL, nickname and store
 * name.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class DataStaticsBean extends BaseModule {

    /**
     * Null until setResult is called; getResult returns it as stored.
     */
    private ResultBean result;


    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null when never set, so callers must check before iterating the columns.
         */
        private List<TableModel> dataColumn;
        private String firstColumnTitle;
        private String headUrl;
        private Boolean isShowDayOrMonth;
        private String nickname;
        private String storeName;

        public List<TableModel> getDataColumn() {
            return dataColumn;
        }

        public String getFirstColumnTitle() {
            return firstColumnTitle;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Returns the boxed Boolean as stored, so it may be null. Using it directly in an if or
         * with ! throws NullPointerException when it is unset.
         */
        public Boolean isIsShowDayOrMonth() {
            return isShowDayOrMonth;
        }

        public void setDataColumn(List<TableModel> dataColumn) {
            this.dataColumn = dataColumn;
        }

        public void setFirstColumnTitle(String firstColumnTitle) {
            this.firstColumnTitle = firstColumnTitle;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setIsShowDayOrMonth(Boolean isShowDayOrMonth) {
            this.isShowDayOrMonth = isShowDayOrMonth;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }


    }
}
