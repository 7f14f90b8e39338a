/*
 * Binds a CountingMaterialActivity by returning a new CountingMaterialActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CountingMaterialActivity_ViewBinder implements ViewBinder<CountingMaterialActivity> {
  @Override
  public Unbinder bind(Finder finder, CountingMaterialActivity target,
      Object source) {
    return new CountingMaterialActivityUnbinder<>(target, finder, source);
  }
}
