/*
 * Gives typed access to the views of the activity_data_manager_detail layout so an activity can
 * reach them without its own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind, and bind also accepts a root inflated elsewhere. bind looks up each
 * required view once and binds the two included layouts and the ll_title_menu view through their
 * own binding classes. It then either returns an instance holding all of them or throws an error
 * naming the first view it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityDataManagerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the View of the
   * ViewBinding contract to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final IncludeListNoDataBinding includeListNoData;

  public final IncludeTitleBinding includeTitle;

  public final LinearLayoutCompat linear;

  /**
   * Found by the ll_title_menu id but stored as an ItemAbnormalMonitorBinding, so its children are
   * reached through that binding.
   */
  public final ItemAbnormalMonitorBinding llTitleMenu;

  public final RecyclerView rcvDetailInfo;

  public final MyAppCompatTextView tvDetailBtn;

  public final MyAppCompatTextView tvLeftBtn;

  private ActivityDataManagerDetailBinding(RelativeLayout rootView,
      IncludeListNoDataBinding includeListNoData,
      IncludeTitleBinding includeTitle, LinearLayoutCompat linear,
      ItemAbnormalMonitorBinding llTitleMenu, RecyclerView rcvDetailInfo,
      MyAppCompatTextView tvDetailBtn, MyAppCompatTextView tvLeftBtn) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.linear = linear;
    this.llTitleMenu = llTitleMenu;
    this.rcvDetailInfo = rcvDetailInfo;
    this.tvDetailBtn = tvDetailBtn;
    this.tvLeftBtn = tvLeftBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDataManagerDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDataManagerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so with attachToParent true a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id checked below; if all are found but
   * the root is another type, the cast at the end throws ClassCastException.
   */
  public static ActivityDataManagerDetailBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, and the checks run in a fixed order,
      // so only the first gap is reported: with both tv_detail_btn and tv_left_btn absent, the
      // error names tv_detail_btn.
      View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
      if (includeListNoData != null) {
        IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
        View includeTitle = rootView.findViewById(R.id.include_title);
        if (includeTitle != null) {
          IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
          // This id comes from the Material library's R class, not the app's own R.
          LinearLayoutCompat linear = rootView.findViewById(com.google.android.material.R.id.linear);
          if (linear != null) {
            View llTitleMenu = rootView.findViewById(R.id.ll_title_menu);
            if (llTitleMenu != null) {
              ItemAbnormalMonitorBinding binding_llTitleMenu = ItemAbnormalMonitorBinding.bind(llTitleMenu);
              RecyclerView rcvDetailInfo = rootView.findViewById(R.id.rcv_detail_info);
              if (rcvDetailInfo != null) {
                MyAppCompatTextView tvDetailBtn = rootView.findViewById(R.id.tv_detail_btn);
                if (tvDetailBtn != null) {
                  MyAppCompatTextView tvLeftBtn = rootView.findViewById(R.id.tv_left_btn);
                  if (tvLeftBtn != null) {
                    return new ActivityDataManagerDetailBinding((RelativeLayout) rootView,
                        binding_includeListNoData, binding_includeTitle, linear,
                        binding_llTitleMenu, rcvDetailInfo, tvDetailBtn, tvLeftBtn);
                  }
                  id = R.id.tv_left_btn;
                  break missingId;
                }
                id = R.id.tv_detail_btn;
                break missingId;
              }
              id = R.id.rcv_detail_info;
              break missingId;
            }
            id = R.id.ll_title_menu;
            break missingId;
          }
          id = com.google.android.material.R.id.linear;
          break missingId;
        }
        id = R.id.include_title;
        break missingId;
      }
      id = R.id.include_list_no_data;
      break missingId;
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_left_btn gives a
    // message ending in id/tv_left_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
