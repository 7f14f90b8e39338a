/*
 * Binds the include_my_table layout to typed fields so callers reach its views without their own
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up every child by id, wraps the nested title view in its own binding, and passes the results to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. Once
 * built, the binding never changes: every field is final and set only in the constructor, and
 * getRoot returns the same view that was passed to bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyListView;
import com.prilarex.plus.internal.ui.viewutils.SyncHorizontalScrollView;
import com.prilarex.plus.internal.ui.viewutils.pullrefresh.AbPullToRefreshView;

/**
 * Instances come only from bind, so a caller holding one knows each lookup succeeded and each
 * field is non-null.
 */
public final class IncludeMyTableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as RelativeLayout rather than the
   * plain View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  /**
   * Unlike the other fields this is a nested binding, not a view; its views are reached through
   * it, and it is built from the view with id include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final MyListView leftContainerListview;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ScrollView pullRefreshScroll;

  @NonNull
  public final AbPullToRefreshView pulltorefreshview;

  @NonNull
  public final RecyclerView rcvRightTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MyListView rightContainerListview;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final MyAppCompatTextView tvDataExplain;

  @NonNull
  public final MyAppCompatTextView tvDayChoice;

  @NonNull
  public final MyAppCompatTextView tvExplainFile;

  @NonNull
  public final MyAppCompatTextView tvMonthChoice;

  @NonNull
  public final MyAppCompatTextView tvNickname;

  @NonNull
  public final MyAppCompatTextView tvNoData;

  @NonNull
  public final MyAppCompatTextView tvSearch;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final MyAppCompatTextView tvTableTitleLeft;

  /**
   * Private so the only path to an instance runs through bind, after every lookup has returned
   * non-null; the assignments store the references without checking them again.
   */
  private IncludeMyTableBinding(@NonNull RelativeLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull AvatarView ivBarberHeader, @NonNull MyListView leftContainerListview,
      @NonNull LinearLayout llTitle, @NonNull ScrollView pullRefreshScroll,
      @NonNull AbPullToRefreshView pulltorefreshview, @NonNull RecyclerView rcvRightTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull MyListView rightContainerListview,
      @NonNull RelativeLayout rlHeader, @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull MyAppCompatTextView tvDataExplain, @NonNull MyAppCompatTextView tvDayChoice,
      @NonNull MyAppCompatTextView tvExplainFile, @NonNull MyAppCompatTextView tvMonthChoice,
      @NonNull MyAppCompatTextView tvNickname, @NonNull MyAppCompatTextView tvNoData,
      @NonNull MyAppCompatTextView tvSearch, @NonNull MyAppCompatTextView tvShopName,
      @NonNull MyAppCompatTextView tvTableTitleLeft) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.includeTitle = includeTitle;
    this.ivBarberHeader = ivBarberHeader;
    this.leftContainerListview = leftContainerListview;
    this.llTitle = llTitle;
    this.pullRefreshScroll = pullRefreshScroll;
    this.pulltorefreshview = pulltorefreshview;
    this.rcvRightTitle = rcvRightTitle;
    this.relativeLayout = relativeLayout;
    this.rightContainerListview = rightContainerListview;
    this.rlHeader = rlHeader;
    this.titleHorsv = titleHorsv;
    this.tvDataExplain = tvDataExplain;
    this.tvDayChoice = tvDayChoice;
    this.tvExplainFile = tvExplainFile;
    this.tvMonthChoice = tvMonthChoice;
    this.tvNickname = tvNickname;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvShopName = tvShopName;
    this.tvTableTitleLeft = tvTableTitleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the XML root and
   * the root stays unattached until a caller adds it.
   */
  @NonNull
  public static IncludeMyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching, and it returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.include_my_table, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout holding all the ids below; a
   * root of another type passes the lookups and then fails the cast in the return statement.
   */
  @NonNull
  public static IncludeMyTableBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // tried, so the code after the block knows which view was absent. Lookups run in a fixed
    // order, so when several views are absent only the first is reported: if both tv_nickname and
    // tv_search are missing, id ends at tv_nickname and tv_search is never looked up.
    missingId: {
      id = R.id.content_horsv;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type; a view of the wrong type under this id throws ClassCastException here instead of
      // reaching the missing-id path.
      SyncHorizontalScrollView contentHorsv = rootView.findViewById(id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so anything it throws
      // surfaces ahead of a missing id further down this list.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      MyListView leftContainerListview = rootView.findViewById(id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scroll;
      ScrollView pullRefreshScroll = rootView.findViewById(id);
      if (pullRefreshScroll == null) {
        break missingId;
      }

      id = R.id.pulltorefreshview;
      AbPullToRefreshView pulltorefreshview = rootView.findViewById(id);
      if (pulltorefreshview == null) {
        break missingId;
      }

      id = R.id.rcv_right_title;
      RecyclerView rcvRightTitle = rootView.findViewById(id);
      if (rcvRightTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      MyListView rightContainerListview = rootView.findViewById(id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.title_horsv;
      SyncHorizontalScrollView titleHorsv = rootView.findViewById(id);
      if (titleHorsv == null) {
        break missingId;
      }

      id = R.id.tv_data_explain;
      MyAppCompatTextView tvDataExplain = rootView.findViewById(id);
      if (tvDataExplain == null) {
        break missingId;
      }

      id = R.id.tv_day_choice;
      MyAppCompatTextView tvDayChoice = rootView.findViewById(id);
      if (tvDayChoice == null) {
        break missingId;
      }

      id = R.id.tv_explain_file;
      MyAppCompatTextView tvExplainFile = rootView.findViewById(id);
      if (tvExplainFile == null) {
        break missingId;
      }

      id = R.id.tv_month_choice;
      MyAppCompatTextView tvMonthChoice = rootView.findViewById(id);
      if (tvMonthChoice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MyAppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      MyAppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MyAppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_table_title_left;
      MyAppCompatTextView tvTableTitleLeft = rootView.findViewById(id);
      if (tvTableTitleLeft == null) {
        break missingId;
      }

      // All lookups have succeeded by now; this cast is the first point where the root's own type
      // is checked.
      return new IncludeMyTableBinding((RelativeLayout) rootView, contentHorsv, binding_includeTitle,
          ivBarberHeader, leftContainerListview, llTitle, pullRefreshScroll, pulltorefreshview,
          rcvRightTitle, relativeLayout, rightContainerListview, rlHeader, titleHorsv,
          tvDataExplain, tvDayChoice, tvExplainFile, tvMonthChoice, tvNickname, tvNoData, tvSearch,
          tvShopName, tvTableTitleLeft);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
