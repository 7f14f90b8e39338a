/*
 * Binds the activity_my_table layout, whose root is a DrawerLayout, to typed fields. These are an
 * IncludeMyTableBinding for include_my_table plus a LinearLayout, a RelativeLayout, a
 * RecyclerView, two text views and a plain View. bind casts the root to DrawerLayout first, then
 * resolves include_my_table and the six remaining ids in order. It constructs the instance only
 * when all of them are present. The first missing id ends binding with a NullPointerException that
 * names it.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMyTableBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Public handle on the root typed as DrawerLayout, set from the same root view as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding built by IncludeMyTableBinding.bind over the include_my_table view.
   */
  @NonNull
  public final IncludeMyTableBinding includeMyTable;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Held as a RelativeLayout because bind casts the view with id ll_right_content to that class.
   */
  @NonNull
  public final RelativeLayout llRightContent;

  @NonNull
  public final RecyclerView rcvRightContent;

  @NonNull
  public final MyAppCompatTextView tvConfirmBtn;

  @NonNull
  public final MyAppCompatTextView tvResetBtn;

  @NonNull
  public final View viewLine;

  private ActivityMyTableBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull IncludeMyTableBinding includeMyTable,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout llRightContent,
      @NonNull RecyclerView rcvRightContent, @NonNull MyAppCompatTextView tvConfirmBtn,
      @NonNull MyAppCompatTextView tvResetBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeMyTable = includeMyTable;
    this.llBtn = llBtn;
    this.llRightContent = llRightContent;
    this.rcvRightContent = rcvRightContent;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvResetBtn = tvResetBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches the view. When attachToParent is true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name whichever one returned
    // null.
    int id;
    // The root is cast to DrawerLayout before any lookup, so a root of another class throws
    // ClassCastException before any id is checked. Breaks and a missing include_my_table both lead
    // to the throw below.
    missingId: {
      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include_my_table;
      View includeMyTable = rootView.findViewById(id);
      // When include_my_table is null, this if is skipped and the throw names include_my_table.
      if (includeMyTable != null) {
        IncludeMyTableBinding binding_includeMyTable = IncludeMyTableBinding.bind(includeMyTable);
        id = R.id.ll_btn;
        LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
        if (llBtn == null) {
          break missingId;
        }

        id = R.id.ll_right_content;
        RelativeLayout llRightContent = (RelativeLayout) rootView.findViewById(id);
        if (llRightContent == null) {
          break missingId;
        }

        id = R.id.rcv_right_content;
        RecyclerView rcvRightContent = (RecyclerView) rootView.findViewById(id);
        if (rcvRightContent == null) {
          break missingId;
        }

        id = R.id.tv_confirm_btn;
        MyAppCompatTextView tvConfirmBtn = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvConfirmBtn == null) {
          break missingId;
        }

        id = R.id.tv_reset_btn;
        MyAppCompatTextView tvResetBtn = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvResetBtn == null) {
          break missingId;
        }

        id = R.id.view_line;
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
          // Example: with every other view found but view_line missing, id is R.id.view_line and
          // the message names view_line.
          break missingId;
        }

        return new ActivityMyTableBinding((DrawerLayout) rootView, drawerLayout,
            binding_includeMyTable, llBtn, llRightContent, rcvRightContent, tvConfirmBtn,
            tvResetBtn, viewLine);
      }
    }
    // getResourceName turns the stored id into its full resource name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
