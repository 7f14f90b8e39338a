/*
 * Holds a store's identity, location and type codes as plain properties, with each getter
 * returning the field as stored and each setter overwriting it without checks. Unlike the response
 * beans that extend BaseModule, this one stands alone, so it carries only these nine fields.
 */
package com.prilarex.plus.internal.core.bean;

public class DefaultStoreBean {

    private String storeName;
    private Integer activeStatus;
    private String storeId;
    /**
     * Coordinates are strings here, so they must be parsed before any numeric use; a null or
     * non-numeric value makes Float.parseFloat throw.
     */
    private String lng;
    private String lat;
    /**
     * These Integer codes are null when unset, so unboxing them into an int throws
     * NullPointerException.
     */
    private Integer storeType;
    private Integer storeRoleType;
    private Integer serviceMode;
    private Integer scoreStatus;

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public Integer getScoreStatus() {
        return scoreStatus;
    }

    public Integer getServiceMode() {
        return serviceMode;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getStoreRoleType() {
        return storeRoleType;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setScoreStatus(Integer scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public void setServiceMode(Integer serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreRoleType(Integer storeRoleType) {
        this.storeRoleType = storeRoleType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }
}
