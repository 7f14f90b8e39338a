/*
 * Holds review statistics as a tree of plain mutable objects. The outer object, which extends
 * BaseModule, carries one ResultBean, and that ResultBean carries two monthly text values plus a
 * list of per-category count entries. Every accessor only reads or writes its field, with no
 * validation, defaulting or copying, so a list passed to setCommentNumVoList is the same list the
 * getter later returns.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 顾客评价统计
 */
public class CommentDataBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both monthly review values are kept as text, so any arithmetic on them needs parsing by
         * the caller.
         */
        private String badReviewMonth;
        private String wellReviewMonth;
        private List<CommentNumVoListBean> commentNumVoList;

        public String getBadReviewMonth() {
            return badReviewMonth;
        }

        public void setBadReviewMonth(String badReviewMonth) {
            this.badReviewMonth = badReviewMonth;
        }

        public String getWellReviewMonth() {
            return wellReviewMonth;
        }

        public void setWellReviewMonth(String wellReviewMonth) {
            this.wellReviewMonth = wellReviewMonth;
        }

        public List<CommentNumVoListBean> getCommentNumVoList() {
            return commentNumVoList;
        }

        public void setCommentNumVoList(List<CommentNumVoListBean> commentNumVoList) {
            this.commentNumVoList = commentNumVoList;
        }

        public static class CommentNumVoListBean {

            private String name;
            /**
             * num is a wrapper and is null when unset, while type is a primitive that reads as 0
             * when unset, so a missing type cannot be told apart from an explicit 0.
             */
            private Integer num;
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
