/*
 * Extends BaseModule with a List of ResultBean, each describing one exam entry by id, name, two
 * time strings, a score string, an int status and an end flag. The fields are independent: nothing
 * checks that end agrees with endTime or that status matches score.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 手艺人考试列表
 */
public class QueryCraftsmanExamListBean extends BaseModule {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String examName;
        private String createTime;
        private String endTime;
        /**
         * score is kept as a string, so numeric comparison or summing needs parsing first, and a
         * null or unparsable value has to be handled at that point.
         */
        private String score;
        /**
         * status and end are primitives that read as 0 and false when the value was never set.
         */
        private int status;
        private boolean end;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isEnd() {
            return end;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }
    }
}
