/*
 * Wraps a list of tag entries in a BaseModule subclass. Each entry holds a tag's id, name, icon
 * and background strings, two counts, a craftsman id string and a list of craftsman summaries with
 * their picture strings. The classes only store values, and all three implement Serializable so a
 * whole tree can go through Java serialization together.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class TagDetailListBean extends BaseModule implements Serializable {
    /**
     * Java serialization writes this List only if the list object stored here is itself
     * serializable, as an ArrayList is. A list class that is not serializable throws
     * NotSerializableException.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so instances hold no reference to an outer TagDetailListBean and serialize on
     * their own. It still must implement Serializable because it sits in the serialized result
     * list.
     */
    public static class ResultBean implements Serializable {
        private String backgroundMax;
        private String backgroundMin;
        /**
         * commentNum and num are boxed and null until set; unboxing an unset one throws
         * NullPointerException.
         */
        private Integer commentNum;
        private String craftsmanIdStr;
        /**
         * May be null when unset, so iterate only after a null check. Its element class must stay
         * Serializable for the same reason as ResultBean.
         */
        private List<CraftsmanSimpleVoListBean> craftsmanSimpleVoList;
        private String nickname;
        private Integer num;
        private String tagIcon;
        private String tagIconFrameApp;
        /**
         * Frame in tagIconFrameApp and frame here differ in case. Tools that map by property name
         * match that spelling exactly, so renaming either changes which input key fills the field.
         */
        private String tagIconframeH5;
        private String tagId;
        private String tagName;
        private String tagNamePic;

        public String getBackgroundMax() {
            return backgroundMax;
        }

        public String getBackgroundMin() {
            return backgroundMin;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public String getCraftsmanIdStr() {
            return craftsmanIdStr;
        }

        public List<CraftsmanSimpleVoListBean> getCraftsmanSimpleVoList() {
            return craftsmanSimpleVoList;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getNum() {
            return num;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public String getTagIconFrameApp() {
            return tagIconFrameApp;
        }

        public String getTagIconframeH5() {
            return tagIconframeH5;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagNamePic() {
            return tagNamePic;
        }

        public void setBackgroundMax(String backgroundMax) {
            this.backgroundMax = backgroundMax;
        }

        public void setBackgroundMin(String backgroundMin) {
            this.backgroundMin = backgroundMin;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public void setCraftsmanIdStr(String craftsmanIdStr) {
            this.craftsmanIdStr = craftsmanIdStr;
        }

        public void setCraftsmanSimpleVoList(List<CraftsmanSimpleVoListBean> craftsmanSimpleVoList) {
            this.craftsmanSimpleVoList = craftsmanSimpleVoList;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }

        public void setTagIconFrameApp(String tagIconFrameApp) {
            this.tagIconFrameApp = tagIconFrameApp;
        }

        public void setTagIconframeH5(String tagIconframeH5) {
            this.tagIconframeH5 = tagIconframeH5;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagNamePic(String tagNamePic) {
            this.tagNamePic = tagNamePic;
        }

        public static class CraftsmanSimpleVoListBean implements Serializable {
            private String bigPic;
            private String craftsmanId;
            private String nickname;
            private String smallPic;

            public String getBigPic() {
                return bigPic;
            }

            public String getCraftsmanId() {
                return craftsmanId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setBigPic(String bigPic) {
                this.bigPic = bigPic;
            }

            public void setCraftsmanId(String craftsmanId) {
                this.craftsmanId = craftsmanId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }
        }
    }
}
