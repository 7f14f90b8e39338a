/*
 * Binds the two-text row layout item_holiday_statistics, whose root is a ConstraintLayout. Inflate
 * creates the tree and passes the root to bind. Bind finds tvName and tvValue by id and stores
 * them with the root in a binding whose fields never change. If either view is missing, bind
 * throws an error naming it.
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

public final class ItemHolidayStatisticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyAppCompatTextView tvName;

    @NonNull
    public final MyAppCompatTextView tvValue;

    private ItemHolidayStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyAppCompatTextView tvName, @NonNull MyAppCompatTextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolidayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolidayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies layout params, and the attach below
        // needs it to be non-null.
        View root = inflater.inflate(R.layout.item_holiday_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolidayStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // tv_name is checked before tv_value. id keeps the id of the current lookup, so a break
        // reports the first missing one.
        missingId: {
            id = R.id.tv_name;
            MyAppCompatTextView tvName = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            MyAppCompatTextView tvValue = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemHolidayStatisticsBinding((ConstraintLayout) rootView, tvName, tvValue);
        }
        // Reached only through a break; getResourceName expands id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
