/*
 * Response model for a stylist tag query. Because it extends BaseModule, ApiObserver checks its
 * success flag and message before passing it on, and the payload sits in result. The result
 * carries an order id, a uid and a list of stylist spots, each pairing a key and a name with its
 * own list of LabelsBean entries. Every field is a plain get/set pair with no validation, so any
 * string or list is null when the response leaves it out.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class USalonStylistTagBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String orderId;
        private List<StylistSpotListBean> stylistSpotList;
        private String uid;

        public String getOrderId() {
            return orderId;
        }

        public List<StylistSpotListBean> getStylistSpotList() {
            return stylistSpotList;
        }

        public String getUid() {
            return uid;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setStylistSpotList(List<StylistSpotListBean> stylistSpotList) {
            this.stylistSpotList = stylistSpotList;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * One entry of stylistSpotList, with key and name stored exactly as set.
         */
        public static class StylistSpotListBean {

            private String key;
            private String name;
            private List<LabelsBean> labels;

            public String getKey() {
                return key;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public String getName() {
                return name;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setLabels(List<LabelsBean> labels) {
                this.labels = labels;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
