/*
 * Holds typed references to every named view of one inflated item_common_customer_comment layout,
 * so callers can fill the row without repeated lookups. The inflate overloads inflate the layout,
 * attach it on request and pass the root to bind. bind resolves 27 children by id in a fixed order
 * and breaks out at the first absent one, which it reports in a NullPointerException. The 28th
 * reference, rlLayout, is the RelativeLayout root itself. Only when every lookup succeeds does
 * bind pass all references to the private constructor, whose fields are final.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Instances come only from bind, either directly or through inflate, since the constructor is
 * private.
 */
public final class ItemCommonCustomerCommentBinding implements ViewBinding {
  /**
   * This is the same object that rlLayout holds.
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
  public final RelativeLayout rlAnalyse;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * This is not looked up by id; bind assigns the root view here, so it matches getRoot.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rvAnalyse;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final MyAppCompatTextView tvAnalyse;

  @NonNull
  public final MyAppCompatTextView tvAnalyseBtn;

  @NonNull
  public final MyAppCompatTextView tvBarberNames;

  @NonNull
  public final MyAppCompatTextView tvBarberShopName;

  @NonNull
  public final MyAppCompatTextView tvCustomerName;

  @NonNull
  public final MyAppCompatTextView tvLabel;

  @NonNull
  public final MyAppCompatTextView tvQuestion;

  @NonNull
  public final MyAppCompatTextView tvServiceDate;

  @NonNull
  public final MyAppCompatTextView tvServiceType;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvStateTwo;

  @NonNull
  public final MyAppCompatTextView tvTagType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Many neighbouring parameters share a type, for example the fourteen text views. The call in
   * bind must keep this exact order, because a swapped pair would still compile and bind the wrong
   * views.
   */
  private ItemCommonCustomerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView etvCommentContent, @NonNull AvatarView ivBarberHeader,
      @NonNull ImageView ivPrerogative, @NonNull ImageView ivState,
      @NonNull RecyclerView rcvBarberIcon, @NonNull RelativeLayout rlAnalyse,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlProjectName,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlState,
      @NonNull RecyclerView rvAnalyse, @NonNull RecyclerView rvComment,
      @NonNull MyAppCompatTextView tvAnalyse, @NonNull MyAppCompatTextView tvAnalyseBtn,
      @NonNull MyAppCompatTextView tvBarberNames, @NonNull MyAppCompatTextView tvBarberShopName,
      @NonNull MyAppCompatTextView tvCustomerName, @NonNull MyAppCompatTextView tvLabel,
      @NonNull MyAppCompatTextView tvQuestion, @NonNull MyAppCompatTextView tvServiceDate,
      @NonNull MyAppCompatTextView tvServiceType, @NonNull MyAppCompatTextView tvState,
      @NonNull MyAppCompatTextView tvStateTwo, @NonNull MyAppCompatTextView tvTagType,
      @NonNull View viewLine, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.etvCommentContent = etvCommentContent;
    this.ivBarberHeader = ivBarberHeader;
    this.ivPrerogative = ivPrerogative;
    this.ivState = ivState;
    this.rcvBarberIcon = rcvBarberIcon;
    this.rlAnalyse = rlAnalyse;
    this.rlContent = rlContent;
    this.rlLayout = rlLayout;
    this.rlPhoto = rlPhoto;
    this.rlProjectName = rlProjectName;
    this.rlQuestion = rlQuestion;
    this.rlState = rlState;
    this.rvAnalyse = rvAnalyse;
    this.rvComment = rvComment;
    this.tvAnalyse = tvAnalyse;
    this.tvAnalyseBtn = tvAnalyseBtn;
    this.tvBarberNames = tvBarberNames;
    this.tvBarberShopName = tvBarberShopName;
    this.tvCustomerName = tvCustomerName;
    this.tvLabel = tvLabel;
    this.tvQuestion = tvQuestion;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceType = tvServiceType;
    this.tvState = tvState;
    this.tvStateTwo = tvStateTwo;
    this.tvTagType = tvTagType;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCustomerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters; the container that later receives the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns this root rather than the parent; attaching, if
    // asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_common_customer_comment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCustomerCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etv_comment_content;
      // The order of these lookups decides which id is reported. If tv_label and view_line are
      // both absent, the message names tv_label.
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
      // Each lookup is cast to the declared type. If the view under rcv_barber_icon is not a
      // RecyclerView, ClassCastException is thrown instead of a break.
      RecyclerView rcvBarberIcon = rootView.findViewById(id);
      if (rcvBarberIcon == null) {
        break missingId;
      }

      id = R.id.rl_analyse;
      RelativeLayout rlAnalyse = rootView.findViewById(id);
      if (rlAnalyse == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // No id is assigned before this step, so it cannot break out. id still holds rl_content, and
      // the next assignment overwrites it before any later failure.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast. A missing rl_photo reports rl_photo, because id is
      // reset here.
      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_project_name;
      RelativeLayout rlProjectName = rootView.findViewById(id);
      if (rlProjectName == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rv_analyse;
      RecyclerView rvAnalyse = rootView.findViewById(id);
      if (rvAnalyse == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_analyse;
      MyAppCompatTextView tvAnalyse = rootView.findViewById(id);
      if (tvAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_analyse_btn;
      MyAppCompatTextView tvAnalyseBtn = rootView.findViewById(id);
      if (tvAnalyseBtn == null) {
        break missingId;
      }

      id = R.id.tv_barber_names;
      MyAppCompatTextView tvBarberNames = rootView.findViewById(id);
      if (tvBarberNames == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(id);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      MyAppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MyAppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      MyAppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      MyAppCompatTextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      MyAppCompatTextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_two;
      MyAppCompatTextView tvStateTwo = rootView.findViewById(id);
      if (tvStateTwo == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      MyAppCompatTextView tvTagType = rootView.findViewById(id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rlLayout and rootView refer to one
      // object.
      return new ItemCommonCustomerCommentBinding((RelativeLayout) rootView, etvCommentContent,
          ivBarberHeader, ivPrerogative, ivState, rcvBarberIcon, rlAnalyse, rlContent, rlLayout,
          rlPhoto, rlProjectName, rlQuestion, rlState, rvAnalyse, rvComment, tvAnalyse, tvAnalyseBtn,
          tvBarberNames, tvBarberShopName, tvCustomerName, tvLabel, tvQuestion, tvServiceDate,
          tvServiceType, tvState, tvStateTwo, tvTagType, viewLine, viewLineOne);
    }
    // This is reached only by a break. id holds the first missing view's id, and getResourceName
    // turns it into a name such as package:id/view_line_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
