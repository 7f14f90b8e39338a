/*
 * Holds a response whose result is a list of cities; each city carries its id, its name and a
 * nested list of AreaListBean areas. Getters return exactly what the setters stored.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 城市及其下属区域
 */
public class AreaBean extends BaseModule {

    /**
     * Null until set; callers must check before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be instantiated on its own.
     */
    public static class ResultBean {

        private String cityId;
        private String cityName;
        /**
         * May be null or empty for a city with no areas; no default list is created.
         */
        private List<AreaListBean> areaList;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }
    }
}
