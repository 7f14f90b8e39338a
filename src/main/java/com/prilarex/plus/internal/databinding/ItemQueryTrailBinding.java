/*
 * Wraps one inflated item_query_trail row so callers reach its avatar, three text views and
 * divider through typed final fields instead of repeated lookups. Either inflate method builds the
 * view tree and hands it to bind. bind finds each child by id and throws NullPointerException
 * naming the first one absent; otherwise it passes them to the private constructor. The root
 * RelativeLayout is stored twice, as rootView and as rlLayout.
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

public final class ItemQueryTrailBinding implements ViewBinding {

    private final RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public final AvatarView avImg;

    /**
     * Not a child lookup: bind passes the root view into this slot as well, so rlLayout and
     * getRoot() are the same object.
     */
    public final RelativeLayout rlLayout;

    public final MyAppCompatTextView tvAdd;

    public final MyAppCompatTextView tvName;

    public final MyAppCompatTextView tvQueryData;

    public final View viewLine;

    private ItemQueryTrailBinding( @NonNull RelativeLayout relativeLayout, @NonNull AvatarView avatarView,
            @NonNull RelativeLayout relativeLayout2, @NonNull MyAppCompatTextView myAppCompatTextView,
            @NonNull MyAppCompatTextView myAppCompatTextView2, @NonNull MyAppCompatTextView myAppCompatTextView3,
            @NonNull View view) {
        this.rootView = relativeLayout;
        this.avImg = avatarView;
        this.rlLayout = relativeLayout2;
        this.tvAdd = myAppCompatTextView;
        this.tvName = myAppCompatTextView2;
        this.tvQueryData = myAppCompatTextView3;
        this.viewLine = view;
    }

    @NonNull
    public static ItemQueryTrailBinding bind( @NonNull View view) {
        // id of the first required view that is missing
        int id;
        // Ids are checked in alphabetical order. A null result casts without error, so an absent
        // view reaches its null check, while a view of another class throws ClassCastException
        // here.
        AvatarView findViewById = (AvatarView) view.findViewById(R.id.av_img);
        if (findViewById != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            MyAppCompatTextView findViewById2 = (MyAppCompatTextView) view.findViewById(R.id.tv_add);
            if (findViewById2 != null) {
                MyAppCompatTextView findViewById3 = (MyAppCompatTextView) view.findViewById(R.id.tv_name);
                if (findViewById3 != null) {
                    MyAppCompatTextView findViewById4 = (MyAppCompatTextView) view.findViewById(R.id.tv_query_data);
                    if (findViewById4 != null) {
                        View findViewById5 = view.findViewById(R.id.view_line);
                        if (findViewById5 != null) {
                            return new ItemQueryTrailBinding(relativeLayout, findViewById, relativeLayout, findViewById2, findViewById3, findViewById4, findViewById5);
                        }
                        id = R.id.view_line;
                    } else {
                        id = R.id.tv_query_data;
                    }
                } else {
                    id = R.id.tv_name;
                }
            } else {
                id = R.id.tv_add;
            }
        } else {
            id = R.id.av_img;
        }
        // With tv_name and view_line both absent, tv_name is reported because its check runs
        // first; getResourceName gives the full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @NonNull
    public static ItemQueryTrailBinding inflate( @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQueryTrailBinding inflate( @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params because attachToRoot is false; when z is true the
        // row is added by hand, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_query_trail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
