/*
 * Binds the layout item_healthy_hair_dyeing, whose root is a LinearLayoutCompat. Inflate builds
 * the tree and passes the root to bind. Bind looks up ten children by id in a fixed order: four
 * LinearLayoutCompat sections, four RecyclerViews, then two text views. It throws at the first
 * child that is absent, naming it. Unlike several sibling bindings, no field here aliases the
 * root. Each of the ten fields is a child found by id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemHealthyHairDyeingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; no public field refers to the root.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat linearHairColor;

    @NonNull
    public final LinearLayoutCompat linearHairLength;

    @NonNull
    public final LinearLayoutCompat linearHairPerm;

    @NonNull
    public final LinearLayoutCompat linearPotion;

    /**
     * Field names are camel-cased forms of the ids, so mRecyclerView_color becomes
     * mRecyclerViewColor. The ids keep their underscore form in the lookups.
     */
    @NonNull
    public final RecyclerView mRecyclerViewColor;

    @NonNull
    public final RecyclerView mRecyclerViewLength;

    @NonNull
    public final RecyclerView mRecyclerViewPerm;

    /**
     * Bind only stores the RecyclerView references. It sets no adapter or layout manager on any of
     * them, so callers have to do that.
     */
    @NonNull
    public final RecyclerView mRecyclerViewPotion;

    @NonNull
    public final MyAppCompatTextView tvAdd;

    @NonNull
    public final MyAppCompatTextView tvTitle;

    private ItemHealthyHairDyeingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat linearHairColor,
            @NonNull LinearLayoutCompat linearHairLength,
            @NonNull LinearLayoutCompat linearHairPerm, @NonNull LinearLayoutCompat linearPotion,
            @NonNull RecyclerView mRecyclerViewColor, @NonNull RecyclerView mRecyclerViewLength,
            @NonNull RecyclerView mRecyclerViewPerm, @NonNull RecyclerView mRecyclerViewPotion,
            @NonNull MyAppCompatTextView tvAdd, @NonNull MyAppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.linearHairColor = linearHairColor;
        this.linearHairLength = linearHairLength;
        this.linearHairPerm = linearHairPerm;
        this.linearPotion = linearPotion;
        this.mRecyclerViewColor = mRecyclerViewColor;
        this.mRecyclerViewLength = mRecyclerViewLength;
        this.mRecyclerViewPerm = mRecyclerViewPerm;
        this.mRecyclerViewPotion = mRecyclerViewPotion;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthyHairDyeingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthyHairDyeingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent only shapes layout params, and the addView below
        // dereferences it when attachToParent is true.
        View root = inflater.inflate(R.layout.item_healthy_hair_dyeing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthyHairDyeingBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is linear_hair_color, linear_hair_length, linear_hair_perm, linear_potion,
        // then the four mRecyclerView ids (color, length, perm, potion), then tv_add and tv_title.
        // id tracks the current step, so the error names the first gap. For example, if only
        // tv_add is missing, the nine earlier lookups pass and the message names tv_add.
        missingId: {
            id = R.id.linear_hair_color;
            LinearLayoutCompat linearHairColor = (LinearLayoutCompat) rootView.findViewById(id);
            if (linearHairColor == null) {
                break missingId;
            }

            id = R.id.linear_hair_length;
            LinearLayoutCompat linearHairLength = (LinearLayoutCompat) rootView.findViewById(id);
            if (linearHairLength == null) {
                break missingId;
            }

            id = R.id.linear_hair_perm;
            LinearLayoutCompat linearHairPerm = (LinearLayoutCompat) rootView.findViewById(id);
            if (linearHairPerm == null) {
                break missingId;
            }

            id = R.id.linear_potion;
            LinearLayoutCompat linearPotion = (LinearLayoutCompat) rootView.findViewById(id);
            if (linearPotion == null) {
                break missingId;
            }

            // The mixed-case ids must match the layout exactly; a RecyclerView declared under any
            // other id is not found and ends the block here.
            id = R.id.mRecyclerView_color;
            RecyclerView mRecyclerViewColor = (RecyclerView) rootView.findViewById(id);
            if (mRecyclerViewColor == null) {
                break missingId;
            }

            id = R.id.mRecyclerView_length;
            RecyclerView mRecyclerViewLength = (RecyclerView) rootView.findViewById(id);
            if (mRecyclerViewLength == null) {
                break missingId;
            }

            id = R.id.mRecyclerView_perm;
            RecyclerView mRecyclerViewPerm = (RecyclerView) rootView.findViewById(id);
            if (mRecyclerViewPerm == null) {
                break missingId;
            }

            id = R.id.mRecyclerView_potion;
            RecyclerView mRecyclerViewPotion = (RecyclerView) rootView.findViewById(id);
            if (mRecyclerViewPotion == null) {
                break missingId;
            }

            id = R.id.tv_add;
            MyAppCompatTextView tvAdd = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a LinearLayoutCompat throws
            // ClassCastException only after all ten children were found.
            return new ItemHealthyHairDyeingBinding((LinearLayoutCompat) rootView, linearHairColor,
                    linearHairLength, linearHairPerm, linearPotion, mRecyclerViewColor,
                    mRecyclerViewLength, mRecyclerViewPerm, mRecyclerViewPotion, tvAdd, tvTitle);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
