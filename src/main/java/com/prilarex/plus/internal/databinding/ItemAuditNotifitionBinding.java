/*
 * Binds the item_audit_notifition layout, whose RelativeLayout root is also exposed as rlLayout,
 * together with six required text views. inflate creates the tree and delegates to bind. bind
 * casts the root first, then looks up each text view by id and throws a NullPointerException
 * naming the first id it cannot find, building the holder only when all six are present.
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

public final class ItemAuditNotifitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root cast instead of an id
   * lookup, so it is never the view reported as missing.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvCraftsman;

  @NonNull
  public final MyAppCompatTextView tvGradle;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvToInn;

  private ItemAuditNotifitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull MyAppCompatTextView tvCraftsman,
      @NonNull MyAppCompatTextView tvGradle, @NonNull MyAppCompatTextView tvHint,
      @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvStoreName,
      @NonNull MyAppCompatTextView tvToInn) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvCraftsman = tvCraftsman;
    this.tvGradle = tvGradle;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvToInn = tvToInn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditNotifitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditNotifitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true the root is added by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_audit_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditNotifitionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException at once. Every break follows an assignment, which keeps id definitely
      // set at the throw.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // Example: with tv_craftsman present and tv_gradle absent, id is R.id.tv_gradle when the
      // break fires, and the remaining four lookups never run.
      id = R.id.tv_craftsman;
      MyAppCompatTextView tvCraftsman = rootView.findViewById(id);
      if (tvCraftsman == null) {
        break missingId;
      }

      id = R.id.tv_gradle;
      MyAppCompatTextView tvGradle = rootView.findViewById(id);
      if (tvGradle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_to_inn;
      MyAppCompatTextView tvToInn = rootView.findViewById(id);
      if (tvToInn == null) {
        break missingId;
      }

      return new ItemAuditNotifitionBinding((RelativeLayout) rootView, rlLayout, tvCraftsman,
          tvGradle, tvHint, tvName, tvStoreName, tvToInn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
