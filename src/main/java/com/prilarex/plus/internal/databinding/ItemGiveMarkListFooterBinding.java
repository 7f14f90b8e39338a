/*
 * Binds the item_give_mark_list_footer layout, whose RelativeLayout root holds two text views.
 * inflate builds the tree and hands it to bind, which looks up the two ids in order. bind either
 * returns an immutable binding or throws a NullPointerException naming the first id that was not
 * found.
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

public final class ItemGiveMarkListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvCheckBtn;

  @NonNull
  public final MyAppCompatTextView tvCommitApply;

  private ItemGiveMarkListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvCheckBtn, @NonNull MyAppCompatTextView tvCommitApply) {
    this.rootView = rootView;
    this.tvCheckBtn = tvCheckBtn;
    this.tvCommitApply = tvCommitApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveMarkListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveMarkListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added to the parent afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_give_mark_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveMarkListFooterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If tv_check_btn is missing, id still holds R.id.tv_check_btn at the break. tv_commit_apply
    // is then never searched, and the message names the first id.
    missingId: {
      id = R.id.tv_check_btn;
      MyAppCompatTextView tvCheckBtn = rootView.findViewById(id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_commit_apply;
      MyAppCompatTextView tvCommitApply = rootView.findViewById(id);
      if (tvCommitApply == null) {
        break missingId;
      }

      return new ItemGiveMarkListFooterBinding((RelativeLayout) rootView, tvCheckBtn,
          tvCommitApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
