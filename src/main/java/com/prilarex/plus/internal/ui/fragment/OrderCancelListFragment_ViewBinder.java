/*
 * Binds an OrderCancelListFragment's views by returning a CancelListFragmentUnbinder built from
 * the target, finder and source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderCancelListFragment_ViewBinder implements ViewBinder<OrderCancelListFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderCancelListFragment target, Object source) {
    return new CancelListFragmentUnbinder<>(target, finder, source);
  }
}
