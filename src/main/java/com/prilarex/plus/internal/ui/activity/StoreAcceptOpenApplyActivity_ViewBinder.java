/*
 * Implements Butter Knife's ViewBinder for StoreAcceptOpenApplyActivity. bind builds a
 * StoreAcceptOpenApplyActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAcceptOpenApplyActivity_ViewBinder implements ViewBinder<StoreAcceptOpenApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreAcceptOpenApplyActivity target, Object source) {
    return new StoreAcceptOpenApplyActivityUnbinder<>(target, finder, source);
  }
}
