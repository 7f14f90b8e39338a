/*
 * Holds typed references to the views of the table_right_item layout: a RelativeLayout root, a
 * RelativeLayout with id ll_top, and 38 MyAppCompatTextView cells numbered 0 to 37. The two
 * inflate methods turn the layout resource into a view tree and pass it to bind. bind finds every
 * required child by id, then either builds the binding or throws naming the first id it could not
 * find. Callers then read the public final fields directly. Nothing is looked up again after
 * construction, so the fields keep pointing at the views found at bind time.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Instances exist only through bind, because the constructor is private; inflate reaches bind
 * after inflating. Every instance has therefore passed all 39 child lookups.
 */
public final class TableRightItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract; it is the
   * same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id within the tree. findViewById checks the view it is called on as well as its
   * descendants, so this could be the root itself if the root carried the ll_top id.
   */
  @NonNull
  public final RelativeLayout llTop;

  /**
   * First of the 38 cell fields, numbered 0 to 37. They are declared in text order of their names,
   * not numeric order, so 10 through 19 sit between 1 and 2. Code that walks the cells by index
   * has to name each field, as no array or list of them is kept.
   */
  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem0;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem1;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem10;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem11;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem12;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem13;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem14;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem15;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem16;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem17;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem18;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem19;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem2;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem20;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem21;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem22;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem23;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem24;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem25;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem26;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem27;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem28;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem29;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem3;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem30;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem31;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem32;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem33;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem34;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem35;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem36;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem37;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem4;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem5;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem6;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem7;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem8;

  @NonNull
  public final MyAppCompatTextView tvTableContentRightItem9;

  /**
   * Private, so bind is the only caller, and it passes the views in the same text order as the
   * fields. All 38 cells share one type, so swapping two arguments would still compile but would
   * attach the wrong view to a field.
   */
  private TableRightItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llTop,
      @NonNull MyAppCompatTextView tvTableContentRightItem0,
      @NonNull MyAppCompatTextView tvTableContentRightItem1,
      @NonNull MyAppCompatTextView tvTableContentRightItem10,
      @NonNull MyAppCompatTextView tvTableContentRightItem11,
      @NonNull MyAppCompatTextView tvTableContentRightItem12,
      @NonNull MyAppCompatTextView tvTableContentRightItem13,
      @NonNull MyAppCompatTextView tvTableContentRightItem14,
      @NonNull MyAppCompatTextView tvTableContentRightItem15,
      @NonNull MyAppCompatTextView tvTableContentRightItem16,
      @NonNull MyAppCompatTextView tvTableContentRightItem17,
      @NonNull MyAppCompatTextView tvTableContentRightItem18,
      @NonNull MyAppCompatTextView tvTableContentRightItem19,
      @NonNull MyAppCompatTextView tvTableContentRightItem2,
      @NonNull MyAppCompatTextView tvTableContentRightItem20,
      @NonNull MyAppCompatTextView tvTableContentRightItem21,
      @NonNull MyAppCompatTextView tvTableContentRightItem22,
      @NonNull MyAppCompatTextView tvTableContentRightItem23,
      @NonNull MyAppCompatTextView tvTableContentRightItem24,
      @NonNull MyAppCompatTextView tvTableContentRightItem25,
      @NonNull MyAppCompatTextView tvTableContentRightItem26,
      @NonNull MyAppCompatTextView tvTableContentRightItem27,
      @NonNull MyAppCompatTextView tvTableContentRightItem28,
      @NonNull MyAppCompatTextView tvTableContentRightItem29,
      @NonNull MyAppCompatTextView tvTableContentRightItem3,
      @NonNull MyAppCompatTextView tvTableContentRightItem30,
      @NonNull MyAppCompatTextView tvTableContentRightItem31,
      @NonNull MyAppCompatTextView tvTableContentRightItem32,
      @NonNull MyAppCompatTextView tvTableContentRightItem33,
      @NonNull MyAppCompatTextView tvTableContentRightItem34,
      @NonNull MyAppCompatTextView tvTableContentRightItem35,
      @NonNull MyAppCompatTextView tvTableContentRightItem36,
      @NonNull MyAppCompatTextView tvTableContentRightItem37,
      @NonNull MyAppCompatTextView tvTableContentRightItem4,
      @NonNull MyAppCompatTextView tvTableContentRightItem5,
      @NonNull MyAppCompatTextView tvTableContentRightItem6,
      @NonNull MyAppCompatTextView tvTableContentRightItem7,
      @NonNull MyAppCompatTextView tvTableContentRightItem8,
      @NonNull MyAppCompatTextView tvTableContentRightItem9) {
    // Plain reference copies: the binding neither detaches nor re-parents these views, so they
    // stay inside the root's tree.
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvTableContentRightItem0 = tvTableContentRightItem0;
    this.tvTableContentRightItem1 = tvTableContentRightItem1;
    this.tvTableContentRightItem10 = tvTableContentRightItem10;
    this.tvTableContentRightItem11 = tvTableContentRightItem11;
    this.tvTableContentRightItem12 = tvTableContentRightItem12;
    this.tvTableContentRightItem13 = tvTableContentRightItem13;
    this.tvTableContentRightItem14 = tvTableContentRightItem14;
    this.tvTableContentRightItem15 = tvTableContentRightItem15;
    this.tvTableContentRightItem16 = tvTableContentRightItem16;
    this.tvTableContentRightItem17 = tvTableContentRightItem17;
    this.tvTableContentRightItem18 = tvTableContentRightItem18;
    this.tvTableContentRightItem19 = tvTableContentRightItem19;
    this.tvTableContentRightItem2 = tvTableContentRightItem2;
    this.tvTableContentRightItem20 = tvTableContentRightItem20;
    this.tvTableContentRightItem21 = tvTableContentRightItem21;
    this.tvTableContentRightItem22 = tvTableContentRightItem22;
    this.tvTableContentRightItem23 = tvTableContentRightItem23;
    this.tvTableContentRightItem24 = tvTableContentRightItem24;
    this.tvTableContentRightItem25 = tvTableContentRightItem25;
    this.tvTableContentRightItem26 = tvTableContentRightItem26;
    this.tvTableContentRightItem27 = tvTableContentRightItem27;
    this.tvTableContentRightItem28 = tvTableContentRightItem28;
    this.tvTableContentRightItem29 = tvTableContentRightItem29;
    this.tvTableContentRightItem3 = tvTableContentRightItem3;
    this.tvTableContentRightItem30 = tvTableContentRightItem30;
    this.tvTableContentRightItem31 = tvTableContentRightItem31;
    this.tvTableContentRightItem32 = tvTableContentRightItem32;
    this.tvTableContentRightItem33 = tvTableContentRightItem33;
    this.tvTableContentRightItem34 = tvTableContentRightItem34;
    this.tvTableContentRightItem35 = tvTableContentRightItem35;
    this.tvTableContentRightItem36 = tvTableContentRightItem36;
    this.tvTableContentRightItem37 = tvTableContentRightItem37;
    this.tvTableContentRightItem4 = tvTableContentRightItem4;
    this.tvTableContentRightItem5 = tvTableContentRightItem5;
    this.tvTableContentRightItem6 = tvTableContentRightItem6;
    this.tvTableContentRightItem7 = tvTableContentRightItem7;
    this.tvTableContentRightItem8 = tvTableContentRightItem8;
    this.tvTableContentRightItem9 = tvTableContentRightItem9;
  }

  /**
   * Returns the view that was handed to bind, ready to be added to a container or used as an item
   * view; repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has nothing to
   * build layout parameters from, so layout_width, layout_height and margin attributes on the root
   * take effect only once a container later supplies its own parameters.
   */
  @NonNull
  public static TableRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static TableRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching is requested. Passing parent still
    // lets the inflater build the root's layout parameters from it. With attachment off, the call
    // returns the inflated root rather than the parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.table_right_item, parent, false);
    // Adding by hand after inflation means root is the new tree's top view in both cases; it
    // becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing view, the tree has already
    // been added to parent and stays there.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree whose subtree holds all 39 ids. The cast to RelativeLayout
   * happens only after every lookup passes, so a root of the wrong type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static TableRightItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is rewritten before each lookup, so after a break it holds the id whose lookup failed.
    // Leaving the block is the only way to reach the throw, since the success path returns from
    // inside it.
    missingId: {
      id = R.id.ll_top;
      // findViewById is generic and returns whatever view type the assignment asks for. If a view
      // with this id exists but is not a RelativeLayout, the implicit cast throws
      // ClassCastException here instead of breaking out.
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item0;
      // If two views in the tree share this id, findViewById returns the first one met in its
      // depth-first walk, and the other is never bound.
      MyAppCompatTextView tvTableContentRightItem0 = rootView.findViewById(id);
      if (tvTableContentRightItem0 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item1;
      MyAppCompatTextView tvTableContentRightItem1 = rootView.findViewById(id);
      if (tvTableContentRightItem1 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item10;
      MyAppCompatTextView tvTableContentRightItem10 = rootView.findViewById(id);
      if (tvTableContentRightItem10 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item11;
      MyAppCompatTextView tvTableContentRightItem11 = rootView.findViewById(id);
      if (tvTableContentRightItem11 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item12;
      MyAppCompatTextView tvTableContentRightItem12 = rootView.findViewById(id);
      if (tvTableContentRightItem12 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item13;
      MyAppCompatTextView tvTableContentRightItem13 = rootView.findViewById(id);
      if (tvTableContentRightItem13 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item14;
      MyAppCompatTextView tvTableContentRightItem14 = rootView.findViewById(id);
      if (tvTableContentRightItem14 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item15;
      MyAppCompatTextView tvTableContentRightItem15 = rootView.findViewById(id);
      if (tvTableContentRightItem15 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item16;
      MyAppCompatTextView tvTableContentRightItem16 = rootView.findViewById(id);
      if (tvTableContentRightItem16 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item17;
      MyAppCompatTextView tvTableContentRightItem17 = rootView.findViewById(id);
      if (tvTableContentRightItem17 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item18;
      MyAppCompatTextView tvTableContentRightItem18 = rootView.findViewById(id);
      if (tvTableContentRightItem18 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item19;
      MyAppCompatTextView tvTableContentRightItem19 = rootView.findViewById(id);
      if (tvTableContentRightItem19 == null) {
        break missingId;
      }

      // The checks follow text order. For example, if item2 and item15 are both absent, the item15
      // check runs earlier, so the error names tv_table_content_right_item15, not item2.
      id = R.id.tv_table_content_right_item2;
      MyAppCompatTextView tvTableContentRightItem2 = rootView.findViewById(id);
      if (tvTableContentRightItem2 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item20;
      MyAppCompatTextView tvTableContentRightItem20 = rootView.findViewById(id);
      if (tvTableContentRightItem20 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item21;
      MyAppCompatTextView tvTableContentRightItem21 = rootView.findViewById(id);
      if (tvTableContentRightItem21 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item22;
      MyAppCompatTextView tvTableContentRightItem22 = rootView.findViewById(id);
      if (tvTableContentRightItem22 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item23;
      MyAppCompatTextView tvTableContentRightItem23 = rootView.findViewById(id);
      if (tvTableContentRightItem23 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item24;
      MyAppCompatTextView tvTableContentRightItem24 = rootView.findViewById(id);
      if (tvTableContentRightItem24 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item25;
      MyAppCompatTextView tvTableContentRightItem25 = rootView.findViewById(id);
      if (tvTableContentRightItem25 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item26;
      MyAppCompatTextView tvTableContentRightItem26 = rootView.findViewById(id);
      if (tvTableContentRightItem26 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item27;
      MyAppCompatTextView tvTableContentRightItem27 = rootView.findViewById(id);
      if (tvTableContentRightItem27 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item28;
      MyAppCompatTextView tvTableContentRightItem28 = rootView.findViewById(id);
      if (tvTableContentRightItem28 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item29;
      MyAppCompatTextView tvTableContentRightItem29 = rootView.findViewById(id);
      if (tvTableContentRightItem29 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item3;
      MyAppCompatTextView tvTableContentRightItem3 = rootView.findViewById(id);
      if (tvTableContentRightItem3 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item30;
      MyAppCompatTextView tvTableContentRightItem30 = rootView.findViewById(id);
      if (tvTableContentRightItem30 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item31;
      MyAppCompatTextView tvTableContentRightItem31 = rootView.findViewById(id);
      if (tvTableContentRightItem31 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item32;
      MyAppCompatTextView tvTableContentRightItem32 = rootView.findViewById(id);
      if (tvTableContentRightItem32 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item33;
      MyAppCompatTextView tvTableContentRightItem33 = rootView.findViewById(id);
      if (tvTableContentRightItem33 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item34;
      MyAppCompatTextView tvTableContentRightItem34 = rootView.findViewById(id);
      if (tvTableContentRightItem34 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item35;
      MyAppCompatTextView tvTableContentRightItem35 = rootView.findViewById(id);
      if (tvTableContentRightItem35 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item36;
      MyAppCompatTextView tvTableContentRightItem36 = rootView.findViewById(id);
      if (tvTableContentRightItem36 == null) {
        break missingId;
      }

      // item37 is the highest cell number, yet its check still comes before item4 through item9,
      // which close the sequence.
      id = R.id.tv_table_content_right_item37;
      MyAppCompatTextView tvTableContentRightItem37 = rootView.findViewById(id);
      if (tvTableContentRightItem37 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item4;
      MyAppCompatTextView tvTableContentRightItem4 = rootView.findViewById(id);
      if (tvTableContentRightItem4 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item5;
      MyAppCompatTextView tvTableContentRightItem5 = rootView.findViewById(id);
      if (tvTableContentRightItem5 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item6;
      MyAppCompatTextView tvTableContentRightItem6 = rootView.findViewById(id);
      if (tvTableContentRightItem6 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item7;
      MyAppCompatTextView tvTableContentRightItem7 = rootView.findViewById(id);
      if (tvTableContentRightItem7 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item8;
      MyAppCompatTextView tvTableContentRightItem8 = rootView.findViewById(id);
      if (tvTableContentRightItem8 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local in the block is known to be non-null, which is
      // what the constructor's NonNull parameters require.
      id = R.id.tv_table_content_right_item9;
      MyAppCompatTextView tvTableContentRightItem9 = rootView.findViewById(id);
      if (tvTableContentRightItem9 == null) {
        break missingId;
      }

      // rootView is cast only here. The arguments follow the constructor's order exactly: the
      // root, then llTop, then the cells in text order.
      return new TableRightItemBinding((RelativeLayout) rootView, llTop, tvTableContentRightItem0,
          tvTableContentRightItem1, tvTableContentRightItem10, tvTableContentRightItem11,
          tvTableContentRightItem12, tvTableContentRightItem13, tvTableContentRightItem14,
          tvTableContentRightItem15, tvTableContentRightItem16, tvTableContentRightItem17,
          tvTableContentRightItem18, tvTableContentRightItem19, tvTableContentRightItem2,
          tvTableContentRightItem20, tvTableContentRightItem21, tvTableContentRightItem22,
          tvTableContentRightItem23, tvTableContentRightItem24, tvTableContentRightItem25,
          tvTableContentRightItem26, tvTableContentRightItem27, tvTableContentRightItem28,
          tvTableContentRightItem29, tvTableContentRightItem3, tvTableContentRightItem30,
          tvTableContentRightItem31, tvTableContentRightItem32, tvTableContentRightItem33,
          tvTableContentRightItem34, tvTableContentRightItem35, tvTableContentRightItem36,
          tvTableContentRightItem37, tvTableContentRightItem4, tvTableContentRightItem5,
          tvTableContentRightItem6, tvTableContentRightItem7, tvTableContentRightItem8,
          tvTableContentRightItem9);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example ending in id/ll_top when the first check fails. It
    // throws Resources.NotFoundException if rootView's resources do not know the id, and that
    // exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so code that catches failures from bind or
    // inflate must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
