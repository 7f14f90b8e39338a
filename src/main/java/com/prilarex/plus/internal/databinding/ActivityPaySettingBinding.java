/*
 * Exposes the views of the activity_pay_setting layout as typed final fields. The layout includes
 * two sub-layouts, a title and an order card, and bind wraps each of them in its own binding
 * object. The other fields are direct view references. inflate creates the layout and passes its
 * root to bind. bind checks every required id in order and builds the instance only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

public final class ActivityPaySettingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to this type only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avIcon;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Binding object for the included order card; the order card's own views are reached through
   * this object.
   */
  @NonNull
  public final ItemOrderCardBinding itemOrderCard;

  @NonNull
  public final RecyclableImageView ivQrCode;

  @NonNull
  public final MyAppCompatTextView tvBindOrder;

  @NonNull
  public final MyAppCompatTextView tvBindOrderBtn;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvName;

  @NonNull
  public final MyAppCompatTextView tvOrderHint;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  private ActivityPaySettingBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avIcon,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ItemOrderCardBinding itemOrderCard,
      @NonNull RecyclableImageView ivQrCode, @NonNull MyAppCompatTextView tvBindOrder,
      @NonNull MyAppCompatTextView tvBindOrderBtn, @NonNull MyAppCompatTextView tvHint,
      @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvOrderHint,
      @NonNull MyAppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.avIcon = avIcon;
    this.includeTitle = includeTitle;
    this.itemOrderCard = itemOrderCard;
    this.ivQrCode = ivQrCode;
    this.tvBindOrder = tvBindOrder;
    this.tvBindOrderBtn = tvBindOrderBtn;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOrderHint = tvOrderHint;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root and not the parent; attaching,
    // when asked for, happens through addView just below.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with av_icon and include_title present but item_order_card absent, the block exits
    // holding R.id.item_order_card, and the title include has already been bound by then.
    missingId: {
      id = R.id.av_icon;
      // The result is assigned to an AvatarView local, so a view of another class with this id
      // fails with ClassCastException before any null check.
      AvatarView avIcon = rootView.findViewById(id);
      if (avIcon == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.item_order_card;
      View itemOrderCard = rootView.findViewById(id);
      if (itemOrderCard == null) {
        break missingId;
      }
      // Bound right after its null check, so the order card's work is done before the later
      // text-view lookups and is discarded if one of them fails.
      ItemOrderCardBinding binding_itemOrderCard = ItemOrderCardBinding.bind(itemOrderCard);

      id = R.id.iv_qr_code;
      RecyclableImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_order;
      MyAppCompatTextView tvBindOrder = rootView.findViewById(id);
      if (tvBindOrder == null) {
        break missingId;
      }

      id = R.id.tv_bind_order_btn;
      MyAppCompatTextView tvBindOrderBtn = rootView.findViewById(id);
      if (tvBindOrderBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      MyAppCompatTextView tvOrderHint = rootView.findViewById(id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong class throws ClassCastException only after all
      // ten lookups succeed.
      return new ActivityPaySettingBinding((RelativeLayout) rootView, avIcon, binding_includeTitle,
          binding_itemOrderCard, ivQrCode, tvBindOrder, tvBindOrderBtn, tvHint, tvName, tvOrderHint,
          tvStoreName);
    }
    // Reached only by break; getResourceName converts the failing id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
