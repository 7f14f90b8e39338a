/*
 * Holds a result list of entries. Each entry has a Long id, a name, a val and a storeName, all set
 * and read without checks.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 选择项列表(门店/原因等): name 显示, val 取值
 */
public class StoreReasonBean extends BaseModule {

    /**
     * Null until setResult is called. The getter hands back this same list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Boxed Long, so an unset id reads as null rather than 0. Unboxing it in that state throws
         * NullPointerException.
         */
        private Long id;
        private String name;
        private String val;
        private String storeName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
