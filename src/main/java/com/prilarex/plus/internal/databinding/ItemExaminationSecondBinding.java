/*
 * Binds the item_examination_second layout to final fields: a ConstraintLayout root holding an
 * AppCompatEditText, a RecyclerView, an AppCompatTextView and a MyAppCompatTextView. inflate
 * builds the tree and calls bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemExaminationSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ItemExaminationSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvHint, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout params, and the addView
    // below does the attaching, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.item_examination_second, parent, false);
    // Needs a non-null parent; a null one fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationSecondBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks run et_content, recyclerView, tv_hint, tv_title. The first null leaves id on that
    // view and jumps past the return; for example, a missing tv_hint is reported even if tv_title
    // is missing too.
    missingId: {
      id = R.id.et_content;
      // The result type comes from the local's declared type. A view of another class under this
      // id throws ClassCastException here instead of being reported as missing.
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemExaminationSecondBinding((ConstraintLayout) rootView, etContent, recyclerView,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
