/*
 * Binds an item layout whose root is a LinearLayout, with five text views found by id beneath it.
 * bind first casts the root into llLayout, so a root of another class fails with
 * ClassCastException before any lookup runs. It then checks each text view in order and throws
 * NullPointerException naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAbnormalMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final MyAppCompatTextView tvTextFour;

  @NonNull
  public final MyAppCompatTextView tvTextOne;

  @NonNull
  public final MyAppCompatTextView tvTextThree;

  @NonNull
  public final MyAppCompatTextView tvTextTwo;

  /**
   * Private, so bind is the only way in; rootView and llLayout arrive as the same view.
   */
  private ItemAbnormalMonitorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull MyAppCompatTextView tvShopName, @NonNull MyAppCompatTextView tvTextFour,
      @NonNull MyAppCompatTextView tvTextOne, @NonNull MyAppCompatTextView tvTextThree,
      @NonNull MyAppCompatTextView tvTextTwo) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvShopName = tvShopName;
    this.tvTextFour = tvTextFour;
    this.tvTextOne = tvTextOne;
    this.tvTextThree = tvTextThree;
    this.tvTextTwo = tvTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is done separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_abnormal_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalMonitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sets no id and cannot break out of the block; if it fails, the ClassCastException
      // leaves bind directly without reaching the missing-id message.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The text views are checked in alphabetical order of their ids (four, one, three, two), and
      // that order decides which missing id is reported when several are absent.
      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_text_four;
      MyAppCompatTextView tvTextFour = rootView.findViewById(id);
      if (tvTextFour == null) {
        break missingId;
      }

      id = R.id.tv_text_one;
      MyAppCompatTextView tvTextOne = rootView.findViewById(id);
      if (tvTextOne == null) {
        break missingId;
      }

      id = R.id.tv_text_three;
      MyAppCompatTextView tvTextThree = rootView.findViewById(id);
      if (tvTextThree == null) {
        break missingId;
      }

      id = R.id.tv_text_two;
      MyAppCompatTextView tvTextTwo = rootView.findViewById(id);
      if (tvTextTwo == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so both LinearLayout arguments refer to the
      // same view.
      return new ItemAbnormalMonitorBinding((LinearLayout) rootView, llLayout, tvShopName,
          tvTextFour, tvTextOne, tvTextThree, tvTextTwo);
    }
    // id holds the last id assigned before the break, which is the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
