/*
 * Binds the activity_see_health_card layout to typed fields: two RoundCornerImageView images,
 * several text views, three RelativeLayout containers, three plain separator views and an included
 * title bar. The inflate overloads create the layout and pass its root to bind. bind checks
 * fifteen IDs in a fixed order, wraps include_title in IncludeTitleBinding, and constructs the
 * binding only when all are found. The first ID that is absent is turned into a resource name and
 * reported in a NullPointerException.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ActivitySeeHealthCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Typed RoundCornerImageView, so bind requires the view under iv_back_card to be that class;
   * tvFront, ivFrontCard and the others are checked the same way against their declared types.
   */
  @NonNull
  public final RoundCornerImageView ivBackCard;

  @NonNull
  public final RoundCornerImageView ivFrontCard;

  /**
   * lineOne, viewLine and viewLine1 are plain View fields, so bind only checks that something
   * exists under those IDs and accepts any view class there.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTopTitles;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final MyAppCompatTextView tvDateDead;

  @NonNull
  public final MyAppCompatTextView tvDateHealth;

  @NonNull
  public final MyAppCompatTextView tvFront;

  @NonNull
  public final MyAppCompatTextView tvTip;

  @NonNull
  public final MyAppCompatTextView tvTitlePhpto;

  @NonNull
  public final MyAppCompatTextView tvTopTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private so that instances come only from bind, which supplies each argument after confirming
   * it is non-null.
   */
  private ActivitySeeHealthCardBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RoundCornerImageView ivBackCard,
      @NonNull RoundCornerImageView ivFrontCard, @NonNull View lineOne,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTopTitles,
      @NonNull RelativeLayout rlTwo, @NonNull MyAppCompatTextView tvDateDead,
      @NonNull MyAppCompatTextView tvDateHealth, @NonNull MyAppCompatTextView tvFront,
      @NonNull MyAppCompatTextView tvTip, @NonNull MyAppCompatTextView tvTitlePhpto,
      @NonNull MyAppCompatTextView tvTopTitle, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBackCard = ivBackCard;
    this.ivFrontCard = ivFrontCard;
    this.lineOne = lineOne;
    this.rlOne = rlOne;
    this.rlTopTitles = rlTopTitles;
    this.rlTwo = rlTwo;
    this.tvDateDead = tvDateDead;
    this.tvDateHealth = tvDateHealth;
    this.tvFront = tvFront;
    this.tvTip = tvTip;
    this.tvTitlePhpto = tvTitlePhpto;
    this.tvTopTitle = tvTopTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters, so
    // the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated view, not the parent, is what bind
    // receives; the layout is attached only in the next step.
    View root = inflater.inflate(R.layout.activity_see_health_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeHealthCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, keeping the last
    // attempted ID in id.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_back_card;
      // findViewById is generic, so assigning its result to RoundCornerImageView casts it; a view
      // with this ID but another class throws ClassCastException instead of being reported as
      // missing.
      RoundCornerImageView ivBackCard = rootView.findViewById(id);
      if (ivBackCard == null) {
        break missingId;
      }

      id = R.id.iv_front_card;
      RoundCornerImageView ivFrontCard = rootView.findViewById(id);
      if (ivFrontCard == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_top_titles;
      RelativeLayout rlTopTitles = rootView.findViewById(id);
      if (rlTopTitles == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_date_dead;
      MyAppCompatTextView tvDateDead = rootView.findViewById(id);
      if (tvDateDead == null) {
        break missingId;
      }

      id = R.id.tv_date_health;
      MyAppCompatTextView tvDateHealth = rootView.findViewById(id);
      if (tvDateHealth == null) {
        break missingId;
      }

      id = R.id.tv_front;
      MyAppCompatTextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      MyAppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The field names tvTitlePhpto and the ID tv_title_phpto must stay matched; renaming the ID
      // in the layout alone makes bind fail here.
      id = R.id.tv_title_phpto;
      MyAppCompatTextView tvTitlePhpto = rootView.findViewById(id);
      if (tvTitlePhpto == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      MyAppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Example: if view_line exists but view_line1 does not, the block passes this check and
      // exits at the next one with id set to R.id.view_line1.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivitySeeHealthCardBinding((RelativeLayout) rootView, binding_includeTitle,
          ivBackCard, ivFrontCard, lineOne, rlOne, rlTopTitles, rlTwo, tvDateDead, tvDateHealth,
          tvFront, tvTip, tvTitlePhpto, tvTopTitle, viewLine, viewLine1);
    }
    // Reached only through a break, so id always holds a real lookup target when its name is
    // resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
