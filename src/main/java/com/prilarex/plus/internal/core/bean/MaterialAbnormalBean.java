/*
 * Holds one response whose payload, ResultBean, carries a store id and name, a list of
 * per-material rows and two analysis blocks, one of which has its own list of people rows. Every
 * class here only holds fields: setters store the given value as is and getters hand it back, with
 * no parsing, defaults or checks. Any field left unset therefore reads as null, or false for the
 * one boolean. Numbers and dates all arrive as strings, so callers must parse them themselves. Two
 * different nested classes share the name ListBean, and which one a reference means depends on
 * where it is written.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialAbnormalBean extends BaseModule {

    /**
     * Null until setResult is called, so callers need to check it before reaching into the
     * payload.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private ManagerAnalysisDetaileBean managerAnalysisDetaile;
        private ShopownerAnalysisDetaileBean shopownerAnalysisDetaile;
        private String storeId;
        private String storeName;
        /**
         * Refers to ResultBean.ListBean, the per-material row type, not the class of the same name
         * nested in ManagerAnalysisDetaileBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public ManagerAnalysisDetaileBean getManagerAnalysisDetaile() {
            return managerAnalysisDetaile;
        }

        public ShopownerAnalysisDetaileBean getShopownerAnalysisDetaile() {
            return shopownerAnalysisDetaile;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setManagerAnalysisDetaile(ManagerAnalysisDetaileBean managerAnalysisDetaile) {
            this.managerAnalysisDetaile = managerAnalysisDetaile;
        }

        public void setShopownerAnalysisDetaile(ShopownerAnalysisDetaileBean shopownerAnalysisDetaile) {
            this.shopownerAnalysisDetaile = shopownerAnalysisDetaile;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * One material row. Quantities, fluctuations and deviation are kept as strings exactly as
         * received, so comparing or summing them needs parsing by the caller.
         */
        public static class ListBean {

            private String actualDosage;
            private String actualDosageFluctuate;
            private String deviation;
            private String itemCount;
            private String itemCountFluctuate;
            private String matrlName;
            private String status;
            /**
             * Each row carries its own storeId besides the one on ResultBean, and nothing here
             * checks that the two agree.
             */
            private String storeId;

            public String getActualDosage() {
                return actualDosage;
            }

            public String getActualDosageFluctuate() {
                return actualDosageFluctuate;
            }

            public String getDeviation() {
                return deviation;
            }

            public String getItemCount() {
                return itemCount;
            }

            public String getItemCountFluctuate() {
                return itemCountFluctuate;
            }

            public String getMatrlName() {
                return matrlName;
            }

            public String getStatus() {
                return status;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setActualDosage(String actualDosage) {
                this.actualDosage = actualDosage;
            }

            public void setActualDosageFluctuate(String actualDosageFluctuate) {
                this.actualDosageFluctuate = actualDosageFluctuate;
            }

            public void setDeviation(String deviation) {
                this.deviation = deviation;
            }

            public void setItemCount(String itemCount) {
                this.itemCount = itemCount;
            }

            public void setItemCountFluctuate(String itemCountFluctuate) {
                this.itemCountFluctuate = itemCountFluctuate;
            }

            public void setMatrlName(String matrlName) {
                this.matrlName = matrlName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }

        /**
         * Serializable on its own, unlike the enclosing ResultBean, so it can be written with Java
         * serialization without the rest of the payload.
         */
        public static class ManagerAnalysisDetaileBean implements Serializable{

            private String id;
            private String managerAnalysis;
            private String queryDate;
            /**
             * Inside this class ListBean resolves to the nested
             * ManagerAnalysisDetaileBean.ListBean, which shadows ResultBean.ListBean; moving this
             * field or that nested class changes which type the name refers to.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getManagerAnalysis() {
                return managerAnalysis;
            }

            public String getQueryDate() {
                return queryDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setManagerAnalysis(String managerAnalysis) {
                this.managerAnalysis = managerAnalysis;
            }

            public void setQueryDate(String queryDate) {
                this.queryDate = queryDate;
            }

            /**
             * Person row within the manager analysis; it is Serializable, so the list that holds
             * these rows can be serialized along with its owner.
             */
            public static class ListBean implements Serializable{

                private String craftsmanId;
                private String heardUrl;
                /**
                 * A primitive boolean, so it reads false when never set. Its accessors are isData
                 * and setData, so tools that go by accessors see a property named data rather than
                 * isData.
                 */
                private boolean isData;
                private String nickname;

                public String getCraftsmanId() {
                    return craftsmanId;
                }

                public String getHeardUrl() {
                    return heardUrl;
                }

                public String getNickname() {
                    return nickname;
                }

                public boolean isData() {
                    return isData;
                }

                public void setCraftsmanId(String craftsmanId) {
                    this.craftsmanId = craftsmanId;
                }

                public void setData(boolean data) {
                    isData = data;
                }

                public void setHeardUrl(String heardUrl) {
                    this.heardUrl = heardUrl;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }

        /**
         * Serializable like ManagerAnalysisDetaileBean but with no nested list; it holds only an
         * id, a query date and the analysis text, all as strings.
         */
        public static class ShopownerAnalysisDetaileBean implements Serializable{

            private String id;
            private String queryDate;
            private String shopownerAnalysis;

            public String getId() {
                return id;
            }

            public String getQueryDate() {
                return queryDate;
            }

            public String getShopownerAnalysis() {
                return shopownerAnalysis;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setQueryDate(String queryDate) {
                this.queryDate = queryDate;
            }

            public void setShopownerAnalysis(String shopownerAnalysis) {
                this.shopownerAnalysis = shopownerAnalysis;
            }
        }
    }
}
