/*
 * Gives typed access to the views of the activity_webview layout, including a WebView from the
 * imported SDK package and a ProgressBar. The inflate overloads inflate that resource and pass the
 * root to bind. bind resolves each required ID in order and wraps the title include in its own
 * binding class. rlFrame is not looked up by ID but reuses the root itself, so rlFrame and getRoot
 * refer to the same view. Any missing ID makes bind throw rather than return.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID under the root, separate from rlFrame, which is the root itself.
   */
  @NonNull
  public final RelativeLayout contentTitle;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Same object as rootView and the getRoot result, so changing its layout or children changes the
   * whole screen root.
   */
  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final MyAppCompatTextView tvContentType;

  @NonNull
  public final MyAppCompatTextView tvEditor;

  @NonNull
  public final MyAppCompatTextView tvSalaryClick;

  @NonNull
  public final MyAppCompatTextView tvTimeContent;

  @NonNull
  public final MyAppCompatTextView tvTitleContent;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View view;

  /**
   * This is the WebView class imported from the SDK package, not android.webkit.WebView; a
   * platform WebView under this ID would fail the cast at assignment in bind.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional and several share types, such as the two RelativeLayouts and five
   * text views, so the call inside bind must keep this exact order.
   */
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentTitle, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ProgressBar myProgressBar, @NonNull RelativeLayout rlFrame,
      @NonNull MyAppCompatTextView tvContentType, @NonNull MyAppCompatTextView tvEditor,
      @NonNull MyAppCompatTextView tvSalaryClick, @NonNull MyAppCompatTextView tvTimeContent,
      @NonNull MyAppCompatTextView tvTitleContent, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.includeTitle = includeTitle;
    this.myProgressBar = myProgressBar;
    this.rlFrame = rlFrame;
    this.tvContentType = tvContentType;
    this.tvEditor = tvEditor;
    this.tvSalaryClick = tvSalaryClick;
    this.tvTimeContent = tvTimeContent;
    this.tvTitleContent = tvTitleContent;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so root attributes that depend on a parent are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block with id left at the failing ID. Because
    // rlFrame is cast from the root partway through, a root that is not a RelativeLayout fails
    // with ClassCastException before the later IDs are checked.
    missingId: {
      id = R.id.content_title;
      RelativeLayout contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so an exception from the include wrapper surfaces ahead of
      // the remaining checks.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.myProgressBar;
      // The generic findViewById casts to ProgressBar at this assignment; a view of another type
      // here throws ClassCastException.
      ProgressBar myProgressBar = rootView.findViewById(id);
      if (myProgressBar == null) {
        break missingId;
      }

      // The root layout itself is the frame.
      RelativeLayout rlFrame = (RelativeLayout) rootView;

      id = R.id.tv_content_type;
      MyAppCompatTextView tvContentType = rootView.findViewById(id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      MyAppCompatTextView tvEditor = rootView.findViewById(id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_salary_click;
      MyAppCompatTextView tvSalaryClick = rootView.findViewById(id);
      if (tvSalaryClick == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      MyAppCompatTextView tvTimeContent = rootView.findViewById(id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      MyAppCompatTextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so this check fails only when the ID is absent.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root was already cast for rlFrame earlier in this block, so this cast cannot fail once
      // this line is reached.
      return new ActivityWebviewBinding((RelativeLayout) rootView, contentTitle, binding_includeTitle,
          myProgressBar, rlFrame, tvContentType, tvEditor, tvSalaryClick, tvTimeContent,
          tvTitleContent, view, webView);
    }
    // For example, a missing web_view leaves id at R.id.web_view, and getResourceName turns it
    // into a package:type/entry name ending in ":id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
