/*
 * Binds an inflated item_question_tag view, exposing its centre-line view and tag text view as
 * final fields. The inflate methods create the tree and delegate to bind. bind checks center_line
 * before tv_tag_type and throws NullPointerException naming whichever is missing first; otherwise
 * it constructs the binding around the root RelativeLayout.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemQuestionTagBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public final View centerLine;
    public final MyAppCompatTextView tvTagType;
    private ItemQuestionTagBinding( @NonNull RelativeLayout relativeLayout, @NonNull View view,
            @NonNull MyAppCompatTextView tvTagType) {
        this.rootView = relativeLayout;
        this.centerLine = view;
        this.tvTagType = tvTagType;
    }
    @NonNull
    public static ItemQuestionTagBinding bind( @NonNull View view) {
        // id of the first required view that is missing
        int id;
        View centerL = view.findViewById(R.id.center_line);
        if (centerL != null) {
            MyAppCompatTextView tvL = (MyAppCompatTextView) view.findViewById(R.id.tv_tag_type);
            if (tvL != null) {
                // The root is cast to RelativeLayout only here, after both children are found, so
                // a root of another type shows up as ClassCastException only when every child
                // exists.
                return new ItemQuestionTagBinding((RelativeLayout) view, centerL, tvL);
            }
            id = R.id.tv_tag_type;
        } else {
            id = R.id.center_line;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @NonNull
    public static ItemQuestionTagBinding inflate( @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
    @NonNull
    public static ItemQuestionTagBinding inflate( @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params only, since attachToRoot is false; when z is true the
        // row is added by hand, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_question_tag, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
