/*
 * Serializable holder of health-record fields: a birthday, the strings healthPic and healthBack,
 * start and valid times kept as strings, and two status values. It stores values through get/set
 * pairs with no checks.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

public class UpdateHealthModule implements Serializable {

    private String birthday;
    private String healthBack;
    private String healthPic;
    private String healthStartTime;

    /**
     * Starts at -1 rather than the int default of 0, so an instance whose status was never set
     * reports -1.
     */
    private int healthStatus = -1;
    private String healthValidTime;
    /**
     * Unlike healthStatus this is an Integer, so it stays null until set, and a caller that
     * unboxes it into an int must handle that.
     */
    private Integer validStatus;

    public String getBirthday() {
        return birthday;
    }

    public String getHealthBack() {
        return healthBack;
    }

    public String getHealthPic() {
        return healthPic;
    }

    public String getHealthStartTime() {
        return healthStartTime;
    }

    public int getHealthStatus() {
        return healthStatus;
    }

    public String getHealthValidTime() {
        return healthValidTime;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHealthBack(String healthBack) {
        this.healthBack = healthBack;
    }

    public void setHealthPic(String healthPic) {
        this.healthPic = healthPic;
    }

    public void setHealthStartTime(String healthStartTime) {
        this.healthStartTime = healthStartTime;
    }

    public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setHealthValidTime(String healthValidTime) {
        this.healthValidTime = healthValidTime;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }
}
