/*
 * Binds a PayCashActivity by constructing a PayCashActivityUnbinder from the target, finder and
 * source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayCashActivity_ViewBinder implements ViewBinder<PayCashActivity> {
  @Override
  public Unbinder bind(Finder finder, PayCashActivity target,
      Object source) {
    return new PayCashActivityUnbinder<>(target, finder, source);
  }
}
