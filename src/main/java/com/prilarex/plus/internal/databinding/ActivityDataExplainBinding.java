/*
 * Binds the views of the activity_data_explain layout to final fields: a MyScrollView, a
 * RelativeLayout, sixteen MyAppCompatTextView fields and a plain View. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind looks up all nineteen ids one after
 * another and stops at the first missing one. Otherwise it hands every view to the private
 * constructor in a fixed argument order. After construction the fields never change, so the object
 * is only a typed view of the tree, not a copy.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityDataExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyScrollView. The view found under R.id.rl_content must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollView rlContent;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final MyAppCompatTextView title;

  /**
   * Field names drop the underscores of their ids: tv10 comes from tv_10 and tv130 from tv_1_30.
   * So tv130 and tv160 map to ids tv_1_30 and tv_1_60, not tv_130 or tv_160.
   */
  @NonNull
  public final MyAppCompatTextView tv10;

  @NonNull
  public final MyAppCompatTextView tv11;

  @NonNull
  public final MyAppCompatTextView tv130;

  @NonNull
  public final MyAppCompatTextView tv160;

  @NonNull
  public final MyAppCompatTextView tv3;

  @NonNull
  public final MyAppCompatTextView tv4;

  @NonNull
  public final MyAppCompatTextView tv5;

  @NonNull
  public final MyAppCompatTextView tv6;

  @NonNull
  public final MyAppCompatTextView tv7;

  @NonNull
  public final MyAppCompatTextView tv8;

  @NonNull
  public final MyAppCompatTextView tv9;

  @NonNull
  public final MyAppCompatTextView tvFour;

  @NonNull
  public final MyAppCompatTextView tvKnow;

  @NonNull
  public final MyAppCompatTextView tvOne;

  @NonNull
  public final MyAppCompatTextView tvThree;

  /**
   * Typed only as View and bound from R.id.view; callers must cast it for any widget-specific use.
   */
  @NonNull
  public final View view;

  /**
   * Sixteen parameters share the MyAppCompatTextView type, so the compiler cannot catch two of
   * them passed in swapped positions. bind's call must keep exactly this order.
   */
  private ActivityDataExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull MyScrollView rlContent, @NonNull RelativeLayout rlGone,
      @NonNull MyAppCompatTextView title, @NonNull MyAppCompatTextView tv10,
      @NonNull MyAppCompatTextView tv11, @NonNull MyAppCompatTextView tv130,
      @NonNull MyAppCompatTextView tv160, @NonNull MyAppCompatTextView tv3,
      @NonNull MyAppCompatTextView tv4, @NonNull MyAppCompatTextView tv5,
      @NonNull MyAppCompatTextView tv6, @NonNull MyAppCompatTextView tv7,
      @NonNull MyAppCompatTextView tv8, @NonNull MyAppCompatTextView tv9,
      @NonNull MyAppCompatTextView tvFour, @NonNull MyAppCompatTextView tvKnow,
      @NonNull MyAppCompatTextView tvOne, @NonNull MyAppCompatTextView tvThree,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlGone = rlGone;
    this.title = title;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv130 = tv130;
    this.tv160 = tv160;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvFour = tvFour;
    this.tvKnow = tvKnow;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets default layout parameters when it is
    // later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the view that failed
    // and skips the return.
    missingId: {
      id = R.id.rl_content;
      MyScrollView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_gone;
      RelativeLayout rlGone = rootView.findViewById(id);
      if (rlGone == null) {
        break missingId;
      }

      id = R.id.title;
      MyAppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_10;
      MyAppCompatTextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      MyAppCompatTextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      // This lookup fills tv130; the id and the field name differ, which matters when searching
      // the code by id.
      id = R.id.tv_1_30;
      MyAppCompatTextView tv130 = rootView.findViewById(id);
      if (tv130 == null) {
        break missingId;
      }

      id = R.id.tv_1_60;
      MyAppCompatTextView tv160 = rootView.findViewById(id);
      if (tv160 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MyAppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      MyAppCompatTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      MyAppCompatTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      MyAppCompatTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      MyAppCompatTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      MyAppCompatTextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      MyAppCompatTextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_four;
      MyAppCompatTextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_know;
      MyAppCompatTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MyAppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      MyAppCompatTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every one of the nineteen views has been found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDataExplainBinding((RelativeLayout) rootView, rlContent, rlGone, title,
          tv10, tv11, tv130, tv160, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvFour, tvKnow, tvOne,
          tvThree, view);
    }
    // Example: if a layout lacks tv_know, the first fifteen lookups succeed, the sixteenth breaks
    // with id equal to R.id.tv_know, and the message ends in id/tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
