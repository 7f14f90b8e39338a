/*
 * Binds the views of a row showing an avatar, a name, a count and an edit-history text. inflate
 * creates the tree from the layout resource and passes it to bind. bind finds the four children in
 * declaration order and builds the holder, or throws a NullPointerException naming the first id it
 * did not find.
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
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemBuildRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvBuildCount;

  @NonNull
  public final MyAppCompatTextView tvEditHistory;

  private ItemBuildRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull MyAppCompatTextView tvBuildCount, @NonNull MyAppCompatTextView tvEditHistory) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.tvBarberName = tvBarberName;
    this.tvBuildCount = tvBuildCount;
    this.tvEditHistory = tvEditHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind casts and searches.
    View root = inflater.inflate(R.layout.item_build_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error reports only the
      // earliest, here iv_barber_header ahead of the three text views.
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_build_count;
      MyAppCompatTextView tvBuildCount = rootView.findViewById(id);
      if (tvBuildCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_history;
      MyAppCompatTextView tvEditHistory = rootView.findViewById(id);
      if (tvEditHistory == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, matching the @NonNull fields; the
      // cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ItemBuildRecordBinding((RelativeLayout) rootView, ivBarberHeader, tvBarberName,
          tvBuildCount, tvEditHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
