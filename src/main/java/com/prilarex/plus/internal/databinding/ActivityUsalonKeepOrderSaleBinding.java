/*
 * Gives typed access to the views of the activity_usalon_keep_order_sale layout. The inflate
 * overloads create the view tree from that resource and hand it to bind. bind looks up each
 * required view by ID under the root. The two included sub-layouts are wrapped in their own
 * binding classes, while the AvatarView, RecyclerView, RelativeLayout and two MyAppCompatTextView
 * fields hold the views themselves. If any lookup fails, bind throws instead of returning a partly
 * filled object.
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
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityUsalonKeepOrderSaleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the same object is cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final AvatarView ivCusHeader;

  @NonNull
  public final RecyclerView rcvServiceList;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final MyAppCompatTextView tvCusName;

  @NonNull
  public final MyAppCompatTextView tvExplain;

  /**
   * Arguments are positional, and tvCusName and tvExplain share a type, so swapping them in the
   * call inside bind would compile yet bind the wrong views.
   */
  private ActivityUsalonKeepOrderSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull AvatarView ivCusHeader,
      @NonNull RecyclerView rcvServiceList, @NonNull RelativeLayout rlTopInfo,
      @NonNull MyAppCompatTextView tvCusName, @NonNull MyAppCompatTextView tvExplain) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.ivCusHeader = ivCusHeader;
    this.rcvServiceList = rcvServiceList;
    this.rlTopInfo = rlTopInfo;
    this.tvCusName = tvCusName;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsalonKeepOrderSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that depend on a parent are ignored and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsalonKeepOrderSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_usalon_keep_order_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsalonKeepOrderSaleBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each null result breaks to the code after this block while id keeps the failing ID, so the
    // order of lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // The include root found above is wrapped before the next lookup, so errors from this
      // wrapper appear before later IDs are tested.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_cus_header;
      // The generic findViewById casts at this assignment, so a view with this ID that is not an
      // AvatarView throws ClassCastException rather than being reported as missing.
      AvatarView ivCusHeader = rootView.findViewById(id);
      if (ivCusHeader == null) {
        break missingId;
      }

      id = R.id.rcv_service_list;
      RecyclerView rcvServiceList = rootView.findViewById(id);
      if (rcvServiceList == null) {
        break missingId;
      }

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = rootView.findViewById(id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_cus_name;
      MyAppCompatTextView tvCusName = rootView.findViewById(id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      MyAppCompatTextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      // Reached only when all seven lookups passed; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityUsalonKeepOrderSaleBinding((RelativeLayout) rootView, binding_includeListNoData,
          binding_includeTitle, ivCusHeader, rcvServiceList, rlTopInfo, tvCusName, tvExplain);
    }
    // For example, if tv_explain is absent, id holds R.id.tv_explain and the message ends in
    // ":id/tv_explain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
