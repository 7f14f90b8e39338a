/*
 * Holds exam ranking rows as a list of ResultBean items on an object extending BaseModule, where
 * each row carries a rank, a person name, a score, a store name and a manager name. Accessors pass
 * references straight through with no sorting or validation, so the list keeps whatever order it
 * was given.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 考试排名
 */
public class ExaminationRankingBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * rank is a nullable Integer and may be null where no value was supplied, while score is
         * text, so a caller comparing scores must parse them first.
         */
        private Integer rank;
        private String name;
        private String score;
        private String storeName;
        private String manageName;

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getManageName() {
            return manageName;
        }

        public void setManageName(String manageName) {
            this.manageName = manageName;
        }
    }
}
