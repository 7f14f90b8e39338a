/*
 * Binds the include_park_top_data layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and calls bind. bind finds each child by id in a fixed order and hands them all
 * to the private constructor only when none is missing. bind can also wrap a tree inflated
 * elsewhere.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyDinProTextView;

public final class IncludeParkTopDataBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts the passed root to this type, so a different
   * root type throws ClassCastException after all the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final ImageView ivScoreIcon;

  @NonNull
  public final RelativeLayout leftMoney;

  @NonNull
  public final RelativeLayout rightScore;

  @NonNull
  public final MyAppCompatTextView text1;

  @NonNull
  public final MyAppCompatTextView text2;

  @NonNull
  public final MyAppCompatTextView tvMoneyValue;

  @NonNull
  public final MyAppCompatTextView tvScoreValue;

  /**
   * Typed MyDinProTextView, unlike the MyAppCompatTextView text fields, so the view under
   * tv_total_money must be of this type or the cast in findViewById fails.
   */
  @NonNull
  public final MyDinProTextView tvTotalMoney;

  @NonNull
  public final MyDinProTextView tvTotalScore;

  @NonNull
  public final View viewLine1;

  private IncludeParkTopDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoneyIcon, @NonNull ImageView ivScoreIcon,
      @NonNull RelativeLayout leftMoney, @NonNull RelativeLayout rightScore,
      @NonNull MyAppCompatTextView text1, @NonNull MyAppCompatTextView text2,
      @NonNull MyAppCompatTextView tvMoneyValue, @NonNull MyAppCompatTextView tvScoreValue,
      @NonNull MyDinProTextView tvTotalMoney, @NonNull MyDinProTextView tvTotalScore,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivMoneyIcon = ivMoneyIcon;
    this.ivScoreIcon = ivScoreIcon;
    this.leftMoney = leftMoney;
    this.rightScore = rightScore;
    this.text1 = text1;
    this.text2 = text2;
    this.tvMoneyValue = tvMoneyValue;
    this.tvScoreValue = tvScoreValue;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalScore = tvTotalScore;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeParkTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflater drops the layout_* attributes on the XML root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeParkTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back for bind; a null parent
    // combined with a true flag makes the addView below throw.
    View root = inflater.inflate(R.layout.include_park_top_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeParkTopDataBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A failed lookup exits this block with id set to the id it tried; if tv_money_value and
    // view_line1 are both missing, tv_money_value is reported because it is checked first.
    missingId: {
      id = R.id.iv_money_icon;
      ImageView ivMoneyIcon = rootView.findViewById(id);
      if (ivMoneyIcon == null) {
        break missingId;
      }

      id = R.id.iv_score_icon;
      ImageView ivScoreIcon = rootView.findViewById(id);
      if (ivScoreIcon == null) {
        break missingId;
      }

      id = R.id.left_money;
      RelativeLayout leftMoney = rootView.findViewById(id);
      if (leftMoney == null) {
        break missingId;
      }

      id = R.id.right_score;
      RelativeLayout rightScore = rootView.findViewById(id);
      if (rightScore == null) {
        break missingId;
      }

      // This is the app's own R.id.text_1. A view tagged only with the platform's
      // android.R.id.text_1 has a different id and would not match.
      id = R.id.text_1;
      MyAppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // This id is text2 with no underscore, while the field before it comes from text_1, so the
      // two field names follow different id spellings; renaming either id changes the R constant
      // this line needs.
      id = R.id.text2;
      MyAppCompatTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      MyAppCompatTextView tvMoneyValue = rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      MyAppCompatTextView tvScoreValue = rootView.findViewById(id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      MyDinProTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      MyDinProTextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new IncludeParkTopDataBinding((LinearLayout) rootView, ivMoneyIcon, ivScoreIcon,
          leftMoney, rightScore, text1, text2, tvMoneyValue, tvScoreValue, tvTotalMoney,
          tvTotalScore, viewLine1);
    }
    // Builds a message such as "Missing required view with ID: package:id/view_line1" from the id
    // left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
