/*
 * Implements Butter Knife's ViewBinder for SearchMatrlExamineActivity. bind builds a
 * SearchMatrlExamineActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMatrlExamineActivity_ViewBinder implements ViewBinder<SearchMatrlExamineActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchMatrlExamineActivity target, Object source) {
    return new SearchMatrlExamineActivityUnbinder<>(target, finder, source);
  }
}
