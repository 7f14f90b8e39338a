/*
 * Binds a CommitApplyFragment's views by returning an unbinder built from the target, the finder
 * and the view source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommitApplyFragment_ViewBinder implements ViewBinder<CommitApplyFragment> {
  @Override
  public Unbinder bind(Finder finder, CommitApplyFragment target, Object source) {
    return new CommitApplyFragmentUnbinder<>(target, finder, source);
  }
}
