/*
 * Holds a response whose single result carries two lists and a passed flag; BaseModule is extended
 * for whatever shared fields it supplies, while the payload sits in result. Callers read result,
 * then walk hairStyleVos for entries with description, title, picture, hairStyle and id, and
 * hairStyleAnswerVos for entries with hairStyle, id and selectionType. Every accessor only reads
 * or writes its own field, with no checks or derived values.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class EverydayQuestionBean extends BaseModule {

    /**
     * Stays null until setResult is called, so getResult can return null and callers should check
     * it before reading the lists.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Either list may be null as well as empty; the setter stores the list passed in, so later
         * changes made through the getter show in this object.
         */
        private List<HairStyleAnswerVosBean> hairStyleAnswerVos;
        private List<HairStyleVosBean> hairStyleVos;
        /**
         * A primitive, so it reads false when never set, and a missing value can't be told apart
         * from an explicit false.
         */
        private boolean passed;

        public List<HairStyleAnswerVosBean> getHairStyleAnswerVos() {
            return hairStyleAnswerVos;
        }

        public List<HairStyleVosBean> getHairStyleVos() {
            return hairStyleVos;
        }

        public boolean isPassed() {
            return passed;
        }

        public void setHairStyleAnswerVos(List<HairStyleAnswerVosBean> hairStyleAnswerVos) {
            this.hairStyleAnswerVos = hairStyleAnswerVos;
        }

        public void setHairStyleVos(List<HairStyleVosBean> hairStyleVos) {
            this.hairStyleVos = hairStyleVos;
        }

        public void setPassed(boolean passed) {
            this.passed = passed;
        }

        /**
         * Every field is a plain String with no format check, including hairStylePic.
         */
        public static class HairStyleVosBean {
            private String description;
            private String hairStyle;
            private String hairStylePic;
            private String id;
            private String title;

            public String getDescription() {
                return description;
            }

            public String getHairStyle() {
                return hairStyle;
            }

            public String getHairStylePic() {
                return hairStylePic;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setHairStyle(String hairStyle) {
                this.hairStyle = hairStyle;
            }

            public void setHairStylePic(String hairStylePic) {
                this.hairStylePic = hairStylePic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Shares the id and hairStyle field names with HairStyleVosBean, yet nothing in these
         * classes links an answer to a style; selectionType is a primitive int and reads 0 if
         * never set.
         */
        public static class HairStyleAnswerVosBean {
            private String hairStyle;
            private String id;
            private int selectionType;

            public String getHairStyle() {
                return hairStyle;
            }

            public String getId() {
                return id;
            }

            public int getSelectionType() {
                return selectionType;
            }

            public void setHairStyle(String hairStyle) {
                this.hairStyle = hairStyle;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSelectionType(int selectionType) {
                this.selectionType = selectionType;
            }
        }
    }
}
