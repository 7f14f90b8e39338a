/*
 * Carries one hairstyle order's identifiers and display settings as a single event object. Every
 * field except imageType and serviceStatus is final and set by a constructor. imageType can also
 * be changed through its setter, and serviceStatus is set only by the seven-argument constructor.
 */
package com.prilarex.plus.internal.event;

/**
 * Function:分发订单信息
 */

public class HairStyleOrderInfo {
    private final String hairStyleId;
    private final String customerId;
    private final String orderId;
    /**
     * Typed as Object, so the receiver must know what kind of value the sender stored.
     */
    private final Object pageType;
    private final String customerHairstyles;

    public String getCustomerHairstyles() {
        return customerHairstyles;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getHairStyleId() {
        return hairStyleId;
    }

    /**
     * Both start at 0, and the six-argument constructor leaves serviceStatus at 0.
     */
    private int imageType = 0;
    private int serviceStatus = 0;

    public int getImageType() {
        return imageType;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getPageType() {
        return pageType;
    }


    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * The argument order is pageType, hairstyle id, customer id, then order id. The customer id
     * and order id are both Strings, so the compiler cannot catch them being swapped.
     */
    public HairStyleOrderInfo(Object pageType, String hairStyleId, String customerId, String orderId, String
            customerHairstyles, int imageType) {
        this.pageType = pageType;
        this.hairStyleId = hairStyleId;
        this.orderId = orderId;
        this.customerId = customerId;
        this.customerHairstyles = customerHairstyles;
        this.imageType = imageType;
    }

    /**
     * Same as the other constructor plus serviceStatus, which sits between the order id and
     * customerHairstyles.
     */
    public HairStyleOrderInfo(Object pageType, String hairStyleId, String customerId, String orderId, int serviceStatus,
                              String customerHairstyles, int imageType) {
        this.pageType = pageType;
        this.hairStyleId = hairStyleId;
        this.orderId = orderId;
        this.customerId = customerId;
        this.serviceStatus = serviceStatus;
        this.customerHairstyles = customerHairstyles;
        this.imageType = imageType;
    }
}
