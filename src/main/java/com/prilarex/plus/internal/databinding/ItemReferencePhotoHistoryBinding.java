/*
 * Wraps the item_reference_photo_history layout: a RelativeLayout root containing a RecyclerView
 * and two text views. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up rcv_photo_list, tv_edit_date and tv_editor in that order and throws on the first that
 * is missing.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemReferencePhotoHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvPhotoList;

  @NonNull
  public final MyAppCompatTextView tvEditDate;

  @NonNull
  public final MyAppCompatTextView tvEditor;

  private ItemReferencePhotoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvPhotoList, @NonNull MyAppCompatTextView tvEditDate,
      @NonNull MyAppCompatTextView tvEditor) {
    this.rootView = rootView;
    this.rcvPhotoList = rcvPhotoList;
    this.tvEditDate = tvEditDate;
    this.tvEditor = tvEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferencePhotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferencePhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // to cast and search.
    View root = inflater.inflate(R.layout.item_reference_photo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferencePhotoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides which ID is named when more than one is missing: rcv_photo_list is
    // reported before the text views.
    missingId: {
      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_edit_date;
      MyAppCompatTextView tvEditDate = rootView.findViewById(id);
      if (tvEditDate == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      MyAppCompatTextView tvEditor = rootView.findViewById(id);
      if (tvEditor == null) {
        break missingId;
      }

      // The RecyclerView is only stored here; no adapter or layout manager is attached by this
      // binding.
      return new ItemReferencePhotoHistoryBinding((RelativeLayout) rootView, rcvPhotoList,
          tvEditDate, tvEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
