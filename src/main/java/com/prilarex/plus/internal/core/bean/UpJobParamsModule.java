/*
 * Serializable holder of job-record parameters: an id, a company and a description, join and quit
 * dates kept as unparsed strings, and two int codes, jobLevel and operationType. It only stores
 * values through get/set pairs and checks nothing.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

public class UpJobParamsModule implements Serializable {
    private String id;
    private String joinDate;
    private String quitDate;
    private String description;
    private String company;
    /**
     * Both ints default to 0 when never set, so an unset jobLevel or operationType can't be told
     * apart from an explicit 0.
     */
    private int jobLevel;
    private int operationType;

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getJobLevel() {
        return jobLevel;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getQuitDate() {
        return quitDate;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobLevel(int jobLevel) {
        this.jobLevel = jobLevel;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setQuitDate(String quitDate) {
        this.quitDate = quitDate;
    }
}
