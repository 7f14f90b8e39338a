/*
 * Binds a MyTableActivity by constructing a MyTableActivityUnbinder from the target, finder and
 * source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTableActivity_ViewBinder implements ViewBinder<MyTableActivity> {
  @Override
  public Unbinder bind(Finder finder, MyTableActivity target,
      Object source) {
    return new MyTableActivityUnbinder<>(target, finder, source);
  }
}
