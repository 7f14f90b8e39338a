/*
 * Binds the views of fragment_interview_layout, whose root is a MyScrollView, to final fields so
 * screen code can use them without id lookups. inflate creates the tree and forwards it to bind.
 * bind checks each required id in turn below the root and stops at the first one not found;
 * otherwise it hands all twenty-two views to the private constructor. The constructor is reachable
 * only from bind, so every instance holds non-null references for all fields, and getRoot returns
 * the scroll view that bind was given.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

/**
 * Has no included sub-layouts: every field is a direct view, so bind fails only when findViewById
 * returns null or the root cast does not fit.
 */
public final class FragmentInterviewLayoutBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever view it receives to MyScrollView before storing it
   * here.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final ImageView ivStudentIcon;

  @NonNull
  public final RecyclerView rcvStudyExp;

  @NonNull
  public final RecyclerView rcvWorkExp;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyAppCompatTextView tvBaseInfo;

  @NonNull
  public final MyAppCompatTextView tvCurrArea;

  @NonNull
  public final MyAppCompatTextView tvCurrAreaTitle;

  @NonNull
  public final MyAppCompatTextView tvCusTitle;

  @NonNull
  public final MyAppCompatTextView tvInterviewDate;

  @NonNull
  public final MyAppCompatTextView tvInterviewResultMsg;

  @NonNull
  public final MyAppCompatTextView tvInterviewResultTitle;

  @NonNull
  public final MyAppCompatTextView tvIsStay;

  @NonNull
  public final MyAppCompatTextView tvNoContent1;

  @NonNull
  public final MyAppCompatTextView tvNoContent2;

  @NonNull
  public final MyAppCompatTextView tvStudentName;

  @NonNull
  public final MyAppCompatTextView tvStudentNameCopy;

  @NonNull
  public final MyAppCompatTextView tvStudyTitle;

  @NonNull
  public final MyAppCompatTextView tvWarningCell;

  @NonNull
  public final MyAppCompatTextView tvWorkTitle;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only stores the references; kept private so that the null checks in bind are the sole way in.
   */
  private FragmentInterviewLayoutBinding(@NonNull MyScrollView rootView,
      @NonNull ImageView ivStudentIcon, @NonNull RecyclerView rcvStudyExp,
      @NonNull RecyclerView rcvWorkExp, @NonNull RelativeLayout rlTop,
      @NonNull MyAppCompatTextView tvBaseInfo, @NonNull MyAppCompatTextView tvCurrArea,
      @NonNull MyAppCompatTextView tvCurrAreaTitle, @NonNull MyAppCompatTextView tvCusTitle,
      @NonNull MyAppCompatTextView tvInterviewDate,
      @NonNull MyAppCompatTextView tvInterviewResultMsg,
      @NonNull MyAppCompatTextView tvInterviewResultTitle, @NonNull MyAppCompatTextView tvIsStay,
      @NonNull MyAppCompatTextView tvNoContent1, @NonNull MyAppCompatTextView tvNoContent2,
      @NonNull MyAppCompatTextView tvStudentName, @NonNull MyAppCompatTextView tvStudentNameCopy,
      @NonNull MyAppCompatTextView tvStudyTitle, @NonNull MyAppCompatTextView tvWarningCell,
      @NonNull MyAppCompatTextView tvWorkTitle, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivStudentIcon = ivStudentIcon;
    this.rcvStudyExp = rcvStudyExp;
    this.rcvWorkExp = rcvWorkExp;
    this.rlTop = rlTop;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCurrArea = tvCurrArea;
    this.tvCurrAreaTitle = tvCurrAreaTitle;
    this.tvCusTitle = tvCusTitle;
    this.tvInterviewDate = tvInterviewDate;
    this.tvInterviewResultMsg = tvInterviewResultMsg;
    this.tvInterviewResultTitle = tvInterviewResultTitle;
    this.tvIsStay = tvIsStay;
    this.tvNoContent1 = tvNoContent1;
    this.tvNoContent2 = tvNoContent2;
    this.tvStudentName = tvStudentName;
    this.tvStudentNameCopy = tvStudentNameCopy;
    this.tvStudyTitle = tvStudyTitle;
    this.tvWarningCell = tvWarningCell;
    this.tvWorkTitle = tvWorkTitle;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * The narrowed return type lets callers use the root as a MyScrollView without casting.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root and not parent;
    // parent serves only for LayoutParams and, below, for adding the root by hand.
    View root = inflater.inflate(R.layout.fragment_interview_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; with a real parent,
    // addView appends the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still holds the failed one,
    // which is how the exception names the right view.
    int id;
    missingId: {
      // Lookups follow a fixed order and only the first absent id is reported. Example: if
      // tv_no_content_2 and view_line_two are both missing, every check through tv_no_content_1
      // passes, the break fires at tv_no_content_2, and the message names it; view_line_two is
      // never checked.
      id = R.id.iv_student_icon;
      ImageView ivStudentIcon = rootView.findViewById(id);
      if (ivStudentIcon == null) {
        break missingId;
      }

      id = R.id.rcv_study_exp;
      RecyclerView rcvStudyExp = rootView.findViewById(id);
      if (rcvStudyExp == null) {
        break missingId;
      }

      id = R.id.rcv_work_exp;
      RecyclerView rcvWorkExp = rootView.findViewById(id);
      if (rcvWorkExp == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      MyAppCompatTextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_curr_area;
      MyAppCompatTextView tvCurrArea = rootView.findViewById(id);
      if (tvCurrArea == null) {
        break missingId;
      }

      id = R.id.tv_curr_area_title;
      MyAppCompatTextView tvCurrAreaTitle = rootView.findViewById(id);
      if (tvCurrAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_cus_title;
      MyAppCompatTextView tvCusTitle = rootView.findViewById(id);
      if (tvCusTitle == null) {
        break missingId;
      }

      id = R.id.tv_interview_date;
      MyAppCompatTextView tvInterviewDate = rootView.findViewById(id);
      if (tvInterviewDate == null) {
        break missingId;
      }

      id = R.id.tv_interview_result_msg;
      MyAppCompatTextView tvInterviewResultMsg = rootView.findViewById(id);
      if (tvInterviewResultMsg == null) {
        break missingId;
      }

      id = R.id.tv_interview_result_title;
      MyAppCompatTextView tvInterviewResultTitle = rootView.findViewById(id);
      if (tvInterviewResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_stay;
      MyAppCompatTextView tvIsStay = rootView.findViewById(id);
      if (tvIsStay == null) {
        break missingId;
      }

      id = R.id.tv_no_content_1;
      MyAppCompatTextView tvNoContent1 = rootView.findViewById(id);
      if (tvNoContent1 == null) {
        break missingId;
      }

      id = R.id.tv_no_content_2;
      MyAppCompatTextView tvNoContent2 = rootView.findViewById(id);
      if (tvNoContent2 == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyAppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // tv_student_name_copy is a separate required id; finding tv_student_name does not satisfy
      // it.
      id = R.id.tv_student_name_copy;
      MyAppCompatTextView tvStudentNameCopy = rootView.findViewById(id);
      if (tvStudentNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_study_title;
      MyAppCompatTextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_cell;
      MyAppCompatTextView tvWarningCell = rootView.findViewById(id);
      if (tvWarningCell == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      MyAppCompatTextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      // view_line_two is checked after view_line_three, matching the constructor's argument order;
      // the order only changes which missing id is named first.
      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The cast needs the root to be a MyScrollView or a subclass; otherwise ClassCastException
      // is thrown after all ids passed.
      return new FragmentInterviewLayoutBinding((MyScrollView) rootView, ivStudentIcon,
          rcvStudyExp, rcvWorkExp, rlTop, tvBaseInfo, tvCurrArea, tvCurrAreaTitle, tvCusTitle,
          tvInterviewDate, tvInterviewResultMsg, tvInterviewResultTitle, tvIsStay, tvNoContent1,
          tvNoContent2, tvStudentName, tvStudentNameCopy, tvStudyTitle, tvWarningCell, tvWorkTitle,
          viewLineOne, viewLineThree, viewLineTwo);
    }
    // Only reached by break; getResourceName maps the numeric id to its full resource name so the
    // NullPointerException message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
