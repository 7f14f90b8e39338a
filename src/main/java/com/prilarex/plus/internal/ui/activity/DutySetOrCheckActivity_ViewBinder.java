/*
 * Binds a DutySetOrCheckActivity by returning a new DutySetOrCheckActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DutySetOrCheckActivity_ViewBinder implements ViewBinder<DutySetOrCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, DutySetOrCheckActivity target,
      Object source) {
    return new DutySetOrCheckActivityUnbinder<>(target, finder, source);
  }
}
