/*
 * Binds a CommonTabListActivity by returning a new CommonTabListActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonTabListActivity_ViewBinder implements ViewBinder<CommonTabListActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonTabListActivity target,
      Object source) {
    return new CommonTabListActivityUnbinder<>(target, finder, source);
  }
}
