/*
 * Binds the include_delete_view layout, whose root is itself the only bound view. bind does no id
 * lookup, and getRoot and ivBtn return the same ImageButton. Both inflate overloads end in bind.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.prilarex.plus.internal.R;

import java.util.Objects;

public final class IncludeDeleteViewBinding implements ViewBinding {
    private final ImageButton rootView;

    @NonNull
    public final ImageButton ivBtn;

    private IncludeDeleteViewBinding(ImageButton rootView, ImageButton ivBtn) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
    }

    @Override
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDeleteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDeleteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.include_delete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDeleteViewBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView before the casts; a
        // root that is not an ImageButton throws ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new IncludeDeleteViewBinding((ImageButton) view, (ImageButton) view);
    }
}
