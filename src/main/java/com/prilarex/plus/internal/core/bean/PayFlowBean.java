/*
 * Wraps one nested ResultBean that holds a single id string; result stays null until setResult is
 * called, so getResult().getId() needs a null check first.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 支付流水
 */
public class PayFlowBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
