/*
 * Binds a NotificationActivity by constructing a NotificationActivityUnbinder from the target,
 * finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationActivity_ViewBinder implements ViewBinder<NotificationActivity> {
  @Override
  public Unbinder bind(Finder finder, NotificationActivity target,
      Object source) {
    return new NotificationActivityUnbinder<>(target, finder, source);
  }
}
