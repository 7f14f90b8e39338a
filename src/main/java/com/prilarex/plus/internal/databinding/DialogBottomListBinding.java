/*
 * Maps the dialog_bottom_list layout onto five typed fields, one RecyclerView, two text views and
 * two plain views, under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * looks each child up by ID in declaration order and constructs the binding only when all five are
 * found.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewBottomList;

  @NonNull
  public final MyAppCompatTextView tvCancel;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Called only from bind, after every view has been confirmed non-null.
   */
  private DialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewBottomList, @NonNull MyAppCompatTextView tvCancel,
      @NonNull MyAppCompatTextView tvTitle, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.recycleViewBottomList = recycleViewBottomList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; use the three-argument form to attach it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attachToRoot stays false so the layout's
    // root, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the exception code, with id naming the view not
    // found.
    missingId: {
      id = R.id.recycle_view_bottom_list;
      RecyclerView recycleViewBottomList = rootView.findViewById(id);
      if (recycleViewBottomList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MyAppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogBottomListBinding((LinearLayout) rootView, recycleViewBottomList, tvCancel,
          tvTitle, viewLineOne, viewLineTwo);
    }
    // Resolves the ID to its "<package>:id/<entry>" name, e.g. ending in view_line_two when that
    // view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
