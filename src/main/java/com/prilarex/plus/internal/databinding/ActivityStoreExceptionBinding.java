/*
 * Inflates activity_store_exception and binds eight required views. Three of them are includes
 * wrapped in IncludeBottomBigBtnBinding, IncludeListNoDataBinding and IncludeTitleBinding; the
 * rest are a LinearLayout, a RelativeLayout, a RecyclerView and two text views. Callers reach the
 * included children through the nested objects and the other views as plain fields. Both inflate
 * overloads funnel into bind, which checks IDs in order and either returns the binding or throws
 * with the first missing ID's name.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * The root is a RelativeLayout, the same type as the rlFilter child, and bind casts the given root
 * to it.
 */
public final class ActivityStoreExceptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested bindings like this one are built inside bind from the include's root view; they are
   * never null once bind returns.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llChoiceOrder;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MyAppCompatTextView tvChoiceOrder;

  @NonNull
  public final MyAppCompatTextView tvTime;

  /**
   * Private, and receives the three nested bindings already constructed by bind along with the
   * five plain views.
   */
  private ActivityStoreExceptionBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llChoiceOrder,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvContent,
      @NonNull MyAppCompatTextView tvChoiceOrder, @NonNull MyAppCompatTextView tvTime) {
    this.rootView = rootView;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.llChoiceOrder = llChoiceOrder;
    this.rlFilter = rlFilter;
    this.rvContent = rvContent;
    this.tvChoiceOrder = tvChoiceOrder;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params without attaching it
    // yet.
    View root = inflater.inflate(R.layout.activity_store_exception, parent, false);
    // Needs a non-null parent when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three includes first, then the five plain views, and builds each nested binding
   * right after its include root is found.
   */
  @NonNull
  public static ActivityStoreExceptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // The include's root is only passed on here; its children are resolved by the nested
      // binding, not by this method.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_choice_order;
      LinearLayout llChoiceOrder = rootView.findViewById(id);
      if (llChoiceOrder == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_choice_order;
      MyAppCompatTextView tvChoiceOrder = rootView.findViewById(id);
      if (tvChoiceOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, and passes arguments in the constructor's exact
      // parameter order.
      return new ActivityStoreExceptionBinding((RelativeLayout) rootView, binding_includeBottomBigBtn,
          binding_includeListNoData, binding_includeTitle, llChoiceOrder, rlFilter, rvContent,
          tvChoiceOrder, tvTime);
    }
    // If rv_content is missing, for instance, the three nested bindings have already been built,
    // id equals R.id.rv_content, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
