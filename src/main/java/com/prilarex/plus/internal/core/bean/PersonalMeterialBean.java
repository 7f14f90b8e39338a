/*
 * Extends BaseModule with one nested ResultBean that pairs a free-text briefMemo with a list of
 * ListBean entries, each a set of string fields for one position record. Data passes by reference:
 * getResult returns the stored ResultBean and getList returns the stored List itself, so a change
 * a caller makes to that list is seen by every other holder of it.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 个人资料: 简介与工作经历
 */
public class PersonalMeterialBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String briefMemo;
        /**
         * Nothing here initialises this list, so it may be null as well as empty, and a caller
         * that iterates it must handle both cases.
         */
        private List<ListBean> list;

        public String getBriefMemo() {
            return briefMemo;
        }

        public void setBriefMemo(String briefMemo) {
            this.briefMemo = briefMemo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String company;
            private String jobLevel;
            /**
             * joinDate and quitDate are raw strings with no parsing or ordering check, so an entry
             * can carry a quit date earlier than its join date, or an empty or null quit date.
             */
            private String joinDate;
            private String quitDate;
            private String description;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getJobLevel() {
                return jobLevel;
            }

            public void setJobLevel(String jobLevel) {
                this.jobLevel = jobLevel;
            }

            public String getJoinDate() {
                return joinDate;
            }

            public void setJoinDate(String joinDate) {
                this.joinDate = joinDate;
            }

            public String getQuitDate() {
                return quitDate;
            }

            public void setQuitDate(String quitDate) {
                this.quitDate = quitDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
