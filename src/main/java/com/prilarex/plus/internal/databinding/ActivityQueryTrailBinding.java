/*
 * Gives typed access to the views of the activity_query_trail layout. The views are two included
 * layouts (a bottom button and a title bar), four row containers, a list, eight text views, an
 * image and three dividers. The inflate methods create the view tree and pass it to bind, and a
 * caller may also hand bind a tree that is already inflated. bind checks eighteen ids in a fixed
 * order, wraps each include in its own binding as soon as it is found, and stops at the first
 * missing id. The constructor runs only after all eighteen lookups succeed, so no public field of
 * a returned instance is null.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityQueryTrailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included bottom button; its own views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlQueryData;

  @NonNull
  public final RelativeLayout rlShopInspectionType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyAppCompatTextView tvAddress;

  @NonNull
  public final MyAppCompatTextView tvAwardMore;

  @NonNull
  public final MyAppCompatTextView tvFinish;

  @NonNull
  public final MyAppCompatTextView tvFinishTime;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvHintContent;

  @NonNull
  public final MyAppCompatTextView tvSelectAddress;

  @NonNull
  public final MyAppCompatTextView tvShopInspectionType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so instances come only from bind; the argument order here must match the order bind
   * passes them, since several parameters share a type.
   */
  private ActivityQueryTrailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivFinish,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rlQueryData, @NonNull RelativeLayout rlShopInspectionType,
      @NonNull RecyclerView rvList, @NonNull MyAppCompatTextView tvAddress,
      @NonNull MyAppCompatTextView tvAwardMore, @NonNull MyAppCompatTextView tvFinish,
      @NonNull MyAppCompatTextView tvFinishTime, @NonNull MyAppCompatTextView tvHint,
      @NonNull MyAppCompatTextView tvHintContent, @NonNull MyAppCompatTextView tvSelectAddress,
      @NonNull MyAppCompatTextView tvShopInspectionType, @NonNull View viewLine,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.ivFinish = ivFinish;
    this.rlAddress = rlAddress;
    this.rlFinish = rlFinish;
    this.rlQueryData = rlQueryData;
    this.rlShopInspectionType = rlShopInspectionType;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvAwardMore = tvAwardMore;
    this.tvFinish = tvFinish;
    this.tvFinishTime = tvFinishTime;
    this.tvHint = tvHint;
    this.tvHintContent = tvHintContent;
    this.tvSelectAddress = tvSelectAddress;
    this.tvShopInspectionType = tvShopInspectionType;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attachment happens in the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_query_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryTrailBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup first stores its id and then breaks out of this block on null, so the throw
    // after the block always names the lookup that failed.
    missingId: {
      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // Binding the include here, before iv_finish is looked up, means an exception from the
      // nested bind surfaces ahead of any later missing view.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = rootView.findViewById(id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_query_data;
      RelativeLayout rlQueryData = rootView.findViewById(id);
      if (rlQueryData == null) {
        break missingId;
      }

      id = R.id.rl_shop_inspection_type;
      RelativeLayout rlShopInspectionType = rootView.findViewById(id);
      if (rlShopInspectionType == null) {
        break missingId;
      }

      // Bound as a RecyclerView, so the caller must still supply its adapter and layout manager
      // before it shows anything.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyAppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_award_more;
      MyAppCompatTextView tvAwardMore = rootView.findViewById(id);
      if (tvAwardMore == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      MyAppCompatTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      MyAppCompatTextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      MyAppCompatTextView tvHintContent = rootView.findViewById(id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      MyAppCompatTextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_inspection_type;
      MyAppCompatTextView tvShopInspectionType = rootView.findViewById(id);
      if (tvShopInspectionType == null) {
        break missingId;
      }

      // The three dividers are looked up as plain View, so any view class carrying these ids
      // passes the check.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The positional arguments rely on type and order; swapping two of the same type, such as
      // tvHint and tvHintContent, would still compile but bind the wrong views.
      return new ActivityQueryTrailBinding((RelativeLayout) rootView, binding_includeBottomBigBtn,
          binding_includeTitle, ivFinish, rlAddress, rlFinish, rlQueryData, rlShopInspectionType,
          rvList, tvAddress, tvAwardMore, tvFinish, tvFinishTime, tvHint, tvHintContent,
          tvSelectAddress, tvShopInspectionType, viewLine, viewLineOne, viewLineTwo);
    }
    // For example, if tv_finish_time is missing, id was last set to R.id.tv_finish_time before the
    // break, so the message ends with that id's full resource name, and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
