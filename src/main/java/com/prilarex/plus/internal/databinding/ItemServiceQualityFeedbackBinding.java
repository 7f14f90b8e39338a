/*
 * Holds typed references to the thirteen child views of the item_service_quality_feedback layout,
 * plus its root. Instances come from inflate or straight from bind. inflate inflates the layout
 * without attaching it, adds it to the parent only when asked, and then delegates to bind. bind
 * checks each ID in order and throws NullPointerException naming the first absent view, so a
 * returned binding never holds a null field. The root is cast to RelativeLayout, so the layout's
 * top element must be of that type.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;

/**
 * Immutable: every reference is final and fixed by the private constructor.
 */
public final class ItemServiceQualityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avHeadIcon;

  @NonNull
  public final ExpandableTextView etvCommentContent;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPrerogative;

  @NonNull
  public final RecyclerView rcvBarberIcon;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvTellAndDate;

  @NonNull
  public final TextView tvTitleStr;

  /**
   * Reachable only from bind, after each view has been found.
   */
  private ItemServiceQualityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avHeadIcon, @NonNull ExpandableTextView etvCommentContent,
      @NonNull ImageView ivPoint, @NonNull ImageView ivPrerogative,
      @NonNull RecyclerView rcvBarberIcon, @NonNull RelativeLayout rlPhoto,
      @NonNull RecyclerView rvComment, @NonNull TextView tvCusName, @NonNull TextView tvLabel,
      @NonNull TextView tvResult, @NonNull TextView tvTagType, @NonNull TextView tvTellAndDate,
      @NonNull TextView tvTitleStr) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.etvCommentContent = etvCommentContent;
    this.ivPoint = ivPoint;
    this.ivPrerogative = ivPrerogative;
    this.rcvBarberIcon = rcvBarberIcon;
    this.rlPhoto = rlPhoto;
    this.rvComment = rvComment;
    this.tvCusName = tvCusName;
    this.tvLabel = tvLabel;
    this.tvResult = tvResult;
    this.tvTagType = tvTagType;
    this.tvTellAndDate = tvTellAndDate;
    this.tvTitleStr = tvTitleStr;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are dropped until the caller adds
   * the view to a container.
   */
  @NonNull
  public static ItemServiceQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_quality_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceQualityFeedbackBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the message after the labeled block names the view that
    // failed.
    int id;
    // A break from any check skips the return and falls through to the throw below.
    missingId: {
      id = R.id.av_head_icon;
      AvatarView avHeadIcon = rootView.findViewById(id);
      if (avHeadIcon == null) {
        break missingId;
      }

      id = R.id.etv_comment_content;
      ExpandableTextView etvCommentContent = rootView.findViewById(id);
      if (etvCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.rcv_barber_icon;
      RecyclerView rcvBarberIcon = rootView.findViewById(id);
      if (rcvBarberIcon == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_cus_name;
      TextView tvCusName = rootView.findViewById(id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      TextView tvTagType = rootView.findViewById(id);
      if (tvTagType == null) {
        break missingId;
      }

      // Looked up with the mixed-case ID exactly as declared; renaming it in the layout needs the
      // same rename here.
      id = R.id.tv_tellAndDate;
      TextView tvTellAndDate = rootView.findViewById(id);
      if (tvTellAndDate == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = rootView.findViewById(id);
      if (tvTitleStr == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even when every
      // child was found.
      return new ItemServiceQualityFeedbackBinding((RelativeLayout) rootView, avHeadIcon,
          etvCommentContent, ivPoint, ivPrerogative, rcvBarberIcon, rlPhoto, rvComment, tvCusName,
          tvLabel, tvResult, tvTagType, tvTellAndDate, tvTitleStr);
    }
    // getResourceName gives a package:id/name string that identifies the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
