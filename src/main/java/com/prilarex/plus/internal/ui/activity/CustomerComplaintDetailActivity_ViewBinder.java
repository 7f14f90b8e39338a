/*
 * Binds a CustomerComplaintDetailActivity by returning a new
 * CustomerComplaintDetailActivityUnbinder made from the target, finder and source, passed in that
 * order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerComplaintDetailActivity_ViewBinder implements ViewBinder<CustomerComplaintDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerComplaintDetailActivity target,
      Object source) {
    return new CustomerComplaintDetailActivityUnbinder<>(target, finder, source);
  }
}
