/*
 * Binds the hair-check layout: three included layouts (bottom button, no-data placeholder and
 * title), a scan button, a check list, a top RelativeLayout, two labels and a divider view.
 * inflate builds the view tree and passes it to bind. bind resolves the nine children in order and
 * wraps each include in its own binding. It constructs the object only after all nine are found,
 * and otherwise throws naming the first one missing.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityHairCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object for the include with ID above; its inner views are reached through it.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding above;

  @NonNull
  public final Button btnScanReport;

  /**
   * Binding of the included no-data layout, resolved from that include's root in bind.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvCheckList;

  @NonNull
  public final RelativeLayout rlTopCheck;

  @NonNull
  public final MyAppCompatTextView tvAtten;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Typed as plain View, so bind does no cast for it.
   */
  @NonNull
  public final View viewLine20;

  /**
   * Private; arguments come from bind in its lookup order, each one already checked for null.
   */
  private ActivityHairCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding above, @NonNull Button btnScanReport,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvCheckList,
      @NonNull RelativeLayout rlTopCheck, @NonNull MyAppCompatTextView tvAtten,
      @NonNull MyAppCompatTextView tvTitle, @NonNull View viewLine20) {
    this.rootView = rootView;
    this.above = above;
    this.btnScanReport = btnScanReport;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rcvCheckList = rcvCheckList;
    this.rlTopCheck = rlTopCheck;
    this.tvAtten = tvAtten;
    this.tvTitle = tvTitle;
    this.viewLine20 = viewLine20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached explicitly when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hair_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the ID of the failed view. For
    // example, if include_list_no_data is absent, above and btn_scan_report have been resolved,
    // IncludeListNoDataBinding.bind is never called, and the message names include_list_no_data.
    missingId: {
      id = R.id.above;
      View above = rootView.findViewById(id);
      if (above == null) {
        break missingId;
      }
      // The three include bindings are each created right after their include root is found and
      // before the next lookup runs.
      IncludeBottomBigBtnBinding binding_above = IncludeBottomBigBtnBinding.bind(above);

      id = R.id.btn_scan_report;
      Button btnScanReport = (Button) rootView.findViewById(id);
      if (btnScanReport == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_check_list;
      RecyclerView rcvCheckList = (RecyclerView) rootView.findViewById(id);
      if (rcvCheckList == null) {
        break missingId;
      }

      id = R.id.rl_top_check;
      RelativeLayout rlTopCheck = (RelativeLayout) rootView.findViewById(id);
      if (rlTopCheck == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      MyAppCompatTextView tvAtten = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_20;
      View viewLine20 = rootView.findViewById(id);
      if (viewLine20 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView must be a RelativeLayout for this
      // cast.
      return new ActivityHairCheckBinding((RelativeLayout) rootView, binding_above, btnScanReport,
          binding_includeListNoData, binding_includeTitle, rcvCheckList, rlTopCheck, tvAtten,
          tvTitle, viewLine20);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
