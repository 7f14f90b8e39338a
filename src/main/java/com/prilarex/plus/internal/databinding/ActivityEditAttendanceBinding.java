/*
 * Gives typed access to the views of the activity_edit_attendance layout, so callers read fourteen
 * final public fields instead of calling findViewById themselves. Both inflate overloads end in
 * bind, which can also be called directly on a root inflated elsewhere. bind resolves every
 * required id before the private constructor runs, so any instance it returns has every field set.
 * If an id is absent, bind throws a NullPointerException naming that id, and no binding is built.
 * The included title layout is exposed as a nested binding rather than as a raw view.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;

public final class ActivityEditAttendanceBinding implements ViewBinding {
  /**
   * The layout's top-level view, and the same object that was passed to bind. It is narrowed to
   * RelativeLayout by the cast in bind and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCommit;

  @NonNull
  public final ImageView imageViewTime;

  @NonNull
  public final ImageView imageViewType;

  /**
   * A nested binding, not a View. IncludeTitleBinding.bind already resolved its inner views, so
   * callers reach the title bar's children through this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTabIcon;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final MyAppCompatTextView tvSelectCommit;

  @NonNull
  public final MyAppCompatTextView tvSelectTime;

  @NonNull
  public final MyAppCompatTextView tvSelectType;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * looked up and found non-null.
   */
  private ActivityEditAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCommit, @NonNull ImageView imageViewTime,
      @NonNull ImageView imageViewType, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayout llTabIcon, @NonNull RelativeLayout rlCommit,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlType,
      @NonNull MyAppCompatTextView tvSelectCommit, @NonNull MyAppCompatTextView tvSelectTime,
      @NonNull MyAppCompatTextView tvSelectType, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.imageViewCommit = imageViewCommit;
    this.imageViewTime = imageViewTime;
    this.imageViewType = imageViewType;
    this.includeTitle = includeTitle;
    this.llTabIcon = llTabIcon;
    this.rlCommit = rlCommit;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.tvSelectCommit = tvSelectCommit;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * detached. The caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityEditAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches with addView afterwards. An inflater that
   * attached itself would return the parent rather than the layout's root, and bind needs the
   * layout's own root. The parent is still passed so the root's LayoutParams are built for it.
   * When attachToParent is true, parent has to be non-null.
   */
  @NonNull
  public static ActivityEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAttendanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed.
    // Falling through to the return is the only path that avoids the exception. For example, if
    // both imageView_time and view2 are missing, the break happens at imageView_time, so only that
    // name appears in the message.
    missingId: {
      id = R.id.imageView_commit;
      ImageView imageViewCommit = rootView.findViewById(id);
      if (imageViewCommit == null) {
        break missingId;
      }

      id = R.id.imageView_time;
      ImageView imageViewTime = rootView.findViewById(id);
      if (imageViewTime == null) {
        break missingId;
      }

      id = R.id.imageView_type;
      ImageView imageViewType = rootView.findViewById(id);
      if (imageViewType == null) {
        break missingId;
      }

      // An include tag is found as a plain View. Its inner views are checked separately by the
      // nested bind on the next line.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // IncludeTitleBinding.bind runs its own checks, so an id missing inside the included layout
      // surfaces from there, not from this method.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_tab_icon;
      LinearLayout llTabIcon = rootView.findViewById(id);
      if (llTabIcon == null) {
        break missingId;
      }

      id = R.id.rl_commit;
      RelativeLayout rlCommit = rootView.findViewById(id);
      if (rlCommit == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_select_commit;
      MyAppCompatTextView tvSelectCommit = rootView.findViewById(id);
      if (tvSelectCommit == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      MyAppCompatTextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      MyAppCompatTextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise this throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityEditAttendanceBinding((RelativeLayout) rootView, imageViewCommit,
          imageViewTime, imageViewType, binding_includeTitle, llTabIcon, rlCommit, rlTime, rlType,
          tvSelectCommit, tvSelectTime, tvSelectType, view1, view2, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
