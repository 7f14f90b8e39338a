/*
 * Butter Knife view binder for USalonOrderListFragment. bind wraps the target, finder and source
 * in a USalonOrderListFragmentUnbinder and returns it as the Unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class USalonOrderListFragment_ViewBinder implements ViewBinder<USalonOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, USalonOrderListFragment target, Object source) {
    return new USalonOrderListFragmentUnbinder<>(target, finder, source);
  }
}
