/*
 * Groups two response shapes under one outer class: DetailsBean holds a single detailed result,
 * and ListBean holds a list of summary rows. The outer class has no state of its own. Each inner
 * response type extends BaseModule on its own, and each defines its own nested ResultBean.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 稽核: 详情 DetailsBean, 列表 ListBean
 */
public class AuditBean {

    /**
     * Response with one result object, in contrast to AuditBean.ListBean, whose result is a list.
     */
    public static class DetailsBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Same simple name as AuditBean.ListBean.ResultBean, so code outside this class must
         * qualify which one it means.
         */
        public static class ResultBean {

            private String id;
            private String auditId;
            private String auditName;
            /**
             * Integer fields are null when unset, and unboxing one into an int throws
             * NullPointerException, so callers must check them first.
             */
            private Integer auditType;
            private String auditGrade;
            private Integer status;
            private Integer isShopTour;
            private Integer isTreatmentMethod;
            private String storeId;
            private String storeName;
            private String managerId;
            /**
             * Spelled managetName here, while AuditBean.ListBean.ResultBean uses managerName, so
             * the two types expose different property names for the manager.
             */
            private String managetName;
            private String createTime;
            private String handleTime;
            private String handleResult;
            /**
             * One string field; nothing here splits it into several pictures.
             */
            private String handlePics;
            private List<NamesBean> names;
            /**
             * Inside this class, ListBean resolves to the nested DetailsBean.ResultBean.ListBean,
             * which shadows AuditBean.ListBean.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAuditId() {
                return auditId;
            }

            public void setAuditId(String auditId) {
                this.auditId = auditId;
            }

            public String getAuditName() {
                return auditName;
            }

            public void setAuditName(String auditName) {
                this.auditName = auditName;
            }

            public Integer getAuditType() {
                return auditType;
            }

            public void setAuditType(Integer auditType) {
                this.auditType = auditType;
            }

            public String getAuditGrade() {
                return auditGrade;
            }

            public void setAuditGrade(String auditGrade) {
                this.auditGrade = auditGrade;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getIsShopTour() {
                return isShopTour;
            }

            public void setIsShopTour(Integer isShopTour) {
                this.isShopTour = isShopTour;
            }

            public Integer getIsTreatmentMethod() {
                return isTreatmentMethod;
            }

            public void setIsTreatmentMethod(Integer isTreatmentMethod) {
                this.isTreatmentMethod = isTreatmentMethod;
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

            public String getManagetName() {
                return managetName;
            }

            public void setManagetName(String managetName) {
                this.managetName = managetName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(String handleTime) {
                this.handleTime = handleTime;
            }

            public String getHandleResult() {
                return handleResult;
            }

            public void setHandleResult(String handleResult) {
                this.handleResult = handleResult;
            }

            public String getHandlePics() {
                return handlePics;
            }

            public void setHandlePics(String handlePics) {
                this.handlePics = handlePics;
            }

            public List<NamesBean> getNames() {
                return names;
            }

            public void setNames(List<NamesBean> names) {
                this.names = names;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Each entry carries only a name string.
             */
            public static class NamesBean {

                private String craftsmanName;

                public String getCraftsmanName() {
                    return craftsmanName;
                }

                public void setCraftsmanName(String craftsmanName) {
                    this.craftsmanName = craftsmanName;
                }
            }

            /**
             * A detail line, unrelated to AuditBean.ListBean despite the same simple name; it
             * holds a type, a description and two content strings.
             */
            public static class ListBean {

                /**
                 * Nullable like the other Integer fields, so it should be compared with a null
                 * check or equals rather than unboxed.
                 */
                private Integer type;
                private String auditDescribe;
                private String content;
                private String videoContent;

                public Integer getType() {
                    return type;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public String getAuditDescribe() {
                    return auditDescribe;
                }

                public void setAuditDescribe(String auditDescribe) {
                    this.auditDescribe = auditDescribe;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getVideoContent() {
                    return videoContent;
                }

                public void setVideoContent(String videoContent) {
                    this.videoContent = videoContent;
                }
            }
        }
    }

    /**
     * Response whose result is a list of summary rows.
     */
    public static class ListBean extends BaseModule {

        /**
         * Null until set; no empty list is provided.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Holds fewer fields than the detail result: identity, store, manager, mobile, grade and
         * creation time, all strings.
         */
        public static class ResultBean {

            private String id;
            private String storeName;
            private String managerId;
            private String managerName;
            private String mobile;
            /**
             * A string here, matching the auditGrade type in the detail result.
             */
            private String auditGrade;
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAuditGrade() {
                return auditGrade;
            }

            public void setAuditGrade(String auditGrade) {
                this.auditGrade = auditGrade;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
