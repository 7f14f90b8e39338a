/*
 * Holds typed references into the list_footer layout: a LinearLayout root, a MyAppCompatTextView
 * and a ProgressBar. Both inflate overloads end in bind, which checks the two child ids in order
 * and throws naming the first one missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here instead of looking it up.
   */
  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final MyAppCompatTextView moreDataMsg;

  @NonNull
  public final ProgressBar pbUpload;

  private ListFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadLayout,
      @NonNull MyAppCompatTextView moreDataMsg, @NonNull ProgressBar pbUpload) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.moreDataMsg = moreDataMsg;
    this.pbUpload = pbUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked. id stays unassigned until the next line, so no break may come
      // before it.
      LinearLayout loadLayout = (LinearLayout) rootView;

      id = R.id.more_data_msg;
      MyAppCompatTextView moreDataMsg = rootView.findViewById(id);
      if (moreDataMsg == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      return new ListFooterBinding((LinearLayout) rootView, loadLayout, moreDataMsg, pbUpload);
    }
    // Converts the id of the first missing view into its resource name for the message; for
    // example, if more_data_msg is found but pb_upload is not, the name ends in id/pb_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
