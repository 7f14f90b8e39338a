/*
 * Wraps a list of per-manager rows, each with a name, an id, a rank and a list of detail entries
 * whose type comes from PMBean. It only holds the values passed in through its setters.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class CityNetIncreaseDetailListBean extends BaseModule{

    /**
     * Null until setResult is called; the list passed in is stored as is.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String areaManagerName;
        private String craftsmanId;//城市经理ID
        /**
         * Reuses PMBean.DetailsBean, so any change to that type changes what each row carries here
         * as well.
         */
        private List<PMBean.DetailsBean> details;//details 和巡导品目标提成明细一致
        /**
         * Kept as text, so ordering rows by it compares strings: "10" sorts before "9".
         */
        private String rank;

        public String getAreaManagerName() {
            return areaManagerName;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public List<PMBean.DetailsBean> getDetails() {
            return details;
        }

        public String getRank() {
            return rank;
        }

        public void setAreaManagerName(String areaManagerName) {
            this.areaManagerName = areaManagerName;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setDetails(List<PMBean.DetailsBean> details) {
            this.details = details;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
