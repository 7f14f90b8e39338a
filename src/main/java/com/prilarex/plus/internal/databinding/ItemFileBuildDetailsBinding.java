/*
 * Binds the item_file_build_details layout, whose root is a RelativeLayout, to thirteen final
 * child references: a RecyclerView, a nested RelativeLayout, ten MyAppCompatTextViews and a plain
 * View. It looks up the same ten text-view ids and the view id as ItemFilesHistoryBinding, plus
 * rcv_photo_list and rl_edit_his. inflate creates the tree and hands the root to bind. bind checks
 * every id in a fixed order before the private constructor runs, so no field is ever null.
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

public final class ItemFileBuildDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvPhotoList;

  /**
   * A RelativeLayout nested under the root. The root itself is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlEditHis;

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

  @NonNull
  public final View view;

  private ItemFileBuildDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvPhotoList, @NonNull RelativeLayout rlEditHis,
      @NonNull MyAppCompatTextView tvEditDate, @NonNull MyAppCompatTextView tvEditor,
      @NonNull MyAppCompatTextView tvFirstName, @NonNull MyAppCompatTextView tvHair,
      @NonNull MyAppCompatTextView tvHairAttention, @NonNull MyAppCompatTextView tvPerm,
      @NonNull MyAppCompatTextView tvPermAttention, @NonNull MyAppCompatTextView tvService,
      @NonNull MyAppCompatTextView tvServiceAttention, @NonNull MyAppCompatTextView tvSex,
      @NonNull View view) {
    this.rootView = rootView;
    this.rcvPhotoList = rcvPhotoList;
    this.rlEditHis = rlEditHis;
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
    // The return type is narrowed to RelativeLayout, so callers get its layout-specific members
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemFileBuildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the root later, and the inflater does not
    // apply its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBuildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which is what bind
    // needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_file_build_details, parent, false);
    // addView needs a non-null parent; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBuildDetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Thirteen lookups run in a fixed order, each storing its id first. The first null breaks out
    // with id set to it; for example, if rl_edit_his is missing, rcv_photo_list was already found
    // and no later id is examined.
    missingId: {
      id = R.id.rcv_photo_list;
      // findViewById searches the root and its descendants. The class is taken from the local's
      // type, so a different class under this id fails with ClassCastException.
      RecyclerView rcvPhotoList = rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.rl_edit_his;
      RelativeLayout rlEditHis = rootView.findViewById(id);
      if (rlEditHis == null) {
        break missingId;
      }

      id = R.id.tv_edit_date;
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

      // The id view is also looked up in other layouts. The search covers only this root's
      // subtree, so the shared name does not clash.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new ItemFileBuildDetailsBinding((RelativeLayout) rootView, rcvPhotoList, rlEditHis,
          tvEditDate, tvEditor, tvFirstName, tvHair, tvHairAttention, tvPerm, tvPermAttention,
          tvService, tvServiceAttention, tvSex, view);
    }
    // Reached only by break. getResourceName gives the full package:type/entry name, and it would
    // itself throw Resources.NotFoundException if id had no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
