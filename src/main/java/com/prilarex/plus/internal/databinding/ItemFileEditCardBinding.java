/*
 * Binds the item_file_edit_card layout, a RelativeLayout root, to fifteen final child references:
 * three plain Views, an EditText, a MyEditText, a RecyclerView, a nested RelativeLayout, a
 * MyScrollView and seven MyAppCompatTextViews. The inflate overloads build the tree and pass its
 * root to bind. bind resolves all fifteen ids in order and only then calls the private
 * constructor. On the first missing id it throws a NullPointerException carrying that id's
 * resource name, so a returned binding has every field set.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyEditText;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ItemFileEditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final View bottomMarginCopy;

  /**
   * edtOthers is typed as a plain EditText while edtUserName is a MyEditText. bind casts to
   * exactly these types, so the layout must keep compatible classes under those ids.
   */
  @NonNull
  public final EditText edtOthers;

  @NonNull
  public final MyEditText edtUserName;

  @NonNull
  public final RecyclerView rcvTagList;

  /**
   * rgTagCenter is typed as a RelativeLayout, so bind requires that class (or a subclass) under
   * rg_tag_center.
   */
  @NonNull
  public final RelativeLayout rgTagCenter;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyAppCompatTextView tvAttentionStr;

  @NonNull
  public final MyAppCompatTextView tvCardName;

  @NonNull
  public final MyAppCompatTextView tvSelectStore;

  @NonNull
  public final MyAppCompatTextView tvTagNew;

  @NonNull
  public final MyAppCompatTextView tvTagOld;

  @NonNull
  public final MyAppCompatTextView tvTimeDisplay;

  @NonNull
  public final MyAppCompatTextView tvTitleNew;

  @NonNull
  public final View view;

  private ItemFileEditCardBinding(@NonNull RelativeLayout rootView, @NonNull View bottomMargin,
      @NonNull View bottomMarginCopy, @NonNull EditText edtOthers,
      @NonNull MyEditText edtUserName, @NonNull RecyclerView rcvTagList,
      @NonNull RelativeLayout rgTagCenter, @NonNull MyScrollView scrollView,
      @NonNull MyAppCompatTextView tvAttentionStr, @NonNull MyAppCompatTextView tvCardName,
      @NonNull MyAppCompatTextView tvSelectStore, @NonNull MyAppCompatTextView tvTagNew,
      @NonNull MyAppCompatTextView tvTagOld, @NonNull MyAppCompatTextView tvTimeDisplay,
      @NonNull MyAppCompatTextView tvTitleNew, @NonNull View view) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.bottomMarginCopy = bottomMarginCopy;
    this.edtOthers = edtOthers;
    this.edtUserName = edtUserName;
    this.rcvTagList = rcvTagList;
    this.rgTagCenter = rgTagCenter;
    this.scrollView = scrollView;
    this.tvAttentionStr = tvAttentionStr;
    this.tvCardName = tvCardName;
    this.tvSelectStore = tvSelectStore;
    this.tvTagNew = tvTagNew;
    this.tvTagOld = tvTagOld;
    this.tvTimeDisplay = tvTimeDisplay;
    this.tvTitleNew = tvTitleNew;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemFileEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached anywhere, and its layout_ attributes are not
    // applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case, so the returned view is the layout root rather than the
    // parent. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_file_edit_card, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileEditCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is assigned before every lookup, so breaking out leaves it on the first view that was
    // null. For example, with edt_others and tv_tag_old both missing, only edt_others is named,
    // because it comes earlier.
    missingId: {
      id = R.id.bottom_margin;
      // The two margin views and view are fetched as plain View, so any class is accepted under
      // those ids.
      View bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.bottom_margin_copy;
      View bottomMarginCopy = rootView.findViewById(id);
      if (bottomMarginCopy == null) {
        break missingId;
      }

      id = R.id.edt_others;
      EditText edtOthers = rootView.findViewById(id);
      if (edtOthers == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      MyEditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.rcv_tag_list;
      RecyclerView rcvTagList = rootView.findViewById(id);
      if (rcvTagList == null) {
        break missingId;
      }

      id = R.id.rg_tag_center;
      RelativeLayout rgTagCenter = rootView.findViewById(id);
      if (rgTagCenter == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The id here is R.id.scrollView, unlike the snake_case ids around it, so renaming it in the
      // layout must match exactly. A view of a class other than MyScrollView throws
      // ClassCastException at this assignment.
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_attention_str;
      MyAppCompatTextView tvAttentionStr = rootView.findViewById(id);
      if (tvAttentionStr == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      MyAppCompatTextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_select_store;
      MyAppCompatTextView tvSelectStore = rootView.findViewById(id);
      if (tvSelectStore == null) {
        break missingId;
      }

      id = R.id.tv_tag_new;
      MyAppCompatTextView tvTagNew = rootView.findViewById(id);
      if (tvTagNew == null) {
        break missingId;
      }

      id = R.id.tv_tag_old;
      MyAppCompatTextView tvTagOld = rootView.findViewById(id);
      if (tvTagOld == null) {
        break missingId;
      }

      id = R.id.tv_time_display;
      MyAppCompatTextView tvTimeDisplay = rootView.findViewById(id);
      if (tvTimeDisplay == null) {
        break missingId;
      }

      id = R.id.tv_title_new;
      MyAppCompatTextView tvTitleNew = rootView.findViewById(id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemFileEditCardBinding((RelativeLayout) rootView, bottomMargin, bottomMarginCopy,
          edtOthers, edtUserName, rcvTagList, rgTagCenter, scrollView, tvAttentionStr, tvCardName,
          tvSelectStore, tvTagNew, tvTagOld, tvTimeDisplay, tvTitleNew, view);
    }
    // Runs only after a break. It converts the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
