/*
 * Binds the item_give_mark_list layout: an EditText, a RecyclerView, two text views and a plain
 * View, all found under a RelativeLayout root. inflate creates the tree and delegates to bind.
 * bind resolves the five ids in order and builds the immutable binding through the private
 * constructor, throwing on the first missing id.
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

public final class ItemGiveMarkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWriteMsg;

  @NonNull
  public final RecyclerView rcvScoreMark;

  @NonNull
  public final MyAppCompatTextView tvSonScoreContent;

  @NonNull
  public final MyAppCompatTextView tvSonScoreValue;

  @NonNull
  public final View viewLine;

  private ItemGiveMarkListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etWriteMsg,
      @NonNull RecyclerView rcvScoreMark, @NonNull MyAppCompatTextView tvSonScoreContent,
      @NonNull MyAppCompatTextView tvSonScoreValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etWriteMsg = etWriteMsg;
    this.rcvScoreMark = rcvScoreMark;
    this.tvSonScoreContent = tvSonScoreContent;
    this.tvSonScoreValue = tvSonScoreValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_give_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveMarkListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break exits with id set to the failed lookup. If rcv_score_mark is absent, for example,
    // the message names rcv_score_mark and the last three ids are never searched.
    missingId: {
      id = R.id.et_write_msg;
      EditText etWriteMsg = rootView.findViewById(id);
      if (etWriteMsg == null) {
        break missingId;
      }

      id = R.id.rcv_score_mark;
      RecyclerView rcvScoreMark = rootView.findViewById(id);
      if (rcvScoreMark == null) {
        break missingId;
      }

      id = R.id.tv_son_score_content;
      MyAppCompatTextView tvSonScoreContent = rootView.findViewById(id);
      if (tvSonScoreContent == null) {
        break missingId;
      }

      id = R.id.tv_son_score_value;
      MyAppCompatTextView tvSonScoreValue = rootView.findViewById(id);
      if (tvSonScoreValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All five views were found. The root must itself be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemGiveMarkListBinding((RelativeLayout) rootView, etWriteMsg, rcvScoreMark,
          tvSonScoreContent, tvSonScoreValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
