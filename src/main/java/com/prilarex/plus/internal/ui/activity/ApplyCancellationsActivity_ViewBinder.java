/*
 * Binds an ApplyCancellationsActivity by returning a new ApplyCancellationsActivityUnbinder made
 * from the target, finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyCancellationsActivity_ViewBinder implements ViewBinder<ApplyCancellationsActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyCancellationsActivity target,
      Object source) {
    return new ApplyCancellationsActivityUnbinder<>(target, finder, source);
  }
}
