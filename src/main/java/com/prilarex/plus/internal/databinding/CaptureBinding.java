/*
 * Binds the capture layout: a LinearLayout root holding two buttons, a SurfaceView, a title text
 * view and a ViewfinderView. The inflate overloads create the tree and call bind. bind resolves
 * all five ids in order and returns the binding, or throws on the first id it cannot find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.zxing.ViewfinderView;

public final class CaptureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnTorch;

  /**
   * Declared as the platform SurfaceView, so its SurfaceHolder is reachable through getHolder
   * without a cast.
   */
  public final SurfaceView previewView;

  public final MyAppCompatTextView textviewTitle;

  public final ViewfinderView viewfinderView;

  private CaptureBinding(LinearLayout rootView, Button btnBack,
      Button btnTorch, SurfaceView previewView,
      MyAppCompatTextView textviewTitle, ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTorch = btnTorch;
    this.previewView = previewView;
    this.textviewTitle = textviewTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CaptureBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order; with both buttons missing, only btn_back is reported.
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_torch;
      Button btnTorch = rootView.findViewById(id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.textview_title;
      MyAppCompatTextView textviewTitle = rootView.findViewById(id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Root must be a LinearLayout; the cast fails otherwise, even after all five lookups
      // succeed.
      return new CaptureBinding((LinearLayout) rootView, btnBack, btnTorch, previewView,
          textviewTitle, viewfinderView);
    }
    // id names the failed lookup, e.g. R.id.viewfinder_view when only that view is absent;
    // getResourceName turns it into package:id/viewfinder_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
