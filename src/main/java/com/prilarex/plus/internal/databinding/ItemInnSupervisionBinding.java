/*
 * Binds the supervision row layout item_inn_supervision, whose root is a RelativeLayout. Inflate
 * creates the tree and passes the root to bind. Bind looks up ten children in a fixed order: an
 * AvatarView, a RecyclerView, seven text views and a plain View. It throws at the first child that
 * is absent, naming it. The rlLayout field is the root itself rather than a child, so it and
 * getRoot return the same view.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemInnSupervisionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView civImg;

    /**
     * Same reference as rootView; bind assigns it from the root instead of finding it by id.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * Bind sets no adapter or layout manager on this list; it only stores the reference.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final MyAppCompatTextView tvHint;

    @NonNull
    public final MyAppCompatTextView tvQueryData;

    @NonNull
    public final MyAppCompatTextView tvQueryTrail;

    @NonNull
    public final MyAppCompatTextView tvStatus;

    @NonNull
    public final MyAppCompatTextView tvStoreName;

    @NonNull
    public final MyAppCompatTextView tvTime;

    @NonNull
    public final MyAppCompatTextView tvToInn;

    /**
     * Typed as plain View, so bind does no cast for it, and a view of any type under view_line is
     * accepted.
     */
    @NonNull
    public final View viewLine;

    private ItemInnSupervisionBinding(@NonNull RelativeLayout rootView,
            @NonNull AvatarView civImg, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvContent, @NonNull MyAppCompatTextView tvHint,
            @NonNull MyAppCompatTextView tvQueryData, @NonNull MyAppCompatTextView tvQueryTrail,
            @NonNull MyAppCompatTextView tvStatus, @NonNull MyAppCompatTextView tvStoreName,
            @NonNull MyAppCompatTextView tvTime, @NonNull MyAppCompatTextView tvToInn,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.civImg = civImg;
        this.rlLayout = rlLayout;
        this.rvContent = rvContent;
        this.tvHint = tvHint;
        this.tvQueryData = tvQueryData;
        this.tvQueryTrail = tvQueryTrail;
        this.tvStatus = tvStatus;
        this.tvStoreName = tvStoreName;
        this.tvTime = tvTime;
        this.tvToInn = tvToInn;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInnSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInnSupervisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes layout params; attaching below requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_inn_supervision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInnSupervisionBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is civ_img, rv_content, tv_hint, tv_query_data, tv_query_trail, tv_status,
        // tv_store_name, tv_time, tv_to_inn, then view_line. id is reset before each lookup, so
        // the error names the first one missing.
        missingId: {
            id = R.id.civ_img;
            AvatarView civImg = (AvatarView) rootView.findViewById(id);
            if (civImg == null) {
                break missingId;
            }

            // The root is cast with no lookup or null check. A root that is not a RelativeLayout
            // throws ClassCastException here, after civ_img has been found and before the
            // remaining lookups run.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            MyAppCompatTextView tvHint = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_query_data;
            MyAppCompatTextView tvQueryData = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvQueryData == null) {
                break missingId;
            }

            id = R.id.tv_query_trail;
            MyAppCompatTextView tvQueryTrail = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvQueryTrail == null) {
                break missingId;
            }

            id = R.id.tv_status;
            MyAppCompatTextView tvStatus = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            MyAppCompatTextView tvStoreName = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            MyAppCompatTextView tvTime = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_to_inn;
            MyAppCompatTextView tvToInn = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvToInn == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast is needed because the field type is View, which findViewById already
            // returns.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Each reference is non-null here, since every failed lookup left the block early.
            return new ItemInnSupervisionBinding((RelativeLayout) rootView, civImg, rlLayout,
                    rvContent, tvHint, tvQueryData, tvQueryTrail, tvStatus, tvStoreName, tvTime,
                    tvToInn, viewLine);
        }
        // Reached only by a break, with id naming the child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
