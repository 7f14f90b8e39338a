/*
 * Maps the six child views of the include_duty_report_layout layout onto typed fields; the
 * layout's root must be a RelativeLayout. The inflate overloads build the tree and pass its root
 * to bind. bind looks up max_view, rcv_my_duty and four text views in field order. It builds the
 * binding only if all of them are found, and otherwise throws, naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeDutyReportLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final MaxHeightView maxView;
    @NonNull
    public final RecyclerView rcvMyDuty;
    @NonNull
    public final MyAppCompatTextView tvCheckMoreDuty;
    @NonNull
    public final MyAppCompatTextView tvNoDutyReport;
    @NonNull
    public final MyAppCompatTextView tvOne;
    @NonNull
    public final MyAppCompatTextView tvTwo;

    private IncludeDutyReportLayoutBinding(RelativeLayout rootView, MaxHeightView maxView, RecyclerView rcvMyDuty, MyAppCompatTextView tvCheckMoreDuty, MyAppCompatTextView tvNoDutyReport, MyAppCompatTextView tvOne, MyAppCompatTextView tvTwo) {
        this.rootView = rootView;
        this.maxView = maxView;
        this.rcvMyDuty = rcvMyDuty;
        this.tvCheckMoreDuty = tvCheckMoreDuty;
        this.tvNoDutyReport = tvNoDutyReport;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDutyReportLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDutyReportLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but attaches only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_duty_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDutyReportLayoutBinding bind(@NonNull View view) {
      // Declared before the labelled block, but assigned and read only inside it.
      MyAppCompatTextView tvNoDutyReport;
        int id;
        // A failed lookup breaks out with id still holding the id it tried, so the code after the
        // block can name it.
        missingId: {
            id = R.id.max_view;
            // The typed assignment casts the result, so a view of another class at max_view throws
            // ClassCastException instead of reporting a missing id.
            MaxHeightView maxView = view.findViewById(id);
            if (maxView == null) {
                break missingId;
            }

            id = R.id.rcv_my_duty;
            RecyclerView rcvMyDuty = view.findViewById(id);
            if (rcvMyDuty == null) {
                break missingId;
            }

            id = R.id.tv_check_more_duty;
            MyAppCompatTextView tvCheckMoreDuty = view.findViewById(id);
            if (tvCheckMoreDuty == null) {
                break missingId;
            }

            id = R.id.tv_no_duty_report;
            tvNoDutyReport = view.findViewById(id);
            if (tvNoDutyReport == null) {
                break missingId;
            }

            id = R.id.tv_one;
            MyAppCompatTextView tvOne = view.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_two;
            MyAppCompatTextView tvTwo = view.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, after all six lookups, so a root of another
            // type fails only once every id has been found.
            return new IncludeDutyReportLayoutBinding((RelativeLayout) view, maxView, rcvMyDuty,
                    tvCheckMoreDuty, tvNoDutyReport, tvOne, tvTwo);
        }
        // If tv_two is absent, id is R.id.tv_two and the message ends in package:id/tv_two.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
