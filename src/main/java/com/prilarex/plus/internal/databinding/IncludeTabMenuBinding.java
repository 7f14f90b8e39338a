/*
 * Binds the views of the include_tab_menu layout to final typed fields. The layout has a
 * LinearLayout root holding RelativeLayout containers, image views, text views and plain views.
 * The inflate methods inflate the layout and pass the root to bind, which can also be called on a
 * root the caller already holds. bind resolves the children by id in a fixed order, treats the
 * root itself as llBottomBtn, and builds the binding only when every lookup succeeds. The first id
 * not found ends in a NullPointerException naming it. As a result, getRoot and llBottomBtn return
 * the same object.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * A view binding for an include layout that holds the tab menu.
 * <p>
 * Wraps the inflated layout and provides access to its views.
 */
public final class IncludeTabMenuBinding implements ViewBinding {
  /**
   * Same object as llBottomBtn. getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyNature;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivStoreOperations;

  @NonNull
  public final ImageView ivWork;

  /**
   * Not a child. bind assigns the root view here, so anything done to this field, such as changing
   * its visibility, applies to the whole included layout.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RelativeLayout rlTabCompanyNature;

  @NonNull
  public final RelativeLayout rlTabManager;

  @NonNull
  public final RelativeLayout rlTabMine;

  @NonNull
  public final RelativeLayout rlTabStoreOperations;

  @NonNull
  public final RelativeLayout rlTabWork;

  @NonNull
  public final MyAppCompatTextView tvCompanyNature;

  @NonNull
  public final MyAppCompatTextView tvManager;

  @NonNull
  public final MyAppCompatTextView tvMine;

  @NonNull
  public final MyAppCompatTextView tvRedCompanyNature;

  @NonNull
  public final MyAppCompatTextView tvRedManager;

  @NonNull
  public final MyAppCompatTextView tvRedMine;

  @NonNull
  public final MyAppCompatTextView tvRedQueue;

  @NonNull
  public final MyAppCompatTextView tvRedWork;

  @NonNull
  public final MyAppCompatTextView tvStoreOperations;

  @NonNull
  public final MyAppCompatTextView tvWork;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private. It takes the root first and then the fields in their declaration order, and bind
   * passes them in exactly that order. Reordering parameters here must be matched at the call in
   * bind, or same-typed views would be silently swapped.
   */
  private IncludeTabMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyNature, @NonNull ImageView ivManager, @NonNull ImageView ivMine,
      @NonNull ImageView ivStoreOperations, @NonNull ImageView ivWork,
      @NonNull LinearLayout llBottomBtn, @NonNull RelativeLayout rlTabCompanyNature,
      @NonNull RelativeLayout rlTabManager, @NonNull RelativeLayout rlTabMine,
      @NonNull RelativeLayout rlTabStoreOperations, @NonNull RelativeLayout rlTabWork,
      @NonNull MyAppCompatTextView tvCompanyNature, @NonNull MyAppCompatTextView tvManager,
      @NonNull MyAppCompatTextView tvMine, @NonNull MyAppCompatTextView tvRedCompanyNature,
      @NonNull MyAppCompatTextView tvRedManager, @NonNull MyAppCompatTextView tvRedMine,
      @NonNull MyAppCompatTextView tvRedQueue, @NonNull MyAppCompatTextView tvRedWork,
      @NonNull MyAppCompatTextView tvStoreOperations, @NonNull MyAppCompatTextView tvWork,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewLine,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivCompanyNature = ivCompanyNature;
    this.ivManager = ivManager;
    this.ivMine = ivMine;
    this.ivStoreOperations = ivStoreOperations;
    this.ivWork = ivWork;
    this.llBottomBtn = llBottomBtn;
    this.rlTabCompanyNature = rlTabCompanyNature;
    this.rlTabManager = rlTabManager;
    this.rlTabMine = rlTabMine;
    this.rlTabStoreOperations = rlTabStoreOperations;
    this.rlTabWork = rlTabWork;
    this.tvCompanyNature = tvCompanyNature;
    this.tvManager = tvManager;
    this.tvMine = tvMine;
    this.tvRedCompanyNature = tvRedCompanyNature;
    this.tvRedManager = tvRedManager;
    this.tvRedMine = tvRedMine;
    this.tvRedQueue = tvRedQueue;
    this.tvRedWork = tvRedWork;
    this.tvStoreOperations = tvStoreOperations;
    this.tvWork = tvWork;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewLine = viewLine;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below does the attaching. That call
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Each break skips the return and reaches the throw with id set to the lookup that just
    // failed. Lookups after it are never run, so a layout lacking several views reports only the
    // first in this order.
    missingId: {
      id = R.id.iv_company_nature;
      // findViewById searches rootView and all its descendants. Its generic result is cast to
      // ImageView on assignment, so a view with this id of another class throws ClassCastException
      // rather than reaching the null check.
      ImageView ivCompanyNature = rootView.findViewById(id);
      if (ivCompanyNature == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = rootView.findViewById(id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_store_operations;
      ImageView ivStoreOperations = rootView.findViewById(id);
      if (ivStoreOperations == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      // The root itself becomes llBottomBtn. Because this cast sits after the five image lookups,
      // an absent image view raises the NullPointerException first. Only when all five are found
      // does a root that is not a LinearLayout fail here with ClassCastException.
      LinearLayout llBottomBtn = (LinearLayout) rootView;

      id = R.id.rl_tab_company_nature;
      RelativeLayout rlTabCompanyNature = rootView.findViewById(id);
      if (rlTabCompanyNature == null) {
        break missingId;
      }

      id = R.id.rl_tab_manager;
      RelativeLayout rlTabManager = rootView.findViewById(id);
      if (rlTabManager == null) {
        break missingId;
      }

      id = R.id.rl_tab_mine;
      RelativeLayout rlTabMine = rootView.findViewById(id);
      if (rlTabMine == null) {
        break missingId;
      }

      id = R.id.rl_tab_store_operations;
      RelativeLayout rlTabStoreOperations = rootView.findViewById(id);
      if (rlTabStoreOperations == null) {
        break missingId;
      }

      id = R.id.rl_tab_work;
      RelativeLayout rlTabWork = rootView.findViewById(id);
      if (rlTabWork == null) {
        break missingId;
      }

      id = R.id.tv_company_nature;
      MyAppCompatTextView tvCompanyNature = rootView.findViewById(id);
      if (tvCompanyNature == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      MyAppCompatTextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      MyAppCompatTextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_red_company_nature;
      MyAppCompatTextView tvRedCompanyNature = rootView.findViewById(id);
      if (tvRedCompanyNature == null) {
        break missingId;
      }

      id = R.id.tv_red_manager;
      MyAppCompatTextView tvRedManager = rootView.findViewById(id);
      if (tvRedManager == null) {
        break missingId;
      }

      id = R.id.tv_red_mine;
      MyAppCompatTextView tvRedMine = rootView.findViewById(id);
      if (tvRedMine == null) {
        break missingId;
      }

      id = R.id.tv_red_queue;
      MyAppCompatTextView tvRedQueue = rootView.findViewById(id);
      if (tvRedQueue == null) {
        break missingId;
      }

      id = R.id.tv_red_work;
      MyAppCompatTextView tvRedWork = rootView.findViewById(id);
      if (tvRedWork == null) {
        break missingId;
      }

      id = R.id.tv_store_operations;
      MyAppCompatTextView tvStoreOperations = rootView.findViewById(id);
      if (tvStoreOperations == null) {
        break missingId;
      }

      id = R.id.tv_work;
      MyAppCompatTextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      // R.id.view_line is also looked up by IncludeRecruitToolsBinding. Each binding searches only
      // beneath the root it is given, so the shared id resolves to a view inside that root.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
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

      // The root is cast a second time for the rootView field, and it is the same object already
      // held in llBottomBtn.
      return new IncludeTabMenuBinding((LinearLayout) rootView, ivCompanyNature, ivManager, ivMine,
          ivStoreOperations, ivWork, llBottomBtn, rlTabCompanyNature, rlTabManager, rlTabMine,
          rlTabStoreOperations, rlTabWork, tvCompanyNature, tvManager, tvMine, tvRedCompanyNature,
          tvRedManager, tvRedMine, tvRedQueue, tvRedWork, tvStoreOperations, tvWork, viewFive,
          viewFour, viewLine, viewThree, viewTwo);
    }
    // If rl_tab_mine is absent, the five image lookups and the root cast succeed,
    // rl_tab_company_nature and rl_tab_manager pass, and id is R.id.rl_tab_mine at the break. The
    // message therefore ends with package:id/rl_tab_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
