/*
 * Implements Butter Knife's ViewBinder for StoreExamineListFragment, returning a fresh binding
 * object on every bind call.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreExamineListFragment_ViewBinder implements ViewBinder<StoreExamineListFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreExamineListFragment target, Object source) {
    // The constructor takes target before finder, the reverse of bind's parameter order.
    return new StoreExamineListFragment_ViewBinding<>(target, finder, source);
  }
}
