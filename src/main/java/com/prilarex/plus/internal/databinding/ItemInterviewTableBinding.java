/*
 * Binds the item_interview_table layout: an editable text field, two text views and the
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind finds each child by
 * ID, throws with the resource name of the first one it cannot find, and otherwise stores all
 * three children with the root.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemInterviewTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so a view with ID et_reason_msg must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etReasonMsg;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvRemark;

  private ItemInterviewTableBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReasonMsg, @NonNull MyAppCompatTextView tvReasonCount,
      @NonNull MyAppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.etReasonMsg = etReasonMsg;
    this.tvReasonCount = tvReasonCount;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTableBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller has to add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation and the view is added afterwards if requested.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_interview_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_reason_msg;
      EditText etReasonMsg = rootView.findViewById(id);
      if (etReasonMsg == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MyAppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A root that is not a
      // RelativeLayout fails here rather than in the missing-ID path.
      return new ItemInterviewTableBinding((RelativeLayout) rootView, etReasonMsg, tvReasonCount,
          tvRemark);
    }
    // Example: if et_reason_msg is present but tv_reason_count is not, the block exits with id set
    // to tv_reason_count, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
