/*
 * Holds typed references into scroll_right under a RelativeLayout root: a nested binding for the
 * included layout with id include, a text view, an ImageView and a count text view. bind resolves
 * include first and builds its nested binding at once, then checks the other three ids. Any
 * missing id throws with its resource name.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ScrollRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by IncludeChangeEdittextBinding.bind on the included view, so its fields reach into this
   * same tree.
   */
  @NonNull
  public final IncludeChangeEdittextBinding include;

  @NonNull
  public final MyAppCompatTextView rightText;

  @NonNull
  public final ImageView rivMaterialIcon;

  @NonNull
  public final MyAppCompatTextView tvMaterialCount;

  private ScrollRightBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeChangeEdittextBinding include, @NonNull MyAppCompatTextView rightText,
      @NonNull ImageView rivMaterialIcon, @NonNull MyAppCompatTextView tvMaterialCount) {
    this.rootView = rootView;
    this.include = include;
    this.rightText = rightText;
    this.rivMaterialIcon = rivMaterialIcon;
    this.tvMaterialCount = tvMaterialCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, addView below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.scroll_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      // Fetched as a plain View because the nested binding, not this class, decides the include's
      // root type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before right_text is checked, so a problem inside the include is
      // raised by that binding ahead of any missing id here.
      IncludeChangeEdittextBinding binding_include = IncludeChangeEdittextBinding.bind(include);

      id = R.id.right_text;
      MyAppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.riv_material_icon;
      ImageView rivMaterialIcon = rootView.findViewById(id);
      if (rivMaterialIcon == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      MyAppCompatTextView tvMaterialCount = rootView.findViewById(id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so missing children are reported before a
      // wrong root type.
      return new ScrollRightBinding((RelativeLayout) rootView, binding_include, rightText,
          rivMaterialIcon, tvMaterialCount);
    }
    // For example, if include and right_text are found but riv_material_icon is not, id was last
    // set to riv_material_icon and the message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
