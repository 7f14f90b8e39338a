/*
 * Binds the item_barber_rank layout, which holds an AvatarView, an ImageView, a LinearLayout,
 * three text views and a RankingTextView under a RelativeLayout root that is also exposed as
 * rlLayout. inflate builds the tree and delegates to bind. bind looks up seven children by id and
 * takes rlLayout from the root itself. It builds the holder only when every lookup succeeds; the
 * first id that returns null is named in a thrown NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RankingTextView;

public final class ItemBarberRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLeval;

  /**
   * Same object as rootView, taken from the root cast in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvBarberCount;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  /**
   * The generic findViewById casts the found view to the declared type, so a tv_level element of
   * another class fails with ClassCastException at the assignment instead of at the null check.
   */
  @NonNull
  public final RankingTextView tvLevel;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  private ItemBarberRankBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivBarberHeader, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llLeval, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvBarberCount, @NonNull MyAppCompatTextView tvBarberName,
      @NonNull RankingTextView tvLevel, @NonNull MyAppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.ivBarberHeader = ivBarberHeader;
    this.ivLevel = ivLevel;
    this.llLeval = llLeval;
    this.rlLayout = rlLayout;
    this.tvBarberCount = tvBarberCount;
    this.tvBarberName = tvBarberName;
    this.tvLevel = tvLevel;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarberRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root joins parent through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_barber_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarberRankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Example: if only ll_leval is missing, two lookups succeed, id becomes R.id.ll_leval, and the
    // break skips the root cast and the remaining four lookups.
    missingId: {
      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_leval;
      LinearLayout llLeval = rootView.findViewById(id);
      if (llLeval == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a wrong root type is reported as
      // ClassCastException only if iv_barber_header, iv_level and ll_leval were all found.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_barber_count;
      MyAppCompatTextView tvBarberCount = rootView.findViewById(id);
      if (tvBarberCount == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RankingTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemBarberRankBinding((RelativeLayout) rootView, ivBarberHeader, ivLevel, llLeval,
          rlLayout, tvBarberCount, tvBarberName, tvLevel, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
