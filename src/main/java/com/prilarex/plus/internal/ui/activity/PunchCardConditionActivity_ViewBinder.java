/*
 * Implements Butter Knife's ViewBinder for PunchCardConditionActivity. bind builds a
 * PunchCardConditionActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PunchCardConditionActivity_ViewBinder implements ViewBinder<PunchCardConditionActivity> {
  @Override
  public Unbinder bind(Finder finder, PunchCardConditionActivity target, Object source) {
    return new PunchCardConditionActivityUnbinder<>(target, finder, source);
  }
}
