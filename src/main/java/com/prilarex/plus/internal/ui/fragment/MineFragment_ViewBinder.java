/*
 * Supplies ButterKnife's bind step for MineFragment by returning a new MineFragmentUnbinder built
 * from the given target, finder and source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragmentUnbinder<>(target, finder, source);
  }
}
