/*
 * Binds a DutyFixReportActivity by returning a new DutyFixReportActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DutyFixReportActivity_ViewBinder implements ViewBinder<DutyFixReportActivity> {
  @Override
  public Unbinder bind(Finder finder, DutyFixReportActivity target,
      Object source) {
    return new DutyFixReportActivityUnbinder<>(target, finder, source);
  }
}
