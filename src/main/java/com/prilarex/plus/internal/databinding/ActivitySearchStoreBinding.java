/*
 * Gives typed access to the views of the activity_search_store layout: an input box, a result
 * list, a top row and two included sub-layouts. The inflate overloads create the layout and pass
 * its root to bind. bind finds each of seven required IDs in order and either returns a complete
 * instance or throws naming the first ID it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivitySearchStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInputMsg;

  /**
   * Holds a nested binding built from the view under include_list_no_data, so that layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvNumberResult;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final MyAppCompatTextView tvSearch;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivitySearchStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInputMsg, @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcvNumberResult, @NonNull RelativeLayout rlTopSearch,
      @NonNull MyAppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.edtInputMsg = edtInputMsg;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.rcvNumberResult = rcvNumberResult;
    this.rlTopSearch = rlTopSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; attaching happens
    // only below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed check breaks out of this block, skipping the constructor call and leaving id set to
    // the ID that was not found.
    missingId: {
      id = R.id.edt_input_msg;
      EditText edtInputMsg = rootView.findViewById(id);
      if (edtInputMsg == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Worked case: if only rcv_number_result is absent, the four earlier checks pass, the block
      // exits here with id set to R.id.rcv_number_result, and the exception message names that ID.
      id = R.id.rcv_number_result;
      RecyclerView rcvNumberResult = rootView.findViewById(id);
      if (rcvNumberResult == null) {
        break missingId;
      }

      id = R.id.rl_top_search;
      RelativeLayout rlTopSearch = rootView.findViewById(id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MyAppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new ActivitySearchStoreBinding((RelativeLayout) rootView, edtInputMsg,
          binding_includeListNoData, binding_includeTitle, llTop, rcvNumberResult, rlTopSearch,
          tvSearch);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
