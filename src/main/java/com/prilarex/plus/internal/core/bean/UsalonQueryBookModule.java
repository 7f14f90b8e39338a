/*
 * Plain holder of booking query parameters: store and craftsman ids, start and end times kept as
 * strings, an int type, two boolean flags and a list of SetDutyModule entries. Unlike the response
 * beans it extends nothing and is not Serializable, and it only stores what is set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class UsalonQueryBookModule {

    private String storeId;
    private String craftsmanId;
    /**
     * This flag and isPrilarex use getIs/setIs accessors, so the field name follows the prefix
     * unchanged, and both default to false.
     */
    private boolean isComfirmAtten;
    private int type;
    private boolean isPrilarex;
    private String startTime;
    private String endTime;
    /**
     * Null until set. The setter stores the given list reference itself, so later changes made
     * through that reference show up here.
     */
    private List<SetDutyModule> workDateList;

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean getIsComfirmAtten() {
        return isComfirmAtten;
    }

    public boolean getIsPrilarex() {
        return isPrilarex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public List<SetDutyModule> getWorkDateList() {
        return workDateList;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsComfirmAtten(boolean isComfirmAtten) {
        this.isComfirmAtten = isComfirmAtten;
    }

    public void setIsPrilarex(boolean isPrilarex) {
        this.isPrilarex = isPrilarex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkDateList(List<SetDutyModule> workDateList) {
        this.workDateList = workDateList;
    }

}
