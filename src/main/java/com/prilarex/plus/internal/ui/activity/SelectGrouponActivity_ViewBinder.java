/*
 * Implements Butter Knife's ViewBinder for SelectGrouponActivity. bind builds a
 * SelectGrouponActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGrouponActivity_ViewBinder implements ViewBinder<SelectGrouponActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectGrouponActivity target, Object source) {
    return new SelectGrouponActivityUnbinder<>(target, finder, source);
  }
}
