/*
 * Binds the activity_punch_card_detail view tree to four required views: nested bindings for the
 * no-data and title includes, a RecyclerView and a count text view. inflate builds the tree and
 * calls bind, which returns a filled instance or throws for the first id it cannot find.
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

public final class ActivityPunchCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvPunchDetail;

  @NonNull
  public final MyAppCompatTextView tvPunchDetailCount;

  private ActivityPunchCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvPunchDetail,
      @NonNull MyAppCompatTextView tvPunchDetailCount) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rcvPunchDetail = rcvPunchDetail;
    this.tvPunchDetailCount = tvPunchDetailCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so only for a true attachToParent, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punch_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchCardDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order shown and stop at the first miss. For example, a missing
    // include_title is reported even if rcv_punch_detail is also absent.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Each nested bind checks its include's own views and throws its own exception if one is
      // missing.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_punch_detail;
      RecyclerView rcvPunchDetail = rootView.findViewById(id);
      if (rcvPunchDetail == null) {
        break missingId;
      }

      id = R.id.tv_punch_detail_count;
      MyAppCompatTextView tvPunchDetailCount = rootView.findViewById(id);
      if (tvPunchDetailCount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityPunchCardDetailBinding((RelativeLayout) rootView, binding_includeListNoData,
          binding_includeTitle, rcvPunchDetail, tvPunchDetailCount);
    }
    // Reached only after a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
