/*
 * Binds a MyMaterialActivity by constructing a MyMaterialActivityUnbinder from the target, finder
 * and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMaterialActivity_ViewBinder implements ViewBinder<MyMaterialActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMaterialActivity target,
      Object source) {
    return new MyMaterialActivityUnbinder<>(target, finder, source);
  }
}
