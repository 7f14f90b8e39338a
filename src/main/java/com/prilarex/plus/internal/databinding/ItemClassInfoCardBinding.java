/*
 * Binds the item_class_info_card layout to eight typed fields under a RelativeLayout root: an
 * image, two RecyclerViews, four text views and a divider-like plain View. inflate feeds bind,
 * which finds each child by id in a fixed order. Success yields every field non-null, while the
 * first missing id ends in a NullPointerException that names it.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemClassInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  /**
   * One of two RecyclerViews found here. Each is only located and stored, so any adapter setup
   * belongs to the caller.
   */
  @NonNull
  public final RecyclerView rcvSonContainer;

  @NonNull
  public final RecyclerView rcvTeacherList;

  @NonNull
  public final MyAppCompatTextView tvClassDate;

  @NonNull
  public final MyAppCompatTextView tvDayNum;

  @NonNull
  public final MyAppCompatTextView tvRemarkContent;

  @NonNull
  public final MyAppCompatTextView tvTeacherRemark;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries id view_line.
   */
  @NonNull
  public final View viewLine;

  private ItemClassInfoCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoint,
      @NonNull RecyclerView rcvSonContainer, @NonNull RecyclerView rcvTeacherList,
      @NonNull MyAppCompatTextView tvClassDate, @NonNull MyAppCompatTextView tvDayNum,
      @NonNull MyAppCompatTextView tvRemarkContent, @NonNull MyAppCompatTextView tvTeacherRemark,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.rcvSonContainer = rcvSonContainer;
    this.rcvTeacherList = rcvTeacherList;
    this.tvClassDate = tvClassDate;
    this.tvDayNum = tvDayNum;
    this.tvRemarkContent = tvRemarkContent;
    this.tvTeacherRemark = tvTeacherRemark;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so its layout_ attributes resolve, but it is attached
    // separately so the method keeps the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_class_info_card, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassInfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups in order. If rcv_teacher_list and view_line are both absent, for example, only
    // rcv_teacher_list is reported, since checking stops at the first null.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.rcv_son_container;
      RecyclerView rcvSonContainer = rootView.findViewById(id);
      if (rcvSonContainer == null) {
        break missingId;
      }

      id = R.id.rcv_teacher_list;
      RecyclerView rcvTeacherList = rootView.findViewById(id);
      if (rcvTeacherList == null) {
        break missingId;
      }

      id = R.id.tv_class_date;
      MyAppCompatTextView tvClassDate = rootView.findViewById(id);
      if (tvClassDate == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      MyAppCompatTextView tvDayNum = rootView.findViewById(id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      MyAppCompatTextView tvRemarkContent = rootView.findViewById(id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_remark;
      MyAppCompatTextView tvTeacherRemark = rootView.findViewById(id);
      if (tvTeacherRemark == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemClassInfoCardBinding((RelativeLayout) rootView, ivPoint, rcvSonContainer,
          rcvTeacherList, tvClassDate, tvDayNum, tvRemarkContent, tvTeacherRemark, viewLine);
    }
    // id still names the lookup that broke out of the block, and getResourceName gives its
    // readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
