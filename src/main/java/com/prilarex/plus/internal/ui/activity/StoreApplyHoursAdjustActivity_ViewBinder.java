/*
 * Implements Butter Knife's ViewBinder for StoreApplyHoursAdjustActivity. bind builds a
 * StoreApplyHoursAdjustActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreApplyHoursAdjustActivity_ViewBinder implements ViewBinder<StoreApplyHoursAdjustActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreApplyHoursAdjustActivity target, Object source) {
    return new StoreApplyHoursAdjustActivityUnbinder<>(target, finder, source);
  }
}
