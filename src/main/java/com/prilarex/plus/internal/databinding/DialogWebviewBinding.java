/*
 * Binds the dialog_webview layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by ID and stops at the first one that is absent;
 * if all are found, it stores them in final public fields. The LinearLayout root is returned by
 * getRoot and is also stored in the loading field, so both refer to the same object.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView cancelButton;

  @NonNull
  public final MyAppCompatTextView confirmButton;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final MaxHeightView maxWebView;

  @NonNull
  public final MyAppCompatTextView titleText;

  @NonNull
  public final MyAppCompatTextView tvLink;

  @NonNull
  public final MyAppCompatTextView tvLinkTitle;

  /**
   * Typed as a plain View and looked up by the ID named view, so any widget type at that ID is
   * accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
      @NonNull LinearLayout loading, @NonNull MaxHeightView maxWebView,
      @NonNull MyAppCompatTextView titleText, @NonNull MyAppCompatTextView tvLink,
      @NonNull MyAppCompatTextView tvLinkTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.maxWebView = maxWebView;
    this.titleText = titleText;
    this.tvLink = tvLink;
    this.tvLinkTitle = tvLinkTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent; attaching happens through addView just below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break skips the constructor call and jumps to the error path; reaching the return means
    // all seven lookups returned a view.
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

      // The root layout itself serves as the loading container.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.max_web_view;
      MaxHeightView maxWebView = rootView.findViewById(id);
      if (maxWebView == null) {
        break missingId;
      }

      id = R.id.title_text;
      MyAppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_link;
      MyAppCompatTextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      MyAppCompatTextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The rootView cast and the loading field are the same object; a root that is not a
      // LinearLayout would already have thrown ClassCastException at the loading cast, before the
      // later lookups ran.
      return new DialogWebviewBinding((LinearLayout) rootView, cancelButton, confirmButton,
          loading, maxWebView, titleText, tvLink, tvLinkTitle, view);
    }
    // getResourceName returns the package:type/entry form, so if the confirm button is missing the
    // message ends in id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
