/*
 * Binds the views of the dialog_inn_supervision layout to typed final fields, under a
 * RelativeLayout root that holds a search field, a search container and a RecyclerView. The
 * inflate overloads turn the layout into views and hand the root to bind. bind checks seven child
 * IDs one after another and either builds the binding or throws, naming the first absent ID.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogInnSupervisionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyAppCompatTextView cancelButton;

    @NonNull
    public final MyAppCompatTextView confirmButton;

    /**
     * Only the EditText reference; bind attaches no listeners, so reading or watching the search
     * text is left to the caller.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final View viewLine;

    private DialogInnSupervisionBinding(@NonNull RelativeLayout rootView,
            @NonNull MyAppCompatTextView cancelButton,
            @NonNull MyAppCompatTextView confirmButton, @NonNull EditText etSearch,
            @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlSearch,
            @NonNull RecyclerView rvContent, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etSearch = etSearch;
        this.rlLayout = rlLayout;
        this.rlSearch = rlSearch;
        this.rvContent = rvContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInnSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attach, so the caller adds the
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInnSupervisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching happens through addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_inn_supervision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInnSupervisionBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this labelled block with id unchanged, skipping the
        // constructor call.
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

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            // Order decides the message. If both rl_search and rv_content were absent, only
            // rl_search is reported, because the block is left at the first null.
            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast without a check, so a view whose class is not RelativeLayout throws
            // ClassCastException here even when every child was found.
            return new DialogInnSupervisionBinding((RelativeLayout) rootView, cancelButton,
                    confirmButton, etSearch, rlLayout, rlSearch, rvContent, viewLine);
        }
        // Builds the message from the resource name of the failed ID, for example one ending in
        // id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
