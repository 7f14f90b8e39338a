/*
 * Binds an InventoryDetailActivity by returning a new InventoryDetailActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryDetailActivity_ViewBinder implements ViewBinder<InventoryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, InventoryDetailActivity target,
      Object source) {
    return new InventoryDetailActivityUnbinder<>(target, finder, source);
  }
}
