/*
 * Binds the activity_report_disinfection layout: a title include, a bottom-button include, a title
 * text, and eight numbered rows, each made of a container, a check text and a name text. Both
 * inflate overloads create the tree and pass its root to bind. bind checks twenty-seven ids in a
 * fixed order and wraps both includes in their own bindings before the private constructor runs,
 * so a returned instance has every field set. A missing id ends the lookups at once and throws
 * NullPointerException naming that id, and the thrown exception is the only result in that case.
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

/**
 * Fields are public and final, set once by the constructor, so callers read views directly but
 * cannot swap them.
 */
public final class ActivityReportDisinfectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the bottom-button section; its inner views were checked by
   * IncludeBottomBigBtnBinding.bind before this object was built.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * rlCheck0 through rlCheck7 are the row containers; the digit matches the one in tvCheckN and
   * tvNameN of the same row.
   */
  @NonNull
  public final RelativeLayout rlCheck0;

  @NonNull
  public final RelativeLayout rlCheck1;

  @NonNull
  public final RelativeLayout rlCheck2;

  @NonNull
  public final RelativeLayout rlCheck3;

  @NonNull
  public final RelativeLayout rlCheck4;

  @NonNull
  public final RelativeLayout rlCheck5;

  @NonNull
  public final RelativeLayout rlCheck6;

  @NonNull
  public final RelativeLayout rlCheck7;

  /**
   * tvCheck0 through tvCheck7 come from ids spelled without an underscore before the digit, unlike
   * the rl_check_N and tv_name_N ids.
   */
  @NonNull
  public final MyAppCompatTextView tvCheck0;

  @NonNull
  public final MyAppCompatTextView tvCheck1;

  @NonNull
  public final MyAppCompatTextView tvCheck2;

  @NonNull
  public final MyAppCompatTextView tvCheck3;

  @NonNull
  public final MyAppCompatTextView tvCheck4;

  @NonNull
  public final MyAppCompatTextView tvCheck5;

  @NonNull
  public final MyAppCompatTextView tvCheck6;

  @NonNull
  public final MyAppCompatTextView tvCheck7;

  @NonNull
  public final MyAppCompatTextView tvName0;

  @NonNull
  public final MyAppCompatTextView tvName1;

  @NonNull
  public final MyAppCompatTextView tvName2;

  @NonNull
  public final MyAppCompatTextView tvName3;

  @NonNull
  public final MyAppCompatTextView tvName4;

  @NonNull
  public final MyAppCompatTextView tvName5;

  @NonNull
  public final MyAppCompatTextView tvName6;

  @NonNull
  public final MyAppCompatTextView tvName7;

  /**
   * The only lone text view in this binding, looked up last in bind.
   */
  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Private, so bind is the sole caller, and it passes arguments in the field order declared
   * above; changing that order means editing both places.
   */
  private ActivityReportDisinfectionBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RelativeLayout rlCheck0,
      @NonNull RelativeLayout rlCheck1, @NonNull RelativeLayout rlCheck2,
      @NonNull RelativeLayout rlCheck3, @NonNull RelativeLayout rlCheck4,
      @NonNull RelativeLayout rlCheck5, @NonNull RelativeLayout rlCheck6,
      @NonNull RelativeLayout rlCheck7, @NonNull MyAppCompatTextView tvCheck0,
      @NonNull MyAppCompatTextView tvCheck1, @NonNull MyAppCompatTextView tvCheck2,
      @NonNull MyAppCompatTextView tvCheck3, @NonNull MyAppCompatTextView tvCheck4,
      @NonNull MyAppCompatTextView tvCheck5, @NonNull MyAppCompatTextView tvCheck6,
      @NonNull MyAppCompatTextView tvCheck7, @NonNull MyAppCompatTextView tvName0,
      @NonNull MyAppCompatTextView tvName1, @NonNull MyAppCompatTextView tvName2,
      @NonNull MyAppCompatTextView tvName3, @NonNull MyAppCompatTextView tvName4,
      @NonNull MyAppCompatTextView tvName5, @NonNull MyAppCompatTextView tvName6,
      @NonNull MyAppCompatTextView tvName7, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.rlCheck0 = rlCheck0;
    this.rlCheck1 = rlCheck1;
    this.rlCheck2 = rlCheck2;
    this.rlCheck3 = rlCheck3;
    this.rlCheck4 = rlCheck4;
    this.rlCheck5 = rlCheck5;
    this.rlCheck6 = rlCheck6;
    this.rlCheck7 = rlCheck7;
    this.tvCheck0 = tvCheck0;
    this.tvCheck1 = tvCheck1;
    this.tvCheck2 = tvCheck2;
    this.tvCheck3 = tvCheck3;
    this.tvCheck4 = tvCheck4;
    this.tvCheck5 = tvCheck5;
    this.tvCheck6 = tvCheck6;
    this.tvCheck7 = tvCheck7;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDisinfectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; any parent
    // given only supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_disinfection, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException; the view is added before bind runs, so a bind failure leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDisinfectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Every step sets id before searching, so the break carries the failing id out of the block.
    // Only the first missing view is reported: if both rl_check_3 and tv_name_3 are absent, the
    // rl_check_3 check breaks first and the message names rl_check_3.
    missingId: {
      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // Binding the include happens right after its lookup and may throw for a view inside it,
      // before the next id here is tried.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // All eight containers are checked first, then all eight check texts, then all eight names,
      // so this order sets which missing id gets reported.
      id = R.id.rl_check_0;
      RelativeLayout rlCheck0 = rootView.findViewById(id);
      if (rlCheck0 == null) {
        break missingId;
      }

      id = R.id.rl_check_1;
      RelativeLayout rlCheck1 = rootView.findViewById(id);
      if (rlCheck1 == null) {
        break missingId;
      }

      id = R.id.rl_check_2;
      RelativeLayout rlCheck2 = rootView.findViewById(id);
      if (rlCheck2 == null) {
        break missingId;
      }

      id = R.id.rl_check_3;
      RelativeLayout rlCheck3 = rootView.findViewById(id);
      if (rlCheck3 == null) {
        break missingId;
      }

      id = R.id.rl_check_4;
      RelativeLayout rlCheck4 = rootView.findViewById(id);
      if (rlCheck4 == null) {
        break missingId;
      }

      id = R.id.rl_check_5;
      RelativeLayout rlCheck5 = rootView.findViewById(id);
      if (rlCheck5 == null) {
        break missingId;
      }

      id = R.id.rl_check_6;
      RelativeLayout rlCheck6 = rootView.findViewById(id);
      if (rlCheck6 == null) {
        break missingId;
      }

      id = R.id.rl_check_7;
      RelativeLayout rlCheck7 = rootView.findViewById(id);
      if (rlCheck7 == null) {
        break missingId;
      }

      // A view found under this id that is not a MyAppCompatTextView throws ClassCastException on
      // assignment instead of reaching the break.
      id = R.id.tv_check0;
      MyAppCompatTextView tvCheck0 = rootView.findViewById(id);
      if (tvCheck0 == null) {
        break missingId;
      }

      id = R.id.tv_check1;
      MyAppCompatTextView tvCheck1 = rootView.findViewById(id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_check2;
      MyAppCompatTextView tvCheck2 = rootView.findViewById(id);
      if (tvCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_check3;
      MyAppCompatTextView tvCheck3 = rootView.findViewById(id);
      if (tvCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_check4;
      MyAppCompatTextView tvCheck4 = rootView.findViewById(id);
      if (tvCheck4 == null) {
        break missingId;
      }

      id = R.id.tv_check5;
      MyAppCompatTextView tvCheck5 = rootView.findViewById(id);
      if (tvCheck5 == null) {
        break missingId;
      }

      id = R.id.tv_check6;
      MyAppCompatTextView tvCheck6 = rootView.findViewById(id);
      if (tvCheck6 == null) {
        break missingId;
      }

      id = R.id.tv_check7;
      MyAppCompatTextView tvCheck7 = rootView.findViewById(id);
      if (tvCheck7 == null) {
        break missingId;
      }

      id = R.id.tv_name_0;
      MyAppCompatTextView tvName0 = rootView.findViewById(id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      MyAppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      MyAppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      MyAppCompatTextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_4;
      MyAppCompatTextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      MyAppCompatTextView tvName5 = rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name_6;
      MyAppCompatTextView tvName6 = rootView.findViewById(id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_name_7;
      MyAppCompatTextView tvName7 = rootView.findViewById(id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityReportDisinfectionBinding((RelativeLayout) rootView,
          binding_includeBottomBigBtn, binding_includeTitle, rlCheck0, rlCheck1, rlCheck2, rlCheck3,
          rlCheck4, rlCheck5, rlCheck6, rlCheck7, tvCheck0, tvCheck1, tvCheck2, tvCheck3, tvCheck4,
          tvCheck5, tvCheck6, tvCheck7, tvName0, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6,
          tvName7, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing first row container gives
    // a message ending in id/rl_check_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
