/*
 * Holds one ResultBean under result, which mixes single string totals with six lists of
 * HeadListBean rows. Each row carries a title, a value and optional extras. Both the outer class
 * and ResultBean extend BaseModule, so the nested result also carries whatever that base type
 * defines. No method computes or checks anything: each getter returns the field as last set, and
 * unset fields read as null.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class OmGeneralizeBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Extends BaseModule itself, unlike HeadListBean. It has its own result field of type
     * List<HeadListBean>, separate from the outer class's result of type ResultBean, so
     * getResult().getResult() walks from the outer wrapper into this list.
     */
    public static class ResultBean extends BaseModule {

        /**
         * Amounts and totals are stored as String, so no rounding or parsing happens here; callers
         * convert them and must handle null.
         */
        private String commissionAll;
        private String craftsmanId;
        private String imgUrl;
        private String storeId;
        private String orderAmount;
        private String rerateAll;
        private String uncheckAmount;
        private String washHairCommissionAll;
        private String waveHairCommissionAll;
        private String name;
        /**
         * All six lists share the HeadListBean row type, so one piece of code that reads
         * HeadListBean can handle any of them. Each list stays null until its setter runs, and the
         * setter keeps the caller's reference rather than a copy.
         */
        private List<HeadListBean> mothodHeadList;
        private List<HeadListBean> dataTable;
        private List<HeadListBean> monthCraftsmanData;
        /**
         * Shares the name result with the outer field, but it lives one level down and holds rows,
         * not a ResultBean.
         */
        private List<HeadListBean> result;
        private List<HeadListBean> monthStoreData;
        private List<HeadListBean> dayHeadList;

        public String getCommissionAll() {
            return commissionAll;
        }

        public void setCommissionAll(String commissionAll) {
            this.commissionAll = commissionAll;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getRerateAll() {
            return rerateAll;
        }

        public void setRerateAll(String rerateAll) {
            this.rerateAll = rerateAll;
        }

        public String getUncheckAmount() {
            return uncheckAmount;
        }

        public void setUncheckAmount(String uncheckAmount) {
            this.uncheckAmount = uncheckAmount;
        }

        public String getWashHairCommissionAll() {
            return washHairCommissionAll;
        }

        public void setWashHairCommissionAll(String washHairCommissionAll) {
            this.washHairCommissionAll = washHairCommissionAll;
        }

        public String getWaveHairCommissionAll() {
            return waveHairCommissionAll;
        }

        public void setWaveHairCommissionAll(String waveHairCommissionAll) {
            this.waveHairCommissionAll = waveHairCommissionAll;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<HeadListBean> getMothodHeadList() {
            return mothodHeadList;
        }

        public void setMothodHeadList(List<HeadListBean> mothodHeadList) {
            this.mothodHeadList = mothodHeadList;
        }

        public List<HeadListBean> getDataTable() {
            return dataTable;
        }

        public void setDataTable(List<HeadListBean> dataTable) {
            this.dataTable = dataTable;
        }

        public List<HeadListBean> getMonthCraftsmanData() {
            return monthCraftsmanData;
        }

        public void setMonthCraftsmanData(List<HeadListBean> monthCraftsmanData) {
            this.monthCraftsmanData = monthCraftsmanData;
        }

        public List<HeadListBean> getResult() {
            return result;
        }

        public void setResult(List<HeadListBean> result) {
            this.result = result;
        }

        public List<HeadListBean> getMonthStoreData() {
            return monthStoreData;
        }

        public void setMonthStoreData(List<HeadListBean> monthStoreData) {
            this.monthStoreData = monthStoreData;
        }

        public List<HeadListBean> getDayHeadList() {
            return dayHeadList;
        }

        public void setDayHeadList(List<HeadListBean> dayHeadList) {
            this.dayHeadList = dayHeadList;
        }

    }

    /**
     * Static nested and not a BaseModule subclass. Each instance is one row of title, value and
     * two extra strings, plus two integer slots.
     */
    public static class HeadListBean {

        private String title;
        private String value;
        /**
         * index and type are boxed Integer, so they read as null when unset. Sorting or switching
         * on them needs a null check first, since unboxing null throws NullPointerException.
         */
        private Integer index;
        private Integer type;
        private String assist;
        private String assistOne;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getAssist() {
            return assist;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public String getAssistOne() {
            return assistOne;
        }

        public void setAssistOne(String assistOne) {
            this.assistOne = assistOne;
        }
    }
}
