/*
 * Hands each Butter Knife bind request for a MaterialApplyFragment to a new
 * MaterialApplyFragment_ViewBinding.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialApplyFragment_ViewBinder implements ViewBinder<MaterialApplyFragment> {
  @Override
  public Unbinder bind(Finder finder, MaterialApplyFragment target, Object source) {
    // The returned binding serves as the Unbinder for this target; note the argument order differs
    // from bind's.
    return new MaterialApplyFragment_ViewBinding<>(target, finder, source);
  }
}
