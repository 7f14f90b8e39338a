/*
 * Binds the views of the dialog_finish_trail layout to typed final fields. Either inflate overload
 * produces the view tree and passes its root to bind. bind looks up three children by ID in order,
 * uses the root itself for rlLayout, then looks up view_line, and throws as soon as one of them is
 * missing.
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

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogFinishTrailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyAppCompatTextView cancelButton;

    @NonNull
    public final MyAppCompatTextView confirmButton;

    @NonNull
    public final ImageView ivFinishImg;

    /**
     * Holds the same object as rootView, so getRoot and rlLayout return one view, and changes made
     * through either affect the whole tree.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final View viewLine;

    private DialogFinishTrailBinding(@NonNull RelativeLayout rootView,
            @NonNull MyAppCompatTextView cancelButton,
            @NonNull MyAppCompatTextView confirmButton, @NonNull ImageView ivFinishImg,
            @NonNull RelativeLayout rlLayout, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.ivFinishImg = ivFinishImg;
        this.rlLayout = rlLayout;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFinishTrailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFinishTrailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater size the root for that
        // parent, while the explicit addView below does the attaching. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_finish_trail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFinishTrailBinding bind(@NonNull View rootView) {
        int id;
        // When a null lookup breaks out of this block, id still holds the ID that failed, and the
        // code after the block reports it.
        missingId: {
            id = R.id.cancel_button;
            MyAppCompatTextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MyAppCompatTextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.iv_finish_img;
            ImageView ivFinishImg = rootView.findViewById(id);
            if (ivFinishImg == null) {
                break missingId;
            }

            // The root view itself is the rlLayout view
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // This cast and the one for rlLayout both need a RelativeLayout root; any other root
            // throws ClassCastException before a binding is returned.
            return new DialogFinishTrailBinding((RelativeLayout) rootView, cancelButton,
                    confirmButton, ivFinishImg, rlLayout, viewLine);
        }
        // For a layout without iv_finish_img, the two button lookups pass, id is
        // R.id.iv_finish_img when the block is left, and the message ends with id/iv_finish_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
