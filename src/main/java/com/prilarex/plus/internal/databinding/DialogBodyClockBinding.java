/*
 * Gives typed access to the eight child views of the dialog_body_clock layout, whose top element
 * must be a LinearLayout. Callers get an instance from either inflate overload, which inflates the
 * layout and delegates to bind, or by calling bind on an existing tree; bind looks up every child
 * by ID and fails on the first one absent.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.TapeRuleView;

public final class DialogBodyClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Bound from R.id.tapeWeight, the only ID here not in lower_snake_case; a rename in the layout
   * must be matched in bind.
   */
  @NonNull
  public final TapeRuleView tapeWeight;

  @NonNull
  public final MyAppCompatTextView tvBodyClock;

  @NonNull
  public final MyAppCompatTextView tvSelectChoice;

  @NonNull
  public final MyAppCompatTextView tvSelectClose;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogBodyClockBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBg, @NonNull TapeRuleView tapeWeight,
      @NonNull MyAppCompatTextView tvBodyClock, @NonNull MyAppCompatTextView tvSelectChoice,
      @NonNull MyAppCompatTextView tvSelectClose, @NonNull MyAppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlBg = rlBg;
    this.tapeWeight = tapeWeight;
    this.tvBodyClock = tvBodyClock;
    this.tvSelectChoice = tvSelectChoice;
    this.tvSelectClose = tvSelectClose;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; attachment, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_body_clock, parent, false);
    // A true attachToParent with a null parent throws here, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyClockBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id still set to the lookup that failed, so the code after
    // it can name the absent view.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tapeWeight;
      TapeRuleView tapeWeight = rootView.findViewById(id);
      if (tapeWeight == null) {
        break missingId;
      }

      id = R.id.tv_body_clock;
      MyAppCompatTextView tvBodyClock = rootView.findViewById(id);
      if (tvBodyClock == null) {
        break missingId;
      }

      id = R.id.tv_select_choice;
      MyAppCompatTextView tvSelectChoice = rootView.findViewById(id);
      if (tvSelectChoice == null) {
        break missingId;
      }

      id = R.id.tv_select_close;
      MyAppCompatTextView tvSelectClose = rootView.findViewById(id);
      if (tvSelectClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so with a wrong root type all eight lookups still run before
      // ClassCastException is thrown.
      return new DialogBodyClockBinding((LinearLayout) rootView, rl, rlBg, tapeWeight, tvBodyClock,
          tvSelectChoice, tvSelectClose, tvTitle, viewLine);
    }
    // Example: if tv_select_close is absent, id equals R.id.tv_select_close at the break, and the
    // message ends with "<package>:id/tv_select_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
