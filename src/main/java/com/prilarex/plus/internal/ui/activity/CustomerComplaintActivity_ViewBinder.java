/*
 * Binds a CustomerComplaintActivity by returning a new CustomerComplaintActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerComplaintActivity_ViewBinder implements ViewBinder<CustomerComplaintActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerComplaintActivity target,
      Object source) {
    return new CustomerComplaintActivityUnbinder<>(target, finder, source);
  }
}
