/*
 * Gives typed, non-null references to the views of the examination screen's layout so callers need
 * not call findViewById themselves. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind can also be called directly on a tree that already exists. bind
 * looks up every required child by ID, wraps the included title layout in its own binding, and
 * only then calls the private constructor. After that the object holds final references tied to
 * that one tree and does no further lookups.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityExaminationBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot for the caller to
   * place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardLook;

  /**
   * A binding object, not a view: bind finds the include's root by this ID and hands it to
   * IncludeTitleBinding.bind, so the title's inner views are reached through this field.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayoutCompat linearBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyAppCompatTextView tvFraction;

  @NonNull
  public final MyAppCompatTextView tvFractionHint;

  @NonNull
  public final MyAppCompatTextView tvRank;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come only from bind, which checks each argument for null before this
   * call.
   */
  private ActivityExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CardView cardLook,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ConstraintLayout linear,
      @NonNull LinearLayoutCompat linearBottom, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyAppCompatTextView tvFraction,
      @NonNull MyAppCompatTextView tvFractionHint, @NonNull MyAppCompatTextView tvRank,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardLook = cardLook;
    this.includeTitle = includeTitle;
    this.linear = linear;
    this.linearBottom = linearBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFraction = tvFraction;
    this.tvFractionHint = tvFractionHint;
    this.tvRank = tvRank;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, the root's layout_ attributes
   * are not turned into layout params for any container.
   */
  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while a non-null parent still
    // supplies layout params; attaching is done explicitly below. When attachToParent is true,
    // parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found, which the code after the block turns into the error message.
    int id;
    // Each step sets id first and then breaks on null. Lookups run in field order, so if several
    // views are missing, the first in that order is reported: with both card_look and tv_rank
    // absent, the exception names card_look.
    missingId: {
      id = R.id.btn_submit;
      // If a view with this ID exists but is not an AppCompatButton, the cast throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_look;
      CardView cardLook = (CardView) rootView.findViewById(id);
      if (cardLook == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.linear;
      ConstraintLayout linear = (ConstraintLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayoutCompat linearBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      MyAppCompatTextView tvFraction = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_fraction_hint;
      MyAppCompatTextView tvFractionHint = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFractionHint == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      MyAppCompatTextView tvRank = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a ConstraintLayout or
      // this cast fails.
      return new ActivityExaminationBinding((ConstraintLayout) rootView, btnSubmit, cardLook,
          binding_includeTitle, linear, linearBottom, recyclerView, swipeRefreshLayout, tvFraction,
          tvFractionHint, tvRank, viewBottomLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view, e.g. ending in id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
