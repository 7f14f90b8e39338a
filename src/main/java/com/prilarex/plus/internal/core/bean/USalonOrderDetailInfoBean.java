/*
 * Holds order detail figures, a cap-price discount and a subtotal, plus the order's items. The
 * items reuse USalonServiceItemBean.ResultBean, so any field added to that class also appears on
 * every entry here.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class USalonOrderDetailInfoBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both Floats are null until set. Nothing checks that subTotal agrees with the amounts on
         * the items.
         */
        private Float capPriceDiscount;
        private Float subTotal;
        private List<USalonServiceItemBean.ResultBean> orderItemVos;

        public Float getCapPriceDiscount() {
            return capPriceDiscount;
        }

        public Float getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(Float subTotal) {
            this.subTotal = subTotal;
        }

        public void setCapPriceDiscount(Float capPriceDiscount) {
            this.capPriceDiscount = capPriceDiscount;
        }

    public List<USalonServiceItemBean.ResultBean> getOrderItemVos() {
            return orderItemVos;
        }

        public void setOrderItemVos(List<USalonServiceItemBean.ResultBean> orderItemVos) {
            this.orderItemVos = orderItemVos;
        }

    }
}
