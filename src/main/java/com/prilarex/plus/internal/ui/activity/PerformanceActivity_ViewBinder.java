/*
 * Implements Butter Knife's ViewBinder for PerformanceActivity. bind builds a
 * PerformanceActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerformanceActivity_ViewBinder implements ViewBinder<PerformanceActivity> {
  @Override
  public Unbinder bind(Finder finder, PerformanceActivity target, Object source) {
    return new PerformanceActivityUnbinder<>(target, finder, source);
  }
}
