/*
 * Holds one item name with day and month counts as boxed Doubles. A count that was never set stays
 * null, so unboxing it into a double throws NullPointerException.
 */
package com.prilarex.plus.internal.core.bean;

public class AnalysisModule {

    private Double dayCount;
    private String itemName;
    private Double monthCount;

    public Double getDayCount() {
        return dayCount;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getMonthCount() {
        return monthCount;
    }

    public void setDayCount(Double dayCount) {
        this.dayCount = dayCount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMonthCount(Double monthCount) {
        this.monthCount = monthCount;
    }
}
