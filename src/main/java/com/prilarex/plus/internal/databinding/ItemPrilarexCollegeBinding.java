/*
 * Wraps one inflated item_prilarex_college layout and holds direct references to its four child
 * views, so callers do not have to look them up again. Both inflate overloads pass the new root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws
 * naming the first id it could not find. The root must be a RelativeLayout, because bind casts it
 * before storing it for getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CustomTextJustifyView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

/**
 * Binding for R.layout.item_prilarex_college. The image and the title use custom view classes rather
 * than MyAppCompatTextView.
 */
public final class ItemPrilarexCollegeBinding
    implements ViewBinding {
  /**
   * Kept private; callers reach the same RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView rcivImg;

  @NonNull
  public final MyAppCompatTextView tvRing;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final CustomTextJustifyView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemPrilarexCollegeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView rcivImg, @NonNull MyAppCompatTextView tvRing,
      @NonNull MyAppCompatTextView tvTime, @NonNull CustomTextJustifyView tvTitle) {
    this.rootView = rootView;
    this.rcivImg = rcivImg;
    this.tvRing = tvRing;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrilarexCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrilarexCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent; a parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_prilarex_college, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrilarexCollegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RoundCornerImageView rcivImg = rootView.findViewById(R.id.rciv_img);
      if (rcivImg == null) {
        id = R.id.rciv_img;
        break missingId;
      }

      MyAppCompatTextView tvRing = rootView.findViewById(R.id.tv_ring);
      if (tvRing == null) {
        id = R.id.tv_ring;
        break missingId;
      }

      MyAppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      CustomTextJustifyView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemPrilarexCollegeBinding((RelativeLayout) rootView, rcivImg, tvRing, tvTime,
          tvTitle);
    }
    // Turns the numeric id into its full resource name, so a missing tv_time yields a message
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
