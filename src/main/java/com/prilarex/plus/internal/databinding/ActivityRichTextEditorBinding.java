/*
 * Binds the activity_rich_text_editor layout to four typed fields: a title include, an image view,
 * a RichTextEditor and a divider view. Both inflate overloads pass the new tree to bind, which
 * looks up each id in order and throws NullPointerException naming the first one missing, so a
 * returned instance never has a null field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.richtextedittext.RichTextEditor;

public final class ActivityRichTextEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivSelectImg;

  /**
   * The view under the richEditor id must be a RichTextEditor, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RichTextEditor richEditor;

  @NonNull
  public final View viewLine;

  private ActivityRichTextEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivSelectImg,
      @NonNull RichTextEditor richEditor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivSelectImg = ivSelectImg;
    this.richEditor = richEditor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; when attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rich_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // id is updated before each lookup; if iv_select_img is missing, the title include has already
    // been bound and the message names iv_select_img.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_select_img;
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichTextEditor richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityRichTextEditorBinding((RelativeLayout) rootView, binding_includeTitle,
          ivSelectImg, richEditor, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
