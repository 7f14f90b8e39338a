/*
 * Holds typed references to the views of the activity_my_train_apply_detail layout, so callers
 * reach each child without looking it up again. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order, wraps the
 * included title view in its own IncludeTitleBinding, and passes everything to the private
 * constructor. If any lookup returns null, bind stops at that id and throws with its resource
 * name, so a returned instance always has every field set.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMyTrainApplyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyTrain;

  /**
   * Kept as a nested binding built from the view with id include_title, not as a plain view, so
   * the title's own children are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvTrainList;

  @NonNull
  public final MyAppCompatTextView tvCanApplyNum;

  @NonNull
  public final MyAppCompatTextView tvCityName;

  @NonNull
  public final MyAppCompatTextView tvClassDesc;

  @NonNull
  public final MyAppCompatTextView tvContentTitle;

  @NonNull
  public final MyAppCompatTextView tvContentTitle1;

  @NonNull
  public final MyAppCompatTextView tvNumText;

  @NonNull
  public final MyAppCompatTextView tvNumUni;

  @NonNull
  public final MyAppCompatTextView tvTrainTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of
   * these arguments is null.
   */
  private ActivityMyTrainApplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyTrain, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView rcvTrainList, @NonNull MyAppCompatTextView tvCanApplyNum,
      @NonNull MyAppCompatTextView tvCityName, @NonNull MyAppCompatTextView tvClassDesc,
      @NonNull MyAppCompatTextView tvContentTitle, @NonNull MyAppCompatTextView tvContentTitle1,
      @NonNull MyAppCompatTextView tvNumText, @NonNull MyAppCompatTextView tvNumUni,
      @NonNull MyAppCompatTextView tvTrainTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnApplyTrain = btnApplyTrain;
    this.includeTitle = includeTitle;
    this.rcvTrainList = rcvTrainList;
    this.tvCanApplyNum = tvCanApplyNum;
    this.tvCityName = tvCityName;
    this.tvClassDesc = tvClassDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvContentTitle1 = tvContentTitle1;
    this.tvNumText = tvNumText;
    this.tvNumUni = tvNumUni;
    this.tvTrainTitle = tvTrainTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the exact view bind received, which is the layout's own top element and not any parent
   * it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrainApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply to the root and the view is left unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrainApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_train_apply_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrainApplyDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; because the lookups run in this order, the first missing id is the one
    // reported.
    missingId: {
      id = R.id.btn_apply_train;
      Button btnApplyTrain = rootView.findViewById(id);
      if (btnApplyTrain == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the remaining lookups run.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_train_list;
      RecyclerView rcvTrainList = rootView.findViewById(id);
      if (rcvTrainList == null) {
        break missingId;
      }

      id = R.id.tv_can_apply_num;
      MyAppCompatTextView tvCanApplyNum = rootView.findViewById(id);
      if (tvCanApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      MyAppCompatTextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_class_desc;
      MyAppCompatTextView tvClassDesc = rootView.findViewById(id);
      if (tvClassDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      MyAppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title1;
      MyAppCompatTextView tvContentTitle1 = rootView.findViewById(id);
      if (tvContentTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      MyAppCompatTextView tvNumText = rootView.findViewById(id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_num_uni;
      MyAppCompatTextView tvNumUni = rootView.findViewById(id);
      if (tvNumUni == null) {
        break missingId;
      }

      id = R.id.tv_train_title;
      MyAppCompatTextView tvTrainTitle = rootView.findViewById(id);
      if (tvTrainTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMyTrainApplyDetailBinding((RelativeLayout) rootView, btnApplyTrain,
          binding_includeTitle, rcvTrainList, tvCanApplyNum, tvCityName, tvClassDesc, tvContentTitle,
          tvContentTitle1, tvNumText, tvNumUni, tvTrainTitle, viewLine);
    }
    // getResourceName gives the package:type/entry form; for example, a missing view_line yields a
    // name ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the required view the layout lacks, so a mismatched layout fails here
    // instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
