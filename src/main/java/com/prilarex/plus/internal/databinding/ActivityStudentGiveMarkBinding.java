/*
 * Holds typed references to the nine required views of the activity_student_give_mark layout. Both
 * inflate overloads end in bind. bind finds each id in field order and turns the include_title
 * view into its own nested binding. It then returns a populated instance or throws on the first
 * missing id. After construction all fields are final, so callers read views straight from the
 * fields without further lookups.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityStudentGiveMarkBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * findViewById's result is cast to AvatarView at assignment, so a view of another class under
   * av_head_icon raises ClassCastException in bind.
   */
  public final AvatarView avHeadIcon;

  public final IncludeTitleBinding includeTitle;

  public final RecyclerView rcvScoreInfoList;

  /**
   * A second RelativeLayout nested under rootView, distinct from the root returned by getRoot.
   */
  public final RelativeLayout rlTopLayout;

  public final MyAppCompatTextView tvClassName;

  public final MyAppCompatTextView tvDate;

  public final MyAppCompatTextView tvScoreUni;

  public final MyAppCompatTextView tvScoreValue;

  public final MyAppCompatTextView tvStudentName;

  private ActivityStudentGiveMarkBinding(RelativeLayout rootView,
      AvatarView avHeadIcon, IncludeTitleBinding includeTitle,
      RecyclerView rcvScoreInfoList, RelativeLayout rlTopLayout,
      MyAppCompatTextView tvClassName, MyAppCompatTextView tvDate,
      MyAppCompatTextView tvScoreUni, MyAppCompatTextView tvScoreValue,
      MyAppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.avHeadIcon = avHeadIcon;
    this.includeTitle = includeTitle;
    this.rcvScoreInfoList = rcvScoreInfoList;
    this.rlTopLayout = rlTopLayout;
    this.tvClassName = tvClassName;
    this.tvDate = tvDate;
    this.tvScoreUni = tvScoreUni;
    this.tvScoreValue = tvScoreValue;
    this.tvStudentName = tvStudentName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityStudentGiveMarkBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout's own root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityStudentGiveMarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root so bind can cast it; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_student_give_mark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudentGiveMarkBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only the first missing id is reported, so when several are absent they surface one at a
      // time.
      AvatarView avHeadIcon = rootView.findViewById(R.id.av_head_icon);
      if (avHeadIcon == null) {
        id = R.id.av_head_icon;
        break missingId;
      }

      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        id = R.id.include_title;
        break missingId;
      }
      // Wraps the included title layout; its lookups run within that subtree only.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      RecyclerView rcvScoreInfoList = rootView.findViewById(R.id.rcv_score_info_list);
      if (rcvScoreInfoList == null) {
        id = R.id.rcv_score_info_list;
        break missingId;
      }

      RelativeLayout rlTopLayout = rootView.findViewById(R.id.rl_top_layout);
      if (rlTopLayout == null) {
        id = R.id.rl_top_layout;
        break missingId;
      }

      MyAppCompatTextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
        id = R.id.tv_class_name;
        break missingId;
      }

      MyAppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      MyAppCompatTextView tvScoreUni = rootView.findViewById(R.id.tv_score_uni);
      if (tvScoreUni == null) {
        id = R.id.tv_score_uni;
        break missingId;
      }

      MyAppCompatTextView tvScoreValue = rootView.findViewById(R.id.tv_score_value);
      if (tvScoreValue == null) {
        id = R.id.tv_score_value;
        break missingId;
      }

      MyAppCompatTextView tvStudentName = rootView.findViewById(R.id.tv_student_name);
      if (tvStudentName == null) {
        id = R.id.tv_student_name;
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails even though every child was found.
      return new ActivityStudentGiveMarkBinding((RelativeLayout) rootView, avHeadIcon,
          binding_includeTitle, rcvScoreInfoList, rlTopLayout, tvClassName, tvDate, tvScoreUni,
          tvScoreValue, tvStudentName);
    }
    // Example: with tv_score_uni absent, id is R.id.tv_score_uni and the message ends in
    // ":id/tv_score_uni".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
