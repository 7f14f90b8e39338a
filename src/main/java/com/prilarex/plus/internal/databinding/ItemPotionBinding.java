/*
 * Binds the item_potion layout, which has a LinearLayoutCompat root and eight required children:
 * an edit field, two image views, a nested layout, three text views and a plain View. inflate
 * creates the tree and hands it to bind, which resolves the children by id in declaration order.
 * bind throws a NullPointerException naming the first child it fails to find, so a returned
 * instance holds non-null references to all of them.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemPotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only resolved here; bind sets no input type, text or listener on it.
   */
  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Found by id as a separate child, unlike layouts in sibling bindings that are simply the root.
   */
  @NonNull
  public final LinearLayoutCompat linearMore;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvUnit;

  /**
   * Typed as a plain View, so any widget carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemPotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat linearMore,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.linearMore = linearMore;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so that the optional
    // addView below is the single place where the view is attached.
    View root = inflater.inflate(R.layout.item_potion, parent, false);
    // A true flag with a null parent throws, because addView is invoked on the parent unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_number;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id appears twice the first view found is the one bound.
      AppCompatEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linear_more;
      LinearLayoutCompat linearMore = rootView.findViewById(id);
      if (linearMore == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MyAppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all eight lookups pass; any other root
      // type throws ClassCastException here.
      return new ItemPotionBinding((LinearLayoutCompat) rootView, etNumber, ivDelete, ivMore,
          linearMore, tvHint, tvTitle, tvUnit, view);
    }
    // Example: with et_number through tv_hint present and tv_title absent, id holds R.id.tv_title
    // at the break, tv_unit and view are never searched, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
