/*
 * Binds a ClockHistoryActivity by constructing a ClockHistoryActivityUnbinder from the target,
 * finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClockHistoryActivity_ViewBinder implements ViewBinder<ClockHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, ClockHistoryActivity target,
      Object source) {
    return new ClockHistoryActivityUnbinder<>(target, finder, source);
  }
}
