/*
 * Binds a LoginActivity by constructing a LoginActivityUnbinder from the target, finder and
 * source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target,
      Object source) {
    return new LoginActivityUnbinder<>(target, finder, source);
  }
}
