/*
 * Carries the query parameters for a filing-record request: craftsman id, date type and page
 * number.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 建档记录查询参数
 */
public class BuildFileModule {

    private String craftsmanId;
    /**
     * dateType and pageNum are primitive ints, so an object whose setters were never called holds
     * 0 for both, not null.
     */
    private int dateType;
    private int pageNum;

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
