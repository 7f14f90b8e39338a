/*
 * Binds the item_person_data layout: inflate builds the view tree, and bind resolves the avatar, a
 * RecyclerView and two text views by id, checking them in declaration order. A missing view ends
 * the call with a NullPointerException that names it, so the public fields of a returned instance
 * are never null.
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
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemPersonDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avImg;

  /**
   * bind only locates this list; no adapter or layout manager is assigned in this class.
   */
  @NonNull
  public final RecyclerView rvPersonData;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvPersonDataMore;

  private ItemPersonDataBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avImg,
      @NonNull RecyclerView rvPersonData, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvPersonDataMore) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.rvPersonData = rvPersonData;
    this.tvName = tvName;
    this.tvPersonDataMore = tvPersonDataMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_person_data, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.av_img;
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      id = R.id.rv_person_data;
      RecyclerView rvPersonData = rootView.findViewById(id);
      if (rvPersonData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_data_more;
      MyAppCompatTextView tvPersonDataMore = rootView.findViewById(id);
      if (tvPersonDataMore == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException at this point.
      return new ItemPersonDataBinding((RelativeLayout) rootView, avImg, rvPersonData, tvName,
          tvPersonDataMore);
    }
    // getResourceName turns the int id back into a readable name. For example, if av_img is
    // present but rv_person_data is not, the message names rv_person_data, and tv_name is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
