/*
 * Lets Butter Knife bind an InventoryVerificationFragment by delegating to its _ViewBinding class,
 * forwarding the finder and view source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryVerificationFragment_ViewBinder implements ViewBinder<InventoryVerificationFragment> {
  @Override
  public Unbinder bind(Finder finder, InventoryVerificationFragment target, Object source) {
    // Unlike bind's parameters, the binding constructor takes target first, then finder and
    // source.
    return new InventoryVerificationFragment_ViewBinding<>(target, finder, source);
  }
}
