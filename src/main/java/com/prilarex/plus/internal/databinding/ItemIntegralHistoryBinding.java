/*
 * Binds the item_integral_history layout: an image, three text views, a plain separator View and
 * the root layout. inflate produces the view tree from the layout resource and delegates to bind.
 * bind verifies five children by ID, one after another; the first one that is absent stops it with
 * a NullPointerException naming that ID. When all are found it builds the immutable holder.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemIntegralHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView rivImg;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvGoodsCount;

  @NonNull
  public final MyAppCompatTextView tvGoodsName;

  @NonNull
  public final MyAppCompatTextView tvGoodsTime;

  /**
   * Declared as View, so bind accepts any view type carrying view_line and no cast can fail for
   * this field.
   */
  @NonNull
  public final View viewLine;

  private ItemIntegralHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView rivImg, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvGoodsCount, @NonNull MyAppCompatTextView tvGoodsName,
      @NonNull MyAppCompatTextView tvGoodsTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.rlLayout = rlLayout;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTime = tvGoodsTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach, and with no parent there is nothing to generate layout
    // parameters from during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here and addView is done separately when requested, so passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_integral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.riv_img;
      RoundCornerImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      // rlLayout is the root itself, so rlLayout and getRoot() refer to one view. This cast runs
      // after riv_img is found, so a root of the wrong type fails here only once that lookup
      // succeeds.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_goods_count;
      MyAppCompatTextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MyAppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The ID is assigned before every lookup, so on failure the reporting code after the block
      // always knows which child was absent.
      id = R.id.tv_goods_time;
      MyAppCompatTextView tvGoodsTime = rootView.findViewById(id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemIntegralHistoryBinding((RelativeLayout) rootView, rivImg, rlLayout,
          tvGoodsCount, tvGoodsName, tvGoodsTime, viewLine);
    }
    // Only the first missing ID is named. For example, if tv_goods_name and tv_goods_time are both
    // missing, the message names tv_goods_name, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
