/*
 * Binds the layout item_head_icon, whose root is a RelativeLayout, to an AvatarView and one text
 * view. Inflate creates the tree and hands the root to bind. Bind finds ivIcon, then tvLightBg, by
 * id and stores them with the root in a binding whose fields never change. If either view is
 * absent, bind throws an error naming it.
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
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemHeadIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView ivIcon;

    @NonNull
    public final MyAppCompatTextView tvLightBg;

    private ItemHeadIconBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView ivIcon,
            @NonNull MyAppCompatTextView tvLightBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvLightBg = tvLightBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params; the manual addView
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_head_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadIconBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.iv_icon;
            AvatarView ivIcon = (AvatarView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_light_bg;
            MyAppCompatTextView tvLightBg = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvLightBg == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ItemHeadIconBinding((RelativeLayout) rootView, ivIcon, tvLightBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
