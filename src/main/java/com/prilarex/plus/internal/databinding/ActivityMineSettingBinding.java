/*
 * Holds typed references to the views of the activity_mine_setting layout, one of which is an
 * included title section exposed as its own binding object rather than as a view. inflate builds
 * the layout and passes it to bind. bind looks up each id in order, wraps the included section
 * with IncludeTitleBinding.bind, and builds the object only once all are found; a missing id makes
 * it throw with that id's resource name.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;

public final class ActivityMineSettingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  /**
   * A nested binding, not a View; the included view is handed to IncludeTitleBinding.bind and is
   * not stored as a separate field here.
   */
  public final IncludeTitleBinding includeTitle;

  public final RelativeLayout rlAboutPrilarex;

  public final RelativeLayout rlModifyPwd;

  public final RelativeLayout rlOrderHint;

  public final RelativeLayout rlPhoneNumber;

  public final SwitchButton switchBtnOff;

  public final MyAppCompatTextView tvExitApp;

  public final MyAppCompatTextView tvTellNumber;

  /**
   * Private; bind calls it only after all lookups and the nested bind have succeeded.
   */
  private ActivityMineSettingBinding(RelativeLayout rootView, ImageView image,
      IncludeTitleBinding includeTitle, RelativeLayout rlAboutPrilarex,
      RelativeLayout rlModifyPwd, RelativeLayout rlOrderHint,
      RelativeLayout rlPhoneNumber, SwitchButton switchBtnOff,
      MyAppCompatTextView tvExitApp, MyAppCompatTextView tvTellNumber) {
    this.rootView = rootView;
    this.image = image;
    this.includeTitle = includeTitle;
    this.rlAboutPrilarex = rlAboutPrilarex;
    this.rlModifyPwd = rlModifyPwd;
    this.rlOrderHint = rlOrderHint;
    this.rlPhoneNumber = rlPhoneNumber;
    this.switchBtnOff = switchBtnOff;
    this.tvExitApp = tvExitApp;
    this.tvTellNumber = tvTellNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMineSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMineSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; the parent, if given, only
    // informs layout parameters, and attaching happens next through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineSettingBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the later ids are checked, so
      // it still runs when a view further down is missing and the whole call then throws.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_about_prilarex;
      RelativeLayout rlAboutPrilarex = rootView.findViewById(id);
      if (rlAboutPrilarex == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = rootView.findViewById(id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_order_hint;
      RelativeLayout rlOrderHint = rootView.findViewById(id);
      if (rlOrderHint == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = rootView.findViewById(id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.switchBtn_off;
      SwitchButton switchBtnOff = rootView.findViewById(id);
      if (switchBtnOff == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      MyAppCompatTextView tvExitApp = rootView.findViewById(id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tv_tell_number;
      MyAppCompatTextView tvTellNumber = rootView.findViewById(id);
      if (tvTellNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMineSettingBinding((RelativeLayout) rootView, image, binding_includeTitle,
          rlAboutPrilarex, rlModifyPwd, rlOrderHint, rlPhoneNumber, switchBtnOff, tvExitApp,
          tvTellNumber);
    }
    // If image and include_title were both absent, image is reported because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
