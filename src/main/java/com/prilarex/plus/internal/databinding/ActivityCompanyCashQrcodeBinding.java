/*
 * Binds the activity_company_cash_qrcode layout to typed fields: an included title, an
 * ImageButton, an ImageView, a content RelativeLayout and three MyAppCompatTextView views. The
 * inflate overloads create the tree and delegate to bind, which verifies seven ids in order. bind
 * then builds the instance, or stops at the first missing id and throws with its resource name.
 * Fields are public and final, set once by the private constructor.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityCompanyCashQrcodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final IncludeTitleBinding includeTitle;

  /**
   * Found under itn_change_type and cast to ImageButton; a different widget type at that id makes
   * bind throw ClassCastException.
   */
  public final ImageButton itnChangeType;

  public final ImageView ivQrCode;

  public final RelativeLayout rlContent;

  public final MyAppCompatTextView tvNotifyMsg;

  public final MyAppCompatTextView tvTitleLittle;

  public final MyAppCompatTextView tvTopTitle;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ActivityCompanyCashQrcodeBinding(RelativeLayout rootView,
      IncludeTitleBinding includeTitle, ImageButton itnChangeType,
      ImageView ivQrCode, RelativeLayout rlContent,
      MyAppCompatTextView tvNotifyMsg, MyAppCompatTextView tvTitleLittle,
      MyAppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.itnChangeType = itnChangeType;
    this.ivQrCode = ivQrCode;
    this.rlContent = rlContent;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvTitleLittle = tvTitleLittle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCompanyCashQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. When attachToParent is true, the root is then added
   * with addView, which needs a non-null parent.
   */
  public static ActivityCompanyCashQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_cash_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because it is cast to RelativeLayout when the binding is
   * built. Each id is searched within rootView's own subtree, so views outside it are never found.
   */
  public static ActivityCompanyCashQrcodeBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from the nested title binding leaves this method before itn_change_type is
      // looked up.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.itn_change_type;
      ImageButton itnChangeType = (ImageButton) rootView.findViewById(id);
      if (itnChangeType == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // Example: if include_title and itn_change_type are found but iv_qr_code is not, id holds
      // R.id.iv_qr_code at the break, so that view is named and rl_content and the later ids are
      // never searched.
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg;
      MyAppCompatTextView tvNotifyMsg = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_little;
      MyAppCompatTextView tvTitleLittle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitleLittle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      MyAppCompatTextView tvTopTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The three text views share one
      // type, so swapping two of them would still compile but bind the wrong views.
      return new ActivityCompanyCashQrcodeBinding((RelativeLayout) rootView, binding_includeTitle,
          itnChangeType, ivQrCode, rlContent, tvNotifyMsg, tvTitleLittle, tvTopTitle);
    }
    // Resolves the last id assigned before the break into its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
