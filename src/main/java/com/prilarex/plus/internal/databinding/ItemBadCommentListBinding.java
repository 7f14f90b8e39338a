/*
 * Binds the item_bad_comment_list layout, which holds an ExpandableTextView, an AvatarView, a
 * RecyclerView, an inner RelativeLayout, three text views and a divider under a RelativeLayout
 * root. inflate creates the tree and hands it to bind, which resolves the eight children by id in
 * declaration order. The private constructor runs only after every lookup returned a view, so
 * callers get either a fully populated holder or a NullPointerException whose message names the
 * first missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemBadCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableTextView etvCommentContent;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final RecyclerView rcvBarberIcon;

  /**
   * Found by its own id lookup rather than taken from the root, so a layout without rl_photo fails
   * bind with that id in the message.
   */
  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final MyAppCompatTextView tvCusCell;

  @NonNull
  public final MyAppCompatTextView tvCustomerName;

  @NonNull
  public final MyAppCompatTextView tvServiceDate;

  @NonNull
  public final View viewLine;

  private ItemBadCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView etvCommentContent, @NonNull AvatarView ivBarberHeader,
      @NonNull RecyclerView rcvBarberIcon, @NonNull RelativeLayout rlPhoto,
      @NonNull MyAppCompatTextView tvCusCell, @NonNull MyAppCompatTextView tvCustomerName,
      @NonNull MyAppCompatTextView tvServiceDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etvCommentContent = etvCommentContent;
    this.ivBarberHeader = ivBarberHeader;
    this.rcvBarberIcon = rcvBarberIcon;
    this.rlPhoto = rlPhoto;
    this.tvCusCell = tvCusCell;
    this.tvCustomerName = tvCustomerName;
    this.tvServiceDate = tvServiceDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root's size attributes become layout params
    // for that container; the addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_bad_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadCommentListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Example: if etv_comment_content and iv_barber_header are present but rcv_barber_icon is
    // absent, id is R.id.rcv_barber_icon at the break, and the five later lookups never run.
    missingId: {
      id = R.id.etv_comment_content;
      ExpandableTextView etvCommentContent = rootView.findViewById(id);
      if (etvCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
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

      id = R.id.tv_cus_cell;
      MyAppCompatTextView tvCusCell = rootView.findViewById(id);
      if (tvCusCell == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      MyAppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      MyAppCompatTextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root cast here turns a root that is
      // not a RelativeLayout into a ClassCastException instead of the missing-view error.
      return new ItemBadCommentListBinding((RelativeLayout) rootView, etvCommentContent,
          ivBarberHeader, rcvBarberIcon, rlPhoto, tvCusCell, tvCustomerName, tvServiceDate,
          viewLine);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
