/*
 * Holds a response whose result is a list of entries, each with two image strings and one link
 * string; values are stored and returned unchanged.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 广告/轮播图
 */
public class AddInfoBean extends BaseModule {

    /**
     * Stays null until setResult is called; nothing here substitutes an empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static, so instances can be created without an outer AddInfoBean, as reflection-based bean
     * creation requires.
     */
    public static class ResultBean {

        private String img;
        private String url;
        /**
         * bannerImg is kept apart from img, and neither getter falls back to the other.
         */
        private String bannerImg;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }
    }
}
