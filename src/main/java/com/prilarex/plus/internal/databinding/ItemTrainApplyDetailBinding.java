/*
 * Binds an item_train_apply_detail row that holds two RecyclerViews and two text views under a
 * RelativeLayout root. Callers inflate through either overload, which hands the new root to bind.
 * bind checks the four ids in field order and returns a binding only when all of them are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTrainApplyDetailBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContentDescList;

  @NonNull
  public final RecyclerView teachList;

  @NonNull
  public final MyAppCompatTextView tvClassDate;

  @NonNull
  public final MyAppCompatTextView tvDayNum;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ItemTrainApplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvContentDescList, @NonNull RecyclerView teachList,
      @NonNull MyAppCompatTextView tvClassDate, @NonNull MyAppCompatTextView tvDayNum) {
    this.rootView = rootView;
    this.rcvContentDescList = rcvContentDescList;
    this.teachList = teachList;
    this.tvClassDate = tvClassDate;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for use without a container; the returned root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the item root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_train_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainApplyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block ends in return, so control reaches the throw below only through one of the breaks.
    missingId: {
      id = R.id.rcv_content_desc_list;
      RecyclerView rcvContentDescList = rootView.findViewById(id);
      if (rcvContentDescList == null) {
        break missingId;
      }

      id = R.id.teach_list;
      RecyclerView teachList = rootView.findViewById(id);
      if (teachList == null) {
        break missingId;
      }

      id = R.id.tv_class_date;
      MyAppCompatTextView tvClassDate = rootView.findViewById(id);
      if (tvClassDate == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      MyAppCompatTextView tvDayNum = rootView.findViewById(id);
      if (tvDayNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemTrainApplyDetailBinding((RelativeLayout) rootView, rcvContentDescList,
          teachList, tvClassDate, tvDayNum);
    }
    // Only the first missing view is reported; later ids go unchecked, so correcting the layout
    // may reveal another missing view on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
