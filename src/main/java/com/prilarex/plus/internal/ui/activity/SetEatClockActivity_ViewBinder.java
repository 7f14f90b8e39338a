/*
 * Implements Butter Knife's ViewBinder for SetEatClockActivity. bind builds a
 * SetEatClockActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetEatClockActivity_ViewBinder implements ViewBinder<SetEatClockActivity> {
  @Override
  public Unbinder bind(Finder finder, SetEatClockActivity target, Object source) {
    return new SetEatClockActivityUnbinder<>(target, finder, source);
  }
}
