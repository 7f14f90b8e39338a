/*
 * Implements Butter Knife's ViewBinder for ReferencePhotoHistoryActivity. bind builds a
 * ReferencePhotoHistoryActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReferencePhotoHistoryActivity_ViewBinder implements ViewBinder<ReferencePhotoHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, ReferencePhotoHistoryActivity target, Object source) {
    return new ReferencePhotoHistoryActivityUnbinder<>(target, finder, source);
  }
}
