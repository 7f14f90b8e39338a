/*
 * Binds a ComplaintCheckFragment's views by returning an unbinder built from the target fragment,
 * the finder and the view source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintCheckFragment_ViewBinder implements ViewBinder<ComplaintCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, ComplaintCheckFragment target, Object source) {
    return new ComplaintCheckFragmentUnbinder<>(target, finder, source);
  }
}
