/*
 * Binds the activity_conting_material layout to typed fields. These are two included layouts
 * wrapped in their own binding classes (bottom cart and title), a plain View, two LinearLayout
 * views, two RecyclerView views and three MyAppCompatTextView views. inflate creates the tree and
 * delegates to bind, which checks ten ids in order. bind then builds the instance or throws with
 * the resource name of the first missing id. Nothing is stored besides these final fields and the
 * root returned by getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityContingMaterialBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A nested binding built by IncludeBottomCartBinding.bind from the view at include_bottom_cart,
   * so callers reach the included views through its fields.
   */
  public final IncludeBottomCartBinding includeBottomCart;

  public final IncludeTitleBinding includeTitle;

  public final View lineBig;

  public final LinearLayout llContent;

  public final LinearLayout llShopChoice;

  public final RecyclerView recLeftMenu;

  /**
   * Cast from the view at rec_right_menun; a non-RecyclerView at that id throws ClassCastException
   * rather than being treated as missing.
   */
  public final RecyclerView recRightMenun;

  public final MyAppCompatTextView rightTitle;

  public final MyAppCompatTextView tvSearchInventory;

  public final MyAppCompatTextView tvShopChoice;

  /**
   * The two RecyclerView arguments sit side by side, as do the three text views. Swapping either
   * pair would compile but point each field at the wrong view.
   */
  private ActivityContingMaterialBinding(RelativeLayout rootView,
      IncludeBottomCartBinding includeBottomCart,
      IncludeTitleBinding includeTitle, View lineBig,
      LinearLayout llContent, LinearLayout llShopChoice,
      RecyclerView recLeftMenu, RecyclerView recRightMenun,
      MyAppCompatTextView rightTitle, MyAppCompatTextView tvSearchInventory,
      MyAppCompatTextView tvShopChoice) {
    this.rootView = rootView;
    this.includeBottomCart = includeBottomCart;
    this.includeTitle = includeTitle;
    this.lineBig = lineBig;
    this.llContent = llContent;
    this.llShopChoice = llShopChoice;
    this.recLeftMenu = recLeftMenu;
    this.recRightMenun = recRightMenun;
    this.rightTitle = rightTitle;
    this.tvSearchInventory = tvSearchInventory;
    this.tvShopChoice = tvShopChoice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityContingMaterialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the root handed to bind is always the layout's own
   * root. When attachToParent is true, parent must be non-null for addView.
   */
  public static ActivityContingMaterialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conting_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, because it is cast to RelativeLayout. Ids are checked in
   * field order, and the first one that findViewById cannot find within rootView's subtree is the
   * only one reported.
   */
  public static ActivityContingMaterialBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_bottom_cart;
      View includeBottomCart = rootView.findViewById(id);
      if (includeBottomCart == null) {
        break missingId;
      }
      // Any exception from the cart sub-binding propagates at once, before include_title is even
      // looked up.
      IncludeBottomCartBinding binding_includeBottomCart = IncludeBottomCartBinding.bind(includeBottomCart);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.line_big;
      // Kept as plain View with no cast, so only a missing line_big can stop the binding at this
      // step.
      View lineBig = rootView.findViewById(id);
      if (lineBig == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_shop_choice;
      LinearLayout llShopChoice = (LinearLayout) rootView.findViewById(id);
      if (llShopChoice == null) {
        break missingId;
      }

      id = R.id.rec_left_menu;
      RecyclerView recLeftMenu = (RecyclerView) rootView.findViewById(id);
      if (recLeftMenu == null) {
        break missingId;
      }

      id = R.id.rec_right_menun;
      // Example: if every view up to rec_left_menu is found but rec_right_menun is not, id holds
      // R.id.rec_right_menun when the break runs. The message names it, and right_title and the
      // later ids are never searched.
      RecyclerView recRightMenun = (RecyclerView) rootView.findViewById(id);
      if (recRightMenun == null) {
        break missingId;
      }

      id = R.id.right_title;
      MyAppCompatTextView rightTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_inventory;
      MyAppCompatTextView tvSearchInventory = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSearchInventory == null) {
        break missingId;
      }

      id = R.id.tv_shop_choice;
      MyAppCompatTextView tvShopChoice = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvShopChoice == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityContingMaterialBinding((RelativeLayout) rootView, binding_includeBottomCart,
          binding_includeTitle, lineBig, llContent, llShopChoice, recLeftMenu, recRightMenun,
          rightTitle, tvSearchInventory, tvShopChoice);
    }
    // Resolves the id left by the break into its full resource name, such as the form
    // package:id/tv_shop_choice.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name makes a layout without a required view fail at
    // bind time, not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
