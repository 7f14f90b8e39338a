/*
 * Binds a MyProductionActivity by constructing a MyProductionActivityUnbinder from the target,
 * finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProductionActivity_ViewBinder implements ViewBinder<MyProductionActivity> {
  @Override
  public Unbinder bind(Finder finder, MyProductionActivity target,
      Object source) {
    return new MyProductionActivityUnbinder<>(target, finder, source);
  }
}
