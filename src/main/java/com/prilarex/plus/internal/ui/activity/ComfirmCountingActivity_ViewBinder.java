/*
 * Binds a ComfirmCountingActivity by returning a new ComfirmCountingActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComfirmCountingActivity_ViewBinder implements ViewBinder<ComfirmCountingActivity> {
  @Override
  public Unbinder bind(Finder finder, ComfirmCountingActivity target,
      Object source) {
    return new ComfirmCountingActivityUnbinder<>(target, finder, source);
  }
}
