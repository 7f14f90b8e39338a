/*
 * Binds the fragment_tag_pager layout under a RelativeLayout root to three image views, a
 * RecyclerView and two text views. inflate inflates the layout and optionally attaches it, then
 * bind looks up all six ids in order. bind throws with the resource name of the first one missing,
 * or otherwise builds an instance whose fields are all non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentTagPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBigBg;

    @NonNull
    public final ImageView ivTagBg;

    @NonNull
    public final ImageView ivTagIcon;

    /**
     * Only a reference is stored; adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rcvBarberIcon;

    @NonNull
    public final MyAppCompatTextView tvSecondTitle;

    @NonNull
    public final MyAppCompatTextView tvTopTitle;

    /**
     * Private so that only bind, after finding all six views, can create an instance.
     */
    private FragmentTagPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigBg,
            @NonNull ImageView ivTagBg, @NonNull ImageView ivTagIcon,
            @NonNull RecyclerView rcvBarberIcon, @NonNull MyAppCompatTextView tvSecondTitle,
            @NonNull MyAppCompatTextView tvTopTitle) {
        this.rootView = rootView;
        this.ivBigBg = ivBigBg;
        this.ivTagBg = ivTagBg;
        this.ivTagIcon = ivTagIcon;
        this.rcvBarberIcon = rcvBarberIcon;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTagPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTagPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's root is returned and bound; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tag_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTagPagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw below with id naming the view it could not find.
        // For example, if iv_tag_icon and tv_top_title are both absent, iv_tag_icon is reported.
        missingId: {
            id = R.id.iv_big_bg;
            ImageView ivBigBg = rootView.findViewById(R.id.iv_big_bg);
            if (ivBigBg == null) {
                break missingId;
            }

            id = R.id.iv_tag_bg;
            ImageView ivTagBg = rootView.findViewById(R.id.iv_tag_bg);
            if (ivTagBg == null) {
                break missingId;
            }

            id = R.id.iv_tag_icon;
            ImageView ivTagIcon = rootView.findViewById(R.id.iv_tag_icon);
            if (ivTagIcon == null) {
                break missingId;
            }

            id = R.id.rcv_barber_icon;
            RecyclerView rcvBarberIcon = rootView.findViewById(R.id.rcv_barber_icon);
            if (rcvBarberIcon == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            MyAppCompatTextView tvSecondTitle = rootView.findViewById(R.id.tv_second_title);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            MyAppCompatTextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws ClassCastException. The
            // arguments follow the constructor's order, where swapping the two image or two text
            // arguments would still compile.
            return new FragmentTagPagerBinding((RelativeLayout) rootView, ivBigBg, ivTagBg,
                    ivTagIcon, rcvBarberIcon, tvSecondTitle, tvTopTitle);
        }
        // getResourceName turns the id into package:type/entry text for the exception message;
        // this call itself throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
