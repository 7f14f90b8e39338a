/*
 * Implements Butter Knife's ViewBinder for SalaryFormActivity. bind builds a
 * SalaryFormActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalaryFormActivity_ViewBinder implements ViewBinder<SalaryFormActivity> {
  @Override
  public Unbinder bind(Finder finder, SalaryFormActivity target, Object source) {
    return new SalaryFormActivityUnbinder<>(target, finder, source);
  }
}
