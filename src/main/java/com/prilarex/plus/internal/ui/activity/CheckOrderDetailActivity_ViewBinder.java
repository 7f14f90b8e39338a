/*
 * Binds a CheckOrderDetailActivity by returning a new CheckOrderDetailActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckOrderDetailActivity_ViewBinder implements ViewBinder<CheckOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckOrderDetailActivity target,
      Object source) {
    return new CheckOrderDetailActivityUnbinder<>(target, finder, source);
  }
}
