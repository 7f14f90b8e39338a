/*
 * Binds the include_file_staylist_history layout: a RelativeLayout root holding a RecyclerView,
 * two text views and a plain View. The inflate overloads create the tree and delegate to bind.
 * bind resolves the four children in order and builds the binding only when none is missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeFileStaylistHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rcvPhotoList;

  public final MyAppCompatTextView tvCheckMore;

  public final MyAppCompatTextView tvNoPhoto;

  public final View view2;

  private IncludeFileStaylistHistoryBinding(RelativeLayout rootView,
      RecyclerView rcvPhotoList, MyAppCompatTextView tvCheckMore,
      MyAppCompatTextView tvNoPhoto, View view2) {
    this.rootView = rootView;
    this.rcvPhotoList = rcvPhotoList;
    this.tvCheckMore = tvCheckMore;
    this.tvNoPhoto = tvNoPhoto;
    this.view2 = view2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeFileStaylistHistoryBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is then not attached anywhere and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  public static IncludeFileStaylistHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_file_staylist_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeFileStaylistHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id. The first null result leaves the block with id
      // pointing at that view, so later views are never checked and only the first absent one is
      // named in the exception.
      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = rootView.findViewById(R.id.rcv_photo_list);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      MyAppCompatTextView tvCheckMore = rootView.findViewById(R.id.tv_check_more);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_no_photo;
      MyAppCompatTextView tvNoPhoto = rootView.findViewById(R.id.tv_no_photo);
      if (tvNoPhoto == null) {
        break missingId;
      }

      id = R.id.view2;
      // Typed only as View, so a view of any class with the view2 ID passes this check.
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new IncludeFileStaylistHistoryBinding((RelativeLayout) rootView, rcvPhotoList,
          tvCheckMore, tvNoPhoto, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
