/*
 * Binds the item_modify_right_menu layout, a RelativeLayout holding two MyAppCompatTextView
 * labels, and exposes them as public final fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind finds tv_check_price and then tv_price_name, and returns a binding
 * only when both exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * the item_modify_right_menu.xml view
 *
 */

public final class ItemModifyRightMenuBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private ItemModifyRightMenuBinding(RelativeLayout rootView,
            MyAppCompatTextView tvCheckPrice,
            MyAppCompatTextView tvPriceName) {
        this.rootView = rootView;
        this.tvCheckPrice = tvCheckPrice;
        this.tvPriceName = tvPriceName;
    }

    public static ItemModifyRightMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemModifyRightMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false even when attaching, so parent only sets layout params and
        // addView does the attaching, with a non-null parent required in that case.
        View root = inflater.inflate(R.layout.item_modify_right_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemModifyRightMenuBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A break skips the return, leaving id at the failed lookup; with tv_check_price missing
        // the message names it even if tv_price_name also is.
        missingId:
        {
            id = R.id.tv_check_price;
            MyAppCompatTextView tvCheckPrice = rootView.findViewById(id);
            if (tvCheckPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_name;
            MyAppCompatTextView tvPriceName = rootView.findViewById(id);
            if (tvPriceName == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException for any other root type.
            return new ItemModifyRightMenuBinding((RelativeLayout) rootView, tvCheckPrice, tvPriceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final MyAppCompatTextView tvCheckPrice;

    public final MyAppCompatTextView tvPriceName;

}
