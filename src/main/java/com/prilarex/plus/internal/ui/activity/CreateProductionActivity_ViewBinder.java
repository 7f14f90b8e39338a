/*
 * Binds a CreateProductionActivity by returning a new CreateProductionActivityUnbinder made from
 * the target, finder and source, in that order.
 */
package com.prilarex.plus.internal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateProductionActivity_ViewBinder implements ViewBinder<CreateProductionActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateProductionActivity target,
      Object source) {
    return new CreateProductionActivityUnbinder<>(target, finder, source);
  }
}
