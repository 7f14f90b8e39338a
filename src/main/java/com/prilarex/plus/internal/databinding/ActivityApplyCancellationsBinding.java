/*
 * Maps the activity_apply_cancellations layout onto typed, non-null fields so callers reach its
 * views without searching by id. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required view and wraps the three included layouts in their own binding
 * types. It then either returns a fully populated instance or throws, naming the first id it could
 * not find. Instances never change after construction, and getRoot returns the same RelativeLayout
 * that bind received.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityApplyCancellationsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReasonMsg;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RadioGroup rgCancelType;

  @NonNull
  public final IncludeBottomBigBtnBinding rlBottomBtn;

  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always refers to the
   * same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final IncludePassQueuedHeaderBinding rlTopLayout;

  @NonNull
  public final RadioButton tabCustomerLeave;

  @NonNull
  public final RadioButton tabMisOperation;

  @NonNull
  public final RadioButton tabOtherReason;

  @NonNull
  public final MyAppCompatTextView tvCancelType;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvWriteReason;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityApplyCancellationsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReasonMsg, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RadioGroup rgCancelType, @NonNull IncludeBottomBigBtnBinding rlBottomBtn,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlRoot,
      @NonNull IncludePassQueuedHeaderBinding rlTopLayout,
      @NonNull RadioButton tabCustomerLeave, @NonNull RadioButton tabMisOperation,
      @NonNull RadioButton tabOtherReason, @NonNull MyAppCompatTextView tvCancelType,
      @NonNull MyAppCompatTextView tvReasonCount, @NonNull MyAppCompatTextView tvWriteReason,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.etReasonMsg = etReasonMsg;
    this.includeTitle = includeTitle;
    this.rgCancelType = rgCancelType;
    this.rlBottomBtn = rlBottomBtn;
    this.rlEdit = rlEdit;
    this.rlRoot = rlRoot;
    this.rlTopLayout = rlTopLayout;
    this.tabCustomerLeave = tabCustomerLeave;
    this.tabMisOperation = tabMisOperation;
    this.tabOtherReason = tabOtherReason;
    this.tvCancelType = tvCancelType;
    this.tvReasonCount = tvReasonCount;
    this.tvWriteReason = tvWriteReason;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCancellationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCancellationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always left to the next step; with attachToParent false the tree stays detached and the
    // caller must add it.
    View root = inflater.inflate(R.layout.activity_apply_cancellations, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, so in that case the parent must be non-null even
      // though the parameter allows null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so when several views are
   * absent only the earliest one in this sequence is reported.
   */
  @NonNull
  public static ActivityApplyCancellationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the view that was not found.
    missingId: {
      id = R.id.et_reason_msg;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type; a view of another class under this id fails with a ClassCastException rather than
      // the missing-view error.
      EditText etReasonMsg = rootView.findViewById(id);
      if (etReasonMsg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Included layouts are found as plain views and then wrapped, so their child views are
      // reached through the nested binding rather than through fields here.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rg_cancel_type;
      RadioGroup rgCancelType = rootView.findViewById(id);
      if (rgCancelType == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      View rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_rlBottomBtn = IncludeBottomBigBtnBinding.bind(rlBottomBtn);

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top-level element is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_top_layout;
      View rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }
      IncludePassQueuedHeaderBinding binding_rlTopLayout = IncludePassQueuedHeaderBinding.bind(rlTopLayout);

      id = R.id.tab_customer_leave;
      RadioButton tabCustomerLeave = rootView.findViewById(id);
      if (tabCustomerLeave == null) {
        break missingId;
      }

      id = R.id.tab_mis_operation;
      RadioButton tabMisOperation = rootView.findViewById(id);
      if (tabMisOperation == null) {
        break missingId;
      }

      id = R.id.tab_other_reason;
      RadioButton tabOtherReason = rootView.findViewById(id);
      if (tabOtherReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_type;
      MyAppCompatTextView tvCancelType = rootView.findViewById(id);
      if (tvCancelType == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_write_reason;
      MyAppCompatTextView tvWriteReason = rootView.findViewById(id);
      if (tvWriteReason == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed twice, as rootView and as
      // rlRoot, and the argument order must match the constructor because many neighbouring
      // parameters share a type.
      return new ActivityApplyCancellationsBinding((RelativeLayout) rootView, etReasonMsg,
          binding_includeTitle, rgCancelType, binding_rlBottomBtn, rlEdit, rlRoot,
          binding_rlTopLayout, tabCustomerLeave, tabMisOperation, tabOtherReason, tvCancelType,
          tvReasonCount, tvWriteReason, viewOne, viewThree, viewTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // rl_edit is reported by that resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
