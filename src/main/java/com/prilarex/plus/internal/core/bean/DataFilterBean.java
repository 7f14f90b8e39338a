/*
 * Wraps a result object holding two lists, one of data types and one of dimensions, both typed as
 * LabelsBean, alongside whatever BaseModule declares.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class DataFilterBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    public static class ResultBean {
        /**
         * Both lists are null until their setters run, and the getters do not substitute empty
         * lists.
         */
        private List<LabelsBean> dataTypeList;
        private List<LabelsBean> dimensionList;

        public List<LabelsBean> getDataTypeList() {
            return dataTypeList;
        }

        public List<LabelsBean> getDimensionList() {
            return dimensionList;
        }

        public void setDataTypeList(List<LabelsBean> dataTypeList) {
            this.dataTypeList = dataTypeList;
        }

        public void setDimensionList(List<LabelsBean> dimensionList) {
            this.dimensionList = dimensionList;
        }
    }
}
