/*
 * Keeps three text values for a search condition (name, paramType and code), each with a getter
 * and setter that store and return the value unchanged, with null allowed.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 通用搜索条件
 */
public class CommonSearchBean {

    private String name;
    private String paramType;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
