/*
 * Binds an OrderOperationActivity by returning a new OrderOperationActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderOperationActivity_ViewBinder implements ViewBinder<OrderOperationActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderOperationActivity target,
      Object source) {
    return new OrderOperationActivityUnbinder<>(target, finder, source);
  }
}
