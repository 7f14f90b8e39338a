/*
 * Holds five int selections (dimension, area, city, year and month position) behind plain getters
 * and setters, with no checks or links between them.
 */
package com.prilarex.plus.internal.core.bean;

public class TableParamsModule {

    /**
     * Being primitive ints, all five start at 0 before any setter runs, so an untouched object and
     * one explicitly set to 0 look the same, and there is no null for nothing selected.
     */
    private int currSelectDimension;
    private int currSelectArea;
    private int currSelectCity;
    private int currSelectYear;
    private int currSelectMonthPosition;

    public int getCurrSelectArea() {
        return currSelectArea;
    }

    public int getCurrSelectCity() {
        return currSelectCity;
    }

    public int getCurrSelectDimension() {
        return currSelectDimension;
    }

    public int getCurrSelectMonthPosition() {
        return currSelectMonthPosition;
    }

    public int getCurrSelectYear() {
        return currSelectYear;
    }

    public void setCurrSelectArea(int currSelectArea) {
        this.currSelectArea = currSelectArea;
    }

    public void setCurrSelectCity(int currSelectCity) {
        this.currSelectCity = currSelectCity;
    }

    public void setCurrSelectDimension(int currSelectDimension) {
        this.currSelectDimension = currSelectDimension;
    }

    public void setCurrSelectMonthPosition(int currSelectMonthPosition) {
        this.currSelectMonthPosition = currSelectMonthPosition;
    }

    public void setCurrSelectYear(int currSelectYear) {
        this.currSelectYear = currSelectYear;
    }
}
