/*
 * Binds a HistoryOrderActivity by constructing a HistoryOrderActivityUnbinder from the target,
 * finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryOrderActivity_ViewBinder implements ViewBinder<HistoryOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryOrderActivity target,
      Object source) {
    return new HistoryOrderActivityUnbinder<>(target, finder, source);
  }
}
