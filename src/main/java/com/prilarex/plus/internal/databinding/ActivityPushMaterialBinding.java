/*
 * Gives typed access to the views of the activity_push_material layout. The views are a text
 * input, an included title bar wrapped in its own binding, three image views, a video container
 * and an image list. The two inflate methods build the tree and forward it to bind. bind checks
 * seven ids in a fixed order and fails fast on the first one absent from the tree. The instance is
 * built only after every lookup has returned a view, so none of its public fields is ever null.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;

public final class ActivityPushMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInputContent;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoHint;

  @NonNull
  public final ImageView ivVideoRightHint;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Private, so construction always goes through bind and its checks.
   */
  private ActivityPushMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInputContent, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoHint,
      @NonNull ImageView ivVideoRightHint, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvImg) {
    this.rootView = rootView;
    this.edtInputContent = edtInputContent;
    this.includeTitle = includeTitle;
    this.ivVideo = ivVideo;
    this.ivVideoHint = ivVideoHint;
    this.ivVideoRightHint = ivVideoRightHint;
    this.rlVideo = rlVideo;
    this.rvImg = rvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so the inflater never attaches the view itself; the explicit
    // addView below does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMaterialBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so at any break the variable holds exactly the id that
    // failed.
    missingId: {
      id = R.id.edt_input_content;
      EditText edtInputContent = rootView.findViewById(id);
      if (edtInputContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      // For an include, the lookup returns the included layout's root, which is then handed to the
      // title binding rather than stored directly.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_hint;
      ImageView ivVideoHint = rootView.findViewById(id);
      if (ivVideoHint == null) {
        break missingId;
      }

      id = R.id.iv_video_right_hint;
      ImageView ivVideoRightHint = rootView.findViewById(id);
      if (ivVideoRightHint == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout to match getRoot's return type, so inflating a layout
      // whose root is another type fails here with ClassCastException.
      return new ActivityPushMaterialBinding((RelativeLayout) rootView, edtInputContent,
          binding_includeTitle, ivVideo, ivVideoHint, ivVideoRightHint, rlVideo, rvImg);
    }
    // For example, if rl_video is absent, the last assignment before the break was R.id.rl_video,
    // so the message ends with the resource name of that id, in the package:id/rl_video form
    // getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
