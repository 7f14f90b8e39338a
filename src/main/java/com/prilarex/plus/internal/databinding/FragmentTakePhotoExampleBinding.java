/*
 * Inflates or wraps the fragment_take_photo_example layout and keeps direct references to seven of
 * its views, one of them an included layout held as its own binding. Both inflate overloads end in
 * bind, which looks each view up under the root by id in a fixed order. The object is built only
 * when every lookup succeeds. A missing view stops the search at once and becomes a
 * NullPointerException that names that id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentTakePhotoExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a binding of the included layout rather than as a plain View, so callers reach its
   * children through it.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final LinearLayout llTopBtn;

  @NonNull
  public final RecyclerView rcvPhotoList;

  @NonNull
  public final MyAppCompatTextView tvTag0;

  @NonNull
  public final MyAppCompatTextView tvTag1;

  @NonNull
  public final MyAppCompatTextView tvTag2;

  @NonNull
  public final MyAppCompatTextView tvTag3;

  private FragmentTakePhotoExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull LinearLayout llTopBtn,
      @NonNull RecyclerView rcvPhotoList, @NonNull MyAppCompatTextView tvTag0,
      @NonNull MyAppCompatTextView tvTag1, @NonNull MyAppCompatTextView tvTag2,
      @NonNull MyAppCompatTextView tvTag3) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.llTopBtn = llTopBtn;
    this.rcvPhotoList = rcvPhotoList;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePhotoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // instead of the new root, and bind needs the layout's own root; parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_take_photo_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoExampleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below with id still set to the view that was not found.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.ll_top_btn;
      LinearLayout llTopBtn = rootView.findViewById(id);
      if (llTopBtn == null) {
        break missingId;
      }

      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_tag_0;
      MyAppCompatTextView tvTag0 = rootView.findViewById(id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      MyAppCompatTextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      MyAppCompatTextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      MyAppCompatTextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTakePhotoExampleBinding((RelativeLayout) rootView, binding_includeListNoData,
          llTopBtn, rcvPhotoList, tvTag0, tvTag1, tvTag2, tvTag3);
    }
    // For example, if rcv_photo_list were absent, id would hold R.id.rcv_photo_list and the
    // message would end with that id's full resource name, in package:id/rcv_photo_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
