/*
 * Binds a CheckOutActivity by constructing a CheckOutActivityUnbinder from the target, finder and
 * source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckOutActivity_ViewBinder implements ViewBinder<CheckOutActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckOutActivity target,
      Object source) {
    return new CheckOutActivityUnbinder<>(target, finder, source);
  }
}
