/*
 * Binds an ApplyNoOrderActivity by constructing an ApplyNoOrderActivityUnbinder from the target,
 * finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyNoOrderActivity_ViewBinder implements ViewBinder<ApplyNoOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyNoOrderActivity target,
      Object source) {
    return new ApplyNoOrderActivityUnbinder<>(target, finder, source);
  }
}
