/*
 * Binds the sixteen child views of the item_complaint_check layout to typed public fields, so
 * callers reach them without repeated lookups. Callers either call inflate, which builds the view
 * tree from that resource and hands its root to bind, or call bind on a tree they already have.
 * bind looks up each id under the root in field order and builds the binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first absent id. Every field is
 * final, so a binding never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ItemComplaintCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind sets it by casting the given view to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child views are final and non-null because the private constructor is reached only
   * from bind, after every lookup has succeeded.
   */
  @NonNull
  public final EditText editReason;

  @NonNull
  public final EditText edtInputMoney;

  @NonNull
  public final RecyclerView rcvPhotoList;

  @NonNull
  public final RelativeLayout rlCusAdv;

  @NonNull
  public final RelativeLayout rlDissent;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlInputMoney;

  @NonNull
  public final RelativeLayout rlRcvPhoto;

  @NonNull
  public final RelativeLayout rlSpinner;

  /**
   * scrollView and spiItemName are typed as the app's MyScrollView and the library's
   * MaterialSpinner. The assignment in bind casts the found view to that type, so a layout element
   * of another class under these ids makes bind fail with ClassCastException.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MaterialSpinner spiItemName;

  @NonNull
  public final MyAppCompatTextView tvFontCount;

  @NonNull
  public final MyAppCompatTextView tvHaveDissent;

  @NonNull
  public final MyAppCompatTextView tvNoDissent;

  @NonNull
  public final MyAppCompatTextView tvNoPhoto;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Private so that only bind, after checking every view, can create an instance. It only stores
   * the references and does no checks of its own.
   */
  private ItemComplaintCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editReason, @NonNull EditText edtInputMoney,
      @NonNull RecyclerView rcvPhotoList, @NonNull RelativeLayout rlCusAdv,
      @NonNull RelativeLayout rlDissent, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlInputMoney, @NonNull RelativeLayout rlRcvPhoto,
      @NonNull RelativeLayout rlSpinner, @NonNull MyScrollView scrollView,
      @NonNull MaterialSpinner spiItemName, @NonNull MyAppCompatTextView tvFontCount,
      @NonNull MyAppCompatTextView tvHaveDissent, @NonNull MyAppCompatTextView tvNoDissent,
      @NonNull MyAppCompatTextView tvNoPhoto, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.edtInputMoney = edtInputMoney;
    this.rcvPhotoList = rcvPhotoList;
    this.rlCusAdv = rlCusAdv;
    this.rlDissent = rlDissent;
    this.rlEdit = rlEdit;
    this.rlInputMoney = rlInputMoney;
    this.rlRcvPhoto = rlRcvPhoto;
    this.rlSpinner = rlSpinner;
    this.scrollView = scrollView;
    this.spiItemName = spiItemName;
    this.tvFontCount = tvFontCount;
    this.tvHaveDissent = tvHaveDissent;
    this.tvNoDissent = tvNoDissent;
    this.tvNoPhoto = tvNoPhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout given to bind, which is the layout's own root and not the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until someone adds it.
   */
  @NonNull
  public static ItemComplaintCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout root, and bind would search and cast the wrong view. The
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_complaint_check, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and holds all sixteen ids at any depth, since
   * findViewById searches the root and its descendants. Ids reused by other bindings, such as
   * edit_reason or rl_edit, do not interfere because the search stays inside this root.
   */
  @NonNull
  public static ItemComplaintCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.edit_reason;
      EditText editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.edt_input_money;
      EditText edtInputMoney = rootView.findViewById(id);
      if (edtInputMoney == null) {
        break missingId;
      }

      id = R.id.rcv_photo_list;
      RecyclerView rcvPhotoList = rootView.findViewById(id);
      if (rcvPhotoList == null) {
        break missingId;
      }

      id = R.id.rl_cus_adv;
      RelativeLayout rlCusAdv = rootView.findViewById(id);
      if (rlCusAdv == null) {
        break missingId;
      }

      id = R.id.rl_dissent;
      RelativeLayout rlDissent = rootView.findViewById(id);
      if (rlDissent == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_input_money;
      RelativeLayout rlInputMoney = rootView.findViewById(id);
      if (rlInputMoney == null) {
        break missingId;
      }

      id = R.id.rl_rcv_photo;
      RelativeLayout rlRcvPhoto = rootView.findViewById(id);
      if (rlRcvPhoto == null) {
        break missingId;
      }

      id = R.id.rl_spinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spi_item_name;
      MaterialSpinner spiItemName = rootView.findViewById(id);
      if (spiItemName == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      MyAppCompatTextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_have_dissent;
      MyAppCompatTextView tvHaveDissent = rootView.findViewById(id);
      if (tvHaveDissent == null) {
        break missingId;
      }

      id = R.id.tv_no_dissent;
      MyAppCompatTextView tvNoDissent = rootView.findViewById(id);
      if (tvNoDissent == null) {
        break missingId;
      }

      id = R.id.tv_no_photo;
      MyAppCompatTextView tvNoPhoto = rootView.findViewById(id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups, so a missing view is reported before
      // a wrong root type, which would throw ClassCastException.
      return new ItemComplaintCheckBinding((RelativeLayout) rootView, editReason, edtInputMoney,
          rcvPhotoList, rlCusAdv, rlDissent, rlEdit, rlInputMoney, rlRcvPhoto, rlSpinner,
          scrollView, spiItemName, tvFontCount, tvHaveDissent, tvNoDissent, tvNoPhoto, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns that int
    // back into its resource name, so a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
