/*
 * Binds a FileHistoryActivity by constructing a FileHistoryActivityUnbinder from the target,
 * finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FileHistoryActivity_ViewBinder implements ViewBinder<FileHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, FileHistoryActivity target,
      Object source) {
    return new FileHistoryActivityUnbinder<>(target, finder, source);
  }
}
