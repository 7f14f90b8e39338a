/*
 * Groups the performance data shapes as static nested classes of an outer class that has no
 * fields. PMHomeBean wraps a PMInfoBean, which joins one AreaStoreOrderBean with one
 * StaffNetIncreaseBean whose details list holds DetailsBean rows. PMListBean reuses
 * AreaStoreOrderBean for a list of stores, while PMCityListBean and SMDetailsBean each declare
 * their own ResultBean. Only the four wrappers extend BaseModule; PMInfoBean, AreaStoreOrderBean,
 * StaffNetIncreaseBean and DetailsBean are declared directly in PMBean, so the wrappers can refer
 * to them without qualification. Every accessor only stores and returns its field.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 绩效管理(目标单量/人员净增)
 */
public class PMBean {

    /**
     * Wraps the combined home data; its result is typed PMInfoBean rather than a nested
     * ResultBean.
     */
    public static class PMHomeBean extends BaseModule {

        private PMInfoBean result;

        public PMInfoBean getResult() {
            return result;
        }

        public void setResult(PMInfoBean result) {
            this.result = result;
        }
    }

    /**
     * Either part may be null, since each is set independently and nothing requires both to be
     * present.
     */
    public static class PMInfoBean {

        private AreaStoreOrderBean areaStoreOrderData;
        private StaffNetIncreaseBean staffNetIncreaseData;

        public AreaStoreOrderBean getAreaStoreOrderData() {
            return areaStoreOrderData;
        }

        public void setAreaStoreOrderData(AreaStoreOrderBean areaStoreOrderData) {
            this.areaStoreOrderData = areaStoreOrderData;
        }

        public StaffNetIncreaseBean getStaffNetIncreaseData() {
            return staffNetIncreaseData;
        }

        public void setStaffNetIncreaseData(StaffNetIncreaseBean staffNetIncreaseData) {
            this.staffNetIncreaseData = staffNetIncreaseData;
        }
    }

    /**
     * Shared by PMInfoBean and PMListBean, so a field added here appears in both the single-store
     * data and the store-list data.
     */
    public static class AreaStoreOrderBean {

        private String storeId;
        private String storeName;
        private String managerId;
        private String managerName;
        /**
         * cumulativeNumber and targetNumber are kept as text, and completionRate is a separate
         * stored value, not computed from them here; a caller wanting its own ratio must parse
         * first, for example "30" and "60" parse to 30 and 60, giving 0.5.
         */
        private String cumulativeNumber;
        private String targetNumber;
        /**
         * enterDegree is a nullable Integer; unboxing it when unset throws NullPointerException.
         */
        private Integer enterDegree;
        /**
         * rank is text, so sorting stores by it needs parsing: compared as strings, "10" sorts
         * before "9".
         */
        private String rank;
        /**
         * The three rates are boxed Floats and may be null; this class sets no scale or range for
         * them.
         */
        private Float completionRate;
        private Float storeComplianceRate;
        private Float cityComplianceRate;
        /**
         * storeManagerProgram and areaManagerProgram are boxed Booleans with three states, so a
         * null check or Boolean.TRUE.equals is needed before using them as conditions.
         */
        private Boolean storeManagerProgram;
        private Boolean areaManagerProgram;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getCumulativeNumber() {
            return cumulativeNumber;
        }

        public void setCumulativeNumber(String cumulativeNumber) {
            this.cumulativeNumber = cumulativeNumber;
        }

        public String getTargetNumber() {
            return targetNumber;
        }

        public void setTargetNumber(String targetNumber) {
            this.targetNumber = targetNumber;
        }

        public Integer getEnterDegree() {
            return enterDegree;
        }

        public void setEnterDegree(Integer enterDegree) {
            this.enterDegree = enterDegree;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public Float getCompletionRate() {
            return completionRate;
        }

        public void setCompletionRate(Float completionRate) {
            this.completionRate = completionRate;
        }

        public Float getStoreComplianceRate() {
            return storeComplianceRate;
        }

        public void setStoreComplianceRate(Float storeComplianceRate) {
            this.storeComplianceRate = storeComplianceRate;
        }

        public Float getCityComplianceRate() {
            return cityComplianceRate;
        }

        public void setCityComplianceRate(Float cityComplianceRate) {
            this.cityComplianceRate = cityComplianceRate;
        }

        public Boolean getStoreManagerProgram() {
            return storeManagerProgram;
        }

        public void setStoreManagerProgram(Boolean storeManagerProgram) {
            this.storeManagerProgram = storeManagerProgram;
        }

        public Boolean getAreaManagerProgram() {
            return areaManagerProgram;
        }

        public void setAreaManagerProgram(Boolean areaManagerProgram) {
            this.areaManagerProgram = areaManagerProgram;
        }
    }

    public static class StaffNetIncreaseBean {

        /**
         * rank here is text, like AreaStoreOrderBean.rank, and details keeps DetailsBean rows in
         * the order supplied.
         */
        private String rank;
        private List<DetailsBean> details;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }
    }

    public static class DetailsBean {

        /**
         * index is a nullable Integer carried with each row; nothing in this class ties it to the
         * row's position in the details list.
         */
        private Integer index;
        private String date;
        private String title;
        /**
         * date, title and value are all text; value is not parsed here.
         */
        private String value;

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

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
    }

    /**
     * Reuses AreaStoreOrderBean for each list entry, so each entry has the same fields as the
     * single record in PMInfoBean.
     */
    public static class PMListBean extends BaseModule {

        private List<AreaStoreOrderBean> result;

        public List<AreaStoreOrderBean> getResult() {
            return result;
        }

        public void setResult(List<AreaStoreOrderBean> result) {
            this.result = result;
        }
    }

    /**
     * Each city row carries only a manager name and a completion rate, in its own ResultBean
     * unrelated to AreaStoreOrderBean.
     */
    public static class PMCityListBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String managerName;
            /**
             * completionRate is a boxed Float and may be null.
             */
            private Float completionRate;

            public String getManagerName() {
                return managerName;
            }

            public void setManagerName(String managerName) {
                this.managerName = managerName;
            }

            public Float getCompletionRate() {
                return completionRate;
            }

            public void setCompletionRate(Float completionRate) {
                this.completionRate = completionRate;
            }
        }
    }

    /**
     * Wraps one store detail record; its ResultBean repeats several AreaStoreOrderBean fields as a
     * separate type with no shared supertype, so changing one does not change the other.
     */
    public static class SMDetailsBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * id is this record's own identifier, separate from storeId and managerId, and all
             * three are text.
             */
            private String id;
            private String storeId;
            private String storeName;
            private String managerId;
            private String cumulativeNumber;
            private String targetNumber;
            private Integer enterDegree;
            private String rank;
            /**
             * dataAnalysis and label are free text stored as given.
             */
            private String dataAnalysis;
            /**
             * followUpIds is a single String, not a list, so any separation into individual ids is
             * left to the caller.
             */
            private String followUpIds;
            private String label;
            /**
             * list holds ListBean person entries, each with a craftsmanId, a realname and a
             * headUrl; the getter returns the stored list itself.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getManagerId() {
                return managerId;
            }

            public void setManagerId(String managerId) {
                this.managerId = managerId;
            }

            public String getCumulativeNumber() {
                return cumulativeNumber;
            }

            public void setCumulativeNumber(String cumulativeNumber) {
                this.cumulativeNumber = cumulativeNumber;
            }

            public String getTargetNumber() {
                return targetNumber;
            }

            public void setTargetNumber(String targetNumber) {
                this.targetNumber = targetNumber;
            }

            public Integer getEnterDegree() {
                return enterDegree;
            }

            public void setEnterDegree(Integer enterDegree) {
                this.enterDegree = enterDegree;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getDataAnalysis() {
                return dataAnalysis;
            }

            public void setDataAnalysis(String dataAnalysis) {
                this.dataAnalysis = dataAnalysis;
            }

            public String getFollowUpIds() {
                return followUpIds;
            }

            public void setFollowUpIds(String followUpIds) {
                this.followUpIds = followUpIds;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * ListBean is nested in SMDetailsBean.ResultBean and must be referenced through that
             * path from outside it.
             */
            public static class ListBean {

                private String craftsmanId;
                private String realname;
                private String headUrl;

                public String getCraftsmanId() {
                    return craftsmanId;
                }

                public void setCraftsmanId(String craftsmanId) {
                    this.craftsmanId = craftsmanId;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public void setHeadUrl(String headUrl) {
                    this.headUrl = headUrl;
                }
            }
        }
    }
}
