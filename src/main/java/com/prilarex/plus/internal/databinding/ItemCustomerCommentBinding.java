/*
 * Holds typed references to the views of the item_customer_comment layout, so row code can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * detached, attaches it to the parent if asked and passes the root to bind. bind can also be
 * called directly on a view that is already inflated. It looks up each required ID in a fixed
 * order and throws at the first one that is absent, so an instance exists only when all sixteen
 * child views were found. The root must be a RelativeLayout, because bind casts it.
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
 * All fields are final and set once in the private constructor, so each reference stays tied to
 * the view tree that bind received.
 */
public final class ItemCustomerCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableTextView etvCommentContent;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivPrerogative;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView rcvBarberIcon;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvBarberNames;

  @NonNull
  public final TextView tvBarberShopName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTwo;

  /**
   * Kept as a plain View because bind does no subclass check or cast for this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemCustomerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView etvCommentContent, @NonNull AvatarView ivBarberHeader,
      @NonNull ImageView ivPrerogative, @NonNull ImageView ivState,
      @NonNull RecyclerView rcvBarberIcon, @NonNull RelativeLayout rlPhoto,
      @NonNull RecyclerView rvComment, @NonNull TextView tvBarberNames,
      @NonNull TextView tvBarberShopName, @NonNull TextView tvCustomerName,
      @NonNull TextView tvQuestion, @NonNull TextView tvServiceDate,
      @NonNull TextView tvServiceType, @NonNull TextView tvState, @NonNull TextView tvStateTwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.etvCommentContent = etvCommentContent;
    this.ivBarberHeader = ivBarberHeader;
    this.ivPrerogative = ivPrerogative;
    this.ivState = ivState;
    this.rcvBarberIcon = rcvBarberIcon;
    this.rlPhoto = rlPhoto;
    this.rvComment = rvComment;
    this.tvBarberNames = tvBarberNames;
    this.tvBarberShopName = tvBarberShopName;
    this.tvCustomerName = tvCustomerName;
    this.tvQuestion = tvQuestion;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceType = tvServiceType;
    this.tvState = tvState;
    this.tvStateTwo = tvStateTwo;
    this.view = view;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_* attributes, so the caller must
   * attach the view and set its layout params.
   */
  @NonNull
  public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent only supplies layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_customer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCommentBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so that after a break the exception can name the exact view that
    // was missing.
    int id;
    // Any failed lookup breaks to the throw after this block; reaching the return means every
    // lookup succeeded.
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

      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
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

      id = R.id.tv_barber_names;
      TextView tvBarberNames = rootView.findViewById(id);
      if (tvBarberNames == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      TextView tvBarberShopName = rootView.findViewById(id);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_two;
      TextView tvStateTwo = rootView.findViewById(id);
      if (tvStateTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example when bind is
      // handed a child view instead of the layout root.
      return new ItemCustomerCommentBinding((RelativeLayout) rootView, etvCommentContent,
          ivBarberHeader, ivPrerogative, ivState, rcvBarberIcon, rlPhoto, rvComment, tvBarberNames,
          tvBarberShopName, tvCustomerName, tvQuestion, tvServiceDate, tvServiceType, tvState,
          tvStateTwo, view);
    }
    // Turns the numeric ID into a readable name of the form package:id/tv_question for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
