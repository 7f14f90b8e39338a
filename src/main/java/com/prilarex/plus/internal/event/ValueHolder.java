/*
 * Holds a single value, fixed at construction, so it can travel as one event object.
 */
package com.prilarex.plus.internal.event;

/**
 * Function:分发数据对象
 */

public class ValueHolder {
    private Object object;

    public ValueHolder(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
