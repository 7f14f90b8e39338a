/*
 * Binds QueueListFragment's annotated views by returning a QueueListFragmentUnbinder built from
 * the target, finder and source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QueueListFragment_ViewBinder implements ViewBinder<QueueListFragment> {
  @Override
  public Unbinder bind(Finder finder, QueueListFragment target, Object source) {
    return new QueueListFragmentUnbinder<>(target, finder, source);
  }
}
