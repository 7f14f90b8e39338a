/*
 * Two-outcome callback: onSuccess receives a T result and onFailed an error string.
 */
package com.prilarex.plus.internal.core.net.nethelper;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFailed(String ex);
}
