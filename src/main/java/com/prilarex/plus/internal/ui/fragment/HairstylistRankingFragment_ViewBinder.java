/*
 * Lets Butter Knife bind a HairstylistRankingFragment by delegating to its _ViewBinding class,
 * forwarding the finder and view source.
 */
package com.prilarex.plus.internal.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HairstylistRankingFragment_ViewBinder implements ViewBinder<HairstylistRankingFragment> {
  @Override
  public Unbinder bind(Finder finder, HairstylistRankingFragment target, Object source) {
    // The arguments are reordered: target comes first, then finder and source.
    return new HairstylistRankingFragment_ViewBinding<>(target, finder, source);
  }
}
