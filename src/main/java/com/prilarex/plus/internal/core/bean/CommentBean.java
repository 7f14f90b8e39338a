/*
 * Holds a page of comments: CommentBean extends BaseListModule and adds a list of ResultBean rows.
 * Each row carries the comment text, author and store names, several flags, tag entries, analysis
 * entries and customer hairstyles. AnalyseBean and CommentTagListBean each have their own
 * commentId field, which can tie them to a row with the same commentId. All the types are plain
 * holders whose setters store references unchanged.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * Extends BaseListModule, whereas the single-result beans in this package extend BaseModule.
 */
public class CommentBean extends BaseListModule{
    /**
     * Null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One comment row. Its flags craftsmanType, isAnalysis, isPrivate and level are boxed Integers
     * and memberFlag is a Long, so each can be null and needs a null check before it is unboxed or
     * compared with a primitive.
     */
    public static class ResultBean {
        /**
         * Holds AnalyseBean entries; AnalyseBean is declared in CommentBean, not inside
         * ResultBean.
         */
        private List<AnalyseBean> analysisList;
        private String commentId;
        /**
         * Holds CommentTagListBean entries; each tag repeats its comment's id in its own
         * commentId.
         */
        private List<CommentTagListBean> commentTagList;
        private String content;
        private String craftsmanNickname;
        private Integer craftsmanType;
        /**
         * Stored as given; nothing here parses or checks its format.
         */
        private String createTime;
        /**
         * A single string, unlike the list fields analysisList and commentTagList.
         */
        private String itemNames;
        private String faceUrl;
        private Integer isAnalysis;
        /**
         * CustomerHairstylesBean is neither nested here nor imported, so it resolves to a type in
         * the same package.
         */
        private List<CustomerHairstylesBean> customerHairstyles;

        /**
         * Returns null when no value was set; comparing the result with an int literal using ==
         * unboxes it and then throws NullPointerException.
         */
        public Integer getIsAnalysis() {
            return isAnalysis;
        }

        public void setIsAnalysis(Integer isAnalysis) {
            this.isAnalysis = isAnalysis;
        }

        /**
         * A Long while the other flags are Integer; comparing two Long objects with == checks
         * identity rather than value, so equals or longValue is needed.
         */
        private Long memberFlag;
        private Integer isPrivate;
        private String nickname;
        private String storeName;
        /**
         * Boxed like the other flags, so a row without a level returns null from getLevel.
         */
        private Integer level;

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public List<CustomerHairstylesBean> getCustomerHairstyles() {
            return customerHairstyles;
        }

        public void setCustomerHairstyles(List<CustomerHairstylesBean> customerHairstyles) {
            this.customerHairstyles = customerHairstyles;
        }

        public String getItemNames() {
            return itemNames;
        }

        public void setItemNames(String itemNames) {
            this.itemNames = itemNames;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public List<AnalyseBean> getAnalysisList() {
            return analysisList;
        }

        public String getCommentId() {
            return commentId;
        }

        public List<CommentTagListBean> getCommentTagList() {
            return commentTagList;
        }

        public String getContent() {
            return content;
        }

        public String getCraftsmanNickname() {
            return craftsmanNickname;
        }

        /**
         * May return null; callers that switch on or unbox the value must check for null first.
         */
        public Integer getCraftsmanType() {
            return craftsmanType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Long getMemberFlag() {
            return memberFlag;
        }

        public Integer getIsPrivate() {
            return isPrivate;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAnalysisList(List<AnalyseBean> analysisList) {
            this.analysisList = analysisList;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentTagList(List<CommentTagListBean> commentTagList) {
            this.commentTagList = commentTagList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCraftsmanNickname(String craftsmanNickname) {
            this.craftsmanNickname = craftsmanNickname;
        }

        public void setCraftsmanType(Integer craftsmanType) {
            this.craftsmanType = craftsmanType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMemberFlag(Long memberFlag) {
            this.memberFlag = memberFlag;
        }

        public void setIsPrivate(Integer isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Analysis entry attached to a comment. Every field is a String, including createTime and
     * updateTime, so ordering by those times compares text.
     */
    public static class AnalyseBean {
        private String commentId;
        /**
         * Independent of type; both are separate strings and nothing here links their values.
         */
        private String commentType;
        private String content;
        private String craftsmanId;
        private String craftsmanName;
        private String craftsmanPic;
        private String createTime;
        private String id;
        private String storeId;
        private String type;
        private String updateTime;

        public String getCommentId() {
            return commentId;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getContent() {
            return content;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getCraftsmanPic() {
            return craftsmanPic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setCraftsmanPic(String craftsmanPic) {
            this.craftsmanPic = craftsmanPic;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Tag attached to a comment; its commentId matches the row whose commentId is equal.
     */
    public static class CommentTagListBean {
        /**
         * commentId : string
         * tagId : string
         * tagName : string
         */

        private String commentId;
        private String tagId;
        private String tagName;

        public String getCommentId() {
            return commentId;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
