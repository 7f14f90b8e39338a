/*
 * Wraps the item_aca_select_warning_type layout and keeps typed references to its views, so
 * callers reach them without repeated lookups. An instance comes from inflate, which builds the
 * view tree and hands its root to bind, or from calling bind directly on a view already inflated
 * from this layout. bind stops with a NullPointerException that names the first child it cannot
 * find.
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

public final class ItemAcaSelectWarningTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself to RelativeLayout and stores
   * it under both names; it does not look up a child by ID.
   */
  @NonNull
  public final RelativeLayout rlWarningType;

  @NonNull
  public final MyAppCompatTextView tvCheckMan;

  @NonNull
  public final MyAppCompatTextView tvWarningType;

  private ItemAcaSelectWarningTypeBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout rlWarningType,
                                          @NonNull MyAppCompatTextView tvCheckMan,
                                          @NonNull MyAppCompatTextView tvWarningType) {
    this.rootView = rootView;
    this.rlWarningType = rlWarningType;
    this.tvCheckMan = tvCheckMan;
    this.tvWarningType = tvWarningType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcaSelectWarningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcaSelectWarningTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the root detached, so attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.item_aca_select_warning_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcaSelectWarningTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If the root is of any other class, this cast throws ClassCastException before any child is
      // checked.
      RelativeLayout rlWarningType = (RelativeLayout) rootView;

      id = R.id.tv_check_man;
      MyAppCompatTextView tvCheckMan = rootView.findViewById(id);
      if (tvCheckMan == null) {
        break missingId;
      }

      id = R.id.tv_warning_type;
      MyAppCompatTextView tvWarningType = rootView.findViewById(id);
      if (tvWarningType == null) {
        break missingId;
      }

      return new ItemAcaSelectWarningTypeBinding((RelativeLayout) rootView, rlWarningType,
          tvCheckMan, tvWarningType);
    }
    // getResourceName turns the ID held at the break into a "package:type/name" string. For
    // example, a missing tv_warning_type is reported as "<package>:id/tv_warning_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
