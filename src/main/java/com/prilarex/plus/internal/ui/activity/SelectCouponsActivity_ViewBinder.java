/*
 * Implements Butter Knife's ViewBinder for SelectCouponsActivity. bind builds a
 * SelectCouponsActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCouponsActivity_ViewBinder implements ViewBinder<SelectCouponsActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectCouponsActivity target, Object source) {
    return new SelectCouponsActivityUnbinder<>(target, finder, source);
  }
}
