/*
 * Turns the item_status_edit_history layout into an object holding three text views and one plain
 * view. inflate builds the tree and passes the root to bind. bind finds the four children by id in
 * order and calls the private constructor only when all exist. A missing id ends bind with a
 * NullPointerException naming it.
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

public final class ItemStatusEditHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvEditDate;

  @NonNull
  public final MyAppCompatTextView tvEditor;

  @NonNull
  public final MyAppCompatTextView tvListFont;

  /**
   * Looked up under the id view and kept as a plain View; bind accepts any view type for it.
   */
  @NonNull
  public final View view;

  private ItemStatusEditHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvEditDate, @NonNull MyAppCompatTextView tvEditor,
      @NonNull MyAppCompatTextView tvListFont, @NonNull View view) {
    this.rootView = rootView;
    this.tvEditDate = tvEditDate;
    this.tvEditor = tvEditor;
    this.tvListFont = tvListFont;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_status_edit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusEditHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tv_list_font;
      MyAppCompatTextView tvListFont = rootView.findViewById(id);
      if (tvListFont == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only if the three text views were all found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Unchecked cast to RelativeLayout; any other root type throws ClassCastException here.
      return new ItemStatusEditHistoryBinding((RelativeLayout) rootView, tvEditDate, tvEditor,
          tvListFont, view);
    }
    // id is the failed lookup's id, mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
