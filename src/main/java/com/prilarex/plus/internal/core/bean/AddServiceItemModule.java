/*
 * Plain data holder for one added service item: order id, id, use count, hair length, an app flag
 * held as an int, and two boolean flags. It has no logic, and every value is read back exactly as
 * set, so numbers that were never set read 0 and booleans read false.
 */
package com.prilarex.plus.internal.core.bean;

public class AddServiceItemModule {

    private int useCounts;
    private boolean isBlonde;
    private String orderId;
    private int app;//是否app消费
    private int hairLength;//发长
    private String id;
    private boolean status;

    public int getApp() {
        return app;
    }

    public int getHairLength() {
        return hairLength;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getUseCounts() {
        return useCounts;
    }

    /**
     * Under JavaBeans naming, isIsBlonde and setIsBlonde expose a property called isBlonde, which
     * matches the field name.
     */
    public boolean isIsBlonde() {
        return isBlonde;
    }

    public boolean isStatus() {
        return status;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setHairLength(int hairLength) {
        this.hairLength = hairLength;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBlonde(boolean isBlonde) {
        this.isBlonde = isBlonde;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUseCounts(int useCounts) {
        this.useCounts = useCounts;
    }
}
