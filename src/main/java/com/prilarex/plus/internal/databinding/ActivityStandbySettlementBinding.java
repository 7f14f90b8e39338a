/*
 * Exposes the required views of the activity_standby_settlement layout as public final fields
 * under a RelativeLayout root. The inflate overloads produce the tree and hand its root to bind.
 * bind first turns include_title into a nested binding, then resolves the remaining layouts,
 * switch and text views in order. Construction happens only after every lookup returns non-null;
 * the first absent id ends bind with a NullPointerException carrying its resource name.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;

public final class ActivityStandbySettlementBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Built before any other lookup, so a missing include_title is reported ahead of every other
   * absent view.
   */
  public final IncludeTitleBinding includeTitle;

  public final LinearLayout llNegotiationPayBarber;

  public final LinearLayout llPayBarber;

  public final LinearLayout llPayMoney;

  public final LinearLayout llSwichButton;

  /**
   * Typed as SwitchButton, so the switchBtn_off view must be that class for the cast in bind to
   * pass.
   */
  public final SwitchButton switchBtnOff;

  public final MyAppCompatTextView tvNegotiationPayBarber;

  public final MyAppCompatTextView tvPayBarber;

  public final MyAppCompatTextView tvPayMoney;

  public final MyAppCompatTextView tvPayQrCode;

  public final MyAppCompatTextView tvReSettlement;

  public final MyAppCompatTextView tvWechatHide;

  /**
   * Private; bind is the only caller, and only after all twelve views have been found.
   */
  private ActivityStandbySettlementBinding(RelativeLayout rootView,
      IncludeTitleBinding includeTitle, LinearLayout llNegotiationPayBarber,
      LinearLayout llPayBarber, LinearLayout llPayMoney,
      LinearLayout llSwichButton, SwitchButton switchBtnOff,
      MyAppCompatTextView tvNegotiationPayBarber, MyAppCompatTextView tvPayBarber,
      MyAppCompatTextView tvPayMoney, MyAppCompatTextView tvPayQrCode,
      MyAppCompatTextView tvReSettlement, MyAppCompatTextView tvWechatHide) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llNegotiationPayBarber = llNegotiationPayBarber;
    this.llPayBarber = llPayBarber;
    this.llPayMoney = llPayMoney;
    this.llSwichButton = llSwichButton;
    this.switchBtnOff = switchBtnOff;
    this.tvNegotiationPayBarber = tvNegotiationPayBarber;
    this.tvPayBarber = tvPayBarber;
    this.tvPayMoney = tvPayMoney;
    this.tvPayQrCode = tvPayQrCode;
    this.tvReSettlement = tvReSettlement;
    this.tvWechatHide = tvWechatHide;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the caller must add getRoot to a
   * hierarchy itself.
   */
  public static ActivityStandbySettlementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStandbySettlementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root, which bind then
    // casts to RelativeLayout; attaching, when asked, is a separate addView call that fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_standby_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStandbySettlementBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id always holds the id of the current lookup: with ll_pay_money missing, the walk passes
    // include_title, ll_negotiation_pay_barber and ll_pay_barber, then breaks with id equal to
    // R.id.ll_pay_money.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups, so if one of them fails it is
      // dropped along with the other partial results.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_negotiation_pay_barber;
      LinearLayout llNegotiationPayBarber = rootView.findViewById(id);
      if (llNegotiationPayBarber == null) {
        break missingId;
      }

      id = R.id.ll_pay_barber;
      LinearLayout llPayBarber = rootView.findViewById(id);
      if (llPayBarber == null) {
        break missingId;
      }

      id = R.id.ll_pay_money;
      LinearLayout llPayMoney = rootView.findViewById(id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.ll_swich_button;
      LinearLayout llSwichButton = rootView.findViewById(id);
      if (llSwichButton == null) {
        break missingId;
      }

      id = R.id.switchBtn_off;
      SwitchButton switchBtnOff = rootView.findViewById(id);
      if (switchBtnOff == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_pay_barber;
      MyAppCompatTextView tvNegotiationPayBarber = rootView.findViewById(id);
      if (tvNegotiationPayBarber == null) {
        break missingId;
      }

      id = R.id.tv_pay_barber;
      MyAppCompatTextView tvPayBarber = rootView.findViewById(id);
      if (tvPayBarber == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      MyAppCompatTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_qr_code;
      MyAppCompatTextView tvPayQrCode = rootView.findViewById(id);
      if (tvPayQrCode == null) {
        break missingId;
      }

      id = R.id.tv_re_settlement;
      MyAppCompatTextView tvReSettlement = rootView.findViewById(id);
      if (tvReSettlement == null) {
        break missingId;
      }

      id = R.id.tv_wechat_hide;
      MyAppCompatTextView tvWechatHide = rootView.findViewById(id);
      if (tvWechatHide == null) {
        break missingId;
      }

      return new ActivityStandbySettlementBinding((RelativeLayout) rootView, binding_includeTitle,
          llNegotiationPayBarber, llPayBarber, llPayMoney, llSwichButton, switchBtnOff,
          tvNegotiationPayBarber, tvPayBarber, tvPayMoney, tvPayQrCode, tvReSettlement,
          tvWechatHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a NullPointerException thrown here always means a required
    // view was absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
