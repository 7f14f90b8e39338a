/*
 * Holds direct, typed references to the child views of the fragment_complaint_decide layout, so
 * callers read each view from a field instead of looking it up by id. Either inflate overload
 * builds the layout and hands its root to bind. bind finds every required child once and passes
 * them all to the private constructor. bind can also be called on its own with a root that was
 * inflated elsewhere. After construction the object only holds these references, and getRoot
 * returns the same root view that bind received.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class FragmentComplaintDecideBinding implements ViewBinding {
  /**
   * Private and typed as MyScrollView so that getRoot can return the root without a cast. bind
   * casts the view it receives to this type, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RecyclerView rcvCusDecideContent;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEditiCus;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHaveDissent;

  @NonNull
  public final MyAppCompatTextView tvLeftMsgOne;

  /**
   * Both ExpandableTextView fields differ in type from the neighbouring text fields. The matching
   * layout entries must therefore be ExpandableTextView instances, or the typed assignment from
   * findViewById in bind throws a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvLeftMsgThree;

  @NonNull
  public final ExpandableTextView tvLeftMsgTwo;

  @NonNull
  public final MyAppCompatTextView tvNoDissent;

  @NonNull
  public final MyAppCompatTextView tvRightMsgOne;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTitle1;

  @NonNull
  public final MyAppCompatTextView tvTitle2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. Each
   * field is assigned once from its parameter and never changes afterward.
   */
  private FragmentComplaintDecideBinding(@NonNull MyScrollView rootView,
      @NonNull EditText editReason, @NonNull RecyclerView rcvCusDecideContent,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlEditiCus,
      @NonNull MyScrollView scrollView, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHaveDissent, @NonNull MyAppCompatTextView tvLeftMsgOne,
      @NonNull ExpandableTextView tvLeftMsgThree, @NonNull ExpandableTextView tvLeftMsgTwo,
      @NonNull MyAppCompatTextView tvNoDissent, @NonNull MyAppCompatTextView tvRightMsgOne,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvTitle1,
      @NonNull MyAppCompatTextView tvTitle2, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.rcvCusDecideContent = rcvCusDecideContent;
    this.rlEdit = rlEdit;
    this.rlEditiCus = rlEditiCus;
    this.scrollView = scrollView;
    this.tvFontCount = tvFontCount;
    this.tvHaveDissent = tvHaveDissent;
    this.tvLeftMsgOne = tvLeftMsgOne;
    this.tvLeftMsgThree = tvLeftMsgThree;
    this.tvLeftMsgTwo = tvLeftMsgTwo;
    this.tvNoDissent = tvNoDissent;
    this.tvRightMsgOne = tvRightMsgOne;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and false. Without a
   * parent, the inflated root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static FragmentComplaintDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate so its layout params apply, but always with attach set to false,
   * and then adds the view by hand. When attachToParent is true the parent must therefore be
   * non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentComplaintDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflate was told not to attach, it returns the layout's own root rather than the
    // parent, and that root is what bind expects.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that
   * comes back null. If several views are absent, only the earliest is reported. For example, if
   * edit_reason is found but rcv_cus_decide_content is not, id still holds
   * R.id.rcv_cus_decide_content at the break, and that name appears in the message.
   */
  @NonNull
  public static FragmentComplaintDecideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block know which view
      // failed. A lookup placed before its own assignment would report the previous view's id
      // instead.
      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.rcv_cus_decide_content;
      RecyclerView rcvCusDecideContent = rootView.findViewById(id);
      if (rcvCusDecideContent == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_editi_cus;
      RelativeLayout rlEditiCus = rootView.findViewById(id);
      if (rlEditiCus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_have_dissent;
      MyAppCompatTextView tvHaveDissent = rootView.findViewById(id);
      if (tvHaveDissent == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_one;
      MyAppCompatTextView tvLeftMsgOne = rootView.findViewById(id);
      if (tvLeftMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_three;
      ExpandableTextView tvLeftMsgThree = rootView.findViewById(id);
      if (tvLeftMsgThree == null) {
        break missingId;
      }

      id = R.id.tv_left_msg_two;
      ExpandableTextView tvLeftMsgTwo = rootView.findViewById(id);
      if (tvLeftMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_no_dissent;
      MyAppCompatTextView tvNoDissent = rootView.findViewById(id);
      if (tvNoDissent == null) {
        break missingId;
      }

      id = R.id.tv_right_msg_one;
      MyAppCompatTextView tvRightMsgOne = rootView.findViewById(id);
      if (tvRightMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      MyAppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      MyAppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root itself is not looked up;
      // it is cast to MyScrollView here and becomes both rootView and the value of getRoot.
      return new FragmentComplaintDecideBinding((MyScrollView) rootView, editReason,
          rcvCusDecideContent, rlEdit, rlEditiCus, scrollView, tvFontCount, tvHaveDissent,
          tvLeftMsgOne, tvLeftMsgThree, tvLeftMsgTwo, tvNoDissent, tvRightMsgOne, tvTitle, tvTitle1,
          tvTitle2, viewLine, viewLine1, viewLine2);
    }
    // Converts the numeric id into its full resource name so the message names the missing view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
