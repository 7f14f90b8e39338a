/*
 * Hooks CustomerCommentFragment into Butter Knife's binding by passing the target, finder and
 * source to a new unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerCommentFragment_ViewBinder implements ViewBinder<CustomerCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, CustomerCommentFragment target, Object source) {
    // Each bind call returns a fresh unbinder, and its type argument is inferred.
    return new CustomerCommentFragmentUnbinder<>(target, finder, source);
  }
}
