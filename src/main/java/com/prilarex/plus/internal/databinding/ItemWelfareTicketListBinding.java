/*
 * Inflates or wraps the item_welfare_ticket_list layout and exposes its RelativeLayout root plus
 * twelve child views as final fields. Both inflate overloads end in bind, which resolves every
 * child by id once, so callers read fields instead of searching the tree again. The constructor is
 * private, so any instance has passed every null check in bind. A layout lacking any of the twelve
 * ids makes bind throw rather than return a partial binding.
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
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemWelfareTicketListBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept so getRoot can return it; every lookup in bind searched
   * this view and its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final ExpandableTextView tvDateTime;

  @NonNull
  public final MyAppCompatTextView tvEditChange;

  @NonNull
  public final MyAppCompatTextView tvEditSend;

  @NonNull
  public final MyAppCompatTextView tvTicketCount;

  @NonNull
  public final MyAppCompatTextView tvTicketName;

  @NonNull
  public final MyAppCompatTextView tvUseService;

  @NonNull
  public final ExpandableTextView tvUseServiceContent;

  @NonNull
  public final MyAppCompatTextView tvUseStore;

  @NonNull
  public final ExpandableTextView tvUseStoreRange;

  /**
   * Typed as plain View, so bind checks only that the id exists, not any subclass.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores references and checks nothing itself; bind calls it only after all twelve lookups have
   * returned non-null.
   */
  private ItemWelfareTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvDate, @NonNull ExpandableTextView tvDateTime,
      @NonNull MyAppCompatTextView tvEditChange, @NonNull MyAppCompatTextView tvEditSend,
      @NonNull MyAppCompatTextView tvTicketCount, @NonNull MyAppCompatTextView tvTicketName,
      @NonNull MyAppCompatTextView tvUseService,
      @NonNull ExpandableTextView tvUseServiceContent, @NonNull MyAppCompatTextView tvUseStore,
      @NonNull ExpandableTextView tvUseStoreRange, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvEditChange = tvEditChange;
    this.tvEditSend = tvEditSend;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketName = tvTicketName;
    this.tvUseService = tvUseService;
    this.tvUseServiceContent = tvUseServiceContent;
    this.tvUseStore = tvUseStore;
    this.tvUseStoreRange = tvUseStoreRange;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the class bind cast the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static ItemWelfareTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but still receives parent so it can build the root's
    // LayoutParams from it; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_welfare_ticket_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order and the first null stops the search, so only one missing
   * id is reported even if several are absent. A found view of the wrong class makes its typed
   * assignment throw ClassCastException before the null check is reached.
   */
  @NonNull
  public static ItemWelfareTicketListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      ExpandableTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_change;
      MyAppCompatTextView tvEditChange = rootView.findViewById(id);
      if (tvEditChange == null) {
        break missingId;
      }

      id = R.id.tv_edit_send;
      MyAppCompatTextView tvEditSend = rootView.findViewById(id);
      if (tvEditSend == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      MyAppCompatTextView tvTicketCount = rootView.findViewById(id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      MyAppCompatTextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_use_service;
      MyAppCompatTextView tvUseService = rootView.findViewById(id);
      if (tvUseService == null) {
        break missingId;
      }

      id = R.id.tv_use_service_content;
      ExpandableTextView tvUseServiceContent = rootView.findViewById(id);
      if (tvUseServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_use_store;
      MyAppCompatTextView tvUseStore = rootView.findViewById(id);
      if (tvUseStore == null) {
        break missingId;
      }

      id = R.id.tv_use_store_range;
      ExpandableTextView tvUseStoreRange = rootView.findViewById(id);
      if (tvUseStoreRange == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class fails with ClassCastException only
      // after all twelve children were found.
      return new ItemWelfareTicketListBinding((RelativeLayout) rootView, tvDate, tvDateTime,
          tvEditChange, tvEditSend, tvTicketCount, tvTicketName, tvUseService, tvUseServiceContent,
          tvUseStore, tvUseStoreRange, view1, view2);
    }
    // Reached only through a break: e.g. with tv_date found and tv_date_time absent, id still
    // holds R.id.tv_date_time, and the message ends with that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
