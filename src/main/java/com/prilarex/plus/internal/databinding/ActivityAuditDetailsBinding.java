/*
 * Holds direct references to every view of the activity_audit_details layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves each required view by id in a fixed order, wraps the three included
 * sub-layouts in their own bindings, and passes everything to the private constructor. If any id
 * is absent, bind stops at the first one and throws with that id's resource name, so an instance
 * only exists with all lookups satisfied. getRoot returns the RelativeLayout that was bound.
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

public final class ActivityAuditDetailsBinding implements ViewBinding {
  /**
   * The bound layout's outermost view; bind casts the view it was given to RelativeLayout, so this
   * is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three include fields hold nested bindings built from the included layouts' root views, so
   * those layouts' children are reached through them rather than through fields of this class.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final QuickViewLoadMoreBinding quickViewLoadMore;

  @NonNull
  public final RelativeLayout rlAuditContent;

  @NonNull
  public final RelativeLayout rlAuditResult;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rvAuditContent;

  @NonNull
  public final MyAppCompatTextView tvAuditContent;

  @NonNull
  public final MyAppCompatTextView tvAuditResult;

  @NonNull
  public final MyAppCompatTextView tvAuditResultTime;

  @NonNull
  public final MyAppCompatTextView tvConductor;

  @NonNull
  public final MyAppCompatTextView tvConductorName;

  @NonNull
  public final MyAppCompatTextView tvGrade;

  @NonNull
  public final MyAppCompatTextView tvNotifition;

  @NonNull
  public final MyAppCompatTextView tvNotifitionContent;

  @NonNull
  public final MyAppCompatTextView tvProcessingSpecification;

  @NonNull
  public final MyAppCompatTextView tvProcessingSpecificationContent;

  @NonNull
  public final MyAppCompatTextView tvRole;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvStatus;

  @NonNull
  public final MyAppCompatTextView tvTime;

  @NonNull
  public final MyAppCompatTextView tvType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls this only after
   * every lookup has returned a non-null view; the arguments are stored as passed.
   */
  private ActivityAuditDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull QuickViewLoadMoreBinding quickViewLoadMore,
      @NonNull RelativeLayout rlAuditContent, @NonNull RelativeLayout rlAuditResult,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rlList,
      @NonNull RecyclerView rvAuditContent, @NonNull MyAppCompatTextView tvAuditContent,
      @NonNull MyAppCompatTextView tvAuditResult, @NonNull MyAppCompatTextView tvAuditResultTime,
      @NonNull MyAppCompatTextView tvConductor, @NonNull MyAppCompatTextView tvConductorName,
      @NonNull MyAppCompatTextView tvGrade, @NonNull MyAppCompatTextView tvNotifition,
      @NonNull MyAppCompatTextView tvNotifitionContent,
      @NonNull MyAppCompatTextView tvProcessingSpecification,
      @NonNull MyAppCompatTextView tvProcessingSpecificationContent,
      @NonNull MyAppCompatTextView tvRole, @NonNull MyAppCompatTextView tvState,
      @NonNull MyAppCompatTextView tvStatus, @NonNull MyAppCompatTextView tvTime,
      @NonNull MyAppCompatTextView tvType, @NonNull View viewLine, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.quickViewLoadMore = quickViewLoadMore;
    this.rlAuditContent = rlAuditContent;
    this.rlAuditResult = rlAuditResult;
    this.rlHeader = rlHeader;
    this.rlList = rlList;
    this.rvAuditContent = rvAuditContent;
    this.tvAuditContent = tvAuditContent;
    this.tvAuditResult = tvAuditResult;
    this.tvAuditResultTime = tvAuditResultTime;
    this.tvConductor = tvConductor;
    this.tvConductorName = tvConductorName;
    this.tvGrade = tvGrade;
    this.tvNotifition = tvNotifition;
    this.tvNotifitionContent = tvNotifitionContent;
    this.tvProcessingSpecification = tvProcessingSpecification;
    this.tvProcessingSpecificationContent = tvProcessingSpecificationContent;
    this.tvRole = tvRole;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  /**
   * Returns the layout's root itself, the view to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from its layout_
   * attributes, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityAuditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params suited to that container;
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_audit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated view whose root must be a RelativeLayout, or the cast in the final
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityAuditDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the labelled block is left early
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block instead of returning, skipping the constructor
    // call and falling through to the error at the end; lookup order decides which id is reported
    // when several are missing, e.g. with both tv_role and tv_state absent the message names
    // tv_role.
    missingId: {
      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before the rest of this layout is checked.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.quick_view_load_more;
      View quickViewLoadMore = rootView.findViewById(id);
      if (quickViewLoadMore == null) {
        break missingId;
      }
      QuickViewLoadMoreBinding binding_quickViewLoadMore = QuickViewLoadMoreBinding.bind(quickViewLoadMore);

      id = R.id.rl_audit_content;
      // findViewById is generic, so the cast to RelativeLayout happens at this assignment; a view
      // of another class under this id throws ClassCastException here instead of being reported as
      // missing.
      RelativeLayout rlAuditContent = rootView.findViewById(id);
      if (rlAuditContent == null) {
        break missingId;
      }

      id = R.id.rl_audit_result;
      RelativeLayout rlAuditResult = rootView.findViewById(id);
      if (rlAuditResult == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_audit_content;
      RecyclerView rvAuditContent = rootView.findViewById(id);
      if (rvAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_content;
      MyAppCompatTextView tvAuditContent = rootView.findViewById(id);
      if (tvAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      MyAppCompatTextView tvAuditResult = rootView.findViewById(id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tv_audit_result_time;
      MyAppCompatTextView tvAuditResultTime = rootView.findViewById(id);
      if (tvAuditResultTime == null) {
        break missingId;
      }

      id = R.id.tv_conductor;
      MyAppCompatTextView tvConductor = rootView.findViewById(id);
      if (tvConductor == null) {
        break missingId;
      }

      id = R.id.tv_conductor_name;
      MyAppCompatTextView tvConductorName = rootView.findViewById(id);
      if (tvConductorName == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      MyAppCompatTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_notifition;
      MyAppCompatTextView tvNotifition = rootView.findViewById(id);
      if (tvNotifition == null) {
        break missingId;
      }

      id = R.id.tv_notifition_content;
      MyAppCompatTextView tvNotifitionContent = rootView.findViewById(id);
      if (tvNotifitionContent == null) {
        break missingId;
      }

      id = R.id.tv_processing_specification;
      MyAppCompatTextView tvProcessingSpecification = rootView.findViewById(id);
      if (tvProcessingSpecification == null) {
        break missingId;
      }

      id = R.id.tv_processing_specification_content;
      MyAppCompatTextView tvProcessingSpecificationContent = rootView.findViewById(id);
      if (tvProcessingSpecificationContent == null) {
        break missingId;
      }

      id = R.id.tv_role;
      MyAppCompatTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyAppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MyAppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the arguments must follow the constructor's
      // parameter order, and since many adjacent parameters share the MyAppCompatTextView type, a
      // swapped pair would still compile and bind the wrong views.
      return new ActivityAuditDetailsBinding((RelativeLayout) rootView, binding_includeBottomBigBtn,
          binding_includeTitle, binding_quickViewLoadMore, rlAuditContent, rlAuditResult, rlHeader,
          rlList, rvAuditContent, tvAuditContent, tvAuditResult, tvAuditResultTime, tvConductor,
          tvConductorName, tvGrade, tvNotifition, tvNotifitionContent, tvProcessingSpecification,
          tvProcessingSpecificationContent, tvRole, tvState, tvStatus, tvTime, tvType, viewLine,
          viewLineOne);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // one ending in id/tv_role, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this binding disagree, so the failure happens at bind
    // time with the id named, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
