/*
 * Callback with no arguments that only signals an input event happened.
 */
package com.prilarex.plus.internal.callback;

public interface InputEventListener {
    void inputListener();
}
