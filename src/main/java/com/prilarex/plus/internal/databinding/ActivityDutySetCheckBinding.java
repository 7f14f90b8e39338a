/*
 * Gives typed access to the views of the activity_duty_set_check layout: a title include, an
 * AvatarView, a RecyclerView, a header RelativeLayout, five text labels and one untyped view. The
 * inflate overloads create the tree and hand its root to bind, which can also bind a root inflated
 * elsewhere. bind resolves the ten required views once in a fixed order and binds the title
 * include through IncludeTitleBinding. It returns an instance holding every reference, or throws
 * an error naming the first id it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityDutySetCheckBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final IncludeTitleBinding includeTitle;

  /**
   * Held as AvatarView so its own methods are callable without a cast.
   */
  public final AvatarView ivBarberHeader;

  public final RecyclerView rcvMainList;

  /**
   * A RelativeLayout nested under the root, separate from rootView itself.
   */
  public final RelativeLayout rlHeader;

  public final MyAppCompatTextView tvDutyTimes;

  public final MyAppCompatTextView tvDutyTimesShow;

  public final MyAppCompatTextView tvNickname;

  public final MyAppCompatTextView tvShopName;

  public final MyAppCompatTextView tvTopTip;

  /**
   * Stored as a plain View, so any view type carrying the view id satisfies the lookup.
   */
  public final View view;

  private ActivityDutySetCheckBinding(RelativeLayout rootView,
      IncludeTitleBinding includeTitle, AvatarView ivBarberHeader,
      RecyclerView rcvMainList, RelativeLayout rlHeader,
      MyAppCompatTextView tvDutyTimes, MyAppCompatTextView tvDutyTimesShow,
      MyAppCompatTextView tvNickname, MyAppCompatTextView tvShopName,
      MyAppCompatTextView tvTopTip, View view) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBarberHeader = ivBarberHeader;
    this.rcvMainList = rcvMainList;
    this.rlHeader = rlHeader;
    this.tvDutyTimes = tvDutyTimes;
    this.tvDutyTimesShow = tvDutyTimesShow;
    this.tvNickname = tvNickname;
    this.tvShopName = tvShopName;
    this.tvTopTip = tvTopTip;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDutySetCheckBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityDutySetCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_duty_set_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing all ten ids, or the cast at the end throws
   * ClassCastException.
   */
  public static ActivityDutySetCheckBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Checks run in a fixed order and the first absent view ends the search: if tv_nickname and
      // view are both absent, the message names tv_nickname.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle != null) {
        IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
        // findViewById's generic return is checked on assignment, so a non-AvatarView under this
        // id throws ClassCastException rather than being reported as missing.
        AvatarView ivBarberHeader = rootView.findViewById(R.id.iv_barber_header);
        if (ivBarberHeader != null) {
          RecyclerView rcvMainList = rootView.findViewById(R.id.rcv_main_list);
          if (rcvMainList != null) {
            RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
            if (rlHeader != null) {
              MyAppCompatTextView tvDutyTimes = rootView.findViewById(R.id.tv_duty_times);
              if (tvDutyTimes != null) {
                MyAppCompatTextView tvDutyTimesShow = rootView.findViewById(R.id.tv_duty_times_show);
                if (tvDutyTimesShow != null) {
                  MyAppCompatTextView tvNickname = rootView.findViewById(R.id.tv_nickname);
                  if (tvNickname != null) {
                    MyAppCompatTextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
                    if (tvShopName != null) {
                      MyAppCompatTextView tvTopTip = rootView.findViewById(R.id.tv_top_tip);
                      if (tvTopTip != null) {
                        View view = rootView.findViewById(R.id.view);
                        if (view != null) {
                          // Reached only when all ten lookups above found a view.
                          return new ActivityDutySetCheckBinding((RelativeLayout) rootView,
                              binding_includeTitle, ivBarberHeader, rcvMainList, rlHeader, tvDutyTimes,
                              tvDutyTimesShow, tvNickname, tvShopName, tvTopTip, view);
                        }
                        id = R.id.view;
                        break missingId;
                      }
                      id = R.id.tv_top_tip;
                      break missingId;
                    }
                    id = R.id.tv_shop_name;
                    break missingId;
                  }
                  id = R.id.tv_nickname;
                  break missingId;
                }
                id = R.id.tv_duty_times_show;
                break missingId;
              }
              id = R.id.tv_duty_times;
              break missingId;
            }
            id = R.id.rl_header;
            break missingId;
          }
          id = R.id.rcv_main_list;
          break missingId;
        }
        id = R.id.iv_barber_header;
        break missingId;
      }
      id = R.id.include_title;
      break missingId;
    }
    // The name comes back in package:type/entry form, so a missing tv_shop_name produces a message
    // ending in id/tv_shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
