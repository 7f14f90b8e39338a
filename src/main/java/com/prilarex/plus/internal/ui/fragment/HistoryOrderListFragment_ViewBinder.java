/*
 * Lets Butter Knife bind a HistoryOrderListFragment by delegating to its _ViewBinding class,
 * forwarding the finder and view source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryOrderListFragment_ViewBinder implements ViewBinder<HistoryOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryOrderListFragment target, Object source) {
    // The new binding object is what the caller receives as the Unbinder.
    return new HistoryOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
