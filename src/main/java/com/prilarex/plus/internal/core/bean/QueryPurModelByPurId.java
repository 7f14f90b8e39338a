/*
 * Extends BaseModule with a List of ResultBean, each holding an id, a modelNo and a modelAlias
 * string. The list and each field are returned as stored, so the caller must handle a null or
 * empty result list.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 药水型号
 */
public class QueryPurModelByPurId extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String modelNo;
        private String modelAlias;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModelNo() {
            return modelNo;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public String getModelAlias() {
            return modelAlias;
        }

        public void setModelAlias(String modelAlias) {
            this.modelAlias = modelAlias;
        }
    }
}
