/*
 * Gives typed access to the fragment_data_analyse_list layout, including a nested binding for its
 * included no-data section. inflate builds the view tree and forwards its root to bind. bind looks
 * up each child once and constructs the object, or throws a NullPointerException naming the first
 * id it cannot find. getRoot returns the same RelativeLayout that was bound.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentDataAnalyseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included section rather than the raw view, so its children are
   * reached through this field's own fields.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvContentOne;

  @NonNull
  public final RecyclerView rvContentTwo;

  @NonNull
  public final MyAppCompatTextView tvDataExplain;

  @NonNull
  public final MyAppCompatTextView tvDataExplainHint;

  private FragmentDataAnalyseListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvContentOne, @NonNull RecyclerView rvContentTwo,
      @NonNull MyAppCompatTextView tvDataExplain,
      @NonNull MyAppCompatTextView tvDataExplainHint) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.rlLayout = rlLayout;
    this.rvContentOne = rvContentOne;
    this.rvContentTwo = rvContentTwo;
    this.tvDataExplain = tvDataExplain;
    this.tvDataExplainHint = tvDataExplainHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, by delegating to the three-argument overload.
   */
  @NonNull
  public static FragmentDataAnalyseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the manual addView call, never the inflate call. A true value
   * with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentDataAnalyseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_analyse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in order and breaks out on the first null, so only one missing view is reported per
   * call even if several are gone.
   */
  @NonNull
  public static FragmentDataAnalyseListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // The included root is wrapped by IncludeListNoDataBinding.bind only after its own null
      // check has passed, so that method never receives null from here.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_content_one;
      RecyclerView rvContentOne = rootView.findViewById(id);
      if (rvContentOne == null) {
        break missingId;
      }

      id = R.id.rv_content_two;
      RecyclerView rvContentTwo = rootView.findViewById(id);
      if (rvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_data_explain;
      MyAppCompatTextView tvDataExplain = rootView.findViewById(id);
      if (tvDataExplain == null) {
        break missingId;
      }

      id = R.id.tv_data_explain_hint;
      MyAppCompatTextView tvDataExplainHint = rootView.findViewById(id);
      if (tvDataExplainHint == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout rather than looked up, so a root of another type
      // fails here with a ClassCastException.
      return new FragmentDataAnalyseListBinding((RelativeLayout) rootView,
          binding_includeListNoData, rlLayout, rvContentOne, rvContentTwo, tvDataExplain,
          tvDataExplainHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
