/*
 * Holds editable attribute entries and hair style potion records under one ResultBean, together
 * with an app number, a craftsman id, an edit flag and a uid. ResultBean and both nested list
 * types implement Serializable. A whole result can be written with Java serialization when its
 * lists and the LabelsBean values are serializable too. Nothing here validates or links values;
 * for example, the uid on ResultBean and the uid on each potion record are stored separately.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class USalonStatusIntitutionBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Primitive int, so it reads 0 when never set. Each potion entry carries its own app
         * field, with no link to this one.
         */
        private int app;
        private String craftsmanId;
        /**
         * A Boolean wrapper read through getIsEdit. In if (r.getIsEdit()), a null value throws
         * NullPointerException on unboxing, so check for null first.
         */
        private Boolean isEdit;
        private String uid;
        /**
         * Both lists are null until set and are stored by reference. An empty list and a missing
         * list are distinct states.
         */
        private List<YanValueInstituteListBean> yanValueInstituteList;

        private List<HairStylePotionListBean> hairStylePotionList;

        public int getApp() {
            return app;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public Boolean getIsEdit() {
            return isEdit;
        }

        public String getUid() {
            return uid;
        }

        public List<YanValueInstituteListBean> getYanValueInstituteList() {
            return yanValueInstituteList;
        }

        public void setApp(int app) {
            this.app = app;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setIsEdit(Boolean isEdit) {
            this.isEdit = isEdit;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setYanValueInstituteList(List<YanValueInstituteListBean> yanValueInstituteList) {
            this.yanValueInstituteList = yanValueInstituteList;
        }

        public List<HairStylePotionListBean> getHairStylePotionList() {
            return hairStylePotionList;
        }

        public void setHairStylePotionList(List<HairStylePotionListBean> hairStylePotionList) {
            this.hairStylePotionList = hairStylePotionList;
        }

        /**
         * One attribute entry: a key and a title, a realValue string and a list of LabelsBean held
         * in value. No code here ties realValue to the labels or checks isMultiple against the
         * list size.
         */
        public static class YanValueInstituteListBean implements Serializable {

            private Boolean canEdit;
            private Boolean isMultiple;
            private String key;
            private String realValue;
            private String title;
            private Integer type;
            private List<LabelsBean> value;
            /**
             * Uses the is prefix but returns a Boolean wrapper, so it can return null. The
             * java.beans Introspector treats is getters as properties only for primitive boolean,
             * so it may not see this one.
             */
            public Boolean isCanEdit() {
                return canEdit;
            }

            public Boolean isIsMultiple() {
                return isMultiple;
            }

            public String getKey() {
                return key;
            }

            public String getRealValue() {
                return realValue;
            }

            public String getTitle() {
                return title;
            }

            public Integer getType() {
                return type;
            }

            public List<LabelsBean> getValue() {
                return value;
            }

            public void setCanEdit(Boolean canEdit) {
                this.canEdit = canEdit;
            }

            public void setIsMultiple(Boolean isMultiple) {
                this.isMultiple = isMultiple;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setRealValue(String realValue) {
                this.realValue = realValue;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setValue(List<LabelsBean> value) {
                this.value = value;
            }

        }

      /**
       * One potion record: every field except app is a String, and app reads 0 until set.
       */
      public static class HairStylePotionListBean implements Serializable {
            private int app;
            private String id;
            private String potionId;
            private String potionModelId;
            private String potionModelName;
            private String potionName;
            private String uid;

            public int getApp() {
                return app;
            }

            public String getId() {
                return id;
            }

            public String getPotionId() {
                return potionId;
            }

            public String getPotionModelId() {
                return potionModelId;
            }

            public String getPotionModelName() {
                return potionModelName;
            }

            public String getPotionName() {
                return potionName;
            }

            public String getUid() {
                return uid;
            }

            public void setApp(int app) {
                this.app = app;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPotionId(String potionId) {
                this.potionId = potionId;
            }

            public void setPotionModelId(String potionModelId) {
                this.potionModelId = potionModelId;
            }

            public void setPotionModelName(String potionModelName) {
                this.potionModelName = potionModelName;
            }

            public void setPotionName(String potionName) {
                this.potionName = potionName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
