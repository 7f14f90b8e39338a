/*
 * Holds groups of filter labels: an object extending BaseModule keeps a list of ResultBean groups,
 * each with a title, a size and a list of nested LabelsBean name/value pairs. Nothing ties size to
 * the length of the label list; the two are stored independently as given.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 客情/任务筛选标签
 */
public class InnAndTaskLabelBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String title;
        private Integer size;
        private List<LabelsBean> labels;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * This nested LabelsBean is a different type from the same-package LabelsBean used by
         * CustomerFileBean; outside this class it must be named
         * InnAndTaskLabelBean.ResultBean.LabelsBean.
         */
        public static class LabelsBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
