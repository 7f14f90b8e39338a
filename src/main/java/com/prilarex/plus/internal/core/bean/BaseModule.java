/*
 * Base response shape for the beans here: subclasses inherit the success flag and message and add
 * their own result field with its own type.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 接口返回基类: {"success", "retMsg", "result"}, result 由子类声明
 */
public class BaseModule {

    private boolean success;
    private String retMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
