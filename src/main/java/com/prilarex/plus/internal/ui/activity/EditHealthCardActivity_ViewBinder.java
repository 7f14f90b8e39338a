/*
 * Binds an EditHealthCardActivity by returning a new EditHealthCardActivityUnbinder made from the
 * target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditHealthCardActivity_ViewBinder implements ViewBinder<EditHealthCardActivity> {
  @Override
  public Unbinder bind(Finder finder, EditHealthCardActivity target,
      Object source) {
    return new EditHealthCardActivityUnbinder<>(target, finder, source);
  }
}
