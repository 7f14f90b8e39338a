/*
 * Implements Butter Knife's ViewBinder for SearchCountingApplyActivity. bind builds a
 * SearchCountingApplyActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCountingApplyActivity_ViewBinder implements ViewBinder<SearchCountingApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchCountingApplyActivity target, Object source) {
    return new SearchCountingApplyActivityUnbinder<>(target, finder, source);
  }
}
