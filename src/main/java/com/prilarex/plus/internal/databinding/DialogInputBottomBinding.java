/*
 * Binds six child views of the dialog_input_bottom layout, among them an EditText and a
 * LinearLayout, to typed final fields under a RelativeLayout root. inflate creates the view tree
 * and passes its root to bind. bind looks the children up in a fixed order and fails on the first
 * missing one, reporting its resource name.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogInputBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyAppCompatTextView cancelButton;

    @NonNull
    public final MyAppCompatTextView confirmButton;

    /**
     * Only the reference is held; the binding neither reads nor listens to the entered text.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final View viewLine;

    private DialogInputBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull MyAppCompatTextView cancelButton,
            @NonNull MyAppCompatTextView confirmButton, @NonNull EditText etInput,
            @NonNull LinearLayout llInput, @NonNull RelativeLayout rlLayout,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etInput = etInput;
        this.llInput = llInput;
        this.rlLayout = rlLayout;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout parameters. addView then attaches the
        // root, and needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputBottomBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks out with id still naming the failed view, and
        // success returns from inside.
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

            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            // findViewById searches every descendant. If ll_input were missing but et_input
            // existed elsewhere in the tree, the et_input lookup would still pass, and the failure
            // would be reported for ll_input.
            id = R.id.ll_input;
            LinearLayout llInput = rootView.findViewById(id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The unchecked cast requires a RelativeLayout root; any other class throws
            // ClassCastException at this point.
            return new DialogInputBottomBinding((RelativeLayout) rootView, cancelButton,
                    confirmButton, etInput, llInput, rlLayout, viewLine);
        }
        // With rl_layout absent, for example, the first four lookups pass and the message ends
        // with id/rl_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
