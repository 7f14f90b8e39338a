/*
 * Holds a customer file record whose payload sits in a nested result object, which in turn carries
 * a list of questions. Most getters on the result object turn a missing value into an empty
 * string, zero, false or a fresh empty list, so callers can read fields without null checks;
 * nickname and mobile are returned as stored. The string setters also replace null with an empty
 * string before storing. The boolean, number and list setters keep null as given and leave the
 * default to the getter.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerFileNewBean extends BaseModule {
    /**
     * Stays null until setResult is called, and getResult does not substitute a default, unlike
     * the getters inside ResultBean.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializable like the nested QuestionsBean, so both can be written with Java object
     * serialization.
     */
    public static class ResultBean implements Serializable {

        private String mobile;
        private String operateTime;
        private String nickname;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        private List<QuestionsBean> questions;

        private String affirmTime;
        private Boolean isAffirm;
        private String submitTime;
        private String createTime;
        private String commonTime;
        private String settlementTime;
        private String settlementMemo;
        private String submitMemo;
        private String images;
        private Integer dealState;
        private String markedWords;
        private String commonName;
        private Integer registerNum;
        private Boolean isRegistered;
        private String settlementPic;

        /**
         * Boolean.FALSE is returned when isAffirm was never set or was set to null, so an unset
         * flag reads the same as an explicit false.
         */
        public Boolean getAffirm() {
            return isAffirm == null ? false : isAffirm;
        }

        public String getAffirmTime() {
            return affirmTime == null ? "" : affirmTime;
        }

        public String getCommonName() {
            return commonName == null ? "" : commonName;
        }

        public String getCommonTime() {
            return commonTime == null ? "" : commonTime;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        /**
         * A null dealState reads as 0, so callers cannot tell an unset state from an explicit 0.
         */
        public Integer getDealState() {
            return dealState == null ? 0 : dealState;
        }

        public String getImages() {
            return images == null ? "" : images;
        }

        public String getMarkedWords() {
            return markedWords == null ? "" : markedWords;
        }

        /**
         * Unlike the other string getters here, this can return null, since neither the getter nor
         * setNickname substitutes an empty string.
         */
        public String getNickname() {
            return nickname;
        }

        public String getOperateTime() {
            return operateTime == null ? "" : operateTime;
        }

        /**
         * When questions is null, a new empty ArrayList is returned on each call and is not
         * stored, so items added to it are lost; call setQuestions to attach a list that persists.
         */
        public List<QuestionsBean> getQuestions() {
            return questions == null ? new ArrayList<>() : questions;
        }

        public Integer getRegisterNum() {
            return registerNum == null ? 0 : registerNum;
        }

        public Boolean getRegistered() {
            return isRegistered == null ? false : isRegistered;
        }

        public String getSettlementMemo() {
            return settlementMemo == null ? "" : settlementMemo;
        }

        public String getSettlementPic() {
            return settlementPic == null ? "" : settlementPic;
        }

        public String getSettlementTime() {
            return settlementTime == null ? "" : settlementTime;
        }

        public String getSubmitMemo() {
            return submitMemo == null ? "" : submitMemo;
        }

        public String getSubmitTime() {
            return submitTime == null ? "" : submitTime;
        }

        public void setAffirm(Boolean affirm) {
            isAffirm = affirm;
        }

        /**
         * A null argument is stored as an empty string, so after this setter the field is never
         * null. The getter's own null check only covers the case where the setter was never
         * called.
         */
        public void setAffirmTime(String affirmTime) {
            this.affirmTime = affirmTime == null ? "" : affirmTime;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName == null ? "" : commonName;
        }

        public void setCommonTime(String commonTime) {
            this.commonTime = commonTime == null ? "" : commonTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime == null ? "" : createTime;
        }

        /**
         * Stores null as given; getDealState maps it to 0 on read.
         */
        public void setDealState(Integer dealState) {
            this.dealState = dealState;
        }

        public void setImages(String images) {
            this.images = images == null ? "" : images;
        }

        public void setMarkedWords(String markedWords) {
            this.markedWords = markedWords == null ? "" : markedWords;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime == null ? "" : operateTime;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public void setRegisterNum(Integer registerNum) {
            this.registerNum = registerNum;
        }

        public void setRegistered(Boolean registered) {
            isRegistered = registered;
        }

        public void setSettlementMemo(String settlementMemo) {
            this.settlementMemo = settlementMemo == null ? "" : settlementMemo;
        }

        public void setSettlementPic(String settlementPic) {
            this.settlementPic = settlementPic == null ? "" : settlementPic;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime == null ? "" : settlementTime;
        }

        public void setSubmitMemo(String submitMemo) {
            this.submitMemo = submitMemo == null ? "" : submitMemo;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime == null ? "" : submitTime;
        }

        public static class QuestionsBean implements Serializable {

            private String title;
            private int type;
            private List<LabelsBean> labels;

            /**
             * Same rule as getQuestions: a missing labels list yields a fresh, unsaved empty list
             * on each call.
             */
            public List<LabelsBean> getLabels() {
                return labels == null ? new ArrayList<>() : labels;
            }

            /**
             * Returns null when no title was set; there is no empty-string default here.
             */
            public String getTitle() {
                return title;
            }

            /**
             * type is a primitive int, so it reads 0 until setType is called.
             */
            public int getType() {
                return type;
            }

            public void setLabels(List<LabelsBean> labels) {
                this.labels = labels;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
