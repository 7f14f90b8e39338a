/*
 * Holds typed references to the views of the fragment_negative_comment layout, whose root is a
 * MyScrollView. Either inflate overload creates the view tree and passes it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It looks up fourteen child views by id and
 * hands them, with the root, to the private constructor. A binding is built only after every
 * lookup has succeeded, so each public field is non-null. A missing view aborts with a
 * NullPointerException that names the resource.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class FragmentNegativeCommentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * MyScrollView so callers need no cast.
   */
  private final MyScrollView rootView;

  public final LinearLayout llHeader;

  public final RelativeLayout rlHeader;

  public final RelativeLayout rlLayout;

  public final RelativeLayout rlNegativeCommentQuestion;

  public final RelativeLayout rlQuestionData;

  public final RecyclerView rvDataList;

  public final RecyclerView rvNegativeCommentList;

  public final MyAppCompatTextView tvData;

  public final MyAppCompatTextView tvNegativeCommentNum;

  public final MyAppCompatTextView tvNegativeCommentNumHint;

  public final MyAppCompatTextView tvNegativeCommentPerNum;

  public final MyAppCompatTextView tvNegativeCommentPerNumHint;

  public final MyAppCompatTextView tvQuestion;

  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private FragmentNegativeCommentBinding(MyScrollView rootView,
      LinearLayout llHeader, RelativeLayout rlHeader,
      RelativeLayout rlLayout, RelativeLayout rlNegativeCommentQuestion,
      RelativeLayout rlQuestionData, RecyclerView rvDataList,
      RecyclerView rvNegativeCommentList, MyAppCompatTextView tvData,
      MyAppCompatTextView tvNegativeCommentNum,
      MyAppCompatTextView tvNegativeCommentNumHint,
      MyAppCompatTextView tvNegativeCommentPerNum,
      MyAppCompatTextView tvNegativeCommentPerNumHint,
      MyAppCompatTextView tvQuestion, View viewLine) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rlHeader = rlHeader;
    this.rlLayout = rlLayout;
    this.rlNegativeCommentQuestion = rlNegativeCommentQuestion;
    this.rlQuestionData = rlQuestionData;
    this.rvDataList = rvDataList;
    this.rvNegativeCommentList = rvNegativeCommentList;
    this.tvData = tvData;
    this.tvNegativeCommentNum = tvNegativeCommentNum;
    this.tvNegativeCommentNumHint = tvNegativeCommentNumHint;
    this.tvNegativeCommentPerNum = tvNegativeCommentPerNum;
    this.tvNegativeCommentPerNumHint = tvNegativeCommentPerNumHint;
    this.tvQuestion = tvQuestion;
    this.viewLine = viewLine;
  }

  @Override
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static FragmentNegativeCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it, and
   * attachment is done separately through addView. Passing attachToParent true with a null parent
   * throws a NullPointerException at addView, before bind runs.
   */
  public static FragmentNegativeCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_negative_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so a break out of the labelled block leaves id
   * naming the first view not found, in the order written here. findViewById searches rootView and
   * its descendants, so a tree from another layout fails at its first absent id.
   */
  public static FragmentNegativeCommentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_header;
      // findViewById is generic, so the result is cast by the assignment; a view with this id but
      // another type throws ClassCastException instead of taking the missing-id path.
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_negative_comment_question;
      RelativeLayout rlNegativeCommentQuestion = rootView.findViewById(R.id.rl_negative_comment_question);
      if (rlNegativeCommentQuestion == null) {
        break missingId;
      }

      id = R.id.rl_question_data;
      RelativeLayout rlQuestionData = rootView.findViewById(R.id.rl_question_data);
      if (rlQuestionData == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = rootView.findViewById(R.id.rv_data_list);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.rv_negative_comment_list;
      RecyclerView rvNegativeCommentList = rootView.findViewById(R.id.rv_negative_comment_list);
      if (rvNegativeCommentList == null) {
        break missingId;
      }

      id = R.id.tv_data;
      MyAppCompatTextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_negative_comment_num;
      MyAppCompatTextView tvNegativeCommentNum = rootView.findViewById(R.id.tv_negative_comment_num);
      if (tvNegativeCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_negative_comment_num_hint;
      MyAppCompatTextView tvNegativeCommentNumHint = rootView.findViewById(R.id.tv_negative_comment_num_hint);
      if (tvNegativeCommentNumHint == null) {
        break missingId;
      }

      id = R.id.tv_negative_comment_per_num;
      MyAppCompatTextView tvNegativeCommentPerNum = rootView.findViewById(R.id.tv_negative_comment_per_num);
      if (tvNegativeCommentPerNum == null) {
        break missingId;
      }

      id = R.id.tv_negative_comment_per_num_hint;
      MyAppCompatTextView tvNegativeCommentPerNumHint = rootView.findViewById(R.id.tv_negative_comment_per_num_hint);
      if (tvNegativeCommentPerNumHint == null) {
        break missingId;
      }

      id = R.id.tv_question;
      MyAppCompatTextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast assumes the layout's top
      // view is a MyScrollView; any other root throws ClassCastException here even though every
      // child was found.
      return new FragmentNegativeCommentBinding((MyScrollView) rootView, llHeader, rlHeader,
          rlLayout, rlNegativeCommentQuestion, rlQuestionData, rvDataList, rvNegativeCommentList,
          tvData, tvNegativeCommentNum, tvNegativeCommentNumHint, tvNegativeCommentPerNum,
          tvNegativeCommentPerNumHint, tvQuestion, viewLine);
    }
    // Converts the numeric id into its package:type/name resource name for the message. The local
    // shares the label's name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked exception at bind time, so the failure shows up
    // here rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
