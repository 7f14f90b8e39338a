/*
 * Binds the activity_photo_detail view tree to three required views: an included title layout,
 * wrapped in its own binding, plus an image view and a text view. The inflate overloads create the
 * tree and hand it to bind, which returns a filled instance or throws for the first id that is
 * missing.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeToolbar;

  @NonNull
  public final RecyclableImageView ivPhotoDetail;

  @NonNull
  public final MyAppCompatTextView tvUpdatePhoto;

  private ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeToolbar, @NonNull RecyclableImageView ivPhotoDetail,
      @NonNull MyAppCompatTextView tvUpdatePhoto) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivPhotoDetail = ivPhotoDetail;
    this.tvUpdatePhoto = tvUpdatePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and addView does that only when
    // asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // missing. Later lookups are skipped.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found under include_toolbar but bound as an IncludeTitleBinding, whose bind
      // validates the views inside it.
      IncludeTitleBinding binding_includeToolbar = IncludeTitleBinding.bind(includeToolbar);

      id = R.id.iv_photo_detail;
      RecyclableImageView ivPhotoDetail = rootView.findViewById(id);
      if (ivPhotoDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_photo;
      MyAppCompatTextView tvUpdatePhoto = rootView.findViewById(id);
      if (tvUpdatePhoto == null) {
        break missingId;
      }

      // Both the cast of the root to RelativeLayout and the typed findViewById assignments fail
      // with ClassCastException if the layout declares other view types.
      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, binding_includeToolbar,
          ivPhotoDetail, tvUpdatePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
