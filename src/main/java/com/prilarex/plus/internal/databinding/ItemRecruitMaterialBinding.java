/*
 * Wraps the item_recruit_material layout so callers reach its fifteen view fields through typed
 * final fields instead of repeated lookups. One of these fields, rlLayout, is the root itself.
 * Both inflate overloads end in bind, which also accepts a root the caller inflated elsewhere.
 * bind looks up each required ID under the root and hands the results to the private constructor.
 * If an ID is missing, binding stops with an exception that names it, so a returned binding never
 * holds a null field. The root must be a RelativeLayout because bind casts it to one.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemRecruitMaterialBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as RelativeLayout because bind casts the root to that
   * type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adapterSuperVideo;

  @NonNull
  public final AvatarView avImg;

  @NonNull
  public final ImageView ivStartStop;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RoundCornerImageView rivImg;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final MyAppCompatTextView tvDelete;

  @NonNull
  public final MyAppCompatTextView tvEdit;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvShare;

  @NonNull
  public final MyAppCompatTextView tvTimeAndCount;

  @NonNull
  public final View viewLine;

  private ItemRecruitMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adapterSuperVideo, @NonNull AvatarView avImg,
      @NonNull ImageView ivStartStop, @NonNull ProgressBar progressCircular,
      @NonNull RoundCornerImageView rivImg, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvImg,
      @NonNull ExpandableTextView tvContent, @NonNull MyAppCompatTextView tvDelete,
      @NonNull MyAppCompatTextView tvEdit, @NonNull MyAppCompatTextView tvName,
      @NonNull MyAppCompatTextView tvShare, @NonNull MyAppCompatTextView tvTimeAndCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.adapterSuperVideo = adapterSuperVideo;
    this.avImg = avImg;
    this.ivStartStop = ivStartStop;
    this.progressCircular = progressCircular;
    this.rivImg = rivImg;
    this.rlLayout = rlLayout;
    this.rlVideo = rlVideo;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTimeAndCount = tvTimeAndCount;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root given to bind. After inflate, this is the layout's own root whether or not it
   * was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a parent type, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemRecruitMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for parent's type without
    // attaching. An attaching inflate would return parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.item_recruit_material, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitMaterialBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the labelled block leaves it
    // naming the view that was absent.
    int id;
    // Lookups run in alphabetical ID order and the first null breaks out, so only the first
    // missing ID is reported even when several are absent. findViewById also matches the root
    // itself, and if an ID repeats it returns the first match in depth-first order.
    missingId: {
      id = R.id.adapter_super_video;
      FrameLayout adapterSuperVideo = rootView.findViewById(id);
      if (adapterSuperVideo == null) {
        break missingId;
      }

      id = R.id.av_img;
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      id = R.id.iv_start_stop;
      ImageView ivStartStop = rootView.findViewById(id);
      if (ivStartStop == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundCornerImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused. This cast throws ClassCastException if the
      // layout root is not a RelativeLayout, and it runs only after the five lookups above have
      // succeeded.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MyAppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MyAppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MyAppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time_and_count;
      MyAppCompatTextView tvTimeAndCount = rootView.findViewById(id);
      if (tvTimeAndCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new ItemRecruitMaterialBinding((RelativeLayout) rootView, adapterSuperVideo, avImg,
          ivStartStop, progressCircular, rivImg, rlLayout, rlVideo, rvImg, tvContent, tvDelete,
          tvEdit, tvName, tvShare, tvTimeAndCount, viewLine);
    }
    // getResourceName yields the qualified package:type/entry form for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
