/*
 * Binds the management-plan creation screen: an EditText, an ImageView, five RelativeLayouts, two
 * RecyclerViews, ten MyAppCompatTextView views, a plain View, and the title and bottom-button
 * includes. inflate creates the layout and passes its root to bind. bind looks up twenty-two IDs
 * in alphabetical order and wraps the two includes in nested bindings. It then either builds the
 * instance through the private constructor or throws NullPointerException naming the first ID it
 * could not find. All fields are final and set once in the constructor, so an instance always
 * describes the single view tree it was bound to.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityCreateManagementPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * Nested binding created from the view found under include_bottom_big_btn; the included layout's
   * inner views are reached through its fields.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivSelectCreate;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEditContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSelectCreate;

  /**
   * Both RecyclerView fields are bound only as views; adapters and layout managers must be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSelectPerson;

  @NonNull
  public final MyAppCompatTextView tvBehindSchedule;

  @NonNull
  public final MyAppCompatTextView tvCreateTask;

  @NonNull
  public final MyAppCompatTextView tvCumulativeAmount;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvQueryTask;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvStoreRanking;

  @NonNull
  public final MyAppCompatTextView tvTargetOrders;

  @NonNull
  public final MyAppCompatTextView tvTaskPerson;

  /**
   * Declared as a plain View, so the lookup accepts a view of any type under view_line and callers
   * get only View methods.
   */
  @NonNull
  public final View viewLine;

  /**
   * Twenty-three parameters in a fixed order that the single call in bind must follow; ten share
   * the MyAppCompatTextView type and five share RelativeLayout, so a reordering would compile and
   * bind the wrong views without any error.
   */
  private ActivityCreateManagementPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReason, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivSelectCreate,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlEditContent, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlSelectCreate, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvSelectPerson, @NonNull MyAppCompatTextView tvBehindSchedule,
      @NonNull MyAppCompatTextView tvCreateTask, @NonNull MyAppCompatTextView tvCumulativeAmount,
      @NonNull MyAppCompatTextView tvFontCount, @NonNull MyAppCompatTextView tvHint,
      @NonNull MyAppCompatTextView tvQueryTask, @NonNull MyAppCompatTextView tvStoreName,
      @NonNull MyAppCompatTextView tvStoreRanking, @NonNull MyAppCompatTextView tvTargetOrders,
      @NonNull MyAppCompatTextView tvTaskPerson, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.ivSelectCreate = ivSelectCreate;
    this.rlBottom = rlBottom;
    this.rlEdit = rlEdit;
    this.rlEditContent = rlEditContent;
    this.rlHeader = rlHeader;
    this.rlSelectCreate = rlSelectCreate;
    this.rvContent = rvContent;
    this.rvSelectPerson = rvSelectPerson;
    this.tvBehindSchedule = tvBehindSchedule;
    this.tvCreateTask = tvCreateTask;
    this.tvCumulativeAmount = tvCumulativeAmount;
    this.tvFontCount = tvFontCount;
    this.tvHint = tvHint;
    this.tvQueryTask = tvQueryTask;
    this.tvStoreName = tvStoreName;
    this.tvStoreRanking = tvStoreRanking;
    this.tvTargetOrders = tvTargetOrders;
    this.tvTaskPerson = tvTaskPerson;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it received, not a view found by ID.
    return rootView;
  }

  @NonNull
  public static ActivityCreateManagementPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment; the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateManagementPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false; the inflater
    // therefore returns the layout's own root, the view that bind casts and searches.
    View root = inflater.inflate(R.layout.activity_create_management_plan, parent, false);
    // Attaching manually keeps root as the layout root; with attachToParent true, parent must not
    // be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateManagementPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // Every lookup stores its ID in id before searching, so any break leaves the missing ID in id.
    // For example, if rl_header is absent, rl_bottom through rl_edit_content were found, id equals
    // R.id.rl_header, and the twelve IDs after it are never checked.
    missingId: {
      id = R.id.edit_reason;
      // findViewById casts to the declared type, so a view with a matching ID but a different
      // class throws ClassCastException instead of taking the missing-ID path.
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include view is found, before the remaining
      // lookups run.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_select_create;
      ImageView ivSelectCreate = rootView.findViewById(id);
      if (ivSelectCreate == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit_content;
      RelativeLayout rlEditContent = rootView.findViewById(id);
      if (rlEditContent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_select_create;
      RelativeLayout rlSelectCreate = rootView.findViewById(id);
      if (rlSelectCreate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_select_person;
      RecyclerView rvSelectPerson = rootView.findViewById(id);
      if (rvSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_behind_schedule;
      MyAppCompatTextView tvBehindSchedule = rootView.findViewById(id);
      if (tvBehindSchedule == null) {
        break missingId;
      }

      id = R.id.tv_create_task;
      MyAppCompatTextView tvCreateTask = rootView.findViewById(id);
      if (tvCreateTask == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_amount;
      MyAppCompatTextView tvCumulativeAmount = rootView.findViewById(id);
      if (tvCumulativeAmount == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_query_task;
      MyAppCompatTextView tvQueryTask = rootView.findViewById(id);
      if (tvQueryTask == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_ranking;
      MyAppCompatTextView tvStoreRanking = rootView.findViewById(id);
      if (tvStoreRanking == null) {
        break missingId;
      }

      id = R.id.tv_target_orders;
      MyAppCompatTextView tvTargetOrders = rootView.findViewById(id);
      if (tvTargetOrders == null) {
        break missingId;
      }

      id = R.id.tv_task_person;
      MyAppCompatTextView tvTaskPerson = rootView.findViewById(id);
      if (tvTaskPerson == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityCreateManagementPlanBinding((RelativeLayout) rootView, editReason,
          binding_includeBottomBigBtn, binding_includeTitle, ivSelectCreate, rlBottom, rlEdit,
          rlEditContent, rlHeader, rlSelectCreate, rvContent, rvSelectPerson, tvBehindSchedule,
          tvCreateTask, tvCumulativeAmount, tvFontCount, tvHint, tvQueryTask, tvStoreName,
          tvStoreRanking, tvTargetOrders, tvTaskPerson, viewLine);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
