/*
 * Binds the seven child views of the dialog_initiative_reception layout, among them a
 * RecyclerView, to typed final fields under a RelativeLayout root. inflate produces the tree, and
 * bind looks up each child by ID in declaration order. bind builds the binding only when all seven
 * are found; otherwise it throws with the resource name of the first missing ID.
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

public final class DialogInitiativeReceptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyAppCompatTextView cancelButton;

    @NonNull
    public final MyAppCompatTextView confirmButton;

    @NonNull
    public final ImageView ivInitiativeReception;

    /**
     * Looked up by the rl_layout ID, not taken from the root as some sibling bindings do.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * bind hands over only the reference and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final MyAppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, whose lookups guarantee the arguments are
     * non-null.
     */
    private DialogInitiativeReceptionBinding(@NonNull RelativeLayout rootView,
            @NonNull MyAppCompatTextView cancelButton, @NonNull MyAppCompatTextView confirmButton,
            @NonNull ImageView ivInitiativeReception, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvContent, @NonNull MyAppCompatTextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.ivInitiativeReception = ivInitiativeReception;
        this.rlLayout = rlLayout;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInitiativeReceptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInitiativeReceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false gives layout parameters sized for that
        // parent, and leaves the addView below as the only place the root is attached. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_initiative_reception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInitiativeReceptionBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the code after the labelled block knows which view was
        // missing.
        int id;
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

            id = R.id.iv_initiative_reception;
            // The generic return of findViewById is assigned to ImageView, so a view with this ID
            // but a different class throws ClassCastException instead of being caught by the null
            // check.
            ImageView ivInitiativeReception = rootView.findViewById(id);
            if (ivInitiativeReception == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The unchecked cast still
            // requires the root to be a RelativeLayout.
            return new DialogInitiativeReceptionBinding((RelativeLayout) rootView, cancelButton,
                    confirmButton, ivInitiativeReception, rlLayout, rvContent, tvTitle, viewLine);
        }
        // getResourceName yields the package:id/entry form. A missing rv_content, for instance,
        // gives a message ending in id/rv_content after the first four lookups have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
