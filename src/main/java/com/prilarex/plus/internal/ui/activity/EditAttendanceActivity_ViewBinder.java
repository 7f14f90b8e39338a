/*
 * Binds an EditAttendanceActivity by returning a new EditAttendanceActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAttendanceActivity_ViewBinder implements ViewBinder<EditAttendanceActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAttendanceActivity target,
      Object source) {
    return new EditAttendanceActivityUnbinder<>(target, finder, source);
  }
}
