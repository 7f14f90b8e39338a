/*
 * Implements Butter Knife's ViewBinder for SeeHealthCardActivity. bind builds a
 * SeeHealthCardActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeeHealthCardActivity_ViewBinder implements ViewBinder<SeeHealthCardActivity> {
  @Override
  public Unbinder bind(Finder finder, SeeHealthCardActivity target, Object source) {
    return new SeeHealthCardActivityUnbinder<>(target, finder, source);
  }
}
