/*
 * Holds typed references to the views of the activity_store_manager_barber_list layout, so callers
 * do not repeat id lookups. Either inflate overload builds the view tree and hands its root to
 * bind; bind can also be called on a tree that is already inflated. bind checks ten ids in a fixed
 * order and wraps the two included layouts in their own binding objects. It then returns a fully
 * populated instance or throws, naming the first id it could not find. All fields are final and
 * set once, so an instance never changes after bind returns.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;

public final class ActivityStoreManagerBarberListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view with id include_list_no_data, not the raw
   * included view.
   */
  public final IncludeListNoDataBinding includeListNoData;

  public final IncludeTitleBinding includeTitle;

  public final ImageView ivBarbberCount;

  public final ImageView ivManagerCount;

  public final ImageView ivStationCount;

  public final RecyclerView rcvMyStoreBarber;

  /**
   * Typed as LinearLayout despite its prefix, so the view under rl_top_info must be a LinearLayout
   * or the lookup in bind throws ClassCastException.
   */
  public final LinearLayout rlTopInfo;

  public final MyTextView tvBarberCount;

  public final MyTextView tvManagerCount;

  public final MyTextView tvStationCount;

  private ActivityStoreManagerBarberListBinding(RelativeLayout rootView,
      IncludeListNoDataBinding includeListNoData,
      IncludeTitleBinding includeTitle, ImageView ivBarbberCount,
      ImageView ivManagerCount, ImageView ivStationCount,
      RecyclerView rcvMyStoreBarber, LinearLayout rlTopInfo,
      MyTextView tvBarberCount, MyTextView tvManagerCount,
      MyTextView tvStationCount) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.ivBarbberCount = ivBarbberCount;
    this.ivManagerCount = ivManagerCount;
    this.ivStationCount = ivStationCount;
    this.rcvMyStoreBarber = rcvMyStoreBarber;
    this.rlTopInfo = rlTopInfo;
    this.tvBarberCount = tvBarberCount;
    this.tvManagerCount = tvManagerCount;
    this.tvStationCount = tvStationCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityStoreManagerBarberListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout's own root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityStoreManagerBarberListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent, which bind
    // needs; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_store_manager_barber_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // The root is already attached at this point, so a missing id still throws after parent has
    // gained the child.
    return bind(root);
  }

  public static ActivityStoreManagerBarberListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
      if (includeListNoData == null) {
        id = R.id.include_list_no_data;
        break missingId;
      }
      // The nested binding's own lookups are confined to the included subtree.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      ImageView ivBarbberCount = rootView.findViewById(R.id.iv_barbber_count);
      if (ivBarbberCount == null) {
        id = R.id.iv_barbber_count;
        break missingId;
      }

      ImageView ivManagerCount = rootView.findViewById(R.id.iv_manager_count);
      if (ivManagerCount == null) {
        id = R.id.iv_manager_count;
        break missingId;
      }

      ImageView ivStationCount = rootView.findViewById(R.id.iv_station_count);
      if (ivStationCount == null) {
        id = R.id.iv_station_count;
        break missingId;
      }

      RecyclerView rcvMyStoreBarber = rootView.findViewById(R.id.rcv_my_store_barber);
      if (rcvMyStoreBarber == null) {
        id = R.id.rcv_my_store_barber;
        break missingId;
      }

      LinearLayout rlTopInfo = rootView.findViewById(R.id.rl_top_info);
      if (rlTopInfo == null) {
        id = R.id.rl_top_info;
        break missingId;
      }

      MyTextView tvBarberCount = rootView.findViewById(R.id.tv_barber_count);
      if (tvBarberCount == null) {
        id = R.id.tv_barber_count;
        break missingId;
      }

      MyTextView tvManagerCount = rootView.findViewById(R.id.tv_manager_count);
      if (tvManagerCount == null) {
        id = R.id.tv_manager_count;
        break missingId;
      }

      MyTextView tvStationCount = rootView.findViewById(R.id.tv_station_count);
      if (tvStationCount == null) {
        id = R.id.tv_station_count;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root fails here,
      // after every id was found.
      return new ActivityStoreManagerBarberListBinding((RelativeLayout) rootView,
          binding_includeListNoData, binding_includeTitle, ivBarbberCount, ivManagerCount,
          ivStationCount, rcvMyStoreBarber, rlTopInfo, tvBarberCount, tvManagerCount,
          tvStationCount);
    }
    // Example: if tv_manager_count is absent, the seven earlier lookups succeed and id holds
    // R.id.tv_manager_count. The message then ends in ":id/tv_manager_count" after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
