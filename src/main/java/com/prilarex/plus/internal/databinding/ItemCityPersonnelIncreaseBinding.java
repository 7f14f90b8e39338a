/*
 * Binds the item_city_personnel_increase layout. Both inflate overloads end in bind, which finds a
 * RecyclerView, four text views and a plain View by id under a RelativeLayout root. A successful
 * bind returns a holder whose six child fields are all non-null. The first missing id instead
 * raises a NullPointerException carrying that id's resource name.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCityPersonnelIncreaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only found and stored here; nothing in this class configures the list, so the caller must do
   * that.
   */
  @NonNull
  public final RecyclerView rvIncreaseContent;

  @NonNull
  public final MyAppCompatTextView tvIncreaseHint;

  @NonNull
  public final MyAppCompatTextView tvIncreaseName;

  @NonNull
  public final MyAppCompatTextView tvIncreaseQueryDetails;

  @NonNull
  public final MyAppCompatTextView tvIncreaseRanking;

  /**
   * Typed as plain View, so any view class carrying id view_line1 satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  private ItemCityPersonnelIncreaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvIncreaseContent, @NonNull MyAppCompatTextView tvIncreaseHint,
      @NonNull MyAppCompatTextView tvIncreaseName,
      @NonNull MyAppCompatTextView tvIncreaseQueryDetails,
      @NonNull MyAppCompatTextView tvIncreaseRanking, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.rvIncreaseContent = rvIncreaseContent;
    this.tvIncreaseHint = tvIncreaseHint;
    this.tvIncreaseName = tvIncreaseName;
    this.tvIncreaseQueryDetails = tvIncreaseQueryDetails;
    this.tvIncreaseRanking = tvIncreaseRanking;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPersonnelIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPersonnelIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout_ attributes are applied, but attaches manually
    // so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_city_personnel_increase, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPersonnelIncreaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order matters only for the error. If rv_increase_content and view_line1 are both absent,
    // the message names rv_increase_content, the first one checked.
    missingId: {
      id = R.id.rv_increase_content;
      RecyclerView rvIncreaseContent = rootView.findViewById(id);
      if (rvIncreaseContent == null) {
        break missingId;
      }

      id = R.id.tv_increase_hint;
      MyAppCompatTextView tvIncreaseHint = rootView.findViewById(id);
      if (tvIncreaseHint == null) {
        break missingId;
      }

      id = R.id.tv_increase_name;
      MyAppCompatTextView tvIncreaseName = rootView.findViewById(id);
      if (tvIncreaseName == null) {
        break missingId;
      }

      id = R.id.tv_increase_query_details;
      MyAppCompatTextView tvIncreaseQueryDetails = rootView.findViewById(id);
      if (tvIncreaseQueryDetails == null) {
        break missingId;
      }

      id = R.id.tv_increase_ranking;
      MyAppCompatTextView tvIncreaseRanking = rootView.findViewById(id);
      if (tvIncreaseRanking == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type fails
      // here with ClassCastException.
      return new ItemCityPersonnelIncreaseBinding((RelativeLayout) rootView, rvIncreaseContent,
          tvIncreaseHint, tvIncreaseName, tvIncreaseQueryDetails, tvIncreaseRanking, viewLine1);
    }
    // id holds the failing lookup's id at this point, and its resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
