/*
 * Gives typed access to the child views of the include_comment_top layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind checks the required ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, since it is cast and kept both for getRoot and as rlLayout.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeCommentTopBinding implements ViewBinding {
    /**
     * Same object as rlLayout, kept here so getRoot can return it with the narrowed RelativeLayout
     * type.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final MyAppCompatTextView tvSearchWidth;
    @NonNull
    public final View view;

    private IncludeCommentTopBinding(RelativeLayout rootView, LinearLayout llSearch, RelativeLayout rlLayout, RelativeLayout rlTitle, MyAppCompatTextView tvSearchWidth, View view) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.rlLayout = rlLayout;
        this.rlTitle = rlTitle;
        this.tvSearchWidth = tvSearchWidth;
        this.view = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommentTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommentTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout params for the root, but
        // attaching is left to the next lines; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.include_comment_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCommentTopBinding bind(@NonNull View view) {
      View view_;
        int id;
        // A failed lookup breaks out of this block with id still holding the id it tried, so the
        // code after the block can turn it into a name.
        missingId: {
            id = R.id.ll_search;
            LinearLayout llSearch = view.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }
            // The root itself serves as rlLayout, so no id lookup happens for it; the cast throws
            // ClassCastException when the root is not a RelativeLayout, before the later ids are
            // checked.
            RelativeLayout rlLayout = (RelativeLayout) view;

            id = R.id.rl_title;
            RelativeLayout rlTitle = view.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_search_width;
            MyAppCompatTextView tvSearchWidth = view.findViewById(id);
            if (tvSearchWidth == null) {
                break missingId;
            }

            id = R.id.view;
             view_ = view.findViewById(id);
            if (view_ == null) {
                break missingId;
            }

            return new IncludeCommentTopBinding((RelativeLayout) view, llSearch, rlLayout, rlTitle,
                    tvSearchWidth, view_);
        }
        // Reached only through a break, so id is the lookup that failed: if tv_search_width is
        // absent, the message ends in a name of the form package:id/tv_search_width.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
