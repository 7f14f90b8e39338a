/*
 * Binds a CommonWebViewActivity by returning a new CommonWebViewActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonWebViewActivity_ViewBinder implements ViewBinder<CommonWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebViewActivity target,
      Object source) {
    return new CommonWebViewActivityUnbinder<>(target, finder, source);
  }
}
