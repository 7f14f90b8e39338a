/*
 * Binds the include_bottom_big_btn layout, whose RelativeLayout root is itself exposed as
 * rlBottomBtn alongside one required text view. inflate builds the tree and passes it to bind.
 * bind casts the root, looks up the text view by id, and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeBottomBigBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, so getRoot() and rlBottomBtn always refer to one view.
   */
  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final MyAppCompatTextView tvCommitApply;

  private IncludeBottomBigBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottomBtn, @NonNull MyAppCompatTextView tvCommitApply) {
    this.rootView = rootView;
    this.rlBottomBtn = rlBottomBtn;
    this.tvCommitApply = tvCommitApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBigBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, so the result is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBigBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The parent argument also supplies layout params
    // even when the view is not added.
    View root = inflater.inflate(R.layout.include_bottom_big_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBigBtnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the missing-id check is reached.
      RelativeLayout rlBottomBtn = (RelativeLayout) rootView;

      id = R.id.tv_commit_apply;
      MyAppCompatTextView tvCommitApply = rootView.findViewById(id);
      if (tvCommitApply == null) {
        break missingId;
      }

      return new IncludeBottomBigBtnBinding((RelativeLayout) rootView, rlBottomBtn, tvCommitApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only id that can reach here is R.id.tv_commit_apply, so the message always names that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
