/*
 * Butter Knife view binder for TagPagerFragment. bind builds a TagPagerFragmentUnbinder from the
 * target, finder and source and returns it.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TagPagerFragment_ViewBinder implements ViewBinder<TagPagerFragment> {
  @Override
  public Unbinder bind(Finder finder, TagPagerFragment target, Object source) {
    return new TagPagerFragmentUnbinder<>(target, finder, source);
  }
}
