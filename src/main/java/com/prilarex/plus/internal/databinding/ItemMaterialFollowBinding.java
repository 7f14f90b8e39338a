/*
 * Wraps an inflated item_material_follow layout, a LinearLayoutCompat holding seven
 * MyAppCompatTextView children, and exposes each child as a public final field. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds every child by id and hands
 * them to the private constructor, and callers then read the fields or getRoot. bind never builds
 * a partial binding: the first missing child ends it with a NullPointerException naming that id,
 * so every field of a returned binding is non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * the item_material_follow.xml view
 *
 */

public final class ItemMaterialFollowBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to LinearLayoutCompat; a root of any other type fails
     * with ClassCastException before a binding exists.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Only bind calls this, and only after all seven lookups have succeeded, so each argument is
     * non-null.
     */
    private ItemMaterialFollowBinding(LinearLayoutCompat rootView,
                                      MyAppCompatTextView tvActual, MyAppCompatTextView tvActualFloat,
                                      MyAppCompatTextView tvError, MyAppCompatTextView tvFloatNumber,
                                      MyAppCompatTextView tvName, MyAppCompatTextView tvNumber,
                                      MyAppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.tvActual = tvActual;
        this.tvActualFloat = tvActualFloat;
        this.tvError = tvError;
        this.tvFloatNumber = tvFloatNumber;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
    }

    /**
     * With no parent, the root gets no layout params from a container; use the three-argument form
     * when the view will be placed in one.
     */
    public static ItemMaterialFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMaterialFollowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater always gets false, so parent only supplies layout params and the explicit
        // addView below does any attaching; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_material_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMaterialFollowBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the throw
        // below, with id still holding the id that failed; for example, if tv_actual and
        // tv_actual_float are found but tv_error is not, the break leaves id equal to
        // R.id.tv_error.
        missingId:
        {
            id = R.id.tv_actual;
            MyAppCompatTextView tvActual = rootView.findViewById(id);
            if (tvActual == null) {
                break missingId;
            }

            id = R.id.tv_actual_float;
            MyAppCompatTextView tvActualFloat = rootView.findViewById(id);
            if (tvActualFloat == null) {
                break missingId;
            }

            id = R.id.tv_error;
            MyAppCompatTextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_float_number;
            MyAppCompatTextView tvFloatNumber = rootView.findViewById(id);
            if (tvFloatNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MyAppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            MyAppCompatTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_status;
            MyAppCompatTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemMaterialFollowBinding((LinearLayoutCompat) rootView, tvActual, tvActualFloat, tvError,
                    tvFloatNumber, tvName, tvNumber, tvStatus);
        }
        // getResourceName turns the numeric id into its full resource name, ending in id/tv_error
        // in the example above, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fulfils ViewBinding with the return type narrowed to the layout's actual root class.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public final MyAppCompatTextView tvActual;

    public final MyAppCompatTextView tvActualFloat;

    public final MyAppCompatTextView tvError;

    public final MyAppCompatTextView tvFloatNumber;

    public final MyAppCompatTextView tvName;

    public final MyAppCompatTextView tvNumber;

    public final MyAppCompatTextView tvStatus;
}
