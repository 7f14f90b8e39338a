/*
 * Binds USalonQueueFragment's views by handing the target, finder and source to a new
 * QueueFragmentUnbinder, which is returned as the Unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class USalonQueueFragment_ViewBinder implements ViewBinder<USalonQueueFragment> {
  @Override
  public Unbinder bind(Finder finder, USalonQueueFragment target, Object source) {
    return new QueueFragmentUnbinder<>(target, finder, source);
  }
}
