/*
 * Binds the seventeen child views of the item_create_audit_header layout to typed fields. inflate
 * creates the tree from that resource and hands its root to bind, which can also wrap an existing
 * tree. bind looks each id up under the root in field order and builds the binding only when all
 * seventeen are found. Otherwise it throws a NullPointerException naming the first absent id. The
 * root must be a RelativeLayout for the final cast to succeed.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCreateAuditHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind fills it by casting the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * rlEvaluate shares its id with the field of the same name in ItemCreateAuditBinding. The
   * lookups do not clash because each bind searches only under the view it is given.
   */
  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final MyAppCompatTextView tvAddress;

  @NonNull
  public final MyAppCompatTextView tvAuditContent;

  @NonNull
  public final MyAppCompatTextView tvAuditStore;

  @NonNull
  public final MyAppCompatTextView tvAuditVideo;

  @NonNull
  public final MyAppCompatTextView tvEvaluate;

  @NonNull
  public final MyAppCompatTextView tvSelectAddress;

  @NonNull
  public final MyAppCompatTextView tvSelectEvaluate;

  @NonNull
  public final MyAppCompatTextView tvSelectStore;

  @NonNull
  public final MyAppCompatTextView tvStore;

  @NonNull
  public final MyAppCompatTextView tvType;

  /**
   * viewLine, viewLineOne and viewLineTwo are typed as plain View, so any view class under those
   * ids satisfies the lookup. Only the null check can fail for them, unlike the typed fields
   * above, which also need the right class.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private so that only bind, after every lookup succeeded, creates instances. It just stores the
   * references.
   */
  private ItemCreateAuditHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlEvaluate,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlStore,
      @NonNull MyAppCompatTextView tvAddress, @NonNull MyAppCompatTextView tvAuditContent,
      @NonNull MyAppCompatTextView tvAuditStore, @NonNull MyAppCompatTextView tvAuditVideo,
      @NonNull MyAppCompatTextView tvEvaluate, @NonNull MyAppCompatTextView tvSelectAddress,
      @NonNull MyAppCompatTextView tvSelectEvaluate, @NonNull MyAppCompatTextView tvSelectStore,
      @NonNull MyAppCompatTextView tvStore, @NonNull MyAppCompatTextView tvType,
      @NonNull View viewLine, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.rlAddress = rlAddress;
    this.rlEvaluate = rlEvaluate;
    this.rlHeader = rlHeader;
    this.rlStore = rlStore;
    this.tvAddress = tvAddress;
    this.tvAuditContent = tvAuditContent;
    this.tvAuditStore = tvAuditStore;
    this.tvAuditVideo = tvAuditVideo;
    this.tvEvaluate = tvEvaluate;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectEvaluate = tvSelectEvaluate;
    this.tvSelectStore = tvSelectStore;
    this.tvStore = tvStore;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the layout's own root and not any parent
   * given to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment. The root then carries no layout params
   * from a container.
   */
  @NonNull
  public static ItemCreateAuditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAuditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns the parent, and bind would
    // then search and cast the wrong view. The parent still provides layout params.
    View root = inflater.inflate(R.layout.item_create_audit_header, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from rl_address to view_line_two, and a tree lacking several ids is reported by
   * the earliest one. For example, missing tv_store and view_line gives tv_store, so fixing one id
   * can reveal the next.
   */
  @NonNull
  public static ItemCreateAuditHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = rootView.findViewById(id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyAppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_audit_content;
      MyAppCompatTextView tvAuditContent = rootView.findViewById(id);
      if (tvAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_store;
      MyAppCompatTextView tvAuditStore = rootView.findViewById(id);
      if (tvAuditStore == null) {
        break missingId;
      }

      id = R.id.tv_audit_video;
      MyAppCompatTextView tvAuditVideo = rootView.findViewById(id);
      if (tvAuditVideo == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      MyAppCompatTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      MyAppCompatTextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_evaluate;
      MyAppCompatTextView tvSelectEvaluate = rootView.findViewById(id);
      if (tvSelectEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_select_store;
      MyAppCompatTextView tvSelectStore = rootView.findViewById(id);
      if (tvSelectStore == null) {
        break missingId;
      }

      id = R.id.tv_store;
      MyAppCompatTextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MyAppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens here, after the
      // checks, so a missing child is reported before a wrong root type.
      return new ItemCreateAuditHeaderBinding((RelativeLayout) rootView, rlAddress, rlEvaluate,
          rlHeader, rlStore, tvAddress, tvAuditContent, tvAuditStore, tvAuditVideo, tvEvaluate,
          tvSelectAddress, tvSelectEvaluate, tvSelectStore, tvStore, tvType, viewLine, viewLineOne,
          viewLineTwo);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
