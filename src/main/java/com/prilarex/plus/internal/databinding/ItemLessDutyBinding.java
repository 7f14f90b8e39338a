/*
 * Gives typed, non-null references to the child views of the item_less_duty layout. Both inflate
 * methods inflate the layout and end in bind, which can also take a view inflated elsewhere. bind
 * looks up twelve child ids in a fixed order and passes them to the private constructor, so each
 * public field is set once and is never null. The first id that cannot be found aborts the binding
 * with a NullPointerException naming that id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemLessDutyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed RelativeLayout because bind casts the bound
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only locates this list; the caller must set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView dutyNodeList;

  @NonNull
  public final AvatarView ivHeaderIcon;

  @NonNull
  public final RelativeLayout rlBarberInfo;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvBarberShopName;

  @NonNull
  public final MyAppCompatTextView tvBtnScheduling;

  @NonNull
  public final MyAppCompatTextView tvDutyExplain;

  @NonNull
  public final MyAppCompatTextView tvNowStatus;

  @NonNull
  public final MyAppCompatTextView tvReportTimes;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   * Most parameters share a type, so swapping two of them would still compile.
   */
  private ItemLessDutyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView dutyNodeList,
      @NonNull AvatarView ivHeaderIcon, @NonNull RelativeLayout rlBarberInfo,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvBarberShopName,
      @NonNull MyAppCompatTextView tvBtnScheduling, @NonNull MyAppCompatTextView tvDutyExplain,
      @NonNull MyAppCompatTextView tvNowStatus, @NonNull MyAppCompatTextView tvReportTimes,
      @NonNull MyAppCompatTextView tvTitle, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.dutyNodeList = dutyNodeList;
    this.ivHeaderIcon = ivHeaderIcon;
    this.rlBarberInfo = rlBarberInfo;
    this.tvBarberName = tvBarberName;
    this.tvBarberShopName = tvBarberShopName;
    this.tvBtnScheduling = tvBtnScheduling;
    this.tvDutyExplain = tvDutyExplain;
    this.tvNowStatus = tvNowStatus;
    this.tvReportTimes = tvReportTimes;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams are built from the root's layout_ attributes.
    // attachToRoot is false so the result is always the layout root, never the parent, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_less_duty, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants; a found view of another class fails with
   * ClassCastException at the typed assignment.
   */
  @NonNull
  public static ItemLessDutyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. For example, without tv_now_status the seven earlier lookups pass and the block
      // exits with id equal to R.id.tv_now_status.
      id = R.id.duty_node_list;
      RecyclerView dutyNodeList = rootView.findViewById(R.id.duty_node_list);
      if (dutyNodeList == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      AvatarView ivHeaderIcon = rootView.findViewById(R.id.iv_header_icon);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.rl_barber_info;
      RelativeLayout rlBarberInfo = rootView.findViewById(R.id.rl_barber_info);
      if (rlBarberInfo == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = rootView.findViewById(R.id.tv_barber_name);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_barber_shop_name;
      MyAppCompatTextView tvBarberShopName = rootView.findViewById(R.id.tv_barber_shop_name);
      if (tvBarberShopName == null) {
        break missingId;
      }

      id = R.id.tv_btn_scheduling;
      MyAppCompatTextView tvBtnScheduling = rootView.findViewById(R.id.tv_btn_scheduling);
      if (tvBtnScheduling == null) {
        break missingId;
      }

      id = R.id.tv_duty_explain;
      MyAppCompatTextView tvDutyExplain = rootView.findViewById(R.id.tv_duty_explain);
      if (tvDutyExplain == null) {
        break missingId;
      }

      id = R.id.tv_now_status;
      MyAppCompatTextView tvNowStatus = rootView.findViewById(R.id.tv_now_status);
      if (tvNowStatus == null) {
        break missingId;
      }

      id = R.id.tv_report_times;
      MyAppCompatTextView tvReportTimes = rootView.findViewById(R.id.tv_report_times);
      if (tvReportTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded. The cast then requires rootView itself to be
      // a RelativeLayout, or it throws ClassCastException; this is checked only after the
      // children.
      return new ItemLessDutyBinding((RelativeLayout) rootView, dutyNodeList, ivHeaderIcon,
          rlBarberInfo, tvBarberName, tvBarberShopName, tvBtnScheduling, tvDutyExplain, tvNowStatus,
          tvReportTimes, tvTitle, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
