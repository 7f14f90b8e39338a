/*
 * Binds a MaterialApplyDetailActivity by returning a new MaterialApplyDetailActivityUnbinder made
 * from the target, finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialApplyDetailActivity_ViewBinder implements ViewBinder<MaterialApplyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MaterialApplyDetailActivity target,
      Object source) {
    return new MaterialApplyDetailActivityUnbinder<>(target, finder, source);
  }
}
