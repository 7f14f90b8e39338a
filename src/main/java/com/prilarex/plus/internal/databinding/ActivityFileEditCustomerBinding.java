/*
 * Binds the customer file-edit layout: a RelativeLayout root holding a bottom-button include, a
 * separate button, the title include and a menu list. inflate creates the tree and passes it to
 * bind, which resolves the four required children in order and throws on the first one it cannot
 * find.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityFileEditCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a view: the view with ID above is wrapped by
   * IncludeBottomBigBtnBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding above;

  @NonNull
  public final Button btnBottomBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvFileMenu;

  /**
   * Private; bind is the single caller and passes arguments in the order of its lookups.
   */
  private ActivityFileEditCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding above, @NonNull Button btnBottomBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvFileMenu) {
    this.rootView = rootView;
    this.above = above;
    this.btnBottomBtn = btnBottomBtn;
    this.includeTitle = includeTitle;
    this.rcvFileMenu = rcvFileMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added explicitly; attachToParent true with a null parent would
    // call addView on null.
    View root = inflater.inflate(R.layout.activity_file_edit_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileEditCustomerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its ID. For example, if only rcv_file_menu is
    // absent, the three earlier lookups succeed and the message names rcv_file_menu.
    missingId: {
      id = R.id.above;
      View above = rootView.findViewById(id);
      if (above == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_above = IncludeBottomBigBtnBinding.bind(above);

      id = R.id.btn_bottom_btn;
      Button btnBottomBtn = (Button) rootView.findViewById(id);
      if (btnBottomBtn == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_file_menu;
      RecyclerView rcvFileMenu = (RecyclerView) rootView.findViewById(id);
      if (rcvFileMenu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityFileEditCustomerBinding((RelativeLayout) rootView, binding_above,
          btnBottomBtn, binding_includeTitle, rcvFileMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
