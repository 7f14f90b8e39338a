/*
 * Holds two response shapes for bad-comment statistics. NegativeCommentBean's ResultBean carries
 * two totals as strings, a ddvList of named groups that each hold tag and ratio pairs, and a
 * qdvList of QdvListBean rows. BadCommentBean is a separate response whose result is just a list
 * of the same QdvListBean rows. QdvListBean is nested directly under NegativeCommentBean rather
 * than under ResultBean, and both responses use it. Every class stores and returns fields
 * unchanged, so unset fields read as null.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class NegativeCommentBean extends BaseModule{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A string here, while QdvListBean has a field of the same name typed Integer; the two are
         * separate values and need different handling.
         */
        private String badCommentNum;
        private String badCraftsmanNum;
        private List<DdvListBean> ddvList;
        /**
         * Holds the same row type as BadCommentBean.result, so code that reads rows works for
         * either response.
         */
        private List<QdvListBean> qdvList;

        public String getBadCommentNum() {
            return badCommentNum;
        }

        public String getBadCraftsmanNum() {
            return badCraftsmanNum;
        }

        public List<DdvListBean> getDdvList() {
            return ddvList;
        }

        public List<QdvListBean> getQdvList() {
            return qdvList;
        }

        public void setBadCommentNum(String badCommentNum) {
            this.badCommentNum = badCommentNum;
        }

        public void setBadCraftsmanNum(String badCraftsmanNum) {
            this.badCraftsmanNum = badCraftsmanNum;
        }

        public void setDdvList(List<DdvListBean> ddvList) {
            this.ddvList = ddvList;
        }

        public void setQdvList(List<QdvListBean> qdvList) {
            this.qdvList = qdvList;
        }

        /**
         * A named group of tag ratios; its tdvList may be null or empty, and nothing here checks
         * that the ratios add up to any total.
         */
        public static class DdvListBean  {

            private String name;
            private List<TdvListBean> tdvList;

            public String getName() {
                return name;
            }

            public List<TdvListBean> getTdvList() {
                return tdvList;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTdvList(List<TdvListBean> tdvList) {
                this.tdvList = tdvList;
            }

            public static class TdvListBean {

                private String tagName;
                /**
                 * Boxed Float, so it is null when unset; unboxing it for arithmetic or display
                 * without a check throws NullPointerException.
                 */
                private Float ratio;

                public String getTagName() {
                    return tagName;
                }

                public Float getRatio() {
                    return ratio;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public void setRatio(Float ratio) {
                    this.ratio = ratio;
                }

            }
        }

    }

    /**
     * Extends BaseModule directly and reuses QdvListBean for its rows, so it does not carry the
     * totals or the ddvList found in ResultBean.
     */
    public static class BadCommentBean extends BaseModule {

        private List<QdvListBean> result;

        public List<QdvListBean> getResult() {
            return result;
        }

        public void setResult(List<QdvListBean> result) {
            this.result = result;
        }

    }

    /**
     * Static, so instances are created without any enclosing NegativeCommentBean, which is how
     * BadCommentBean holds them.
     */
    public static class QdvListBean  {
        /**
         * allNum, badNum and workNum are kept as strings, while the counts and ratios further down
         * are boxed Integer and Float; parse the strings and null-check the boxed values before
         * doing arithmetic.
         */
        private String allNum;
        private String areaManagerId;
        private String badNum;
        private String craftsmanId;
        private String craftsmanName;
        private String name;
        private String orgId;
        private String orgName;
        private String storeId;
        private String storeName;
        private String workNum;

        /**
         * Ratios are stored as given; nothing here computes them from the counts, so a ratio and
         * its count can disagree if the data does.
         */
        private Float badComentCraftsmanNumRatio;
        private Float badCommentNumRatio;
        private Integer badCommentNum;
        /**
         * Both boxed Integer counts stay null when unset, so adding them, or unboxing either into
         * an int, needs a null check first.
         */
        private Integer badComentCraftsmanNum;

        public String getAllNum() {
            return allNum;
        }

        public String getAreaManagerId() {
            return areaManagerId;
        }

        public Integer getBadComentCraftsmanNum() {
            return badComentCraftsmanNum;
        }

        public Float getBadComentCraftsmanNumRatio() {
            return badComentCraftsmanNumRatio;
        }

        public Integer getBadCommentNum() {
            return badCommentNum;
        }

        public Float getBadCommentNumRatio() {
            return badCommentNumRatio;
        }

        public String getBadNum() {
            return badNum;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getName() {
            return name;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getWorkNum() {
            return workNum;
        }

        public void setAllNum(String allNum) {
            this.allNum = allNum;
        }

        public void setAreaManagerId(String areaManagerId) {
            this.areaManagerId = areaManagerId;
        }

        public void setBadComentCraftsmanNum(Integer badComentCraftsmanNum) {
            this.badComentCraftsmanNum = badComentCraftsmanNum;
        }

        public void setBadComentCraftsmanNumRatio(Float badComentCraftsmanNumRatio) {
            this.badComentCraftsmanNumRatio = badComentCraftsmanNumRatio;
        }

        public void setBadCommentNum(Integer badCommentNum) {
            this.badCommentNum = badCommentNum;
        }

        public void setBadCommentNumRatio(Float badCommentNumRatio) {
            this.badCommentNumRatio = badCommentNumRatio;
        }

        public void setBadNum(String badNum) {
            this.badNum = badNum;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setWorkNum(String workNum) {
            this.workNum = workNum;
        }
    }
}
