/*
 * Binds a ModifyServiceItemActivity by returning a new ModifyServiceItemActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyServiceItemActivity_ViewBinder implements ViewBinder<ModifyServiceItemActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyServiceItemActivity target,
      Object source) {
    return new ModifyServiceItemActivityUnbinder<>(target, finder, source);
  }
}
