/*
 * Implements Butter Knife's ViewBinder for SalaryFormDetailActivity. bind builds a
 * SalaryFormDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalaryFormDetailActivity_ViewBinder implements ViewBinder<SalaryFormDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SalaryFormDetailActivity target, Object source) {
    return new SalaryFormDetailActivityUnbinder<>(target, finder, source);
  }
}
