/*
 * Gives typed access to the children of the include_file_customer_msg layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child in a fixed order and only then calls the private constructor. bind also works
 * alone on a tree that already exists. The references are set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeFileCustomerMsgBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvEditHistory;

  public final MyAppCompatTextView tvEditInfo;

  public final MyAppCompatTextView tvFileTitleMsg;

  public final MyAppCompatTextView tvFinalEdit;

  public final MyAppCompatTextView tvHair;

  public final ExpandableTextView tvHairAtten;

  public final MyAppCompatTextView tvPerm;

  public final ExpandableTextView tvPermAtten;

  public final MyAppCompatTextView tvService;

  public final ExpandableTextView tvServiceAtten;

  public final View view1;

  private IncludeFileCustomerMsgBinding(RelativeLayout rootView,
      MyAppCompatTextView tvEditHistory, MyAppCompatTextView tvEditInfo,
      MyAppCompatTextView tvFileTitleMsg, MyAppCompatTextView tvFinalEdit,
      MyAppCompatTextView tvHair, ExpandableTextView tvHairAtten,
      MyAppCompatTextView tvPerm, ExpandableTextView tvPermAtten,
      MyAppCompatTextView tvService, ExpandableTextView tvServiceAtten,
      View view1) {
    this.rootView = rootView;
    this.tvEditHistory = tvEditHistory;
    this.tvEditInfo = tvEditInfo;
    this.tvFileTitleMsg = tvFileTitleMsg;
    this.tvFinalEdit = tvFinalEdit;
    this.tvHair = tvHair;
    this.tvHairAtten = tvHairAtten;
    this.tvPerm = tvPerm;
    this.tvPermAtten = tvPermAtten;
    this.tvService = tvService;
    this.tvServiceAtten = tvServiceAtten;
    this.view1 = view1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeFileCustomerMsgBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's layout_ attributes,
    // so the root gets default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  public static IncludeFileCustomerMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent build layout params for
    // the root. Attaching by hand afterwards keeps the return value the inflated root. A null
    // parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.include_file_customer_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeFileCustomerMsgBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. For example, if only tv_final_edit is absent, the first three lookups succeed and the
    // fourth breaks. The message then ends with that ID's resource name in
    // package:id/tv_final_edit form.
    int id;
    missingId: {
      id = R.id.tv_edit_history;
      MyAppCompatTextView tvEditHistory = rootView.findViewById(R.id.tv_edit_history);
      if (tvEditHistory == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      MyAppCompatTextView tvEditInfo = rootView.findViewById(R.id.tv_edit_info);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_title_msg;
      MyAppCompatTextView tvFileTitleMsg = rootView.findViewById(R.id.tv_file_title_msg);
      if (tvFileTitleMsg == null) {
        break missingId;
      }

      id = R.id.tv_final_edit;
      MyAppCompatTextView tvFinalEdit = rootView.findViewById(R.id.tv_final_edit);
      if (tvFinalEdit == null) {
        break missingId;
      }

      id = R.id.tv_hair;
      MyAppCompatTextView tvHair = rootView.findViewById(R.id.tv_hair);
      if (tvHair == null) {
        break missingId;
      }

      id = R.id.tv_hair_atten;
      ExpandableTextView tvHairAtten = rootView.findViewById(R.id.tv_hair_atten);
      if (tvHairAtten == null) {
        break missingId;
      }

      id = R.id.tv_perm;
      MyAppCompatTextView tvPerm = rootView.findViewById(R.id.tv_perm);
      if (tvPerm == null) {
        break missingId;
      }

      id = R.id.tv_perm_atten;
      ExpandableTextView tvPermAtten = rootView.findViewById(R.id.tv_perm_atten);
      if (tvPermAtten == null) {
        break missingId;
      }

      id = R.id.tv_service;
      MyAppCompatTextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_atten;
      ExpandableTextView tvServiceAtten = rootView.findViewById(R.id.tv_service_atten);
      if (tvServiceAtten == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new IncludeFileCustomerMsgBinding((RelativeLayout) rootView, tvEditHistory, tvEditInfo,
          tvFileTitleMsg, tvFinalEdit, tvHair, tvHairAtten, tvPerm, tvPermAtten, tvService,
          tvServiceAtten, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
