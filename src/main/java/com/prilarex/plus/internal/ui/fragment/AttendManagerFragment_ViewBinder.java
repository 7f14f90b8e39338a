/*
 * Hands ButterKnife's bind call for AttendManagerFragment to a new
 * AttendManagerFragment_ViewBinding built from the target, finder and source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendManagerFragment_ViewBinder implements ViewBinder<AttendManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, AttendManagerFragment target, Object source) {
    return new AttendManagerFragment_ViewBinding<>(target, finder, source);
  }
}
