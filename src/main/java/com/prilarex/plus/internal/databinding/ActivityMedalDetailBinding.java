/*
 * Holds typed references to the views of the medal detail layout so callers reach them without
 * their own lookups. An instance comes from inflate, which builds the layout and passes the new
 * tree to bind, or from bind on a tree that already exists. bind checks every required view before
 * it creates the object, so a binding it returns has no null view fields; otherwise it throws. The
 * root is kept private and reached through getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMedalDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView aivBg;

  public final AppCompatButton btnShare;

  public final AppCompatImageView ivNext;

  public final AppCompatImageView ivPrevious;

  public final LinearLayoutCompat linear;

  public final ProgressBar progress;

  public final Toolbar toolbar;

  public final MyAppCompatTextView tvContent;

  public final MyAppCompatTextView tvDescribe;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvProgress;

  public final MyAppCompatTextView tvTime;

  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only caller, and bind reaches this call only after every lookup
   * returned non-null.
   */
  private ActivityMedalDetailBinding(ConstraintLayout rootView,
      AppCompatImageView aivBg, AppCompatButton btnShare,
      AppCompatImageView ivNext, AppCompatImageView ivPrevious,
      LinearLayoutCompat linear, ProgressBar progress, Toolbar toolbar,
      MyAppCompatTextView tvContent, MyAppCompatTextView tvDescribe,
      MyAppCompatTextView tvName, MyAppCompatTextView tvProgress,
      MyAppCompatTextView tvTime, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.aivBg = aivBg;
    this.btnShare = btnShare;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.linear = linear;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMedalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMedalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a non-null parent still lets LayoutInflater build
    // layout parameters for the root, and addView does the attaching afterwards. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree passed in from outside.
    return bind(root);
  }

  public static ActivityMedalDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path,
    // with id still holding the lookup that failed; id is set before each check, so it is always
    // assigned there.
    missingId: {
      id = R.id.aiv_bg;
      AppCompatImageView aivBg = rootView.findViewById(id);
      if (aivBg == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyAppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      MyAppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      MyAppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all views were found.
      return new ActivityMedalDetailBinding((ConstraintLayout) rootView, aivBg, btnShare, ivNext,
          ivPrevious, linear, progress, toolbar, tvContent, tvDescribe, tvName, tvProgress, tvTime,
          viewpager);
    }
    // Lookup order decides which id is reported: if both btn_share and toolbar were absent, the
    // message names btn_share because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
