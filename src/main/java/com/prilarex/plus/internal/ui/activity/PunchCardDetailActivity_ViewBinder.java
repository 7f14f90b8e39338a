/*
 * Implements Butter Knife's ViewBinder for PunchCardDetailActivity. bind builds a
 * PunchCardDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PunchCardDetailActivity_ViewBinder implements ViewBinder<PunchCardDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PunchCardDetailActivity target, Object source) {
    return new PunchCardDetailActivityUnbinder<>(target, finder, source);
  }
}
