/*
 * Binds a BuildRecordDetailActivity by returning a new BuildRecordDetailActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildRecordDetailActivity_ViewBinder implements ViewBinder<BuildRecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BuildRecordDetailActivity target,
      Object source) {
    return new BuildRecordDetailActivityUnbinder<>(target, finder, source);
  }
}
