/*
 * Binds an AbnormalMonitorActivity by returning a new AbnormalMonitorActivityUnbinder built from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AbnormalMonitorActivity_ViewBinder implements ViewBinder<AbnormalMonitorActivity> {
  @Override
  public Unbinder bind(Finder finder, AbnormalMonitorActivity target,
      Object source) {
    return new AbnormalMonitorActivityUnbinder<>(target, finder, source);
  }
}
