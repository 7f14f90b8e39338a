/*
 * Binds the item_move_craftman_info layout: a RelativeLayout root with an AvatarView, a
 * LinearLayout and three MyAppCompatTextView labels, each exposed as a public final field. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks the five children
 * up by id in a fixed order and builds the binding only if all are found. The first child missing
 * ends bind with a NullPointerException that names its id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * the item_move_craftman_info.xml view
 *
 */

public final class ItemMoveCraftmanInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, and only once all five lookups have succeeded, so no field is null.
     */
    private ItemMoveCraftmanInfoBinding(RelativeLayout rootView,
                                        AvatarView ivBarberHeader, LinearLayout llLeft,
                                        MyAppCompatTextView tvBarberName, MyAppCompatTextView tvBtnComfirm,
                                        MyAppCompatTextView tvStoreName) {
        this.rootView = rootView;
        this.ivBarberHeader = ivBarberHeader;
        this.llLeft = llLeft;
        this.tvBarberName = tvBarberName;
        this.tvBtnComfirm = tvBtnComfirm;
        this.tvStoreName = tvStoreName;
    }

    public static ItemMoveCraftmanInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMoveCraftmanInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false to the inflater means parent only provides layout params; attaching is
        // done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_move_craftman_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoveCraftmanInfoBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // id is reassigned before each lookup, so a break carries the failing id to the throw; for
        // example, if the avatar and ll_left exist but tv_barber_name does not, the message names
        // R.id.tv_barber_name.
        missingId:
        {
            id = R.id.iv_barber_header;
            // findViewById returns a generic view type, so if the view with this id is not an
            // AvatarView the assignment throws ClassCastException rather than the missing-view
            // exception.
            AvatarView ivBarberHeader = rootView.findViewById(id);
            if (ivBarberHeader == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = rootView.findViewById(id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.tv_barber_name;
            MyAppCompatTextView tvBarberName = rootView.findViewById(id);
            if (tvBarberName == null) {
                break missingId;
            }

            id = R.id.tv_btn_comfirm;
            MyAppCompatTextView tvBtnComfirm = rootView.findViewById(id);
            if (tvBtnComfirm == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            MyAppCompatTextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            return new ItemMoveCraftmanInfoBinding((RelativeLayout) rootView, ivBarberHeader, llLeft, tvBarberName,
                    tvBtnComfirm, tvStoreName);
        }
        // getResourceName gives the full resource name of the id left by the break, so the message
        // names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding root type to RelativeLayout, the class bind casts the root to.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final AvatarView ivBarberHeader;

    public final LinearLayout llLeft;

    public final MyAppCompatTextView tvBarberName;

    public final MyAppCompatTextView tvBtnComfirm;

    public final MyAppCompatTextView tvStoreName;

}
