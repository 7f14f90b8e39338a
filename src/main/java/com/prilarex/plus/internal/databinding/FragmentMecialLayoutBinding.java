/*
 * Gives typed access to the single button of the fragment_mecial_layout layout, using an
 * inflate-then-bind path in which bind either finds btn_scan_report or throws.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;

/**
 * {@link ViewBinding} class for {@link R.layout#fragment_mecial_layout}.
 */
public final class FragmentMecialLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final RelativeLayout rootView;

  /**
   * {@code android:id=@+id/btn_scan_report}
   */
  public final Button btnScanReport;

  private FragmentMecialLayoutBinding(RelativeLayout rootView, Button btnScanReport) {
    this.rootView = rootView;
    this.btnScanReport = btnScanReport;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentMecialLayoutBinding}.
   */
  public static FragmentMecialLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentMecialLayoutBinding}.
   */
  public static FragmentMecialLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching by hand keeps the returned root the layout's own
    // view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mecial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} tree.
   */
  public static FragmentMecialLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scan_report;
      Button btnScanReport = rootView.findViewById(id);
      if (btnScanReport == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails with a ClassCastException before any
      // binding is built.
      return new FragmentMecialLayoutBinding((RelativeLayout) rootView, btnScanReport);
    }
    // id can only be R.id.btn_scan_report here, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
