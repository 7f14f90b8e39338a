/*
 * Inflates activity_store_duty and binds its thirteen required views: a title include wrapped in
 * IncludeTitleBinding, a RecyclableImageView, two RecyclerViews, six text views and three plain
 * View lines. The inflate overloads build the tree and hand its root to bind. bind resolves IDs in
 * field order and builds the nested title binding as soon as the include's root is found. It then
 * either constructs the immutable binding or throws, naming the first missing ID.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

/**
 * Its root is a RelativeLayout, which is the type both getRoot and the cast in bind rely on.
 */
public final class ActivityStoreDutyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the title include; callers reach that include's views through it rather
   * than through fields here.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclableImageView ivGuid;

  /**
   * Typed only as View, so bind accepts any view class under line_copy_view; the same holds for
   * lineView and viewLine.
   */
  @NonNull
  public final View lineCopyView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rcvContentList;

  @NonNull
  public final RecyclerView rcvTitleList;

  @NonNull
  public final MyAppCompatTextView tvCountHeader;

  @NonNull
  public final MyAppCompatTextView tvFour;

  @NonNull
  public final MyAppCompatTextView tvOneTitle;

  @NonNull
  public final MyAppCompatTextView tvThree;

  @NonNull
  public final MyAppCompatTextView tvTopTip;

  @NonNull
  public final MyAppCompatTextView tvTwo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so construction goes through bind, which supplies only non-null references.
   */
  private ActivityStoreDutyBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclableImageView ivGuid,
      @NonNull View lineCopyView, @NonNull View lineView, @NonNull RecyclerView rcvContentList,
      @NonNull RecyclerView rcvTitleList, @NonNull MyAppCompatTextView tvCountHeader,
      @NonNull MyAppCompatTextView tvFour, @NonNull MyAppCompatTextView tvOneTitle,
      @NonNull MyAppCompatTextView tvThree, @NonNull MyAppCompatTextView tvTopTip,
      @NonNull MyAppCompatTextView tvTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivGuid = ivGuid;
    this.lineCopyView = lineCopyView;
    this.lineView = lineView;
    this.rcvContentList = rcvContentList;
    this.rcvTitleList = rcvTitleList;
    this.tvCountHeader = tvCountHeader;
    this.tvFour = tvFour;
    this.tvOneTitle = tvOneTitle;
    this.tvThree = tvThree;
    this.tvTopTip = tvTopTip;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params; attaching, if any, happens on
    // the next line.
    View root = inflater.inflate(R.layout.activity_store_duty, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root that holds these IDs, and stops at the first one not found.
   */
  @NonNull
  public static ActivityStoreDutyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to reach the throw with id still set to that lookup's ID.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its work is done even when a later
      // required ID turns out to be missing.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_guid;
      RecyclableImageView ivGuid = rootView.findViewById(id);
      if (ivGuid == null) {
        break missingId;
      }

      id = R.id.line_copy_view;
      View lineCopyView = rootView.findViewById(id);
      if (lineCopyView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rcv_content_list;
      RecyclerView rcvContentList = rootView.findViewById(id);
      if (rcvContentList == null) {
        break missingId;
      }

      id = R.id.rcv_title_list;
      RecyclerView rcvTitleList = rootView.findViewById(id);
      if (rcvTitleList == null) {
        break missingId;
      }

      id = R.id.tv_count_header;
      MyAppCompatTextView tvCountHeader = rootView.findViewById(id);
      if (tvCountHeader == null) {
        break missingId;
      }

      id = R.id.tv_four;
      MyAppCompatTextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      MyAppCompatTextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_three;
      MyAppCompatTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      MyAppCompatTextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_two;
      MyAppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityStoreDutyBinding((RelativeLayout) rootView, binding_includeTitle, ivGuid,
          lineCopyView, lineView, rcvContentList, rcvTitleList, tvCountHeader, tvFour, tvOneTitle,
          tvThree, tvTopTip, tvTwo, viewLine);
    }
    // For example, with iv_guid missing, the block exits after the title include was found and
    // bound, id equals R.id.iv_guid, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
