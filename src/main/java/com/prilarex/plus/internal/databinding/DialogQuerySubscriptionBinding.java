/*
 * Gives typed access to the views of the dialog_query_subscription layout. Both inflate overloads
 * build the view tree and pass its root to bind, which can also take a view inflated elsewhere.
 * bind resolves each required child by ID, fills the final fields and throws if one is absent. The
 * root must be a LinearLayout, and loading refers to that root, not to a separate child.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogQuerySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  /**
   * Assigned by casting the root in bind, so hiding it hides the whole layout.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private DialogQuerySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull LinearLayout loading, @NonNull RecyclerView rvContent,
      @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuerySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuerySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. The
    // addView below does the attaching, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_query_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuerySubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MyAppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MyAppCompatTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast and reused. A root that is not a
      // LinearLayout throws ClassCastException at this point, after both buttons were found.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogQuerySubscriptionBinding((LinearLayout) rootView, cancelButton,
          confirmButton, loading, rvContent, tvTitle);
    }
    // id still holds the lookup that failed, for example R.id.rv_content when both buttons were
    // found. getResourceName renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
