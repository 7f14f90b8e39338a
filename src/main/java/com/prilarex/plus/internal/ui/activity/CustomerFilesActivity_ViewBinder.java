/*
 * Binds a CustomerFilesActivity by returning a new CustomerFilesActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerFilesActivity_ViewBinder implements ViewBinder<CustomerFilesActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerFilesActivity target,
      Object source) {
    return new CustomerFilesActivityUnbinder<>(target, finder, source);
  }
}
