/*
 * Binds the views of the dialog_inforimation_pay layout, whose top element is a LinearLayout, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks up the two
 * buttons, reuses the root as loading, then looks up rl_layout, tv_inforimation_count and
 * tv_title, stopping at the first one that is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogInforimationPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyAppCompatTextView cancelButton;

    @NonNull
    public final MyAppCompatTextView confirmButton;

    /**
     * Refers to the same LinearLayout as rootView, so visibility or children changed through
     * loading apply to the whole inflated tree.
     */
    @NonNull
    public final LinearLayout loading;

    /**
     * Unlike the root, this is a RelativeLayout found inside the tree by the rl_layout ID.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final MyAppCompatTextView tvInforimationCount;

    @NonNull
    public final MyAppCompatTextView tvTitle;

    private DialogInforimationPayBinding(@NonNull LinearLayout rootView,
            @NonNull MyAppCompatTextView cancelButton,
            @NonNull MyAppCompatTextView confirmButton, @NonNull LinearLayout loading,
            @NonNull RelativeLayout rlLayout, @NonNull MyAppCompatTextView tvInforimationCount,
            @NonNull MyAppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.loading = loading;
        this.rlLayout = rlLayout;
        this.tvInforimationCount = tvInforimationCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInforimationPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller receives a detached root and must add it to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInforimationPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout parameters during inflation. The addView
        // call below attaches the root and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_inforimation_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInforimationPayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return to the error code, leaving id at the ID that
        // failed.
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

            // The root view itself is the loading view
            LinearLayout loading = (LinearLayout) rootView;

            // The cast for loading needs no ID. A root of another class therefore throws
            // ClassCastException before this lookup and never reaches the missing-ID message.
            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.tv_inforimation_count;
            MyAppCompatTextView tvInforimationCount = rootView.findViewById(id);
            if (tvInforimationCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogInforimationPayBinding((LinearLayout) rootView, cancelButton,
                    confirmButton, loading, rlLayout, tvInforimationCount, tvTitle);
        }
        // If tv_inforimation_count were missing, id would be R.id.tv_inforimation_count here, the
        // message would end with id/tv_inforimation_count, and tv_title would never be checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
