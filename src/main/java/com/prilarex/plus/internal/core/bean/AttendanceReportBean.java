/*
 * Holds one report result with two head-count strings and two lists of indicator entries, where
 * each entry has an int type, a name and a string num. The class only stores and returns these
 * values.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 门店考勤报表
 */
public class AttendanceReportBean extends BaseModule {

    /**
     * A single object rather than a list, unlike the list-shaped responses.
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
         * The counts are strings, not numbers, so they must be parsed before any arithmetic and
         * may be null.
         */
        private String shouldWorkNum;
        private String workNum;
        /**
         * The two lists use the same element type and are kept separately; neither getter merges
         * them or substitutes an empty list.
         */
        private List<ReportIndexListBean> topReportIndexList;
        private List<ReportIndexListBean> reportIndexList;

        public String getShouldWorkNum() {
            return shouldWorkNum;
        }

        public void setShouldWorkNum(String shouldWorkNum) {
            this.shouldWorkNum = shouldWorkNum;
        }

        public String getWorkNum() {
            return workNum;
        }

        public void setWorkNum(String workNum) {
            this.workNum = workNum;
        }

        public List<ReportIndexListBean> getTopReportIndexList() {
            return topReportIndexList;
        }

        public void setTopReportIndexList(List<ReportIndexListBean> topReportIndexList) {
            this.topReportIndexList = topReportIndexList;
        }

        public List<ReportIndexListBean> getReportIndexList() {
            return reportIndexList;
        }

        public void setReportIndexList(List<ReportIndexListBean> reportIndexList) {
            this.reportIndexList = reportIndexList;
        }

        public static class ReportIndexListBean {

            /**
             * Primitive int, so an unset type reads as 0 and cannot be told apart from a real 0.
             */
            private int type;
            private String name;
            /**
             * num is a string like the head counts, so it is shown as given and not formatted
             * here.
             */
            private String num;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
