/*
 * Implements Butter Knife's ViewBinder for SearchMatrlDetailActivity. bind builds a
 * SearchMatrlDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMatrlDetailActivity_ViewBinder implements ViewBinder<SearchMatrlDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchMatrlDetailActivity target, Object source) {
    return new SearchMatrlDetailActivityUnbinder<>(target, finder, source);
  }
}
