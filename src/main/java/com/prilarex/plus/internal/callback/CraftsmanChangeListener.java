/*
 * Item-click callback that delivers one ChangeCraftsmanParamsModule to the listener.
 */
package com.prilarex.plus.internal.callback;

import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;

public interface CraftsmanChangeListener {
    void onItemClick(ChangeCraftsmanParamsModule module);
}
