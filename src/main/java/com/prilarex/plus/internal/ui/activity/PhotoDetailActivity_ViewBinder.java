/*
 * Implements Butter Knife's ViewBinder for PhotoDetailActivity. bind builds a
 * PhotoDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoDetailActivity_ViewBinder implements ViewBinder<PhotoDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PhotoDetailActivity target, Object source) {
    return new PhotoDetailActivityUnbinder<>(target, finder, source);
  }
}
