/*
 * Groups four separate response types as static nested classes of an otherwise empty holder:
 * CraftsmanReceptionListBean, ExceptionListBean and SearchStoreBean each extend BaseModule with a
 * List of their own ResultBean, while StockListBean extends BaseModule with one ResultBean that
 * nests two lists of WorkReserveListBean, each of which nests a list of ReserveListBean. Every
 * nested ResultBean is a distinct type despite the shared name, so code must qualify it, as in
 * StoreBean.SearchStoreBean.ResultBean. StoreBean itself has no fields, and each nested class can
 * be created without an instance of it.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 门店相关返回: 接待、异常、门店搜索、库存(排班预约)
 */
public class StoreBean {

    /**
     * Carries a list of reception entries; the list reference is returned as stored, so it may be
     * null or empty.
     */
    public static class CraftsmanReceptionListBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Each entry holds a receptionId, a nickname and a picture string plus an Integer display
         * code.
         */
        public static class ResultBean {

            private String receptionId;
            private String nickname;
            private String smallPic;
            /**
             * displayStatus is an Integer and can be null; comparing two Integer values with ==
             * compares references outside the small cached range of -128 to 127, so equals or
             * intValue is needed, and unboxing a null throws NullPointerException.
             */
            private Integer displayStatus;

            public String getReceptionId() {
                return receptionId;
            }

            public void setReceptionId(String receptionId) {
                this.receptionId = receptionId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }

            public Integer getDisplayStatus() {
                return displayStatus;
            }

            public void setDisplayStatus(Integer displayStatus) {
                this.displayStatus = displayStatus;
            }
        }
    }

    /**
     * Carries a list of exception records, each with store, type and submitter names, a picture
     * string, a creation time string and three Integer codes.
     */
    public static class ExceptionListBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String id;
            private String storeName;
            private String typeName;
            private String submitUserName;
            private String smallPic;
            /**
             * createTime is a raw string with no parsing, so sorting by it compares text rather
             * than time.
             */
            private String createTime;
            /**
             * status, operable and affectStatus are Integer wrappers with no range check here;
             * each may be null on its own, so each needs a separate null check before unboxing.
             */
            private Integer status;
            private Integer operable;
            private Integer affectStatus;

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

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getSubmitUserName() {
                return submitUserName;
            }

            public void setSubmitUserName(String submitUserName) {
                this.submitUserName = submitUserName;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getOperable() {
                return operable;
            }

            public void setOperable(Integer operable) {
                this.operable = operable;
            }

            public Integer getAffectStatus() {
                return affectStatus;
            }

            public void setAffectStatus(Integer affectStatus) {
                this.affectStatus = affectStatus;
            }
        }
    }

    /**
     * Carries a list of store search hits, each with an id, a name and a coordinate pair.
     */
    public static class SearchStoreBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * id and storeName are strings with no uniqueness check across the list, so duplicate
             * ids are kept as given.
             */
            private String id;
            private String storeName;
            /**
             * lat and lng are Double wrappers and either can be null; code that passes them to a
             * parameter of primitive type double must check both first, since unboxing null throws
             * NullPointerException.
             */
            private Double lat;
            private Double lng;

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

            public Double getLat() {
                return lat;
            }

            public void setLat(Double lat) {
                this.lat = lat;
            }

            public Double getLng() {
                return lng;
            }

            public void setLng(Double lng) {
                this.lng = lng;
            }
        }
    }

    /**
     * Unlike the other three classes, this one holds a single ResultBean rather than a list.
     */
    public static class StockListBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            private String name;
            private String smallPic;
            /**
             * The four count fields are strings, so a value such as "12" must be parsed before any
             * arithmetic, and a null or non-numeric value has to be handled at that point.
             */
            private String workDayNum;
            private String peopleNum;
            private String stationNum;
            private String stockNum;
            /**
             * workReserveList and storeWorkReserveList share the WorkReserveListBean type but are
             * separate lists; filling one does not fill the other.
             */
            private List<WorkReserveListBean> workReserveList;
            private List<WorkReserveListBean> storeWorkReserveList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }

            public String getWorkDayNum() {
                return workDayNum;
            }

            public void setWorkDayNum(String workDayNum) {
                this.workDayNum = workDayNum;
            }

            public String getPeopleNum() {
                return peopleNum;
            }

            public void setPeopleNum(String peopleNum) {
                this.peopleNum = peopleNum;
            }

            public String getStationNum() {
                return stationNum;
            }

            public void setStationNum(String stationNum) {
                this.stationNum = stationNum;
            }

            public String getStockNum() {
                return stockNum;
            }

            public void setStockNum(String stockNum) {
                this.stockNum = stockNum;
            }

            public List<WorkReserveListBean> getWorkReserveList() {
                return workReserveList;
            }

            public void setWorkReserveList(List<WorkReserveListBean> workReserveList) {
                this.workReserveList = workReserveList;
            }

            public List<WorkReserveListBean> getStoreWorkReserveList() {
                return storeWorkReserveList;
            }

            public void setStoreWorkReserveList(List<WorkReserveListBean> storeWorkReserveList) {
                this.storeWorkReserveList = storeWorkReserveList;
            }

            /**
             * Each entry pairs a craftsmanId, name, week and time string with its own list of
             * ReserveListBean slots.
             */
            public static class WorkReserveListBean {

                private String craftsmanId;
                private String name;
                private String week;
                private String time;
                /**
                 * reserveList may be null or empty for an entry, so nested loops over
                 * workReserveList and then reserveList need a null check at both levels.
                 */
                private List<ReserveListBean> reserveList;

                public String getCraftsmanId() {
                    return craftsmanId;
                }

                public void setCraftsmanId(String craftsmanId) {
                    this.craftsmanId = craftsmanId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getWeek() {
                    return week;
                }

                public void setWeek(String week) {
                    this.week = week;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public List<ReserveListBean> getReserveList() {
                    return reserveList;
                }

                public void setReserveList(List<ReserveListBean> reserveList) {
                    this.reserveList = reserveList;
                }

                /**
                 * Each slot stores its own craftsmanId, and nothing checks that it matches the
                 * craftsmanId of the WorkReserveListBean whose list holds the slot.
                 */
                public static class ReserveListBean {

                    private String id;
                    private String craftsmanId;
                    private String time;
                    /**
                     * time and timeRange are both raw strings; nothing here derives one from the
                     * other or checks that they agree.
                     */
                    private String timeRange;
                    /**
                     * status is an Integer and obsolete a Boolean, so either can be null; a test
                     * like if (getObsolete()) throws NullPointerException when obsolete is null,
                     * while Boolean.TRUE.equals(getObsolete()) treats null as false.
                     */
                    private Integer status;
                    private Boolean obsolete;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getCraftsmanId() {
                        return craftsmanId;
                    }

                    public void setCraftsmanId(String craftsmanId) {
                        this.craftsmanId = craftsmanId;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getTimeRange() {
                        return timeRange;
                    }

                    public void setTimeRange(String timeRange) {
                        this.timeRange = timeRange;
                    }

                    public Integer getStatus() {
                        return status;
                    }

                    public void setStatus(Integer status) {
                        this.status = status;
                    }

                    public Boolean getObsolete() {
                        return obsolete;
                    }

                    public void setObsolete(Boolean obsolete) {
                        this.obsolete = obsolete;
                    }
                }
            }
        }
    }
}
