/*
 * Implements Butter Knife's ViewBinder for StandbySettlementActivity. bind builds a
 * StandbySettlementActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StandbySettlementActivity_ViewBinder implements ViewBinder<StandbySettlementActivity> {
  @Override
  public Unbinder bind(Finder finder, StandbySettlementActivity target, Object source) {
    return new StandbySettlementActivityUnbinder<>(target, finder, source);
  }
}
