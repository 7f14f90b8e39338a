/*
 * Supplies the fragment's view binding by creating a SelectTimesFragment_ViewBinding from the
 * given finder and source on each call.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTimesFragment_ViewBinder implements ViewBinder<com.prilarex.plus.internal.ui.fragment.SelectTimesFragment> {
  @Override
  public Unbinder bind(Finder finder, final com.prilarex.plus.internal.ui.fragment.SelectTimesFragment target, Object source) {
    // The returned binding object serves as the Unbinder for this fragment.
    return new SelectTimesFragment_ViewBinding<>(target, finder, source);
  }
}
