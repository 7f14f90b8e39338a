/*
 * Implements Butter Knife's ViewBinder for ServiceMapInfoActivity. bind builds a
 * ServiceMapInfoActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceMapInfoActivity_ViewBinder implements ViewBinder<ServiceMapInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceMapInfoActivity target, Object source) {
    return new ServiceMapInfoActivityUnbinder<>(target, finder, source);
  }
}
