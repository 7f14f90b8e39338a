/*
 * Binds item_train_class_info_list and gives typed access to nine child views of its
 * RelativeLayout root: a Button, a RecyclerView, two nested RelativeLayouts and five text views.
 * inflate always finishes in bind. bind resolves the children one by one in declaration order and
 * builds the binding only after all nine are found. Any gap ends the scan with a
 * NullPointerException that carries the resource name of the missing id, and every field is final
 * once the binding is built.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTrainClassInfoListBinding
    implements ViewBinding {
  /**
   * Private and non-null; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWarnCheck;

  @NonNull
  public final RecyclerView rcvTrainClass;

  /**
   * Found by id like the other children, so the layout must give a RelativeLayout the
   * rl_bottom_warning_msg id; a view of another class with that id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBottomWarningMsg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final MyAppCompatTextView tvTrainDate;

  @NonNull
  public final MyAppCompatTextView tvWarningContent;

  @NonNull
  public final MyAppCompatTextView tvWarningDate;

  @NonNull
  public final MyAppCompatTextView tvWarningTitle;

  /**
   * Takes the views in the same order bind finds them; bind is its only caller.
   */
  private ItemTrainClassInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWarnCheck, @NonNull RecyclerView rcvTrainClass,
      @NonNull RelativeLayout rlBottomWarningMsg, @NonNull RelativeLayout rlTop,
      @NonNull MyAppCompatTextView tvShopName, @NonNull MyAppCompatTextView tvTrainDate,
      @NonNull MyAppCompatTextView tvWarningContent, @NonNull MyAppCompatTextView tvWarningDate,
      @NonNull MyAppCompatTextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnWarnCheck = btnWarnCheck;
    this.rcvTrainClass = rcvTrainClass;
    this.rlBottomWarningMsg = rlBottomWarningMsg;
    this.rlTop = rlTop;
    this.tvShopName = tvShopName;
    this.tvTrainDate = tvTrainDate;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningDate = tvWarningDate;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainClassInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainClassInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the item root, not the parent, is returned and can be
    // handed to bind.
    View root = inflater.inflate(R.layout.item_train_class_info_list, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainClassInfoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup pairs with its own id assignment, so after a break id names exactly the view
    // that was null and nothing after it has been searched.
    missingId: {
      // findViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      Button btnWarnCheck = rootView.findViewById(R.id.btn_warn_check);
      if (btnWarnCheck == null) {
        id = R.id.btn_warn_check;
        break missingId;
      }

      RecyclerView rcvTrainClass = rootView.findViewById(R.id.rcv_train_class);
      if (rcvTrainClass == null) {
        id = R.id.rcv_train_class;
        break missingId;
      }

      RelativeLayout rlBottomWarningMsg = rootView.findViewById(R.id.rl_bottom_warning_msg);
      if (rlBottomWarningMsg == null) {
        id = R.id.rl_bottom_warning_msg;
        break missingId;
      }

      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        id = R.id.rl_top;
        break missingId;
      }

      MyAppCompatTextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        id = R.id.tv_shop_name;
        break missingId;
      }

      MyAppCompatTextView tvTrainDate = rootView.findViewById(R.id.tv_train_date);
      if (tvTrainDate == null) {
        id = R.id.tv_train_date;
        break missingId;
      }

      MyAppCompatTextView tvWarningContent = rootView.findViewById(R.id.tv_warning_content);
      if (tvWarningContent == null) {
        id = R.id.tv_warning_content;
        break missingId;
      }

      MyAppCompatTextView tvWarningDate = rootView.findViewById(R.id.tv_warning_date);
      if (tvWarningDate == null) {
        id = R.id.tv_warning_date;
        break missingId;
      }

      MyAppCompatTextView tvWarningTitle = rootView.findViewById(R.id.tv_warning_title);
      if (tvWarningTitle == null) {
        id = R.id.tv_warning_title;
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what allows every field to
      // carry @NonNull.
      return new ItemTrainClassInfoListBinding((RelativeLayout) rootView, btnWarnCheck,
          rcvTrainClass, rlBottomWarningMsg, rlTop, tvShopName, tvTrainDate, tvWarningContent,
          tvWarningDate, tvWarningTitle);
    }
    // Example: btn_warn_check exists but rcv_train_class does not, so id holds
    // R.id.rcv_train_class and the thrown message ends in id/rcv_train_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
