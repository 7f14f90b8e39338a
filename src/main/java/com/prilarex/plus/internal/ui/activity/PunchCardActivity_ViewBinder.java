/*
 * Implements Butter Knife's ViewBinder for PunchCardActivity. bind builds a
 * PunchCardActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PunchCardActivity_ViewBinder implements ViewBinder<PunchCardActivity> {
  @Override
  public Unbinder bind(Finder finder, PunchCardActivity target, Object source) {
    return new PunchCardActivityUnbinder<>(target, finder, source);
  }
}
