/*
 * Same pattern for BadCommentFragment: bind builds a BadCommentFragment_ViewBinding from target,
 * finder and source and returns it as the Unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BadCommentFragment_ViewBinder implements ViewBinder<BadCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, BadCommentFragment target, Object source) {
    return new BadCommentFragment_ViewBinding<>(target, finder, source);
  }
}
