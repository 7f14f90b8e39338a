/*
 * Binds a ForgetPwdActivity by constructing a ForgetPwdActivityUnbinder from the target, finder
 * and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPwdActivity_ViewBinder implements ViewBinder<ForgetPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPwdActivity target,
      Object source) {
    return new ForgetPwdActivityUnbinder<>(target, finder, source);
  }
}
