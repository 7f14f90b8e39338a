/*
 * Gives typed, final references to the seven children of R.layout.include_usalon_file_header: an
 * AvatarView, two ImageViews and four MyAppCompatTextViews. The inflate overloads build the tree
 * and pass its root to bind. bind looks up the children in a fixed order and calls the private
 * constructor only when every lookup returns a view. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeUsalonFileHeaderBinding implements ViewBinding {
  /**
   * Root of the header layout, exposed by getRoot; it must be a RelativeLayout because bind casts
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivCustomerHeader;

  @NonNull
  public final ImageView ivIconDia;

  @NonNull
  public final ImageView ivPrerogative;

  @NonNull
  public final MyAppCompatTextView tvCustomerNickname;

  @NonNull
  public final MyAppCompatTextView tvOrderKeepTag;

  @NonNull
  public final MyAppCompatTextView tvStylistDiagnose;

  @NonNull
  public final MyAppCompatTextView tvStylistTag;

  /**
   * Private so that instances come only from bind, after all seven null checks; it just stores
   * each argument.
   */
  private IncludeUsalonFileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivCustomerHeader, @NonNull ImageView ivIconDia,
      @NonNull ImageView ivPrerogative, @NonNull MyAppCompatTextView tvCustomerNickname,
      @NonNull MyAppCompatTextView tvOrderKeepTag, @NonNull MyAppCompatTextView tvStylistDiagnose,
      @NonNull MyAppCompatTextView tvStylistTag) {
    this.rootView = rootView;
    this.ivCustomerHeader = ivCustomerHeader;
    this.ivIconDia = ivIconDia;
    this.ivPrerogative = ivPrerogative;
    this.tvCustomerNickname = tvCustomerNickname;
    this.tvOrderKeepTag = tvOrderKeepTag;
    this.tvStylistDiagnose = tvStylistDiagnose;
    this.tvStylistTag = tvStylistTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUsalonFileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params while attaching is always false; addView
   * runs only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static IncludeUsalonFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_usalon_file_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUsalonFileHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view for the message.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. For example, with
    // iv_customer_header and iv_icon_dia present but iv_prerogative absent, id is
    // R.id.iv_prerogative when the exception is built.
    missingId: {
      id = R.id.iv_customer_header;
      // Assigning the findViewById result to AvatarView means a view that has this id but is of
      // another class fails with a ClassCastException, not through the null check.
      AvatarView ivCustomerHeader = rootView.findViewById(id);
      if (ivCustomerHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon_dia;
      ImageView ivIconDia = rootView.findViewById(id);
      if (ivIconDia == null) {
        break missingId;
      }

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.tv_customer_nickname;
      MyAppCompatTextView tvCustomerNickname = rootView.findViewById(id);
      if (tvCustomerNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_keep_tag;
      MyAppCompatTextView tvOrderKeepTag = rootView.findViewById(id);
      if (tvOrderKeepTag == null) {
        break missingId;
      }

      id = R.id.tv_stylist_diagnose;
      MyAppCompatTextView tvStylistDiagnose = rootView.findViewById(id);
      if (tvStylistDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_stylist_tag;
      MyAppCompatTextView tvStylistTag = rootView.findViewById(id);
      if (tvStylistTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root of any type other than
      // RelativeLayout fails this cast.
      return new IncludeUsalonFileHeaderBinding((RelativeLayout) rootView, ivCustomerHeader,
          ivIconDia, ivPrerogative, tvCustomerNickname, tvOrderKeepTag, tvStylistDiagnose,
          tvStylistTag);
    }
    // getResourceName yields the package:type/entry name, so the message identifies the layout
    // entry rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
