/*
 * Maps the activity_apply_detail layout onto typed fields: a RecyclerView, five text views, a
 * plain view and two included layouts held as nested bindings. inflate builds the tree and hands
 * it to bind, which checks each required id in turn. bind then either constructs a complete
 * instance or throws with the name of the first id it could not find. The fields are final, so a
 * binding always reflects the tree it was built from.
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

public final class ActivityApplyDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root itself into it instead of searching for
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding for the layout included under above_button; its inner views are reached
   * through this nested object.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding aboveButton;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvMaterialContent;

  @NonNull
  public final MyAppCompatTextView tvHeadTitle;

  @NonNull
  public final MyAppCompatTextView tvRightHelp;

  @NonNull
  public final MyAppCompatTextView tvTitleOne;

  @NonNull
  public final MyAppCompatTextView tvTitleThree;

  @NonNull
  public final MyAppCompatTextView tvTitleTwo;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ActivityApplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding aboveButton, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView rcvMaterialContent, @NonNull MyAppCompatTextView tvHeadTitle,
      @NonNull MyAppCompatTextView tvRightHelp, @NonNull MyAppCompatTextView tvTitleOne,
      @NonNull MyAppCompatTextView tvTitleThree, @NonNull MyAppCompatTextView tvTitleTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.aboveButton = aboveButton;
    this.includeTitle = includeTitle;
    this.rcvMaterialContent = rcvMaterialContent;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRightHelp = tvRightHelp;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create matching layout parameters, but the tree is
    // never attached at this step; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_apply_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips construction and leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.above_button;
      View aboveButton = rootView.findViewById(id);
      if (aboveButton == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_aboveButton = IncludeBottomBigBtnBinding.bind(aboveButton);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_material_content;
      // The lookup result is cast to RecyclerView, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      RecyclerView rcvMaterialContent = rootView.findViewById(id);
      if (rcvMaterialContent == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      MyAppCompatTextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_help;
      MyAppCompatTextView tvRightHelp = rootView.findViewById(id);
      if (tvRightHelp == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      MyAppCompatTextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      MyAppCompatTextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a different top-level element fails after
      // all lookups have passed.
      return new ActivityApplyDetailBinding((RelativeLayout) rootView, binding_aboveButton,
          binding_includeTitle, rcvMaterialContent, tvHeadTitle, tvRightHelp, tvTitleOne,
          tvTitleThree, tvTitleTwo, viewLine);
    }
    // The numeric id is converted to its full resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
