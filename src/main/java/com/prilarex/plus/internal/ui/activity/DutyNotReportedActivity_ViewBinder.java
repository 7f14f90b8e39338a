/*
 * Binds a DutyNotReportedActivity by returning a new DutyNotReportedActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DutyNotReportedActivity_ViewBinder implements ViewBinder<DutyNotReportedActivity> {
  @Override
  public Unbinder bind(Finder finder, DutyNotReportedActivity target,
      Object source) {
    return new DutyNotReportedActivityUnbinder<>(target, finder, source);
  }
}
