/*
 * Binds USalonStatusInstitutionFragment's views by passing the target, finder and source to a new
 * StatusInstitutionFragmentUnbinder, which is returned as the Unbinder.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class USalonStatusInstitutionFragment_ViewBinder implements ViewBinder<USalonStatusInstitutionFragment> {
  @Override
  public Unbinder bind(Finder finder, USalonStatusInstitutionFragment target, Object source) {
    return new StatusInstitutionFragmentUnbinder<>(target, finder, source);
  }
}
