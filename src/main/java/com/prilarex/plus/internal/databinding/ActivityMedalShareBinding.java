/*
 * Holds typed references to the views of the medal share layout. inflate creates the layout from
 * its resource and hands the tree to bind, and bind can also be called on a view tree built
 * elsewhere. Every view is required: bind looks each one up under the root and builds the object
 * only when all are present; otherwise it throws and names the first absent id. Callers reach the
 * root through getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMedalShareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView aivBg;

  public final AppCompatImageView ivBg;

  public final AvatarView ivHead;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivQrCode;

  public final LinearLayoutCompat linear;

  public final LinearLayoutCompat linearShare;

  public final Toolbar toolbar;

  public final MyAppCompatTextView tvDescribe;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvNickname;

  public final MyAppCompatTextView tvSave;

  public final MyAppCompatTextView tvWechat;

  public final MyAppCompatTextView tvWechatFriend;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted without a cast
   * failure.
   */
  public final View view;

  /**
   * Private and called only from bind after every lookup succeeded, so none of these public fields
   * is null in an instance.
   */
  private ActivityMedalShareBinding(ConstraintLayout rootView,
      AppCompatImageView aivBg, AppCompatImageView ivBg,
      AvatarView ivHead, AppCompatImageView ivImage,
      AppCompatImageView ivLogo, AppCompatImageView ivQrCode,
      LinearLayoutCompat linear, LinearLayoutCompat linearShare,
      Toolbar toolbar, MyAppCompatTextView tvDescribe,
      MyAppCompatTextView tvName, MyAppCompatTextView tvNickname,
      MyAppCompatTextView tvSave, MyAppCompatTextView tvWechat,
      MyAppCompatTextView tvWechatFriend, View view) {
    this.rootView = rootView;
    this.aivBg = aivBg;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.linear = linear;
    this.linearShare = linearShare;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatFriend = tvWechatFriend;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMedalShareBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout parameters are not resolved
    // against any parent, and the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMedalShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; with attachToRoot
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_medal_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMedalShareBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check jumps past the constructor call to the error path below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.aiv_bg;
      // The generic findViewById casts its result to the variable's type, so a view with this id
      // but an incompatible class throws ClassCastException instead of being reported as missing.
      AppCompatImageView aivBg = rootView.findViewById(id);
      if (aivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayoutCompat linearShare = rootView.findViewById(id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_nickname;
      MyAppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MyAppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      MyAppCompatTextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      MyAppCompatTextView tvWechatFriend = rootView.findViewById(id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMedalShareBinding((ConstraintLayout) rootView, aivBg, ivBg, ivHead, ivImage,
          ivLogo, ivQrCode, linear, linearShare, toolbar, tvDescribe, tvName, tvNickname, tvSave,
          tvWechat, tvWechatFriend, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // if, say, iv_qr_code and tv_save were both absent, only iv_qr_code is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
