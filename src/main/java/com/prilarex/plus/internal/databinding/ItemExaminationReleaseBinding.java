/*
 * Binds the item_examination_release layout to typed, final references: a ConstraintLayout root,
 * two CardViews, six MyAppCompatTextViews and one plain View. Both inflate overloads end in bind.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find. Because of that, a built instance never holds a null field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemExaminationReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final MyAppCompatTextView tvBtn;

  @NonNull
  public final MyAppCompatTextView tvEndTime;

  @NonNull
  public final MyAppCompatTextView tvFraction;

  @NonNull
  public final MyAppCompatTextView tvFractionHint;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private ItemExaminationReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBtn, @NonNull CardView cardStatus, @NonNull MyAppCompatTextView tvBtn,
      @NonNull MyAppCompatTextView tvEndTime, @NonNull MyAppCompatTextView tvFraction,
      @NonNull MyAppCompatTextView tvFractionHint, @NonNull MyAppCompatTextView tvTime,
      @NonNull MyAppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.cardStatus = cardStatus;
    this.tvBtn = tvBtn;
    this.tvEndTime = tvEndTime;
    this.tvFraction = tvFraction;
    this.tvFractionHint = tvFractionHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. With attachToParent true, this is the added child, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemExaminationReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent only supplies layout params, and
    // attaching separately below keeps root pointing at the layout itself rather than at the
    // parent.
    View root = inflater.inflate(R.layout.item_examination_release, parent, false);
    // A parent is required here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationReleaseBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. Lookups
    // run in this order, so if tv_fraction and tv_time are both absent, only tv_fraction is
    // reported.
    missingId: {
      id = R.id.card_btn;
      CardView cardBtn = rootView.findViewById(id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.card_status;
      CardView cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      MyAppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      MyAppCompatTextView tvFraction = rootView.findViewById(id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_fraction_hint;
      MyAppCompatTextView tvFractionHint = rootView.findViewById(id);
      if (tvFractionHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only if all nine lookups found a view. The cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ItemExaminationReleaseBinding((ConstraintLayout) rootView, cardBtn, cardStatus,
          tvBtn, tvEndTime, tvFraction, tvFractionHint, tvTime, tvTitle, view);
    }
    // Turns the numeric id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
