/*
 * Response model for comment tags. Extending BaseModule lets ApiObserver reject it on a failed
 * response, and result holds an Integer type plus two LabelsBean lists, cctList and clList.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class UserCommentTagBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * An Integer, so it is null when never set rather than 0.
         */
        private Integer type;
        private List<LabelsBean> cctList;
        private List<LabelsBean> clList;

        public List<LabelsBean> getCctList() {
            return cctList;
        }

        public List<LabelsBean> getClList() {
            return clList;
        }

        public Integer getType() {
            return type;
        }

        public void setCctList(List<LabelsBean> cctList) {
            this.cctList = cctList;
        }

        public void setClList(List<LabelsBean> clList) {
            this.clList = clList;
        }

        public void setType(Integer type) {
            this.type = type;
        }

    }
}
