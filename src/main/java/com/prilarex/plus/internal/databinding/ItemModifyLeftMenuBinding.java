/*
 * Binds the item_modify_left_menu layout, a RelativeLayout holding an ImageView and a
 * MyAppCompatTextView, and exposes both as public final fields. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up the image first and the label second, then
 * builds the binding; the first one missing ends bind with a NullPointerException naming its id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * the item_modify_left_menu.xml view
 *
 */

public final class ItemModifyLeftMenuBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemModifyLeftMenuBinding(RelativeLayout rootView, ImageView ivRedCircle,
                                      MyAppCompatTextView tvMenuName) {
        this.rootView = rootView;
        this.ivRedCircle = ivRedCircle;
        this.tvMenuName = tvMenuName;
    }

    public static ItemModifyLeftMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemModifyLeftMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout params; the addView below
        // attaches when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_modify_left_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemModifyLeftMenuBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Lookups run in declaration order, so if both views are absent the message names
        // R.id.iv_red_circle, and R.id.tv_menu_name is reported only when the image was found.
        missingId:
        {
            id = R.id.iv_red_circle;
            ImageView ivRedCircle = rootView.findViewById(id);
            if (ivRedCircle == null) {
                break missingId;
            }

            id = R.id.tv_menu_name;
            MyAppCompatTextView tvMenuName = rootView.findViewById(id);
            if (tvMenuName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // after both lookups have passed.
            return new ItemModifyLeftMenuBinding((RelativeLayout) rootView, ivRedCircle, tvMenuName);
        }
        // Converts the id left by the break into its full resource name so the exception message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final ImageView ivRedCircle;

    public final MyAppCompatTextView tvMenuName;

}
