/*
 * Binds a larger row layout holding a header block, a RecyclerView, several text views and plain
 * views, so callers reach each one through a final field. Both inflate overloads end in bind,
 * which runs ten id lookups in a fixed order. At the first lookup that returns null, bind breaks
 * out and throws a NullPointerException naming that id. rlAddSth is not looked up at all: it is
 * the root itself, so it and getRoot share one object. Nothing here changes view contents; callers
 * fill the views after binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonModifyServiceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View lines;

  public final RecyclerView rcvContentList;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  public final RelativeLayout rlAddSth;

  public final RelativeLayout rlHeaderInfo;

  public final MyAppCompatTextView tvAddService;

  public final MyAppCompatTextView tvHairLenth;

  public final MyAppCompatTextView tvItemNames;

  public final MyAppCompatTextView tvNoResult;

  public final MyAppCompatTextView tvWarning;

  public final View viewLineTop;

  public final View viewLineUsalon;

  private ItemUsalonModifyServiceBinding(RelativeLayout rootView, View lines,
      RecyclerView rcvContentList, RelativeLayout rlAddSth,
      RelativeLayout rlHeaderInfo, MyAppCompatTextView tvAddService,
      MyAppCompatTextView tvHairLenth, MyAppCompatTextView tvItemNames,
      MyAppCompatTextView tvNoResult, MyAppCompatTextView tvWarning,
      View viewLineTop, View viewLineUsalon) {
    this.rootView = rootView;
    this.lines = lines;
    this.rcvContentList = rcvContentList;
    this.rlAddSth = rlAddSth;
    this.rlHeaderInfo = rlHeaderInfo;
    this.tvAddService = tvAddService;
    this.tvHairLenth = tvHairLenth;
    this.tvItemNames = tvItemNames;
    this.tvNoResult = tvNoResult;
    this.tvWarning = tvWarning;
    this.viewLineTop = viewLineTop;
    this.viewLineUsalon = viewLineUsalon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemUsalonModifyServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonModifyServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, and bind sees
    // that root. Attachment follows only when asked, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_usalon_modify_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUsalonModifyServiceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.rcv_content_list;
      RecyclerView rcvContentList = (RecyclerView) rootView.findViewById(id);
      if (rcvContentList == null) {
        break missingId;
      }

      // The root is cast with no id check, so it must be a RelativeLayout. Otherwise a
      // ClassCastException escapes here, after lines and rcv_content_list have been found but
      // before rl_header_info is checked.
      RelativeLayout rlAddSth = (RelativeLayout) rootView;

      // Each later lookup reports its own id if missing. For example, if only tv_warning is
      // absent, the seven lookups before it succeed and the message names tv_warning.
      id = R.id.rl_header_info;
      RelativeLayout rlHeaderInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      MyAppCompatTextView tvAddService = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_hair_lenth;
      MyAppCompatTextView tvHairLenth = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvHairLenth == null) {
        break missingId;
      }

      id = R.id.tv_item_names;
      MyAppCompatTextView tvItemNames = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvItemNames == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      MyAppCompatTextView tvNoResult = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      MyAppCompatTextView tvWarning = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_line_usalon;
      View viewLineUsalon = rootView.findViewById(id);
      if (viewLineUsalon == null) {
        break missingId;
      }

      return new ItemUsalonModifyServiceBinding((RelativeLayout) rootView, lines, rcvContentList,
          rlAddSth, rlHeaderInfo, tvAddService, tvHairLenth, tvItemNames, tvNoResult, tvWarning,
          viewLineTop, viewLineUsalon);
    }
    // id still holds the value set just before the failed lookup, which is why every lookup
    // assigns id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
