/*
 * Holds typed references for the activity_data_list_manager layout. There are two included
 * sub-layouts (a title, and one bound with ItemDataManagerListBinding), a RecyclerView, two
 * MyAppCompatTextView labels and a plain View. inflate produces the tree from the layout resource
 * and calls bind. bind resolves the six ids in order, building nested bindings as it goes, and
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityDataListManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Bound with ItemDataManagerListBinding, so the view under ll_title_menu must be a root that
   * class can bind; its own lookups run inside bind below.
   */
  @NonNull
  public final ItemDataManagerListBinding llTitleMenu;

  @NonNull
  public final RecyclerView rcvDetailInfo;

  @NonNull
  public final MyAppCompatTextView tvDataExplain;

  @NonNull
  public final MyAppCompatTextView tvExplainFile;

  @NonNull
  public final View viewLine;

  private ActivityDataListManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ItemDataManagerListBinding llTitleMenu,
      @NonNull RecyclerView rcvDetailInfo, @NonNull MyAppCompatTextView tvDataExplain,
      @NonNull MyAppCompatTextView tvExplainFile, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llTitleMenu = llTitleMenu;
    this.rcvDetailInfo = rcvDetailInfo;
    this.tvDataExplain = tvDataExplain;
    this.tvExplainFile = tvExplainFile;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataListManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here because attachToParent is false, so the addView call is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, if any, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_data_list_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataListManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set to the view that was not found, skipping the
    // constructor.
    missingId: {
      id = R.id.include_title;
      View include_title = rootView.findViewById(id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.ll_title_menu;
      View ll_title_menu = rootView.findViewById(id);
      if (ll_title_menu == null) {
        break missingId;
      }
      // The nested bind runs its own lookups at once, so a missing child inside the included
      // layout throws before rcv_detail_info is checked.
      ItemDataManagerListBinding binding_llTitleMenu = ItemDataManagerListBinding.bind(ll_title_menu);

      id = R.id.rcv_detail_info;
      RecyclerView rcvDetailInfo = rootView.findViewById(id);
      if (rcvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_data_explain;
      MyAppCompatTextView tvDataExplain = rootView.findViewById(id);
      if (tvDataExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_file;
      MyAppCompatTextView tvExplainFile = rootView.findViewById(id);
      if (tvExplainFile == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityDataListManagerBinding((RelativeLayout) rootView, binding_includeTitle,
          binding_llTitleMenu, rcvDetailInfo, tvDataExplain, tvExplainFile, viewLine);
    }
    // Turns the int id into a package:id/entry name. For example, a missing view_line yields a
    // message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
