/*
 * Connects ComplaintDecideFragment to Butter Knife by passing the target, finder and source to a
 * new unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintDecideFragment_ViewBinder implements ViewBinder<ComplaintDecideFragment> {
  @Override
  public Unbinder bind(Finder finder, ComplaintDecideFragment target, Object source) {
    // Each call builds its own unbinder, which the caller keeps to undo this binding later.
    return new ComplaintDecideUnbinder<>(target, finder, source);
  }
}
