/*
 * Carries a list of product entries under result, extending BaseModule. Each entry combines text
 * prices, two int flag fields, the image references picUrl and qrcodeImage, remarks and an int
 * stock. Prices stay as strings, so any comparison or sum needs parsing first, while stock can be
 * used directly as a number.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class HairProductsBean extends BaseModule {

    /**
     * Null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String goodsId;
        private String goodsName;
        /**
         * 是否是面膜
         */
        private int isFacialMask;
        /**
         * 是否是生发
         */
        private int isHairGrow;
        /**
         * Both prices are Strings, so they compare as text: "10".compareTo("9.9") is negative
         * because '1' sorts before '9', putting "10" first; parse them before ordering.
         */
        private String membershipPrice;
        private String originalPrice;
        private String picUrl;
        private String qrcodeImage;
        private String remarks;
        /**
         * A primitive int, so a missing stock reads as 0 and can't be told apart from an explicit
         * zero.
         */
        private int stock;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getIsFacialMask() {
            return isFacialMask;
        }

        public int getIsHairGrow() {
            return isHairGrow;
        }

        public String getMembershipPrice() {
            return membershipPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getQrcodeImage() {
            return qrcodeImage;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStock() {
            return stock;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setIsFacialMask(int isFacialMask) {
            this.isFacialMask = isFacialMask;
        }

        public void setIsHairGrow(int isHairGrow) {
            this.isHairGrow = isHairGrow;
        }

        public void setMembershipPrice(String membershipPrice) {
            this.membershipPrice = membershipPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setQrcodeImage(String qrcodeImage) {
            this.qrcodeImage = qrcodeImage;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
