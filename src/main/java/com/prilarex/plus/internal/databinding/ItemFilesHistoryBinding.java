/*
 * Binds the item_files_history layout, a RelativeLayout root, to eleven final child references:
 * ten MyAppCompatTextViews and one plain View. Its ids are those of ItemFileBuildDetailsBinding
 * minus rcv_photo_list and rl_edit_his. inflate builds the tree and hands its root to bind. bind
 * looks up every id in a fixed order and throws a NullPointerException naming the first one
 * missing, so a returned instance has no null field.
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

public final class ItemFilesHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvEditDate;

  @NonNull
  public final MyAppCompatTextView tvEditor;

  @NonNull
  public final MyAppCompatTextView tvFirstName;

  @NonNull
  public final MyAppCompatTextView tvHair;

  @NonNull
  public final MyAppCompatTextView tvHairAttention;

  @NonNull
  public final MyAppCompatTextView tvPerm;

  @NonNull
  public final MyAppCompatTextView tvPermAttention;

  @NonNull
  public final MyAppCompatTextView tvService;

  @NonNull
  public final MyAppCompatTextView tvServiceAttention;

  @NonNull
  public final MyAppCompatTextView tvSex;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View view;

  private ItemFilesHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvEditDate, @NonNull MyAppCompatTextView tvEditor,
      @NonNull MyAppCompatTextView tvFirstName, @NonNull MyAppCompatTextView tvHair,
      @NonNull MyAppCompatTextView tvHairAttention, @NonNull MyAppCompatTextView tvPerm,
      @NonNull MyAppCompatTextView tvPermAttention, @NonNull MyAppCompatTextView tvService,
      @NonNull MyAppCompatTextView tvServiceAttention, @NonNull MyAppCompatTextView tvSex,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvEditDate = tvEditDate;
    this.tvEditor = tvEditor;
    this.tvFirstName = tvFirstName;
    this.tvHair = tvHair;
    this.tvHairAttention = tvHairAttention;
    this.tvPerm = tvPerm;
    this.tvPermAttention = tvPermAttention;
    this.tvService = tvService;
    this.tvServiceAttention = tvServiceAttention;
    this.tvSex = tvSex;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemFilesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add the root itself, and the
    // inflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so root is the layout's own top view. The
    // parent, if given, only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_files_history, parent, false);
    // Attaching needs a non-null parent; passing true with null throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesHistoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Eleven lookups run from tv_edit_date to view, each setting id first. A null result breaks
    // out with id on that view; for example, if tv_perm is the first missing one, tv_edit_date
    // through tv_hair_attention were found and nothing after tv_perm is checked.
    missingId: {
      id = R.id.tv_edit_date;
      // findViewById searches the root and its descendants. The class comes from the local's type,
      // so a non-MyAppCompatTextView under this id throws ClassCastException here.
      MyAppCompatTextView tvEditDate = rootView.findViewById(id);
      if (tvEditDate == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      MyAppCompatTextView tvEditor = rootView.findViewById(id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      MyAppCompatTextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_hair;
      MyAppCompatTextView tvHair = rootView.findViewById(id);
      if (tvHair == null) {
        break missingId;
      }

      id = R.id.tv_hair_attention;
      MyAppCompatTextView tvHairAttention = rootView.findViewById(id);
      if (tvHairAttention == null) {
        break missingId;
      }

      id = R.id.tv_perm;
      MyAppCompatTextView tvPerm = rootView.findViewById(id);
      if (tvPerm == null) {
        break missingId;
      }

      id = R.id.tv_perm_attention;
      MyAppCompatTextView tvPermAttention = rootView.findViewById(id);
      if (tvPermAttention == null) {
        break missingId;
      }

      id = R.id.tv_service;
      MyAppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_attention;
      MyAppCompatTextView tvServiceAttention = rootView.findViewById(id);
      if (tvServiceAttention == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      MyAppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // view is fetched as a plain View, so any class under R.id.view passes this check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemFilesHistoryBinding((RelativeLayout) rootView, tvEditDate, tvEditor,
          tvFirstName, tvHair, tvHairAttention, tvPerm, tvPermAttention, tvService,
          tvServiceAttention, tvSex, view);
    }
    // Only reached by break. getResourceName turns id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
