/*
 * Holds one craftsman level result: base salary, comment and order counts, promotion and
 * position-change codes, rank strings, two rate strings and free-text explanations. Every field is
 * boxed or a String, so any value that was never set reads as null.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 等级
 */
public class CraftsmanLevelBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * baseSalary, differenceCommentNum and orderNum are Integer. Unboxing one that is null,
         * for example with baseSalary + 100, throws NullPointerException.
         */
        private Integer baseSalary;
        private Integer differenceCommentNum;
        /**
         * explainStr and remark are free text, returned exactly as set.
         */
        private String explainStr;
        private Integer orderNum;
        /**
         * isPromote is an Integer code, not a boolean, so test it against explicit values after a
         * null check.
         */
        private Integer isPromote;
        /**
         * Kept as an Integer code, which is null when never set.
         */
        private Integer positionChange; // 是否在N个5星以下
        /**
         * positionRank and salaryRank are Strings. Sorting them as text does not give numeric
         * order.
         */
        private String positionRank;
        /**
         * reRate30 and reRate60 are Strings, so parse them before comparing. In String order "10"
         * sorts before "9", because '1' is less than '9'.
         */
        private String reRate30;
        private String reRate60;
        private String remark;
        private String salaryRank;

        public Integer getBaseSalary() {
            return baseSalary;
        }

        public Integer getDifferenceCommentNum() {
            return differenceCommentNum;
        }

        public String getExplainStr() {
            return explainStr;
        }

        public Integer getIsPromote() {
            return isPromote;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public Integer getPositionChange() {
            return positionChange;
        }

        public String getPositionRank() {
            return positionRank;
        }

        public String getReRate30() {
            return reRate30;
        }

        public String getReRate60() {
            return reRate60;
        }

        public String getRemark() {
            return remark;
        }

        public String getSalaryRank() {
            return salaryRank;
        }

        public void setBaseSalary(Integer baseSalary) {
            this.baseSalary = baseSalary;
        }

        public void setDifferenceCommentNum(Integer differenceCommentNum) {
            this.differenceCommentNum = differenceCommentNum;
        }

        public void setExplainStr(String explainStr) {
            this.explainStr = explainStr;
        }

        public void setIsPromote(Integer isPromote) {
            this.isPromote = isPromote;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public void setPositionChange(Integer positionChange) {
            this.positionChange = positionChange;
        }

        public void setPositionRank(String positionRank) {
            this.positionRank = positionRank;
        }

        public void setReRate30(String reRate30) {
            this.reRate30 = reRate30;
        }

        public void setReRate60(String reRate60) {
            this.reRate60 = reRate60;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSalaryRank(String salaryRank) {
            this.salaryRank = salaryRank;
        }
    }
}
