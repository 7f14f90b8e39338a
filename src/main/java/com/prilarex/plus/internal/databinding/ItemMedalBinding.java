/*
 * Wraps an inflated item_medal layout whose root is an AppCompatImageView with no children to look
 * up: bind takes the root view itself as ivImage. Both inflate overloads end in bind, so rootView
 * and ivImage always refer to the same object.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.prilarex.plus.internal.R;

/**
 * the item_medal.xml view
 *
 */

public final class ItemMedalBinding implements ViewBinding {
    private final androidx.appcompat.widget.AppCompatImageView rootView;

    private ItemMedalBinding(androidx.appcompat.widget.AppCompatImageView rootView,
                             androidx.appcompat.widget.AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    public static ItemMedalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMedalBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout params, and attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMedalBinding bind(View rootView) {
        // The root view is itself the image view.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        androidx.appcompat.widget.AppCompatImageView ivImage = (androidx.appcompat.widget.AppCompatImageView) rootView;

        return new ItemMedalBinding((androidx.appcompat.widget.AppCompatImageView) rootView, ivImage);
    }

    @Override
    public androidx.appcompat.widget.AppCompatImageView getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot(), since both come from the one cast of the root.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

}
