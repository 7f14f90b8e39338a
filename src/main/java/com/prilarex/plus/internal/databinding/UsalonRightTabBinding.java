/*
 * Binds a layout whose root is a LinearLayout holding one required text view, either inflating it
 * or wrapping an existing view, and fails at once if the text view is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class UsalonRightTabBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MyAppCompatTextView tabTextRight;

    private UsalonRightTabBinding(LinearLayout ll_tab, MyAppCompatTextView tabTextRight) {
        this.rootView = ll_tab;
        this.tabTextRight = tabTextRight;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UsalonRightTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UsalonRightTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards lets the parent supply
        // layout params without the inflater attaching it twice.
        View root = inflater.inflate(R.layout.usalon_right_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UsalonRightTabBinding bind(View rootView) {
        MyAppCompatTextView tabTextRight = (MyAppCompatTextView) rootView.findViewById(R.id.tab_text_right);
        if (tabTextRight == null) {
            // A missing view is reported by its resource name, so the error names the view id
            // rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_text_right));
        }
        return new UsalonRightTabBinding((LinearLayout) rootView, tabTextRight);
    }
}
