/*
 * Binds the item_medal_image layout, whose root is an AppCompatImageView that doubles as the only
 * exposed view, ivImage. Either inflate overload inflates the layout and passes its root to bind,
 * which checks it for null, casts it and stores it in both fields.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.prilarex.plus.internal.R;

/**
 * the item_medal_image.xml view
 *
 */

public final class ItemMedalImageBinding implements ViewBinding {
    private final androidx.appcompat.widget.AppCompatImageView rootView;

    private ItemMedalImageBinding(androidx.appcompat.widget.AppCompatImageView rootView,
                                  androidx.appcompat.widget.AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    public static ItemMedalImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent without attaching gives the root layout params from that container;
     * attachToParent true then adds it with addView, which requires parent to be non-null.
     */
    public static ItemMedalImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_medal_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMedalImageBinding bind(View rootView) {
        // The root view is itself the image view.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        androidx.appcompat.widget.AppCompatImageView ivImage = (androidx.appcompat.widget.AppCompatImageView) rootView;

        return new ItemMedalImageBinding((androidx.appcompat.widget.AppCompatImageView) rootView, ivImage);
    }

    @Override
    public androidx.appcompat.widget.AppCompatImageView getRoot() {
        return rootView;
    }

    /**
     * Refers to the same view as rootView, so changes through either reference affect the one
     * image.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
}
