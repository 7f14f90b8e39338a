/*
 * Binds the views of the dialog_stock_update_state layout to typed fields. Both inflate overloads
 * inflate the layout and call bind. bind finds five children by id, stops at the first missing
 * one, and otherwise builds the instance through the private constructor. The root must be a
 * RelativeLayout and is stored both as the root and as loading.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogStockUpdateStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Same object as the root: bind casts rootView into it rather than looking it up, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private DialogStockUpdateStateBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull RelativeLayout loading, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvContent, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.rlBottom = rlBottom;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockUpdateStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockUpdateStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the returned binding wraps the inflated root; the parent, when
    // given, still decides which LayoutParams the root gets.
    View root = inflater.inflate(R.layout.dialog_stock_update_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockUpdateStateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path, with id left on the failing view;
    // if rl_bottom and tv_title are both absent, rl_bottom is named because it is looked up first.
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStockUpdateStateBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, loading, rlBottom, rvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises the unchecked NullPointerException, so callers are not forced to catch
    // it and an incomplete layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
