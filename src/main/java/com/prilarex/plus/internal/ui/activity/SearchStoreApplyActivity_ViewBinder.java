/*
 * Implements Butter Knife's ViewBinder for SearchStoreApplyActivity. bind builds a
 * SearchStoreApplyActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreApplyActivity_ViewBinder implements ViewBinder<SearchStoreApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchStoreApplyActivity target, Object source) {
    return new SearchStoreApplyActivityUnbinder<>(target, finder, source);
  }
}
