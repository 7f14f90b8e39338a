/*
 * Binds the activity_comment_teacher_list layout to typed fields: an included title bar wrapped in
 * its own binding, a RecyclerView, a RelativeLayout and two MyAppCompatTextView views. inflate
 * creates the tree and hands its root to bind. bind checks the five ids in a fixed order and
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityCommentTeacherListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Built by IncludeTitleBinding.bind from the view at include_title, so it exposes that included
   * layout's views, not a single widget.
   */
  public final IncludeTitleBinding includeTitle;

  public final RecyclerView rcvTeacherList;

  public final RelativeLayout rlTopInfo;

  public final MyAppCompatTextView tvDescStr;

  public final MyAppCompatTextView tvStudentName;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityCommentTeacherListBinding(RelativeLayout rootView,
      IncludeTitleBinding includeTitle, RecyclerView rcvTeacherList,
      RelativeLayout rlTopInfo, MyAppCompatTextView tvDescStr,
      MyAppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rcvTeacherList = rcvTeacherList;
    this.rlTopInfo = rlTopInfo;
    this.tvDescStr = tvDescStr;
    this.tvStudentName = tvStudentName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCommentTeacherListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   * Inflating with attachToParent false first keeps the returned root equal to the layout root
   * that bind casts.
   */
  public static ActivityCommentTeacherListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order include_title, rcv_teacher_list, rl_top_info, tv_desc_str,
   * tv_student_name. For example, if tv_desc_str and tv_student_name are both absent, only
   * tv_desc_str is reported, because the break happens at the first failure.
   */
  public static ActivityCommentTeacherListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_teacher_list;
      RecyclerView rcvTeacherList = (RecyclerView) rootView.findViewById(id);
      if (rcvTeacherList == null) {
        break missingId;
      }

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc_str;
      MyAppCompatTextView tvDescStr = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDescStr == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyAppCompatTextView tvStudentName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast of rootView needs the layout's root element to be a RelativeLayout; any other
      // root type throws ClassCastException.
      return new ActivityCommentTeacherListBinding((RelativeLayout) rootView, binding_includeTitle,
          rcvTeacherList, rlTopInfo, tvDescStr, tvStudentName);
    }
    // getResourceName gives the full name for the id that was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
