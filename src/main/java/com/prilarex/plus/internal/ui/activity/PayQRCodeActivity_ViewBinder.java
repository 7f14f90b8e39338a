/*
 * Binds a PayQRCodeActivity by constructing a PayQRCodeActivityUnbinder from the target, finder
 * and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayQRCodeActivity_ViewBinder implements ViewBinder<PayQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, PayQRCodeActivity target,
      Object source) {
    return new PayQRCodeActivityUnbinder<>(target, finder, source);
  }
}
