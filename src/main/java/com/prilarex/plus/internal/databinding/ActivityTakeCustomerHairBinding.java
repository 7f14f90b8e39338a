/*
 * Holds typed references to the eighteen required views of the activity_take_customer_hair layout,
 * among them a CameraView from the otaliastudios cameraview library, a SeekBar and a RecyclerView.
 * The inflate overloads build the tree and pass its root to bind. bind resolves every id in field
 * order. It returns a populated instance or throws naming the first id it could not find. Unlike
 * bindings with includes, every field here is a plain view with no nested binding. All fields are
 * final, so the set of views is fixed once bind returns.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityTakeCustomerHairBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CameraView; the view under camera_view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  public final CameraView cameraView;

  public final ConstraintLayout clContent;

  /**
   * Typed as MyAppCompatTextView despite its iv_ prefix, so callers get a text view, not an
   * ImageView.
   */
  public final MyAppCompatTextView ivAlbum;

  public final ImageView ivBack;

  public final ImageView ivFlashlight;

  public final ImageView ivLuminance;

  public final ImageView ivMask;

  public final ImageView ivTakePic;

  public final ImageView ivZoom;

  public final LinearLayout llSeekBar;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvPic;

  /**
   * A plain SeekBar under sb_schedule; this binding attaches no listener and sets no range, so
   * both are left to callers.
   */
  public final SeekBar sbSchedule;

  public final MyAppCompatTextView tvDoubleClick;

  public final MyAppCompatTextView tvFinish;

  public final MyAppCompatTextView tvFlashlightHint;

  public final MyAppCompatTextView tvLeft;

  public final MyAppCompatTextView tvRight;

  private ActivityTakeCustomerHairBinding(RelativeLayout rootView,
      CameraView cameraView, ConstraintLayout clContent,
      MyAppCompatTextView ivAlbum, ImageView ivBack,
      ImageView ivFlashlight, ImageView ivLuminance, ImageView ivMask,
      ImageView ivTakePic, ImageView ivZoom, LinearLayout llSeekBar,
      RelativeLayout rlTitle, RecyclerView rvPic, SeekBar sbSchedule,
      MyAppCompatTextView tvDoubleClick, MyAppCompatTextView tvFinish,
      MyAppCompatTextView tvFlashlightHint, MyAppCompatTextView tvLeft,
      MyAppCompatTextView tvRight) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clContent = clContent;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivLuminance = ivLuminance;
    this.ivMask = ivMask;
    this.ivTakePic = ivTakePic;
    this.ivZoom = ivZoom;
    this.llSeekBar = llSeekBar;
    this.rlTitle = rlTitle;
    this.rvPic = rvPic;
    this.sbSchedule = sbSchedule;
    this.tvDoubleClick = tvDoubleClick;
    this.tvFinish = tvFinish;
    this.tvFlashlightHint = tvFlashlightHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTakeCustomerHairBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout's own root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityTakeCustomerHairBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, which bind relies on
    // for its cast.
    View root = inflater.inflate(R.layout.activity_take_customer_hair, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; attaching happens before bind, so
      // a later failure leaves the child added.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTakeCustomerHairBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with several ids missing only the earliest in this sequence
      // is reported.
      CameraView cameraView = rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        id = R.id.camera_view;
        break missingId;
      }

      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        id = R.id.cl_content;
        break missingId;
      }

      // The assignment casts to MyAppCompatTextView, so an ImageView placed under iv_album would
      // fail here with ClassCastException.
      MyAppCompatTextView ivAlbum = rootView.findViewById(R.id.iv_album);
      if (ivAlbum == null) {
        id = R.id.iv_album;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivFlashlight = rootView.findViewById(R.id.iv_flashlight);
      if (ivFlashlight == null) {
        id = R.id.iv_flashlight;
        break missingId;
      }

      ImageView ivLuminance = rootView.findViewById(R.id.iv_luminance);
      if (ivLuminance == null) {
        id = R.id.iv_luminance;
        break missingId;
      }

      ImageView ivMask = rootView.findViewById(R.id.iv_mask);
      if (ivMask == null) {
        id = R.id.iv_mask;
        break missingId;
      }

      ImageView ivTakePic = rootView.findViewById(R.id.iv_take_pic);
      if (ivTakePic == null) {
        id = R.id.iv_take_pic;
        break missingId;
      }

      ImageView ivZoom = rootView.findViewById(R.id.iv_zoom);
      if (ivZoom == null) {
        id = R.id.iv_zoom;
        break missingId;
      }

      LinearLayout llSeekBar = rootView.findViewById(R.id.ll_seek_bar);
      if (llSeekBar == null) {
        id = R.id.ll_seek_bar;
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      RecyclerView rvPic = rootView.findViewById(R.id.rv_pic);
      if (rvPic == null) {
        id = R.id.rv_pic;
        break missingId;
      }

      SeekBar sbSchedule = rootView.findViewById(R.id.sb_schedule);
      if (sbSchedule == null) {
        id = R.id.sb_schedule;
        break missingId;
      }

      MyAppCompatTextView tvDoubleClick = rootView.findViewById(R.id.tv_double_click);
      if (tvDoubleClick == null) {
        id = R.id.tv_double_click;
        break missingId;
      }

      MyAppCompatTextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        id = R.id.tv_finish;
        break missingId;
      }

      MyAppCompatTextView tvFlashlightHint = rootView.findViewById(R.id.tv_flashlight_hint);
      if (tvFlashlightHint == null) {
        id = R.id.tv_flashlight_hint;
        break missingId;
      }

      MyAppCompatTextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        id = R.id.tv_left;
        break missingId;
      }

      MyAppCompatTextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        id = R.id.tv_right;
        break missingId;
      }

      // Requires a RelativeLayout root; a different root type throws here only after all eighteen
      // lookups succeeded.
      return new ActivityTakeCustomerHairBinding((RelativeLayout) rootView, cameraView, clContent,
          ivAlbum, ivBack, ivFlashlight, ivLuminance, ivMask, ivTakePic, ivZoom, llSeekBar, rlTitle,
          rvPic, sbSchedule, tvDoubleClick, tvFinish, tvFlashlightHint, tvLeft, tvRight);
    }
    // Example: if tv_flashlight_hint is absent, the fifteen earlier lookups succeed and id is
    // R.id.tv_flashlight_hint. The message then ends in ":id/tv_flashlight_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time makes a layout without a required view fail before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
