/*
 * Implements Butter Knife's ViewBinder for StoreAcceptOrAdjustHoursActivity. bind builds a
 * StoreAcceptOrAdjustHoursActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAcceptOrAdjustHoursActivity_ViewBinder implements ViewBinder<StoreAcceptOrAdjustHoursActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreAcceptOrAdjustHoursActivity target, Object source) {
    return new StoreAcceptOrAdjustHoursActivityUnbinder<>(target, finder, source);
  }
}
