/*
 * Wraps one object reference, set at construction, to pass as an event.
 */
package com.prilarex.plus.internal.event;

/**
 * Function:对象分发器
 */

public class ObjectHolder {
    private Object object;

    public ObjectHolder(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
