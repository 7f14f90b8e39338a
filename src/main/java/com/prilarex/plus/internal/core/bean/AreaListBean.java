/*
 * Flat holder for one area: its id, name, manager id and organisation id, all strings with no
 * checks.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 区域
 */
public class AreaListBean {

    private String areaId;
    private String areaName;
    /**
     * Identifiers are kept as strings and are null when never set.
     */
    private String areaManagerId;
    private String orgId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaManagerId() {
        return areaManagerId;
    }

    public void setAreaManagerId(String areaManagerId) {
        this.areaManagerId = areaManagerId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
