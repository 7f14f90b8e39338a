/*
 * Holds the parameters for a call-number request: queue entry, item, order, user id and name, plus
 * a call type.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 叫号参数
 */
public class CallCusModuler {

    private String queuedId;
    private String itemName;
    private String orderId;
    private String uid;
    private String uname;
    /**
     * callType is a primitive int and defaults to 0 when never set, while every String field
     * defaults to null. A caller must therefore set each value it needs; nothing here checks them.
     */
    private int callType;

    public String getQueuedId() {
        return queuedId;
    }

    public void setQueuedId(String queuedId) {
        this.queuedId = queuedId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
