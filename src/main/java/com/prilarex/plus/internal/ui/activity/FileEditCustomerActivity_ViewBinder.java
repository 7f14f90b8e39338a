/*
 * Binds a FileEditCustomerActivity by returning a new FileEditCustomerActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FileEditCustomerActivity_ViewBinder implements ViewBinder<FileEditCustomerActivity> {
  @Override
  public Unbinder bind(Finder finder, FileEditCustomerActivity target,
      Object source) {
    return new FileEditCustomerActivityUnbinder<>(target, finder, source);
  }
}
