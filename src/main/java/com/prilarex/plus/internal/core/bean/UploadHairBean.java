/*
 * Response model extending BaseModule whose result is a single CustomerHairstylesBean, null until
 * set.
 */
package com.prilarex.plus.internal.core.bean;

public class UploadHairBean extends BaseModule {

    private CustomerHairstylesBean result;

    public CustomerHairstylesBean getResult() {
        return result;
    }

    public void setResult(CustomerHairstylesBean result) {
        this.result = result;
    }
}
