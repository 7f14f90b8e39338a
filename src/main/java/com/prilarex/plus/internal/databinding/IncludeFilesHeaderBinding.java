/*
 * Holds typed references to the eleven children of the include_files_header layout, a
 * RelativeLayout root containing an AvatarView, an ImageView and many custom text views. Both
 * inflate overloads produce the tree and end in bind. bind looks up every child in declaration
 * order and constructs the binding only when all are present. Otherwise it throws before any
 * binding exists.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeFilesHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView historyComment;

  public final AvatarView ivCustomerHeader;

  public final ImageView ivPrerogative;

  public final MyAppCompatTextView tvBackslash;

  public final MyAppCompatTextView tvBadCount;

  public final MyAppCompatTextView tvCustomerName;

  public final MyAppCompatTextView tvCustomerNickname;

  public final MyAppCompatTextView tvFreeWithoutPay;

  public final MyAppCompatTextView tvGoodCount;

  public final MyAppCompatTextView tvGoodMsg;

  public final MyAppCompatTextView tvTagBg;

  private IncludeFilesHeaderBinding(RelativeLayout rootView,
      MyAppCompatTextView historyComment, AvatarView ivCustomerHeader,
      ImageView ivPrerogative, MyAppCompatTextView tvBackslash,
      MyAppCompatTextView tvBadCount, MyAppCompatTextView tvCustomerName,
      MyAppCompatTextView tvCustomerNickname, MyAppCompatTextView tvFreeWithoutPay,
      MyAppCompatTextView tvGoodCount, MyAppCompatTextView tvGoodMsg,
      MyAppCompatTextView tvTagBg) {
    this.rootView = rootView;
    this.historyComment = historyComment;
    this.ivCustomerHeader = ivCustomerHeader;
    this.ivPrerogative = ivPrerogative;
    this.tvBackslash = tvBackslash;
    this.tvBadCount = tvBadCount;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNickname = tvCustomerNickname;
    this.tvFreeWithoutPay = tvFreeWithoutPay;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodMsg = tvGoodMsg;
    this.tvTagBg = tvTagBg;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeFilesHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeFilesHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; when attachToParent is true the root is added
    // afterwards, so the method returns the new root either way rather than the parent.
    View root = inflater.inflate(R.layout.include_files_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeFilesHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.history_comment;
      // findViewById returns a generic type inferred from the variable, so a view with this ID but
      // of an unrelated class throws ClassCastException here instead of taking the missing-view
      // path.
      MyAppCompatTextView historyComment = rootView.findViewById(R.id.history_comment);
      if (historyComment == null) {
        break missingId;
      }

      id = R.id.iv_customer_header;
      AvatarView ivCustomerHeader = rootView.findViewById(R.id.iv_customer_header);
      if (ivCustomerHeader == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(R.id.iv_prerogative);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.tv_backslash;
      MyAppCompatTextView tvBackslash = rootView.findViewById(R.id.tv_backslash);
      if (tvBackslash == null) {
        break missingId;
      }

      id = R.id.tv_bad_count;
      MyAppCompatTextView tvBadCount = rootView.findViewById(R.id.tv_bad_count);
      if (tvBadCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      MyAppCompatTextView tvCustomerName = rootView.findViewById(R.id.tv_customer_name);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_nickname;
      MyAppCompatTextView tvCustomerNickname = rootView.findViewById(R.id.tv_customer_nickname);
      if (tvCustomerNickname == null) {
        break missingId;
      }

      id = R.id.tv_free_without_pay;
      MyAppCompatTextView tvFreeWithoutPay = rootView.findViewById(R.id.tv_free_without_pay);
      if (tvFreeWithoutPay == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      MyAppCompatTextView tvGoodCount = rootView.findViewById(R.id.tv_good_count);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_good_msg;
      MyAppCompatTextView tvGoodMsg = rootView.findViewById(R.id.tv_good_msg);
      if (tvGoodMsg == null) {
        break missingId;
      }

      id = R.id.tv_tag_bg;
      MyAppCompatTextView tvTagBg = rootView.findViewById(R.id.tv_tag_bg);
      if (tvTagBg == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is reported by
      // ClassCastException only when all children exist.
      return new IncludeFilesHeaderBinding((RelativeLayout) rootView, historyComment, ivCustomerHeader,
          ivPrerogative, tvBackslash, tvBadCount, tvCustomerName, tvCustomerNickname, tvFreeWithoutPay,
          tvGoodCount, tvGoodMsg, tvTagBg);
    }
    // Only a break reaches this line, and getResourceName converts the numeric id into its full
    // name for the message. For example, if iv_prerogative is missing, the first two lookups pass
    // and id holds R.id.iv_prerogative. The NullPointerException then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
