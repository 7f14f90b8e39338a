/*
 * Binds item_user_tag to a ViewBinding with an ImageView, a RecyclerView and three
 * MyAppCompatTextView fields under a RelativeLayout root. inflate creates the tree and hands it to
 * bind. bind looks up iv_progressbar, rcv_tag_group, tv_change_tag, tv_group_name and tv_hide_tag
 * in that order. A missing id stops the walk and becomes the exception message; only a complete
 * set yields a binding, whose final fields then never change.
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

public final class ItemUserTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProgressbar;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvTagGroup;

  @NonNull
  public final MyAppCompatTextView tvChangeTag;

  @NonNull
  public final MyAppCompatTextView tvGroupName;

  @NonNull
  public final MyAppCompatTextView tvHideTag;

  private ItemUserTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProgressbar,
      @NonNull RecyclerView rcvTagGroup, @NonNull MyAppCompatTextView tvChangeTag,
      @NonNull MyAppCompatTextView tvGroupName, @NonNull MyAppCompatTextView tvHideTag) {
    this.rootView = rootView;
    this.ivProgressbar = ivProgressbar;
    this.rcvTagGroup = rcvTagGroup;
    this.tvChangeTag = tvChangeTag;
    this.tvGroupName = tvGroupName;
    this.tvHideTag = tvHideTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The typed lookup casts the view it finds, so a view of another class under this id throws
      // ClassCastException instead of the missing-id message.
      id = R.id.iv_progressbar;
      ImageView ivProgressbar = rootView.findViewById(id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.rcv_tag_group;
      RecyclerView rcvTagGroup = rootView.findViewById(id);
      if (rcvTagGroup == null) {
        break missingId;
      }

      id = R.id.tv_change_tag;
      MyAppCompatTextView tvChangeTag = rootView.findViewById(id);
      if (tvChangeTag == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      MyAppCompatTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // If only tv_hide_tag is absent, all four earlier lookups succeed and id is R.id.tv_hide_tag
      // when the block is left.
      id = R.id.tv_hide_tag;
      MyAppCompatTextView tvHideTag = rootView.findViewById(id);
      if (tvHideTag == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a non-RelativeLayout root fails
      // here.
      return new ItemUserTagBinding((RelativeLayout) rootView, ivProgressbar, rcvTagGroup,
          tvChangeTag, tvGroupName, tvHideTag);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
