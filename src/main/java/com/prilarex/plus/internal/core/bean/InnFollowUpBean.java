/*
 * Groups the follow-up data shapes as static nested classes of an outer class that has no fields
 * and does not extend BaseModule. Four wrappers extend BaseModule: FUDetailsBean carries one
 * follow-up record, FUHistoryListBean and FUListBean carry lists, and InnDetailsBean carries one
 * detail record with a list of per-person follow-up entries. Each wrapper declares its own nested
 * ResultBean, so the four ResultBean classes are unrelated types that must be qualified by their
 * wrapper, as in FUListBean.ResultBean. All accessors simply store and return field values, with
 * no validation or copying.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 客情跟进
 */
public class InnFollowUpBean {

    /**
     * Wraps a single follow-up record; getResult returns null until setResult has stored one.
     */
    public static class FUDetailsBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * type and followUpType are Integers, so they read as null rather than 0 when unset,
             * and unboxing them into an int without a check throws NullPointerException.
             */
            private Integer type;
            private Integer followUpType;
            /**
             * The follow-up time is kept as text in whatever format it was set with; no date
             * parsing happens in this class.
             */
            private String followUpTime;
            private String userId;
            private String content;
            /**
             * callImgUrls is a single String rather than a list, so any splitting into separate
             * entries is left to the caller.
             */
            private String callImgUrls;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getFollowUpType() {
                return followUpType;
            }

            public void setFollowUpType(Integer followUpType) {
                this.followUpType = followUpType;
            }

            public String getFollowUpTime() {
                return followUpTime;
            }

            public void setFollowUpTime(String followUpTime) {
                this.followUpTime = followUpTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCallImgUrls() {
                return callImgUrls;
            }

            public void setCallImgUrls(String callImgUrls) {
                this.callImgUrls = callImgUrls;
            }
        }
    }

    /**
     * Wraps the follow-up history as a list; entries stay in the order supplied, since nothing
     * here sorts them.
     */
    public static class FUHistoryListBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String id;
            private Integer type;
            /**
             * time and date are separate text fields with no link enforced between them, and each
             * is returned exactly as stored.
             */
            private String time;
            private String date;
            /**
             * Unlike in FUDetailsBean.ResultBean, followUpType here is a String, so comparing it
             * with that class's Integer value needs a conversion.
             */
            private String followUpType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getFollowUpType() {
                return followUpType;
            }

            public void setFollowUpType(String followUpType) {
                this.followUpType = followUpType;
            }
        }
    }

    /**
     * Wraps the list of follow-up items, each describing one person with store, report status,
     * task text and a list of label strings.
     */
    public static class FUListBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * id, userId and craftsmanId are three separate text identifiers; none is derived from
             * another in this class.
             */
            private String id;
            private String userId;
            private String craftsmanId;
            /**
             * craftsmanType and reportStatus are nullable Integers, so a null check is needed
             * before unboxing them.
             */
            private Integer craftsmanType;
            private String name;
            private String source;
            private String smallPic;
            private String storeId;
            private String storeName;
            private Integer reportStatus;
            private String updateTime;
            /**
             * createTaskName and createTaskRemark are plain text; createTaskRemark also appears on
             * InnDetailsBean.ResultBean as an independent field.
             */
            private String createTaskName;
            private String createTaskRemark;
            /**
             * labelList holds plain strings, not label objects; the getter returns the stored list
             * itself, so edits made through it change this item.
             */
            private List<String> labelList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getCraftsmanId() {
                return craftsmanId;
            }

            public void setCraftsmanId(String craftsmanId) {
                this.craftsmanId = craftsmanId;
            }

            public Integer getCraftsmanType() {
                return craftsmanType;
            }

            public void setCraftsmanType(Integer craftsmanType) {
                this.craftsmanType = craftsmanType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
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

            public Integer getReportStatus() {
                return reportStatus;
            }

            public void setReportStatus(Integer reportStatus) {
                this.reportStatus = reportStatus;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateTaskName() {
                return createTaskName;
            }

            public void setCreateTaskName(String createTaskName) {
                this.createTaskName = createTaskName;
            }

            public String getCreateTaskRemark() {
                return createTaskRemark;
            }

            public void setCreateTaskRemark(String createTaskRemark) {
                this.createTaskRemark = createTaskRemark;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }
        }
    }

    /**
     * Wraps one detail record whose userFollowInfoList holds one entry per followed person.
     */
    public static class InnDetailsBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * status and reportStatus are nullable Integers held side by side; this class keeps
             * them independent and gives their values no meaning.
             */
            private Integer status;
            private Integer reportStatus;
            /**
             * lat and lng are boxed Doubles, so either can be null when no coordinate was
             * supplied; they are stored separately and are not checked as a pair.
             */
            private Double lat;
            private Double lng;
            private String time;
            private String source;
            private String createTaskRemark;
            /**
             * Null until set, and the getter returns the stored list itself, so callers iterating
             * it should check for null first.
             */
            private List<UserFollowInfoListBean> userFollowInfoList;

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getReportStatus() {
                return reportStatus;
            }

            public void setReportStatus(Integer reportStatus) {
                this.reportStatus = reportStatus;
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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCreateTaskRemark() {
                return createTaskRemark;
            }

            public void setCreateTaskRemark(String createTaskRemark) {
                this.createTaskRemark = createTaskRemark;
            }

            public List<UserFollowInfoListBean> getUserFollowInfoList() {
                return userFollowInfoList;
            }

            public void setUserFollowInfoList(List<UserFollowInfoListBean> userFollowInfoList) {
                this.userFollowInfoList = userFollowInfoList;
            }

            /**
             * One entry of userFollowInfoList; it shares the id, userId, name, smallPic and
             * craftsmanType fields with FUListBean.ResultBean but is a separate, unrelated type.
             */
            public static class UserFollowInfoListBean {

                private String id;
                private String userId;
                private String name;
                private String smallPic;
                private Integer craftsmanType;
                /**
                 * Each entry's status is separate from the record-level status of the enclosing
                 * ResultBean.
                 */
                private Integer status;
                /**
                 * showFollowMenu is a boxed Boolean with three states, so code using it as a
                 * condition must handle null, for example with Boolean.TRUE.equals, to avoid a
                 * NullPointerException on unboxing.
                 */
                private Boolean showFollowMenu;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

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

                public Integer getCraftsmanType() {
                    return craftsmanType;
                }

                public void setCraftsmanType(Integer craftsmanType) {
                    this.craftsmanType = craftsmanType;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public Boolean getShowFollowMenu() {
                    return showFollowMenu;
                }

                public void setShowFollowMenu(Boolean showFollowMenu) {
                    this.showFollowMenu = showFollowMenu;
                }
            }
        }
    }
}
