/*
 * Binds the row layout item_hair_dye_color_records_list to typed fields. Inflate builds the view
 * tree and hands its root to bind. Bind looks up the two text views by id and wraps them, together
 * with the root, in a binding whose fields never change. Callers either inflate a new row or bind
 * a root they already have, then read tvContent, tvLeft and getRoot.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemHairDyeColorRecordsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyAppCompatTextView tvContent;

    @NonNull
    public final MyAppCompatTextView tvLeft;

    private ItemHairDyeColorRecordsListBinding(@NonNull RelativeLayout rootView,
            @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvLeft) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHairDyeColorRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHairDyeColorRecordsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater use parent only for layout params, and the attach is
        // done by hand below. A null parent together with attachToParent set to true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_hair_dye_color_records_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHairDyeColorRecordsListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up most recently. A break out of this block therefore
        // leaves it naming the first missing view, which the exception below reports by resource
        // name.
        missingId: {
            id = R.id.tv_content;
            MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            MyAppCompatTextView tvLeft = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemHairDyeColorRecordsListBinding((RelativeLayout) rootView, tvContent,
                    tvLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
