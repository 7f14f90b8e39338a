/*
 * Binds the three required children of the activity_add_introduce layout, a text input, a text
 * view and the included title, into final, typed fields. inflate builds the tree and passes it to
 * bind. bind looks up each child by ID, wraps the title in its own binding, and then constructs
 * the instance; a missing child throws a NullPointerException naming its ID.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityAddIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  private ActivityAddIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editIntroduce, @NonNull IncludeTitleBinding includeTitle,
      @NonNull MyAppCompatTextView tvFontCount) {
    this.rootView = rootView;
    this.editIntroduce = editIntroduce;
    this.includeTitle = includeTitle;
    this.tvFontCount = tvFontCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; a non-null parent only supplies the root's layout params, and addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_add_introduce, parent, false);
    // Passing attachToParent as true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIntroduceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block to the throw, and id then still holds the missing ID.
    missingId: {
      id = R.id.edit_introduce;
      EditText editIntroduce = (EditText) rootView.findViewById(id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even with every
      // child present.
      return new ActivityAddIntroduceBinding((RelativeLayout) rootView, editIntroduce,
          binding_includeTitle, tvFontCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
