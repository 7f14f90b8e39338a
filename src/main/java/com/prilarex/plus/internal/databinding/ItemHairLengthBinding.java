/*
 * Binds the layout item_hair_length to typed fields. Inflate creates the view tree and passes its
 * root to bind. Bind finds tvHint and tvTitle by id and stores them with the ConstraintLayout root
 * in a binding whose fields never change. A root that lacks either child makes bind throw, naming
 * the missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemHairLengthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyAppCompatTextView tvHint;

    @NonNull
    public final MyAppCompatTextView tvTitle;

    private ItemHairLengthBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHairLengthBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHairLengthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching happens below only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_hair_length, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHairLengthBinding bind(@NonNull View rootView) {
        int id;
        // tv_hint is checked before tv_title, so if both are missing the message names tv_hint.
        missingId: {
            id = R.id.tv_hint;
            MyAppCompatTextView tvHint = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHairLengthBinding((ConstraintLayout) rootView, tvHint, tvTitle);
        }
        // getResourceName returns the full package:type/entry form, so the message ends with
        // something like "id/tv_title" after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
