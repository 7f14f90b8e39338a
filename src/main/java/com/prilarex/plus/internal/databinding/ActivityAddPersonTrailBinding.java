/*
 * Binds the views of the activity_add_person_trail layout, a text input, a RecyclerView, several
 * RelativeLayout containers and text views, and two included sub-layouts, into one object of
 * final, typed references. inflate builds the tree and hands it to bind. bind finds each child by
 * ID, wraps the two includes in their own binding classes, and calls the private constructor only
 * once all lookups succeed. An absent child stops the build with a NullPointerException naming its
 * ID.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityAddPersonTrailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * A nested binding built from the included bottom-button view, not the raw view.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  /**
   * A nested binding over the included title view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout rlCallHistory;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final MyAppCompatTextView tvCallHistory;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvMobilePhone;

  @NonNull
  public final MyAppCompatTextView tvReachStore;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final MyAppCompatTextView tvType;

  @NonNull
  public final View viewLineOne;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null.
   */
  private ActivityAddPersonTrailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReason, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RelativeLayout rlCallHistory,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvImg,
      @NonNull MyAppCompatTextView tvCallHistory, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvMobilePhone,
      @NonNull MyAppCompatTextView tvReachStore, @NonNull MyAppCompatTextView tvTime,
      @NonNull MyAppCompatTextView tvType, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.rlCallHistory = rlCallHistory;
    this.rlEdit = rlEdit;
    this.rlLayout = rlLayout;
    this.rlTime = rlTime;
    this.rvImg = rvImg;
    this.tvCallHistory = tvCallHistory;
    this.tvFontCount = tvFontCount;
    this.tvHint = tvHint;
    this.tvMobilePhone = tvMobilePhone;
    this.tvReachStore = tvReachStore;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only decides the root's layout params, and
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_add_person_trail, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPersonTrailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump over the constructor call to the throw, with
    // id left at the ID that was not found.
    missingId: {
      // Lookups go in this order, so only the first absent child is named; with both tv_hint and
      // tv_type missing, the message names tv_hint.
      id = R.id.edit_reason;
      // findViewById searches the root and its descendants. A view with this ID of another type
      // throws ClassCastException instead of reaching the null check.
      EditText editReason = (EditText) rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // Created only after the include view is known non-null.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_call_history;
      RelativeLayout rlCallHistory = (RelativeLayout) rootView.findViewById(id);
      if (rlCallHistory == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_img;
      // The view under rv_img must be a RecyclerView or this cast throws.
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      MyAppCompatTextView tvCallHistory = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      MyAppCompatTextView tvMobilePhone = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_reach_store;
      MyAppCompatTextView tvReachStore = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvReachStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MyAppCompatTextView tvType = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires that as the layout's top view type; otherwise
      // ClassCastException is thrown here.
      return new ActivityAddPersonTrailBinding((RelativeLayout) rootView, editReason,
          binding_includeBottomBigBtn, binding_includeTitle, rlCallHistory, rlEdit, rlLayout, rlTime,
          rvImg, tvCallHistory, tvFontCount, tvHint, tvMobilePhone, tvReachStore, tvTime, tvType,
          viewLineOne);
    }
    // getResourceName gives the ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
