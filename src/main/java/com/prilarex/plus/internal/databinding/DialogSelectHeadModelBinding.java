/*
 * Gives typed access to the dialog_select_head_model views: a title, cancel and confirm buttons,
 * and four texts for the man and women options. inflate builds the view tree and hands it to bind,
 * which resolves seven child IDs in a fixed order and throws on the first absent one. The root
 * must be a LinearLayout, and loading is that root rather than a nested view.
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

public final class DialogSelectHeadModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Set from the root by a cast in bind, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final MyAppCompatTextView tvCheckMan;

  @NonNull
  public final MyAppCompatTextView tvCheckWomen;

  @NonNull
  public final MyAppCompatTextView tvManModel;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvWomenModel;

  private DialogSelectHeadModelBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull LinearLayout loading, @NonNull MyAppCompatTextView tvCheckMan,
      @NonNull MyAppCompatTextView tvCheckWomen, @NonNull MyAppCompatTextView tvManModel,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvWomenModel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.tvCheckMan = tvCheckMan;
    this.tvCheckWomen = tvCheckWomen;
    this.tvManModel = tvManModel;
    this.tvTitle = tvTitle;
    this.tvWomenModel = tvWomenModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHeadModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHeadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation detached, so parent only contributes layout params. The explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_head_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHeadModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup so that a break leaves it pointing at the missing view's
    // ID for the message after the block.
    missingId: {
      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Cast, not looked up: a non-LinearLayout root throws ClassCastException here, once both
      // buttons are found and before tv_check_man is checked.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tv_check_man;
      MyAppCompatTextView tvCheckMan = rootView.findViewById(id);
      if (tvCheckMan == null) {
        break missingId;
      }

      id = R.id.tv_check_women;
      MyAppCompatTextView tvCheckWomen = rootView.findViewById(id);
      if (tvCheckWomen == null) {
        break missingId;
      }

      id = R.id.tv_man_model;
      MyAppCompatTextView tvManModel = rootView.findViewById(id);
      if (tvManModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the seven lookups; passing it guarantees every constructor argument is non-null.
      id = R.id.tv_women_model;
      MyAppCompatTextView tvWomenModel = rootView.findViewById(id);
      if (tvWomenModel == null) {
        break missingId;
      }

      return new DialogSelectHeadModelBinding((LinearLayout) rootView, cancelButton, confirmButton,
          loading, tvCheckMan, tvCheckWomen, tvManModel, tvTitle, tvWomenModel);
    }
    // For example, with tv_check_women missing, the message names tv_check_women even if tv_title
    // is missing too, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
