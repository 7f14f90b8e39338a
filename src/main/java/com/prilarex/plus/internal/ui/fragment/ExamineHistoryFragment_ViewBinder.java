/*
 * Hooks ExamineHistoryFragment into Butter Knife's binding by passing the target, finder and
 * source to a new unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExamineHistoryFragment_ViewBinder implements ViewBinder<ExamineHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, ExamineHistoryFragment target, Object source) {
    // Each bind call returns a fresh unbinder, and its type argument is inferred.
    return new ExamineHistoryFragmentUnbinder<>(target, finder, source);
  }
}
