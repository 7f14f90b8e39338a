/*
 * Binds the activity_move_welfare_ticket layout, rooted in a RelativeLayout, to typed fields,
 * including nested bindings for include_list_no_data and include_title. inflate inflates the
 * layout and hands the root to bind. bind checks the two includes through nested ifs, then four
 * plain views through breaks, in that order, before it constructs the instance. The first view not
 * found ends binding with a NullPointerException naming its id.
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

public final class ActivityMoveWelfareTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by IncludeListNoDataBinding.bind from the include_list_no_data view; it is bound first,
   * so its own checks run before include_title is looked up.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvCraftsmanList;

  @NonNull
  public final MyAppCompatTextView tvSearchText;

  /**
   * Held as a RelativeLayout because bind casts the view with id tv_search_width to that class.
   */
  @NonNull
  public final RelativeLayout tvSearchWidth;

  private ActivityMoveWelfareTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcvCraftsmanList, @NonNull MyAppCompatTextView tvSearchText,
      @NonNull RelativeLayout tvSearchWidth) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.rcvCraftsmanList = rcvCraftsmanList;
    this.tvSearchText = tvSearchText;
    this.tvSearchWidth = tvSearchWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveWelfareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveWelfareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters during inflation. Adding to it happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move_welfare_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveWelfareTicketBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the nested ifs, so any path that leaves this block, by break or
    // by a null include, reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData != null) {
        IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
        id = R.id.include_title;
        View includeTitle = rootView.findViewById(id);
        // Example: with include_list_no_data present but include_title missing, this if fails and
        // id still holds R.id.include_title, so the message names include_title.
        if (includeTitle != null) {
          IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
          id = R.id.ll_top;
          LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
          if (llTop == null) {
            break missingId;
          }

          id = R.id.rcv_craftsman_list;
          RecyclerView rcvCraftsmanList = (RecyclerView) rootView.findViewById(id);
          if (rcvCraftsmanList == null) {
            break missingId;
          }

          id = R.id.tv_search_text;
          MyAppCompatTextView tvSearchText = (MyAppCompatTextView) rootView.findViewById(id);
          if (tvSearchText == null) {
            break missingId;
          }

          id = R.id.tv_search_width;
          RelativeLayout tvSearchWidth = (RelativeLayout) rootView.findViewById(id);
          if (tvSearchWidth == null) {
            break missingId;
          }

          // The root is cast to RelativeLayout only after all lookups, so a root of another class
          // fails with ClassCastException rather than the missing-view error.
          return new ActivityMoveWelfareTicketBinding((RelativeLayout) rootView,
              binding_includeListNoData, binding_includeTitle, llTop, rcvCraftsmanList,
              tvSearchText, tvSearchWidth);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
