/*
 * Holds customer file entries as a list of ResultBean items on an object that extends BaseModule.
 * Each item pairs a numeric type and a title with a default message, a history message and its own
 * label list. Accessors only store and return references, so no list here is copied or checked.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 顾客档案项
 */
public class CustomerFileBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * type is a primitive int, so it reads as 0 when never set.
         */
        private int type;
        private String title;
        private String defaultMsg;
        private String historyMsg;
        /**
         * LabelsBean is used by its simple name without an import, so it resolves to a type in
         * this package, not to the nested class of the same name inside InnAndTaskLabelBean.
         */
        private List<LabelsBean> labels;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDefaultMsg() {
            return defaultMsg;
        }

        public void setDefaultMsg(String defaultMsg) {
            this.defaultMsg = defaultMsg;
        }

        public String getHistoryMsg() {
            return historyMsg;
        }

        public void setHistoryMsg(String historyMsg) {
            this.historyMsg = historyMsg;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }
    }
}
