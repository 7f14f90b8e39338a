/*
 * Holds typed references to the thirteen child views of the include_file_current layout, whose
 * root must be a RelativeLayout. The inflate overloads build the tree and pass its root to bind.
 * bind checks each required id in the same order as the fields and stops at the first one that is
 * missing. Only when all thirteen are found does it call the private constructor, so every public
 * field of a binding refers to a view in the inflated tree.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 *  当前文件
 */
public final class IncludeFileCurrentBinding implements ViewBinding {
    /**
     * Root given to bind and cast to RelativeLayout; getRoot returns it, and it is not found by
     * id.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView ivBarberHeader;
    /**
     * ivState and tvState are distinct views with different ids, iv_state and tv_state, and both
     * must be present.
     */
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final MyAppCompatTextView tvBarberName;
    @NonNull
    public final MyAppCompatTextView tvBarberShopName;
    @NonNull
    public final MyAppCompatTextView tvCheckOrder;
    @NonNull
    public final MyAppCompatTextView tvNoRating;
    @NonNull
    public final MyAppCompatTextView tvNoService;
    @NonNull
    public final MyAppCompatTextView tvPayForAnother;
    @NonNull
    public final MyAppCompatTextView tvPayTypes;
    @NonNull
    public final MyAppCompatTextView tvServiceDate;
    @NonNull
    public final MyAppCompatTextView tvServiceTypes;
    @NonNull
    public final MyAppCompatTextView tvState;
    /**
     * Typed as plain View and found under the id view_3, so its widget class is not checked.
     */
    @NonNull
    public final View view3;

    /**
     * Ten of the parameters are MyAppCompatTextView, so swapping two arguments still compiles and
     * silently binds the wrong widget; keep the order in step with bind.
     */
    private IncludeFileCurrentBinding(RelativeLayout rootView, AvatarView ivBarberHeader, ImageView ivState, MyAppCompatTextView tvBarberName, MyAppCompatTextView tvBarberShopName, MyAppCompatTextView tvCheckOrder, MyAppCompatTextView tvNoRating, MyAppCompatTextView tvNoService, MyAppCompatTextView tvPayForAnother, MyAppCompatTextView tvPayTypes, MyAppCompatTextView tvServiceDate, MyAppCompatTextView tvServiceTypes, MyAppCompatTextView tvState, View view3) {
        this.rootView = rootView;
        this.ivBarberHeader = ivBarberHeader;
        this.ivState = ivState;
        this.tvBarberName = tvBarberName;
        this.tvBarberShopName = tvBarberShopName;
        this.tvCheckOrder = tvCheckOrder;
        this.tvNoRating = tvNoRating;
        this.tvNoService = tvNoService;
        this.tvPayForAnother = tvPayForAnother;
        this.tvPayTypes = tvPayTypes;
        this.tvServiceDate = tvServiceDate;
        this.tvServiceTypes = tvServiceTypes;
        this.tvState = tvState;
        this.view3 = view3;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFileCurrentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFileCurrentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.include_file_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFileCurrentBinding bind(@NonNull View view) {
      View view3;
        int id;
        // Every lookup writes id before searching, so a break leaves id on the missing view, and
        // the ids after it go unchecked.
        missingId: {
            id = R.id.iv_barber_header;
            // A view of another class at this id throws ClassCastException from the typed
            // assignment rather than reaching the missing-id path.
            AvatarView ivBarberHeader = view.findViewById(id);
            if (ivBarberHeader == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = view.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_barber_name;
            MyAppCompatTextView tvBarberName = view.findViewById(id);
            if (tvBarberName == null) {
                break missingId;
            }

            id = R.id.tv_barber_shop_name;
            MyAppCompatTextView tvBarberShopName = view.findViewById(id);
            if (tvBarberShopName == null) {
                break missingId;
            }

            id = R.id.tv_check_order;
            MyAppCompatTextView tvCheckOrder = view.findViewById(id);
            if (tvCheckOrder == null) {
                break missingId;
            }

            id = R.id.tv_no_rating;
            MyAppCompatTextView tvNoRating = view.findViewById(id);
            if (tvNoRating == null) {
                break missingId;
            }

            // The text view lookups continue with the same null check each; adding a field means
            // adding a step here and a constructor parameter in the same position.
            id = R.id.tv_no_service;
            MyAppCompatTextView tvNoService = view.findViewById(id);
            if (tvNoService == null) {
                break missingId;
            }

            id = R.id.tv_pay_for_another;
            MyAppCompatTextView tvPayForAnother = view.findViewById(id);
            if (tvPayForAnother == null) {
                break missingId;
            }

            id = R.id.tv_pay_types;
            MyAppCompatTextView tvPayTypes = view.findViewById(id);
            if (tvPayTypes == null) {
                break missingId;
            }

            id = R.id.tv_service_date;
            MyAppCompatTextView tvServiceDate = view.findViewById(id);
            if (tvServiceDate == null) {
                break missingId;
            }

            id = R.id.tv_service_types;
            MyAppCompatTextView tvServiceTypes = view.findViewById(id);
            if (tvServiceTypes == null) {
                break missingId;
            }

            id = R.id.tv_state;
            MyAppCompatTextView tvState = view.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.view_3;
            view3 = view.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded; the root is cast to
            // RelativeLayout here.
            return new IncludeFileCurrentBinding((RelativeLayout) view, ivBarberHeader, ivState,
                    tvBarberName, tvBarberShopName, tvCheckOrder, tvNoRating, tvNoService,
                    tvPayForAnother, tvPayTypes, tvServiceDate, tvServiceTypes, tvState, view3);
        }
        // With tv_pay_types missing, id is R.id.tv_pay_types, and the message ends in a name of
        // the form package:id/tv_pay_types.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
