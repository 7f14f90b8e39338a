/*
 * Implements Butter Knife's ViewBinder for StoreAcceptOpenDetailActivity. bind builds a
 * StoreAcceptOpenDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAcceptOpenDetailActivity_ViewBinder implements ViewBinder<StoreAcceptOpenDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreAcceptOpenDetailActivity target, Object source) {
    return new StoreAcceptOpenDetailActivityUnbinder<>(target, finder, source);
  }
}
