/*
 * Implements Butter Knife's ViewBinder for SplashActivity. bind builds a SplashActivityUnbinder
 * from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivityUnbinder<>(target, finder, source);
  }
}
