/*
 * Gives typed access to the dialog_select_decals views: two buttons, a close icon, a tab strip, a
 * pager, a divider and two containers. inflate builds the tree and defers to bind. bind looks up
 * each required ID under the root, stops at the first one not found, and otherwise builds the
 * binding with every field set. The root must be a LinearLayout and is stored twice, as rootView
 * and as rlDialogBg.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;

public final class DialogSelectDecalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as getRoot(): bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rlDialogBg;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * tabLayout and vpLayout are bound independently; nothing here connects the tabs to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpLayout;

  private DialogSelectDecalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull ImageView ivClose,
      @NonNull LinearLayout rlDialogBg, @NonNull RelativeLayout rlLayout,
      @NonNull TabLayout tabLayout, @NonNull View viewLine, @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.rlDialogBg = rlDialogBg;
    this.rlLayout = rlLayout;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDecalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDecalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The addView below attaches the view and needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_decals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDecalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps to the error path with id naming the view not found; reaching the return
    // means all seven lookups succeeded.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reuses the root by cast, so a root of another type throws ClassCastException after the
      // first three lookups and before rl_layout is tried.
      LinearLayout rlDialogBg = (LinearLayout) rootView;

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_layout;
      ViewPager vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      return new DialogSelectDecalsBinding((LinearLayout) rootView, cancelButton, confirmButton,
          ivClose, rlDialogBg, rlLayout, tabLayout, viewLine, vpLayout);
    }
    // For example, if only tab_layout is absent, id equals R.id.tab_layout and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
