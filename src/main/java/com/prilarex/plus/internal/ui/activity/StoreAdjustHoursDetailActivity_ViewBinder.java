/*
 * Implements Butter Knife's ViewBinder for StoreAdjustHoursDetailActivity. bind builds a
 * StoreAdjustHoursDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAdjustHoursDetailActivity_ViewBinder implements ViewBinder<StoreAdjustHoursDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreAdjustHoursDetailActivity target, Object source) {
    return new StoreAdjustHoursDetailActivityUnbinder<>(target, finder, source);
  }
}
