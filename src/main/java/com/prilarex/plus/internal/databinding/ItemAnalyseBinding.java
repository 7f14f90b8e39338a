/*
 * Binds the item_analyse layout: a RelativeLayout root with an AvatarView and three text views.
 * inflate creates the tree and passes the root to bind, which checks each child by ID and either
 * builds the binding or throws a NullPointerException naming the first one not found.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAnalyseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is found by the civ_img ID and typed as AvatarView. If a view with that ID exists but is
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView civImg;

  @NonNull
  public final MyAppCompatTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvTime;

  private ItemAnalyseBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView civImg,
      @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvTime) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root out of parent while still using parent for layout params.
    View root = inflater.inflate(R.layout.item_analyse, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The order is civ_img, tv_content, tv_name, tv_time. For example, if civ_img is absent, no
    // text view is looked up at all.
    missingId: {
      id = R.id.civ_img;
      AvatarView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all four lookups succeed.
      return new ItemAnalyseBinding((RelativeLayout) rootView, civImg, tvContent, tvName, tvTime);
    }
    // For example, a missing tv_time gives "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
