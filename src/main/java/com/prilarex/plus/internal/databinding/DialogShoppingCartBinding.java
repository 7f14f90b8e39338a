/*
 * Gives typed access to the dialog_shopping_cart views: a MaxHeightView, a bottom list, three
 * RelativeLayout containers and four text views. inflate builds the tree and defers to bind. bind
 * resolves nine child IDs in order under the root and stops at the first absent one with a
 * NullPointerException naming it. No field other than rootView refers to the root, which is cast
 * to LinearLayout only when the result is built.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightView maxView;

  @NonNull
  public final RecyclerView recycleViewBottomList;

  /**
   * rl, rlBg and rlClose share a type and differ only by ID. Swapping two of those IDs in the
   * layout still binds without error, but hands back different views.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final MyAppCompatTextView tvClose;

  @NonNull
  public final MyAppCompatTextView tvGoComfirm;

  @NonNull
  public final MyAppCompatTextView tvSelectClose;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private DialogShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightView maxView, @NonNull RecyclerView recycleViewBottomList,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlClose,
      @NonNull MyAppCompatTextView tvClose, @NonNull MyAppCompatTextView tvGoComfirm,
      @NonNull MyAppCompatTextView tvSelectClose, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.maxView = maxView;
    this.recycleViewBottomList = recycleViewBottomList;
    this.rl = rl;
    this.rlBg = rlBg;
    this.rlClose = rlClose;
    this.tvClose = tvClose;
    this.tvGoComfirm = tvGoComfirm;
    this.tvSelectClose = tvSelectClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The explicit addView below attaches the view and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that a break leaves it on the ID that returned null.
    missingId: {
      id = R.id.max_view;
      // findViewById searches the root and its descendants depth-first and returns the first view
      // with the ID. If an ID is duplicated, whichever view comes first is bound.
      MaxHeightView maxView = rootView.findViewById(id);
      if (maxView == null) {
        break missingId;
      }

      id = R.id.recycle_view_bottom_list;
      RecyclerView recycleViewBottomList = rootView.findViewById(id);
      if (recycleViewBottomList == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      MyAppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_go_comfirm;
      MyAppCompatTextView tvGoComfirm = rootView.findViewById(id);
      if (tvGoComfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_close;
      MyAppCompatTextView tvSelectClose = rootView.findViewById(id);
      if (tvSelectClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after all nine lookups. A non-LinearLayout root that
      // holds every child therefore throws ClassCastException rather than the missing-view error.
      return new DialogShoppingCartBinding((LinearLayout) rootView, maxView,
          recycleViewBottomList, rl, rlBg, rlClose, tvClose, tvGoComfirm, tvSelectClose, tvTitle);
    }
    // For example, if rl_bg and tv_title are both absent, lookups stop at rl_bg and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
