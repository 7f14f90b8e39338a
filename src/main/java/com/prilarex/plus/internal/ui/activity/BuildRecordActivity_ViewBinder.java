/*
 * Binds a BuildRecordActivity by constructing a BuildRecordActivityUnbinder from the target,
 * finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildRecordActivity_ViewBinder implements ViewBinder<BuildRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, BuildRecordActivity target,
      Object source) {
    return new BuildRecordActivityUnbinder<>(target, finder, source);
  }
}
