/*
 * Supplies ButterKnife's bind step for MyStoreFragment by returning a new MyStoreFragmentUnbinder
 * built from the given target, finder and source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyStoreFragment_ViewBinder implements ViewBinder<MyStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, MyStoreFragment target, Object source) {
    return new MyStoreFragmentUnbinder<>(target, finder, source);
  }
}
