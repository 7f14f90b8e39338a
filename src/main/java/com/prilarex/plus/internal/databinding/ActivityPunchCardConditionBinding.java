/*
 * Binds the activity_punch_card_condition view tree to sixteen required children, among them an
 * EditText, a RecyclerView and a nested binding for the included title layout. inflate creates the
 * tree and passes it to bind, which looks up each id in a fixed order and either returns a filled,
 * immutable instance or throws a NullPointerException naming the first id that is absent. Code
 * that uses the binding reads its views through the public fields; there is no other shared state.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPunchCardConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under edt_input_msg must be an EditText or a subclass.
   */
  @NonNull
  public final EditText edtInputMsg;

  /**
   * Holds the nested binding for the included title layout; its own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final RecyclerView rcvWorkRoom;

  @NonNull
  public final RelativeLayout rlDutyReport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final MyAppCompatTextView tvAreaChoice;

  @NonNull
  public final MyAppCompatTextView tvDutyReport;

  @NonNull
  public final MyAppCompatTextView tvSearch;

  @NonNull
  public final MyAppCompatTextView tvSearchText;

  /**
   * The name suggests a text view, but the field is a RelativeLayout, because it is typed from the
   * layout.
   */
  @NonNull
  public final RelativeLayout tvSearchWidth;

  @NonNull
  public final MyAppCompatTextView tvStatType;

  @NonNull
  public final MyAppCompatTextView tvTodayNotDuty;

  @NonNull
  public final View viewLine;

  /**
   * Positional arguments with many matching types: their order must match the call in bind, or
   * fields silently point at the wrong views.
   */
  private ActivityPunchCardConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInputMsg, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTop1, @NonNull RecyclerView rcvWorkRoom,
      @NonNull RelativeLayout rlDutyReport, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTopSearch, @NonNull MyAppCompatTextView tvAreaChoice,
      @NonNull MyAppCompatTextView tvDutyReport, @NonNull MyAppCompatTextView tvSearch,
      @NonNull MyAppCompatTextView tvSearchText, @NonNull RelativeLayout tvSearchWidth,
      @NonNull MyAppCompatTextView tvStatType, @NonNull MyAppCompatTextView tvTodayNotDuty,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.edtInputMsg = edtInputMsg;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.rcvWorkRoom = rcvWorkRoom;
    this.rlDutyReport = rlDutyReport;
    this.rlTitle = rlTitle;
    this.rlTopSearch = rlTopSearch;
    this.tvAreaChoice = tvAreaChoice;
    this.tvDutyReport = tvDutyReport;
    this.tvSearch = tvSearch;
    this.tvSearchText = tvSearchText;
    this.tvSearchWidth = tvSearchWidth;
    this.tvStatType = tvStatType;
    this.tvTodayNotDuty = tvTodayNotDuty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchCardConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchCardConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root; addView below does that only for a
    // true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_punch_card_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchCardConditionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The first lookup is edt_input_msg, so a missing input field is reported before any other
    // missing view. Each break leaves id on the id that failed.
    missingId: {
      id = R.id.edt_input_msg;
      EditText edtInputMsg = rootView.findViewById(id);
      if (edtInputMsg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind validates the include's inner views and throws on its own if one is
      // absent.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.rcv_work_room;
      // Found only; the adapter and layout manager are left to the code that uses the binding.
      RecyclerView rcvWorkRoom = rootView.findViewById(id);
      if (rcvWorkRoom == null) {
        break missingId;
      }

      id = R.id.rl_duty_report;
      RelativeLayout rlDutyReport = rootView.findViewById(id);
      if (rlDutyReport == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_search;
      RelativeLayout rlTopSearch = rootView.findViewById(id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.tv_area_choice;
      MyAppCompatTextView tvAreaChoice = rootView.findViewById(id);
      if (tvAreaChoice == null) {
        break missingId;
      }

      id = R.id.tv_duty_report;
      MyAppCompatTextView tvDutyReport = rootView.findViewById(id);
      if (tvDutyReport == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MyAppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      MyAppCompatTextView tvSearchText = rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tv_search_width;
      // Typed as RelativeLayout, so the view under R.id.tv_search_width must be a RelativeLayout or
      // a subclass.
      RelativeLayout tvSearchWidth = rootView.findViewById(id);
      if (tvSearchWidth == null) {
        break missingId;
      }

      // The id is written as tv_statType with mixed case, while the field is tvStatType; the
      // lookup must use the id exactly as the layout spells it.
      id = R.id.tv_statType;
      MyAppCompatTextView tvStatType = rootView.findViewById(id);
      if (tvStatType == null) {
        break missingId;
      }

      id = R.id.tv_today_not_duty;
      MyAppCompatTextView tvTodayNotDuty = rootView.findViewById(id);
      if (tvTodayNotDuty == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view type under view_line passes.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast then needs the layout root to be a
      // RelativeLayout.
      return new ActivityPunchCardConditionBinding((RelativeLayout) rootView, edtInputMsg,
          binding_includeTitle, llTop, llTop1, rcvWorkRoom, rlDutyReport, rlTitle, rlTopSearch,
          tvAreaChoice, tvDutyReport, tvSearch, tvSearchText, tvSearchWidth, tvStatType,
          tvTodayNotDuty, viewLine);
    }
    // Turns the failing id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
