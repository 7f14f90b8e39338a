/*
 * Binds the five child views of the item_credential_list layout to typed fields on a LinearLayout
 * root. inflate builds the tree from that resource and passes its root to bind, which can also
 * wrap an existing tree. bind returns a binding only when every id is found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCredentialListBinding implements ViewBinding {
  /**
   * The layout's root is a LinearLayout. bind casts the given view to that type and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivIcon is a framework ImageView, and the other four are the app's MyAppCompatTextView. A view
   * of another class under these ids makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MyAppCompatTextView tvEditor;

  @NonNull
  public final MyAppCompatTextView tvGetNames;

  @NonNull
  public final MyAppCompatTextView tvGetTimes;

  @NonNull
  public final MyAppCompatTextView tvOrganizationNames;

  /**
   * Only bind reaches this, after all five lookups returned non-null views.
   */
  private ItemCredentialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MyAppCompatTextView tvEditor, @NonNull MyAppCompatTextView tvGetNames,
      @NonNull MyAppCompatTextView tvGetTimes, @NonNull MyAppCompatTextView tvOrganizationNames) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEditor = tvEditor;
    this.tvGetNames = tvGetNames;
    this.tvGetTimes = tvGetTimes;
    this.tvOrganizationNames = tvOrganizationNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's LinearLayout, not the parent.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_credential_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants in field order. The first null result leaves
   * the block with that id kept.
   */
  @NonNull
  public static ItemCredentialListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      MyAppCompatTextView tvEditor = rootView.findViewById(id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_get_names;
      MyAppCompatTextView tvGetNames = rootView.findViewById(id);
      if (tvGetNames == null) {
        break missingId;
      }

      id = R.id.tv_get_times;
      MyAppCompatTextView tvGetTimes = rootView.findViewById(id);
      if (tvGetTimes == null) {
        break missingId;
      }

      id = R.id.tv_organization_names;
      MyAppCompatTextView tvOrganizationNames = rootView.findViewById(id);
      if (tvOrganizationNames == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing view is reported before a
      // wrong root type.
      return new ItemCredentialListBinding((LinearLayout) rootView, ivIcon, tvEditor, tvGetNames,
          tvGetTimes, tvOrganizationNames);
    }
    // The message names the missing view by resource name, e.g. ending in id/tv_get_times when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
