/*
 * Gives typed access to the dialog_select_sex views: cancel and confirm buttons plus the tv_man
 * and tv_woman texts. inflate builds the tree and passes its root to bind, which looks up the four
 * children in order and constructs the binding only when all are present.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView btnCancel;

  @NonNull
  public final MyAppCompatTextView btnConfirm;

  @NonNull
  public final MyAppCompatTextView tvMan;

  @NonNull
  public final MyAppCompatTextView tvWoman;

  private DialogSelectSexBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView btnCancel, @NonNull MyAppCompatTextView btnConfirm,
      @NonNull MyAppCompatTextView tvMan, @NonNull MyAppCompatTextView tvWoman) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens through the addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // btn_cancel is checked first, so when several views are absent the error names btn_cancel
      // whenever it is among them.
      id = R.id.btn_cancel;
      MyAppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MyAppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_man;
      MyAppCompatTextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      MyAppCompatTextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A non-LinearLayout root that holds
      // every child therefore fails with ClassCastException instead of the missing-view error.
      return new DialogSelectSexBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvMan,
          tvWoman);
    }
    // id holds the failed lookup, for example R.id.tv_man when both buttons exist, rendered by
    // getResourceName in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
