/*
 * Holds direct references to the views of the item_get_head_model layout, so callers can reach its
 * two buttons, inner RelativeLayout and seven text views without repeated lookups. Both inflate
 * overloads build the view tree and then hand its root to bind. bind looks up each child by id,
 * casts the root to RelativeLayout and passes everything to the private constructor. Every
 * reference is final and set at construction, so an instance stays tied to the one view tree it
 * was bound from. bind never returns a partly filled binding; it throws a NullPointerException
 * naming the first absent id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemGetHeadModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDisSend;

  @NonNull
  public final Button btnSendHead;

  @NonNull
  public final RelativeLayout rlLeftContent;

  @NonNull
  public final MyAppCompatTextView tvBigFont;

  @NonNull
  public final MyAppCompatTextView tvCenterFont;

  @NonNull
  public final MyAppCompatTextView tvHeadCount;

  @NonNull
  public final MyAppCompatTextView tvLittleFont;

  @NonNull
  public final MyAppCompatTextView tvStatus;

  @NonNull
  public final MyAppCompatTextView tvTypeName;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked are non-null.
   */
  private ItemGetHeadModelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDisSend,
      @NonNull Button btnSendHead, @NonNull RelativeLayout rlLeftContent,
      @NonNull MyAppCompatTextView tvBigFont, @NonNull MyAppCompatTextView tvCenterFont,
      @NonNull MyAppCompatTextView tvHeadCount, @NonNull MyAppCompatTextView tvLittleFont,
      @NonNull MyAppCompatTextView tvStatus, @NonNull MyAppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.btnDisSend = btnDisSend;
    this.btnSendHead = btnSendHead;
    this.rlLeftContent = rlLeftContent;
    this.tvBigFont = tvBigFont;
    this.tvCenterFont = tvCenterFont;
    this.tvHeadCount = tvHeadCount;
    this.tvLittleFont = tvLittleFont;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetHeadModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetHeadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately by addView below, and only when requested, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_get_head_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetHeadModelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. For example, if
    // btn_dis_send is found but btn_send_head is not, control jumps past the block with id equal
    // to R.id.btn_send_head.
    missingId: {
      id = R.id.btn_dis_send;
      Button btnDisSend = rootView.findViewById(id);
      if (btnDisSend == null) {
        break missingId;
      }

      id = R.id.btn_send_head;
      Button btnSendHead = rootView.findViewById(id);
      if (btnSendHead == null) {
        break missingId;
      }

      id = R.id.rl_left_content;
      RelativeLayout rlLeftContent = rootView.findViewById(id);
      if (rlLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_big_font;
      MyAppCompatTextView tvBigFont = rootView.findViewById(id);
      if (tvBigFont == null) {
        break missingId;
      }

      id = R.id.tv_center_font;
      MyAppCompatTextView tvCenterFont = rootView.findViewById(id);
      if (tvCenterFont == null) {
        break missingId;
      }

      id = R.id.tv_head_count;
      MyAppCompatTextView tvHeadCount = rootView.findViewById(id);
      if (tvHeadCount == null) {
        break missingId;
      }

      id = R.id.tv_little_font;
      MyAppCompatTextView tvLittleFont = rootView.findViewById(id);
      if (tvLittleFont == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyAppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      MyAppCompatTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemGetHeadModelBinding((RelativeLayout) rootView, btnDisSend, btnSendHead,
          rlLeftContent, tvBigFont, tvCenterFont, tvHeadCount, tvLittleFont, tvStatus, tvTypeName);
    }
    // Turns the numeric id into its resource name so the error message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
