/*
 * Groups the fields for one work record operation: a long id, an int operationType, title and memo
 * text, three int attributes and a picIds string, each with a plain getter and setter. All numeric
 * fields are primitives that default to 0, so an unset operationType or id cannot be told apart
 * from an explicit 0.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 作品上传/删除参数
 */
public class ProductionParamsModule {

    private long id;
    private int operationType;
    private String title;
    private String memo;
    private int hairQuality;
    private int hairCount;
    private int faceType;
    /**
     * picIds is one string rather than a list, so joining several ids into it, or splitting them
     * out again, is left to the caller.
     */
    private String picIds;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getHairQuality() {
        return hairQuality;
    }

    public void setHairQuality(int hairQuality) {
        this.hairQuality = hairQuality;
    }

    public int getHairCount() {
        return hairCount;
    }

    public void setHairCount(int hairCount) {
        this.hairCount = hairCount;
    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public String getPicIds() {
        return picIds;
    }

    public void setPicIds(String picIds) {
        this.picIds = picIds;
    }
}
