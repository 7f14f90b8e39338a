/*
 * Binds a CommonSearchActivity by constructing a CommonSearchActivityUnbinder from the target,
 * finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonSearchActivity_ViewBinder implements ViewBinder<CommonSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonSearchActivity target,
      Object source) {
    return new CommonSearchActivityUnbinder<>(target, finder, source);
  }
}
