/*
 * Gives typed access to the views of the activity_choice_craftsman_file layout: eight text views
 * and one plain view under a RelativeLayout root, with no included sub-layouts. inflate builds the
 * tree and forwards it to bind, which checks nine ids in a fixed order and stops at the first one
 * not found, throwing with its resource name. Only a complete set of views reaches the private
 * constructor, and getRoot returns the root that was bound.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityChoiceCraftsmanFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView title;

  @NonNull
  public final MyAppCompatTextView tvFour;

  @NonNull
  public final MyAppCompatTextView tvFourCopy;

  @NonNull
  public final MyAppCompatTextView tvKnow;

  @NonNull
  public final MyAppCompatTextView tvOne;

  @NonNull
  public final MyAppCompatTextView tvThree;

  @NonNull
  public final MyAppCompatTextView tvTwo;

  @NonNull
  public final MyAppCompatTextView tvTwoCopy;

  /**
   * Bound as a plain View, so any view class under the view id is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind alone calls it, after all nine lookups succeed.
   */
  private ActivityChoiceCraftsmanFileBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView title, @NonNull MyAppCompatTextView tvFour,
      @NonNull MyAppCompatTextView tvFourCopy, @NonNull MyAppCompatTextView tvKnow,
      @NonNull MyAppCompatTextView tvOne, @NonNull MyAppCompatTextView tvThree,
      @NonNull MyAppCompatTextView tvTwo, @NonNull MyAppCompatTextView tvTwoCopy,
      @NonNull View view) {
    this.rootView = rootView;
    this.title = title;
    this.tvFour = tvFour;
    this.tvFourCopy = tvFourCopy;
    this.tvKnow = tvKnow;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTwoCopy = tvTwoCopy;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceCraftsmanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceCraftsmanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the inflater only uses the parent to build layout
    // params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_choice_craftsman_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceCraftsmanFileBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the failure path after the block can name it.
    int id;
    missingId: {
      // The view under the title id must be a MyAppCompatTextView or a subclass, or this
      // assignment throws ClassCastException.
      id = R.id.title;
      MyAppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_four;
      MyAppCompatTextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_copy;
      MyAppCompatTextView tvFourCopy = rootView.findViewById(id);
      if (tvFourCopy == null) {
        break missingId;
      }

      id = R.id.tv_know;
      MyAppCompatTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MyAppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      MyAppCompatTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      MyAppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_copy;
      MyAppCompatTextView tvTwoCopy = rootView.findViewById(id);
      if (tvTwoCopy == null) {
        break missingId;
      }

      // Last lookup; if only this id is missing, the error is thrown even though all eight text
      // views were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong class still goes
      // through every lookup before throwing ClassCastException.
      return new ActivityChoiceCraftsmanFileBinding((RelativeLayout) rootView, title, tvFour,
          tvFourCopy, tvKnow, tvOne, tvThree, tvTwo, tvTwoCopy, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
