/*
 * Holds typed references into the fragment_workable_layout view tree: nine views of platform,
 * AndroidX and app-specific types under a RelativeLayout root, with no included layouts. The two
 * inflate overloads create the tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the nine ids one by one in a fixed order, and the object is built only
 * when all of them are present. The first missing id ends the search and is reported by its
 * resource name in a NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MarqueTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class FragmentWorkableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the bindings that hold an included layout, every field here is a direct view reference
   * found by findViewById.
   */
  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageButton itnCheckBtn;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final RecyclerView rcvWorkableItem;

  @NonNull
  public final MyAppCompatTextView tvLoadFailed;

  @NonNull
  public final MarqueTextView tvNotifyMsg;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewpagerMain;

  private FragmentWorkableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotify, @NonNull ImageButton itnCheckBtn,
      @NonNull LinearLayout llPointGroup, @NonNull MyScrollView myScrollView,
      @NonNull RecyclerView rcvWorkableItem, @NonNull MyAppCompatTextView tvLoadFailed,
      @NonNull MarqueTextView tvNotifyMsg, @NonNull MyAppCompatTextView tvTitle,
      @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.imgNotify = imgNotify;
    this.itnCheckBtn = itnCheckBtn;
    this.llPointGroup = llPointGroup;
    this.myScrollView = myScrollView;
    this.rcvWorkableItem = rcvWorkableItem;
    this.tvLoadFailed = tvLoadFailed;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvTitle = tvTitle;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; bind expects the inflated root to be returned,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_workable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkableLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any of the nine checks leaves this block with id naming the failed lookup.
    missingId: {
      id = R.id.img_notify;
      ImageView imgNotify = rootView.findViewById(id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.itn_check_btn;
      ImageButton itnCheckBtn = rootView.findViewById(id);
      if (itnCheckBtn == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = rootView.findViewById(id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.my_scrollView;
      // findViewById is generic, so this assignment casts; a view of another class under
      // my_scrollView throws ClassCastException rather than the missing-view exception.
      MyScrollView myScrollView = rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_workable_item;
      RecyclerView rcvWorkableItem = rootView.findViewById(id);
      if (rcvWorkableItem == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      MyAppCompatTextView tvLoadFailed = rootView.findViewById(id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg;
      MarqueTextView tvNotifyMsg = rootView.findViewById(id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // All nine references were non-null to reach this point; the root itself is cast, so a root
      // that is not a RelativeLayout throws ClassCastException.
      return new FragmentWorkableLayoutBinding((RelativeLayout) rootView, imgNotify, itnCheckBtn,
          llPointGroup, myScrollView, rcvWorkableItem, tvLoadFailed, tvNotifyMsg, tvTitle,
          viewpagerMain);
    }
    // Example: with every view present except viewpager_main, eight lookups pass, id is
    // R.id.viewpager_main at the break, and the message names viewpager_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
