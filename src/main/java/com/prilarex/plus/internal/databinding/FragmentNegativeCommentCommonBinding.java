/*
 * Binds the fragment_negative_comment_common layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and delegates to bind, which finds six views in a fixed order
 * and builds the binding only if all of them are present. The include_list_no_data view is not
 * stored as a plain view. It is wrapped in its own IncludeListNoDataBinding, and that binding is
 * exposed as a field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentNegativeCommentCommonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; the included layout's root and children are reached
   * through it.
   */
  public final IncludeListNoDataBinding includeListNoData;

  public final LinearLayout llHeader;

  public final RelativeLayout rlLayout;

  public final RecyclerView rvNegativeCommentList;

  public final MyAppCompatTextView tvHeadCount;

  public final MyAppCompatTextView tvHeadTitle;

  private FragmentNegativeCommentCommonBinding(RelativeLayout rootView,
      IncludeListNoDataBinding includeListNoData, LinearLayout llHeader,
      RelativeLayout rlLayout, RecyclerView rvNegativeCommentList,
      MyAppCompatTextView tvHeadCount, MyAppCompatTextView tvHeadTitle) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.llHeader = llHeader;
    this.rlLayout = rlLayout;
    this.rvNegativeCommentList = rvNegativeCommentList;
    this.tvHeadCount = tvHeadCount;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentNegativeCommentCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other binding classes: parent supplies layout params only, and attaching
   * with a null parent fails at addView.
   */
  public static FragmentNegativeCommentCommonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_negative_comment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNegativeCommentCommonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_list_no_data;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
      if (includeListNoData == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws propagates as is,
      // before ll_header is even checked, and does not get this method's missing-id message.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_negative_comment_list;
      RecyclerView rvNegativeCommentList = rootView.findViewById(R.id.rv_negative_comment_list);
      if (rvNegativeCommentList == null) {
        break missingId;
      }

      id = R.id.tv_head_count;
      MyAppCompatTextView tvHeadCount = rootView.findViewById(R.id.tv_head_count);
      if (tvHeadCount == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      MyAppCompatTextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all six lookups passed.
      return new FragmentNegativeCommentCommonBinding((RelativeLayout) rootView,
          binding_includeListNoData, llHeader, rlLayout, rvNegativeCommentList, tvHeadCount,
          tvHeadTitle);
    }
    // id still holds the first failed lookup; for example, if the include and ll_header were found
    // but rl_layout was not, the message names rl_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
