/*
 * Binds the views of the activity_modify_service_item layout, whose root is a RelativeLayout, to
 * typed final fields so callers can reach them without their own lookups. Both inflate overloads
 * end in bind. bind resolves each required id under the root and wraps the include_title subtree
 * in its own IncludeTitleBinding. It builds the instance only after every lookup has succeeded. A
 * missing view stops binding with a NullPointerException that names its id, and a view of another
 * class fails at its cast instead.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityModifyServiceItemBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; typed RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view with id include_title, not the view itself; the included layout's
   * own required children are checked when IncludeTitleBinding.bind runs.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAddedProject;

  @NonNull
  public final ImageView ivRedCircle;

  @NonNull
  public final RecyclerView rcvLeftMenu;

  @NonNull
  public final RecyclerView rcvProject;

  @NonNull
  public final RecyclerView rcvRightMenu;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final MyAppCompatTextView tvAddedProject;

  @NonNull
  public final MyAppCompatTextView tvCommitApply;

  @NonNull
  public final MyAppCompatTextView tvService;

  @NonNull
  public final MyAppCompatTextView tvTotalPrice;

  /**
   * Typed as plain View, so bind accepts any widget with id view_three without a cast.
   */
  @NonNull
  public final View viewThree;

  private ActivityModifyServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivAddedProject,
      @NonNull ImageView ivRedCircle, @NonNull RecyclerView rcvLeftMenu,
      @NonNull RecyclerView rcvProject, @NonNull RecyclerView rcvRightMenu,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlMenu,
      @NonNull MyAppCompatTextView tvAddedProject, @NonNull MyAppCompatTextView tvCommitApply,
      @NonNull MyAppCompatTextView tvService, @NonNull MyAppCompatTextView tvTotalPrice,
      @NonNull View viewThree) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivAddedProject = ivAddedProject;
    this.ivRedCircle = ivRedCircle;
    this.rcvLeftMenu = rcvLeftMenu;
    this.rcvProject = rcvProject;
    this.rcvRightMenu = rcvRightMenu;
    this.rlBottomBtn = rlBottomBtn;
    this.rlMenu = rlMenu;
    this.tvAddedProject = tvAddedProject;
    this.tvCommitApply = tvCommitApply;
    this.tvService = tvService;
    this.tvTotalPrice = tvTotalPrice;
    this.viewThree = viewThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by the addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyServiceItemBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so when binding fails it still holds the id whose lookup
    // returned null, which the throw below turns into a name.
    int id;
    // Labeled block: a break jumps to the error path and success returns from inside, so reaching
    // the end of the block always means a view was missing.
    missingId: {
      id = R.id.include_title;
      // include_title is checked by an if rather than a break; when it is null, control falls past
      // the closing braces with id still set to include_title.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle != null) {
        IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
        id = R.id.iv_added_project;
        ImageView ivAddedProject = (ImageView) rootView.findViewById(id);
        if (ivAddedProject == null) {
          // Example: if iv_added_project is absent, id is R.id.iv_added_project here and the
          // exception names that id. Later lookups are not tried, so only the first missing view
          // in this order is reported.
          break missingId;
        }

        id = R.id.iv_red_circle;
        ImageView ivRedCircle = (ImageView) rootView.findViewById(id);
        if (ivRedCircle == null) {
          break missingId;
        }

        id = R.id.rcv_left_menu;
        RecyclerView rcvLeftMenu = (RecyclerView) rootView.findViewById(id);
        if (rcvLeftMenu == null) {
          break missingId;
        }

        id = R.id.rcv_project;
        RecyclerView rcvProject = (RecyclerView) rootView.findViewById(id);
        if (rcvProject == null) {
          break missingId;
        }

        id = R.id.rcv_right_menu;
        RecyclerView rcvRightMenu = (RecyclerView) rootView.findViewById(id);
        if (rcvRightMenu == null) {
          break missingId;
        }

        id = R.id.rl_bottom_btn;
        RelativeLayout rlBottomBtn = (RelativeLayout) rootView.findViewById(id);
        if (rlBottomBtn == null) {
          break missingId;
        }

        id = R.id.rl_menu;
        RelativeLayout rlMenu = (RelativeLayout) rootView.findViewById(id);
        if (rlMenu == null) {
          break missingId;
        }

        id = R.id.tv_added_project;
        MyAppCompatTextView tvAddedProject = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvAddedProject == null) {
          break missingId;
        }

        id = R.id.tv_commit_apply;
        MyAppCompatTextView tvCommitApply = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvCommitApply == null) {
          break missingId;
        }

        id = R.id.tv_service;
        MyAppCompatTextView tvService = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvService == null) {
          break missingId;
        }

        id = R.id.tv_total_price;
        MyAppCompatTextView tvTotalPrice = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvTotalPrice == null) {
          break missingId;
        }

        id = R.id.view_three;
        View viewThree = rootView.findViewById(id);
        if (viewThree == null) {
          break missingId;
        }

        // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
        // throws ClassCastException even though every child was found.
        return new ActivityModifyServiceItemBinding((RelativeLayout) rootView, binding_includeTitle,
            ivAddedProject, ivRedCircle, rcvLeftMenu, rcvProject, rcvRightMenu, rlBottomBtn,
            rlMenu, tvAddedProject, tvCommitApply, tvService, tvTotalPrice, viewThree);
      }
    }
    // getResourceName gives the full resource name, such as package:id/rcv_project for a missing
    // rcv_project, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
