/*
 * Binds the change-craftman list item layout, whose root is a RelativeLayout, to ten typed child
 * views. The children are an avatar, a LinearLayout, a nested RelativeLayout, five text views and
 * two plain View fields. bind looks them up in a fixed order and builds the holder only when all
 * ten are present. On the first missing view it throws a NullPointerException carrying that view's
 * resource name. Instances can come from inflating the layout, optionally attaching it to a
 * parent, or from binding an existing tree.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class AdapterChangeCraftmanBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AvatarView ivBarberHeader;

  public final LinearLayout llLeft;

  public final RelativeLayout rlClick;

  public final MyAppCompatTextView tvBarberName;

  public final MyAppCompatTextView tvCheckBox;

  public final MyAppCompatTextView tvCraftsmanLevel;

  public final MyAppCompatTextView tvNowServer;

  public final MyAppCompatTextView tvTopHeader;

  /**
   * Typed only as View, so any view class with this id satisfies bind; callers get no subclass
   * methods without casting.
   */
  public final View viewLine;

  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * argument order must match the call in bind: five parameters share the type
   * MyAppCompatTextView, and swapping two of them would still compile.
   */
  private AdapterChangeCraftmanBinding(RelativeLayout rootView,
      AvatarView ivBarberHeader, LinearLayout llLeft,
      RelativeLayout rlClick, MyAppCompatTextView tvBarberName,
      MyAppCompatTextView tvCheckBox, MyAppCompatTextView tvCraftsmanLevel,
      MyAppCompatTextView tvNowServer, MyAppCompatTextView tvTopHeader,
      View viewLine, View viewLineBottom) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.llLeft = llLeft;
    this.rlClick = rlClick;
    this.tvBarberName = tvBarberName;
    this.tvCheckBox = tvCheckBox;
    this.tvCraftsmanLevel = tvCraftsmanLevel;
    this.tvNowServer = tvNowServer;
    this.tvTopHeader = tvTopHeader;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterChangeCraftmanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterChangeCraftmanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_change_craftman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterChangeCraftmanBinding bind(View rootView) {
    int id;
    // The ten lookups stop at the first null result, so later views go unchecked. For example, if
    // tv_check_box and view_line are both absent, the message names tv_check_box.
    missingId: {
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_check_box;
      MyAppCompatTextView tvCheckBox = rootView.findViewById(id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_craftsman_level;
      MyAppCompatTextView tvCraftsmanLevel = rootView.findViewById(id);
      if (tvCraftsmanLevel == null) {
        break missingId;
      }

      id = R.id.tv_now_server;
      MyAppCompatTextView tvNowServer = rootView.findViewById(id);
      if (tvNowServer == null) {
        break missingId;
      }

      id = R.id.tv_top_header;
      MyAppCompatTextView tvTopHeader = rootView.findViewById(id);
      if (tvTopHeader == null) {
        break missingId;
      }

      // Here the target type is View, so any view type passes. In the typed lookups above, a view
      // of the wrong class fails with a ClassCastException at the assignment, not with the
      // missing-id exception.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new AdapterChangeCraftmanBinding((RelativeLayout) rootView, ivBarberHeader, llLeft,
          rlClick, tvBarberName, tvCheckBox, tvCraftsmanLevel, tvNowServer, tvTopHeader, viewLine,
          viewLineBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
