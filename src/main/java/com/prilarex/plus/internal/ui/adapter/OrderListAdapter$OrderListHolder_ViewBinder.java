/*
 * Supplies ButterKnife's ViewBinder for OrderListHolder: each bind call creates an
 * OrderListAdapter$OrderListHolder_ViewBinding for the given target, finder and source and returns
 * it as the Unbinder.
 */
package com.prilarex.plus.internal.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListAdapter$OrderListHolder_ViewBinder implements ViewBinder<OrderListAdapter.OrderListHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderListAdapter.OrderListHolder target, Object source) {
    return new OrderListAdapter$OrderListHolder_ViewBinding<>(target, finder, source);
  }
}
