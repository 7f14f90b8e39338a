/*
 * Holds typed references to the views of the activity_order_operation layout: the included title
 * and six text views. inflate creates the tree and calls bind on its root. bind finds each view by
 * id in a fixed order, builds the nested title binding first, and only then creates the instance
 * through the private constructor. A missing view stops bind with an exception naming that id, so
 * every field of a returned instance is set.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityOrderOperationBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so the layout root must have
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built in bind from the view with id include_title, giving access to the title
   * layout's own views.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final MyAppCompatTextView tvApplyCancellations;

  @NonNull
  public final MyAppCompatTextView tvChangeBarber;

  @NonNull
  public final MyAppCompatTextView tvCheckOrderDetail;

  @NonNull
  public final MyAppCompatTextView tvPassQueued;

  @NonNull
  public final MyAppCompatTextView tvSetHalfFale;

  @NonNull
  public final MyAppCompatTextView tvSetTrimSingle;

  /**
   * bind calls this only after all seven lookups returned non-null, so no field is null afterward.
   */
  private ActivityOrderOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull MyAppCompatTextView tvApplyCancellations,
      @NonNull MyAppCompatTextView tvChangeBarber,
      @NonNull MyAppCompatTextView tvCheckOrderDetail,
      @NonNull MyAppCompatTextView tvPassQueued,
      @NonNull MyAppCompatTextView tvSetHalfFale,
      @NonNull MyAppCompatTextView tvSetTrimSingle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvApplyCancellations = tvApplyCancellations;
    this.tvChangeBarber = tvChangeBarber;
    this.tvCheckOrderDetail = tvCheckOrderDetail;
    this.tvPassQueued = tvPassQueued;
    this.tvSetHalfFale = tvSetHalfFale;
    this.tvSetTrimSingle = tvSetTrimSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not the parent, so bind gets the
    // right view.
    View root = inflater.inflate(R.layout.activity_order_operation, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOperationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null result breaks out to the throw while id still holds the failed id; lookup order
    // decides which missing view is named.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Created as soon as the title view is found, before the six text-view lookups.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tv_apply_cancellations;
      MyAppCompatTextView tvApplyCancellations = rootView.findViewById(id);
      if (tvApplyCancellations == null) {
        break missingId;
      }

      id = R.id.tv_change_barber;
      MyAppCompatTextView tvChangeBarber = rootView.findViewById(id);
      if (tvChangeBarber == null) {
        break missingId;
      }

      id = R.id.tv_check_order_detail;
      MyAppCompatTextView tvCheckOrderDetail = rootView.findViewById(id);
      if (tvCheckOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_pass_queued;
      MyAppCompatTextView tvPassQueued = rootView.findViewById(id);
      if (tvPassQueued == null) {
        break missingId;
      }

      id = R.id.tv_set_half_fale;
      MyAppCompatTextView tvSetHalfFale = rootView.findViewById(id);
      if (tvSetHalfFale == null) {
        break missingId;
      }

      id = R.id.tv_set_trim_single;
      MyAppCompatTextView tvSetTrimSingle = rootView.findViewById(id);
      if (tvSetTrimSingle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityOrderOperationBinding((RelativeLayout) rootView, binding_includeTitle,
          tvApplyCancellations, tvChangeBarber, tvCheckOrderDetail, tvPassQueued, tvSetHalfFale,
          tvSetTrimSingle);
    }
    // Converts the numeric id to its package:type/entry name, e.g. ending in id/tv_pass_queued.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view, so a layout missing any required child fails at bind time
    // rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
