/*
 * Click callback passing a type code, ids, role, position and flags.
 */
package com.prilarex.plus.internal.callback;

public interface ClickEventListener {
    void clickListener(int type, String id, String role, String uid, int pos, String faceUrl, int isOnWorkAndLeave);
}
