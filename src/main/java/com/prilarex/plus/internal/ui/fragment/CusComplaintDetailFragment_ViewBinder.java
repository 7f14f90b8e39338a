/*
 * Connects CusComplaintDetailFragment to Butter Knife the same way, handing the target, finder and
 * source to a new unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CusComplaintDetailFragment_ViewBinder implements ViewBinder<CusComplaintDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, CusComplaintDetailFragment target, Object source) {
    // A fresh unbinder per bind call, so each binding can be released on its own.
    return new CusComplaintDetailUnbinder<>(target, finder, source);
  }
}
