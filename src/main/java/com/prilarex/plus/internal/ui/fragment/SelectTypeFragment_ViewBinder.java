/*
 * Implements Butter Knife's ViewBinder for SelectTypeFragment, creating one new binding object for
 * each bind call.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTypeFragment_ViewBinder implements ViewBinder<SelectTypeFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectTypeFragment target, Object source) {
    // The new binding is what the caller gets back as its Unbinder.
    return new SelectTypeFragment_ViewBinding<>(target, finder, source);
  }
}
