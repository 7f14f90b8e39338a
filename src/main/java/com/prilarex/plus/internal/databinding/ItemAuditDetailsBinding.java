/*
 * Binds the item_audit_details layout, a RelativeLayout root with two RecyclerViews, four text
 * views and a divider view. inflate builds the tree and passes it to bind. bind checks the seven
 * children by id in declaration order and either constructs the holder with all of them or throws
 * a NullPointerException naming the first absent id. The holder only references the views; filling
 * the lists and texts is left to the caller.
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

public final class ItemAuditDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvListImg;

  @NonNull
  public final RecyclerView rvListVideo;

  @NonNull
  public final MyAppCompatTextView tvReson;

  @NonNull
  public final MyAppCompatTextView tvResonContent;

  @NonNull
  public final MyAppCompatTextView tvSort;

  @NonNull
  public final MyAppCompatTextView tvSortContent;

  /**
   * Typed as plain View, so whatever widget the layout declares under view_line_one satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLineOne;

  private ItemAuditDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvListImg, @NonNull RecyclerView rvListVideo,
      @NonNull MyAppCompatTextView tvReson, @NonNull MyAppCompatTextView tvResonContent,
      @NonNull MyAppCompatTextView tvSort, @NonNull MyAppCompatTextView tvSortContent,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.rvListImg = rvListImg;
    this.rvListVideo = rvListVideo;
    this.tvReson = tvReson;
    this.tvResonContent = tvResonContent;
    this.tvSort = tvSort;
    this.tvSortContent = tvSortContent;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container.
    // Attaching is left to addView so it happens only when asked, and a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_audit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Seven lookups guard the constructor. For example, if only tv_sort_content is missing, the
    // first five succeed, id becomes R.id.tv_sort_content, and the break reaches the throw with
    // that name.
    missingId: {
      id = R.id.rv_list_img;
      RecyclerView rvListImg = rootView.findViewById(id);
      if (rvListImg == null) {
        break missingId;
      }

      id = R.id.rv_list_video;
      RecyclerView rvListVideo = rootView.findViewById(id);
      if (rvListVideo == null) {
        break missingId;
      }

      id = R.id.tv_reson;
      MyAppCompatTextView tvReson = rootView.findViewById(id);
      if (tvReson == null) {
        break missingId;
      }

      id = R.id.tv_reson_content;
      MyAppCompatTextView tvResonContent = rootView.findViewById(id);
      if (tvResonContent == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      MyAppCompatTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_content;
      MyAppCompatTextView tvSortContent = rootView.findViewById(id);
      if (tvSortContent == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The cast happens here rather than at the start, so a root that is not a RelativeLayout is
      // only detected after every child was found.
      return new ItemAuditDetailsBinding((RelativeLayout) rootView, rvListImg, rvListVideo,
          tvReson, tvResonContent, tvSort, tvSortContent, viewLineOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
