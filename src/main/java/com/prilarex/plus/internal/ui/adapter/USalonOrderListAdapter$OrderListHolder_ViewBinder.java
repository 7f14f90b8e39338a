/*
 * Butter Knife ViewBinder for the order row holder; each bind call returns a new
 * OrderListHolderUnbinder built from the target, finder and source.
 */
package com.prilarex.plus.internal.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class USalonOrderListAdapter$OrderListHolder_ViewBinder implements ViewBinder<USalonOrderListAdapter.OrderListHolder> {
  @Override
  public Unbinder bind(Finder finder, USalonOrderListAdapter.OrderListHolder target, Object source) {
    return new OrderListHolderUnbinder<>(target, finder, source);
  }
}
