/*
 * Binds a MainActivity by constructing a MainActivityUnbinder from the target, finder and source,
 * passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target,
      Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }
}
