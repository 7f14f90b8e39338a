/*
 * Holds typed references to the six child views of a clock record row: an avatar, a check image,
 * three text views and a divider. Callers either inflate the row or bind an existing one. bind
 * resolves the children by id one after another and stops at the first absent one, so the holder
 * never contains a null field. getRoot returns the RelativeLayout the lookups were made from.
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

public final class ItemBodyClockDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivCheckImg;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvClockData;

  @NonNull
  public final MyAppCompatTextView tvClockTime;

  @NonNull
  public final View viewLine;

  private ItemBodyClockDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull ImageView ivCheckImg,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvClockData,
      @NonNull MyAppCompatTextView tvClockTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.ivCheckImg = ivCheckImg;
    this.tvBarberName = tvBarberName;
    this.tvClockData = tvClockData;
    this.tvClockTime = tvClockTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; the row is added to it below when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_body_clock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyClockDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_barber_header;
      // findViewById returns a generic type, so the result is cast to AvatarView on assignment; a
      // view of another class under this id throws ClassCastException instead of breaking out.
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_check_img;
      ImageView ivCheckImg = rootView.findViewById(id);
      if (ivCheckImg == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_clock_data;
      MyAppCompatTextView tvClockData = rootView.findViewById(id);
      if (tvClockData == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      MyAppCompatTextView tvClockTime = rootView.findViewById(id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any class under view_line passes; only its absence breaks out.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemBodyClockDetailBinding((RelativeLayout) rootView, ivBarberHeader, ivCheckImg,
          tvBarberName, tvClockData, tvClockTime, viewLine);
    }
    // Reached only through a break, with id holding the last id tried, for example
    // R.id.tv_clock_data when the three views before it were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
