/*
 * Holds one material application detail on an object extending BaseModule: a ResultBean with
 * application number, store name, apply time, apply type, status and a list of MatrlAndTypesBean
 * items. Accessors only store and return values.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 物料申请详情
 */
public class MaterialDetailBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String applyNo;
        private String storeName;
        private String applyTime;
        /**
         * applyType and status are primitive ints, so they read as 0 when never set and a missing
         * value cannot be told apart from 0, unlike the nullable Integers in
         * MaterialApplyBean.ResultBean.
         */
        private int applyType;
        private int status;
        /**
         * The item list has the same element type as MaterialApplyBean.ResultBean.applyItemVos, so
         * items can move between the two without conversion.
         */
        private List<MatrlAndTypesBean> applyItemVos;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<MatrlAndTypesBean> getApplyItemVos() {
            return applyItemVos;
        }

        public void setApplyItemVos(List<MatrlAndTypesBean> applyItemVos) {
            this.applyItemVos = applyItemVos;
        }
    }
}
