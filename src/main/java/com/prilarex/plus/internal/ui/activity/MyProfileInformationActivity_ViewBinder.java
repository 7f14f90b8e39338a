/*
 * Binds a MyProfileInformationActivity by returning a new MyProfileInformationActivityUnbinder
 * made from the target, finder and source, passed in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProfileInformationActivity_ViewBinder implements ViewBinder<MyProfileInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyProfileInformationActivity target,
      Object source) {
    return new MyProfileInformationActivityUnbinder<>(target, finder, source);
  }
}
