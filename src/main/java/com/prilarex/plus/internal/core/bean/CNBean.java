/*
 * Groups several response types as static nested classes. Each one extends BaseModule and adds a
 * result that is either one object or a list of items, covering points records, point goods, title
 * types, module entries, recruit material, recruit tools data and sign data. The outer class has
 * no fields of its own. Several nested types declare a class named ResultBean, so outside code
 * must qualify them, for example CNBean.ModuleBean.ResultBean versus CNBean.SignBean.ResultBean.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 企业文化/积分/招聘相关返回
 */
public class CNBean {

    /**
     * Response whose result is a list of point records. The list is null until set, and a null
     * list and an empty list are two different states a caller must both handle.
     */
    public static class IntegralBean extends BaseModule {

        private List<IntegralListBean> result;

        public List<IntegralListBean> getResult() {
            return result;
        }

        public void setResult(List<IntegralListBean> result) {
            this.result = result;
        }

        /**
         * One point record. Each field is text, and no date or number parsing happens in this
         * class.
         */
        public static class IntegralListBean {

            private String reason;
            /**
             * points and totalPoints are Strings, so any arithmetic needs parsing first.
             * Integer.parseInt("12") gives 12, while a null or non-numeric value throws
             * NumberFormatException.
             */
            private String points;
            private String totalPoints;
            private String pointsTime;
            private String goodsName;
            private String image;
            private String applicationTime;
            private String consummationTime;

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getTotalPoints() {
                return totalPoints;
            }

            public void setTotalPoints(String totalPoints) {
                this.totalPoints = totalPoints;
            }

            public String getPointsTime() {
                return pointsTime;
            }

            public void setPointsTime(String pointsTime) {
                this.pointsTime = pointsTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getApplicationTime() {
                return applicationTime;
            }

            public void setApplicationTime(String applicationTime) {
                this.applicationTime = applicationTime;
            }

            public String getConsummationTime() {
                return consummationTime;
            }

            public void setConsummationTime(String consummationTime) {
                this.consummationTime = consummationTime;
            }
        }
    }

    /**
     * Response whose result is a list of goods entries, each with its own nested list of models.
     */
    public static class IntegralGoodsBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String id;
            private String name;
            private String photoUrl;
            /**
             * points is a String here too, as in IntegralListBean, so comparing a goods price with
             * a points total means parsing both first.
             */
            private String points;
            /**
             * Each ModelListBean wraps a single model string, so getting the model names means
             * walking this list and reading getModel() from each entry. The list itself may be
             * null.
             */
            private List<ModelListBean> modelList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public List<ModelListBean> getModelList() {
                return modelList;
            }

            public void setModelList(List<ModelListBean> modelList) {
                this.modelList = modelList;
            }

            public static class ModelListBean {

                private String model;

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }
            }
        }
    }

    /**
     * Response whose result is a list of type codes, each paired with a display name.
     */
    public static class IntegralTitleBean extends BaseModule {

        private List<TitleBean> result;

        public List<TitleBean> getResult() {
            return result;
        }

        public void setResult(List<TitleBean> result) {
            this.result = result;
        }

        public static class TitleBean {

            /**
             * type is a primitive int, so an entry left unset reads 0. typeName is a String and
             * stays null in that case.
             */
            private int type;
            private String typeName;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }

    /**
     * Response whose result is a list of entries. Each entry carries text fields plus a boxed
     * browse count.
     */
    public static class ModuleBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String id;
            private String name;
            private String title;
            private String cover;
            private String url;
            /**
             * browseCount is a boxed Integer and can be null. Showing it as a number needs a null
             * check first, because unboxing null throws NullPointerException.
             */
            private Integer browseCount;
            /**
             * createTime is plain text, not a date type, so ordering by it compares strings.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public Integer getBrowseCount() {
                return browseCount;
            }

            public void setBrowseCount(Integer browseCount) {
                this.browseCount = browseCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }

    /**
     * Response whose result is a list of recruit material entries.
     */
    public static class RecruitMaterialBean extends BaseModule {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String id;
            /**
             * type and shareCount are boxed Integers and may be null independently of each other.
             */
            private Integer type;
            private String content;
            /**
             * picUrls is one String, not a list. This class does not define how several URLs are
             * packed into it, so any splitting is left to the caller.
             */
            private String picUrls;
            private String videoUrl;
            private String videoCover;
            private String submitTimeStr;
            private Integer shareCount;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPicUrls() {
                return picUrls;
            }

            public void setPicUrls(String picUrls) {
                this.picUrls = picUrls;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public void setVideoCover(String videoCover) {
                this.videoCover = videoCover;
            }

            public String getSubmitTimeStr() {
                return submitTimeStr;
            }

            public void setSubmitTimeStr(String submitTimeStr) {
                this.submitTimeStr = submitTimeStr;
            }

            public Integer getShareCount() {
                return shareCount;
            }

            public void setShareCount(Integer shareCount) {
                this.shareCount = shareCount;
            }
        }
    }

    /**
     * Unlike the list responses above, this response's result is a single object holding counts, a
     * rank, a total amount and two lists.
     */
    public static class RecruitToolsBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            private Integer entryCount;
            private Integer interviewCount;
            private Integer rank;
            /**
             * totalAmount is a Float and is stored exactly only when representable. For example,
             * 123456.78 is held as 123456.78125, so sums built on it can drift.
             */
            private Float totalAmount;
            /**
             * details and recruitRanks are separate lists with their own item types. Either may be
             * null regardless of whether the counts are set.
             */
            private List<DetailsBean> details;
            private List<RecruitRanksBean> recruitRanks;

            public Integer getEntryCount() {
                return entryCount;
            }

            public void setEntryCount(Integer entryCount) {
                this.entryCount = entryCount;
            }

            public Integer getInterviewCount() {
                return interviewCount;
            }

            public void setInterviewCount(Integer interviewCount) {
                this.interviewCount = interviewCount;
            }

            public Integer getRank() {
                return rank;
            }

            public void setRank(Integer rank) {
                this.rank = rank;
            }

            public Float getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(Float totalAmount) {
                this.totalAmount = totalAmount;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            public List<RecruitRanksBean> getRecruitRanks() {
                return recruitRanks;
            }

            public void setRecruitRanks(List<RecruitRanksBean> recruitRanks) {
                this.recruitRanks = recruitRanks;
            }

            /**
             * One detail row: picture, name, a type label and an amount, all held as text.
             */
            public static class DetailsBean {

                private String smallPic;
                private String name;
                private String typeStr;
                /**
                 * money here and moneyStr in RecruitRanksBean are Strings, unlike the Float
                 * totalAmount, so they must be parsed before being combined with it.
                 */
                private String money;

                public String getSmallPic() {
                    return smallPic;
                }

                public void setSmallPic(String smallPic) {
                    this.smallPic = smallPic;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTypeStr() {
                    return typeStr;
                }

                public void setTypeStr(String typeStr) {
                    this.typeStr = typeStr;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }

            /**
             * One ranking row: person, store and location text, plus an amount kept as text.
             */
            public static class RecruitRanksBean {

                private String smallPic;
                private String nickname;
                private String storeName;
                private String city;
                private String area;
                private String moneyStr;

                public String getSmallPic() {
                    return smallPic;
                }

                public void setSmallPic(String smallPic) {
                    this.smallPic = smallPic;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getMoneyStr() {
                    return moneyStr;
                }

                public void setMoneyStr(String moneyStr) {
                    this.moneyStr = moneyStr;
                }
            }
        }
    }

    /**
     * Response whose result is a single object holding sign fields for an upload.
     */
    public static class SignBean extends BaseModule {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            private String signUrl;
            private String key;
            /**
             * The field name starts with capitals, so its accessors are getOSSAccessKeyId and
             * setOSSAccessKeyId, and the property name follows that exact spelling.
             */
            private String OSSAccessKeyId;
            private String policy;
            private String signature;
            /**
             * Held as a String, so comparisons must use equals, not ==.
             */
            private String successActionStatus;

            public String getSignUrl() {
                return signUrl;
            }

            public void setSignUrl(String signUrl) {
                this.signUrl = signUrl;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getOSSAccessKeyId() {
                return OSSAccessKeyId;
            }

            public void setOSSAccessKeyId(String OSSAccessKeyId) {
                this.OSSAccessKeyId = OSSAccessKeyId;
            }

            public String getPolicy() {
                return policy;
            }

            public void setPolicy(String policy) {
                this.policy = policy;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getSuccessActionStatus() {
                return successActionStatus;
            }

            public void setSuccessActionStatus(String successActionStatus) {
                this.successActionStatus = successActionStatus;
            }
        }
    }
}
