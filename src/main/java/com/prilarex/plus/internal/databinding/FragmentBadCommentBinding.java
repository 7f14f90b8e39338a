/*
 * Binds the fragment_bad_comment layout: a RelativeLayout root holding a RecyclerView and two
 * included layouts. The includes are exposed as IncludeListNoDataBinding and
 * IncludeCommentTopBinding. bind locates each include's root by ID and hands it to that class's
 * bind, looks up the list by ID, and throws NullPointerException naming the first absent ID.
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

public final class FragmentBadCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final RecyclerView rcvBadComment;

  /**
   * Despite the field's name, this is a binding object built from the view at rl_top_view, not the
   * view itself.
   */
  @NonNull
  public final IncludeCommentTopBinding rlTopView;

  private FragmentBadCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull RecyclerView rcvBadComment,
      @NonNull IncludeCommentTopBinding rlTopView) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.rcvBadComment = rcvBadComment;
    this.rlTopView = rlTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the inflated layout; addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bad_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can name the view that was not found.
    int id;
    missingId: {
      // Lookup order is include_list_no_data, rcv_bad_comment, rl_top_view, which sets which ID
      // the error reports when several are absent.
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.rcv_bad_comment;
      RecyclerView rcvBadComment = rootView.findViewById(id);
      if (rcvBadComment == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      View rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }
      // The top section binding is built from the found view only after the RecyclerView lookup
      // has succeeded.
      IncludeCommentTopBinding binding_rlTopView = IncludeCommentTopBinding.bind(rlTopView);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentBadCommentBinding((RelativeLayout) rootView, binding_includeListNoData,
          rcvBadComment, binding_rlTopView);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
