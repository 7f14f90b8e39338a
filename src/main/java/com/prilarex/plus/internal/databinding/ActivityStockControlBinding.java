/*
 * Collects the twenty-two required views of the activity_stock_control layout into public final
 * fields under a RelativeLayout root, including two nested bindings for included layouts. inflate
 * creates the tree, and bind walks the ids in a fixed order. It takes three views first, then
 * include_list_no_data and include_title, each wrapped in its own binding, then the layouts, list,
 * text views and view_line. The private constructor runs only once all of them are found; the
 * first absent id ends bind with a NullPointerException that names it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.SyncHorizontalScrollView;

public final class ActivityStockControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  private final RelativeLayout rootView;

  public final AvatarView avImg;

  /**
   * horsvContent and horsvTitle are both SyncHorizontalScrollView instances found separately; this
   * binding only hands them out and sets up nothing between them.
   */
  public final SyncHorizontalScrollView horsvContent;

  public final SyncHorizontalScrollView horsvTitle;

  /**
   * Nested binding over the include_list_no_data root, giving access to that included layout
   * through its own binding.
   */
  public final IncludeListNoDataBinding includeListNoData;

  public final IncludeTitleBinding includeTitle;

  public final LinearLayout llChoiceOrder;

  public final LinearLayout llContent;

  public final RelativeLayout rlFilter;

  public final RelativeLayout rlHeader;

  public final RelativeLayout rlInfo;

  /**
   * bind only finds this RecyclerView and sets nothing on it.
   */
  public final RecyclerView rvTitle;

  public final MyAppCompatTextView tvCheckCraftsman;

  public final MyAppCompatTextView tvChoiceOrder;

  public final MyAppCompatTextView tvDayScheduling;

  public final MyAppCompatTextView tvHint;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvQueryCraftsman;

  public final MyAppCompatTextView tvStation;

  public final MyAppCompatTextView tvStoreStock;

  public final MyAppCompatTextView tvSubscribeStock;

  public final MyAppCompatTextView tvTime;

  /**
   * Plain View, so any view class under view_line satisfies the lookup; only its presence is
   * checked.
   */
  public final View viewLine;

  /**
   * Private; reached only from bind once every argument is non-null.
   */
  private ActivityStockControlBinding(RelativeLayout rootView, AvatarView avImg,
      SyncHorizontalScrollView horsvContent, SyncHorizontalScrollView horsvTitle,
      IncludeListNoDataBinding includeListNoData, IncludeTitleBinding includeTitle,
      LinearLayout llChoiceOrder, LinearLayout llContent,
      RelativeLayout rlFilter, RelativeLayout rlHeader,
      RelativeLayout rlInfo, RecyclerView rvTitle,
      MyAppCompatTextView tvCheckCraftsman, MyAppCompatTextView tvChoiceOrder,
      MyAppCompatTextView tvDayScheduling, MyAppCompatTextView tvHint,
      MyAppCompatTextView tvName, MyAppCompatTextView tvQueryCraftsman,
      MyAppCompatTextView tvStation, MyAppCompatTextView tvStoreStock,
      MyAppCompatTextView tvSubscribeStock, MyAppCompatTextView tvTime,
      View viewLine) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.horsvContent = horsvContent;
    this.horsvTitle = horsvTitle;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.llChoiceOrder = llChoiceOrder;
    this.llContent = llContent;
    this.rlFilter = rlFilter;
    this.rlHeader = rlHeader;
    this.rlInfo = rlInfo;
    this.rvTitle = rvTitle;
    this.tvCheckCraftsman = tvCheckCraftsman;
    this.tvChoiceOrder = tvChoiceOrder;
    this.tvDayScheduling = tvDayScheduling;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvQueryCraftsman = tvQueryCraftsman;
    this.tvStation = tvStation;
    this.tvStoreStock = tvStoreStock;
    this.tvSubscribeStock = tvSubscribeStock;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityStockControlBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityStockControlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which bind relies on for
    // its RelativeLayout cast; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stock_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStockControlBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each search, so after a break it names the failing lookup. For
    // example, if rl_header is missing, eight lookups succeed, both nested bindings are built and
    // then discarded, and id is R.id.rl_header.
    missingId: {
      id = R.id.av_img;
      // findViewById looks through rootView and all its descendants and casts the result, so a
      // view of the wrong class under av_img throws ClassCastException instead of reaching the
      // null check.
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      id = R.id.horsv_content;
      SyncHorizontalScrollView horsvContent = rootView.findViewById(id);
      if (horsvContent == null) {
        break missingId;
      }

      id = R.id.horsv_title;
      SyncHorizontalScrollView horsvTitle = rootView.findViewById(id);
      if (horsvTitle == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Only the included root is checked for null here; it is then passed to
      // IncludeListNoDataBinding.bind to produce the nested field value.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_choice_order;
      LinearLayout llChoiceOrder = rootView.findViewById(id);
      if (llChoiceOrder == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_craftsman;
      MyAppCompatTextView tvCheckCraftsman = rootView.findViewById(id);
      if (tvCheckCraftsman == null) {
        break missingId;
      }

      id = R.id.tv_choice_order;
      MyAppCompatTextView tvChoiceOrder = rootView.findViewById(id);
      if (tvChoiceOrder == null) {
        break missingId;
      }

      id = R.id.tv_day_scheduling;
      MyAppCompatTextView tvDayScheduling = rootView.findViewById(id);
      if (tvDayScheduling == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_query_craftsman;
      MyAppCompatTextView tvQueryCraftsman = rootView.findViewById(id);
      if (tvQueryCraftsman == null) {
        break missingId;
      }

      id = R.id.tv_station;
      MyAppCompatTextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_store_stock;
      MyAppCompatTextView tvStoreStock = rootView.findViewById(id);
      if (tvStoreStock == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_stock;
      MyAppCompatTextView tvSubscribeStock = rootView.findViewById(id);
      if (tvSubscribeStock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view_line is the last lookup, so its absence is reported only when all twenty-one earlier
      // views exist.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityStockControlBinding((RelativeLayout) rootView, avImg, horsvContent,
          horsvTitle, binding_includeListNoData, binding_includeTitle, llChoiceOrder, llContent,
          rlFilter, rlHeader, rlInfo, rvTitle, tvCheckCraftsman, tvChoiceOrder, tvDayScheduling,
          tvHint, tvName, tvQueryCraftsman, tvStation, tvStoreStock, tvSubscribeStock, tvTime,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with getResourceName's package:type/entry form, for
    // example ending in id/rl_header for the trace above; only the first missing view is ever
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
