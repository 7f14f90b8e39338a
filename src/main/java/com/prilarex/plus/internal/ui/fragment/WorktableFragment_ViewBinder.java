/*
 * Butter Knife binder for WorktableFragment; bind passes the target, finder and source to a new
 * FragmentUnbinder and returns it.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorktableFragment_ViewBinder implements ViewBinder<WorktableFragment> {
  @Override
  public Unbinder bind(Finder finder, WorktableFragment target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }
}
