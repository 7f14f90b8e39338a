/*
 * Binds the product row layout item_hair_products, whose root is a ConstraintLayout. Inflate
 * creates the tree and passes the root to bind. Bind looks up eight children in a fixed order:
 * three AppCompatImageViews, then five text views. A missing child makes bind throw an error that
 * names its id. The rlLayout field is the root itself, not a child, so it and getRoot refer to the
 * same view.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemHairProductsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; rlLayout holds the same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivUpload;

    /**
     * Typed as a plain AppCompatImageView, so bind accepts any view of that type or a subclass
     * under riv_pic.
     */
    @NonNull
    public final AppCompatImageView rivPic;

    /**
     * Aliases rootView; it is assigned from the root in bind, not found by id.
     */
    @NonNull
    public final ConstraintLayout rlLayout;

    @NonNull
    public final MyAppCompatTextView tvContent;

    @NonNull
    public final MyAppCompatTextView tvStockCount;

    @NonNull
    public final MyAppCompatTextView tvStockCountHint;

    @NonNull
    public final MyAppCompatTextView tvTitle;

    @NonNull
    public final MyAppCompatTextView tvUpload;

    private ItemHairProductsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivUpload,
            @NonNull AppCompatImageView rivPic, @NonNull ConstraintLayout rlLayout,
            @NonNull MyAppCompatTextView tvContent, @NonNull MyAppCompatTextView tvStockCount,
            @NonNull MyAppCompatTextView tvStockCountHint, @NonNull MyAppCompatTextView tvTitle,
            @NonNull MyAppCompatTextView tvUpload) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivUpload = ivUpload;
        this.rivPic = rivPic;
        this.rlLayout = rlLayout;
        this.tvContent = tvContent;
        this.tvStockCount = tvStockCount;
        this.tvStockCountHint = tvStockCountHint;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHairProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the row has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHairProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only shapes layout params; attaching below
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_hair_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHairProductsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_more, iv_upload, riv_pic, tv_content, tv_stock_count,
        // tv_stock_count_hint, tv_title, tv_upload. id is updated before each lookup, so a break
        // leaves it naming the first view that is absent.
        missingId: {
            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            AppCompatImageView ivUpload = (AppCompatImageView) rootView.findViewById(id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.riv_pic;
            AppCompatImageView rivPic = (AppCompatImageView) rootView.findViewById(id);
            if (rivPic == null) {
                break missingId;
            }

            // Cast directly from the root with no null check. A root of another type throws
            // ClassCastException here, after the three image lookups have already succeeded.
            ConstraintLayout rlLayout = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_stock_count;
            MyAppCompatTextView tvStockCount = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStockCount == null) {
                break missingId;
            }

            id = R.id.tv_stock_count_hint;
            // tv_stock_count_hint is a separate id from tv_stock_count, so each needs its own view
            // in the layout.
            MyAppCompatTextView tvStockCountHint = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStockCountHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            MyAppCompatTextView tvUpload = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // Every field is known to be non-null at this point, because each lookup that returned
            // null left the block early.
            return new ItemHairProductsBinding((ConstraintLayout) rootView, ivMore, ivUpload, rivPic,
                    rlLayout, tvContent, tvStockCount, tvStockCountHint, tvTitle, tvUpload);
        }
        // Reached only by a break; the message uses the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
