/*
 * Binds the views of the activity_prilarex_park layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and wraps the two included
 * sections in their own bindings. Only when every lookup succeeds does it construct the object,
 * and a missing child ends in a NullPointerException that names it. Once built, the fields never
 * change and point into the same tree that getRoot returns.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPrilarexParkBinding implements ViewBinding {
    /**
     * Binding for the included menu section, built by ItemParkMenuLayoutBinding.bind from the view
     * found under ic_menu, which is the first ID bind checks.
     */
    public final ItemParkMenuLayoutBinding icMenu;
    public final IncludeParkTopDataBinding llTopHeader;
    public final RecyclerView rcvParkList;
    public final RelativeLayout rlTitle;
    /**
     * Kept private and exposed through getRoot. bind casts the view it is given to this type, so
     * the layout's outermost view must be a RelativeLayout or a ClassCastException is thrown.
     */
    private final RelativeLayout rootView;
    public final MyAppCompatTextView tvBacks;
    public final MyAppCompatTextView tvHelpGet;
    public final MyAppCompatTextView tvTips;

    private ActivityPrilarexParkBinding(RelativeLayout rootView, ItemParkMenuLayoutBinding icMenu, IncludeParkTopDataBinding llTopHeader, RecyclerView rcvParkList, RelativeLayout rlTitle, MyAppCompatTextView tvBacks, MyAppCompatTextView tvHelpGet, MyAppCompatTextView tvTips) {
        this.rootView = rootView;
        this.icMenu = icMenu;
        this.llTopHeader = llTopHeader;
        this.rcvParkList = rcvParkList;
        this.rlTitle = rlTitle;
        this.tvBacks = tvBacks;
        this.tvHelpGet = tvHelpGet;
        this.tvTips = tvTips;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPrilarexParkBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated with no parent to supply its layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityPrilarexParkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so bind always
        // receives the layout's own root rather than the parent. When attachToParent is true,
        // parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_prilarex_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrilarexParkBinding bind(View rootView) {
        // Holds the ID of the first required view found missing. Each lookup runs only after all
        // earlier ones succeeded, so at most one ID is reported even when several views are
        // absent.
        int i;
        View view = rootView.findViewById(R.id.ic_menu);
        if (view != null) {
            ItemParkMenuLayoutBinding icMenu = ItemParkMenuLayoutBinding.bind(view);
            View topHeaderView = rootView.findViewById(R.id.ll_top_header);
            if (topHeaderView != null) {
                IncludeParkTopDataBinding llTopHeader = IncludeParkTopDataBinding.bind(topHeaderView);
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rcv_park_list);
                if (recyclerView != null) {
                    RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
                    if (rlTitle != null) {
                        MyAppCompatTextView tvBacks = (MyAppCompatTextView) rootView.findViewById(R.id.tv_backs);
                        if (tvBacks != null) {
                            MyAppCompatTextView tvHelpGet = (MyAppCompatTextView) rootView.findViewById(R.id.tv_help_get);
                            if (tvHelpGet != null) {
                                MyAppCompatTextView tvTips = (MyAppCompatTextView) rootView.findViewById(R.id.tv_tips);
                                if (tvTips != null) {
                                    return new ActivityPrilarexParkBinding((RelativeLayout) rootView, icMenu, llTopHeader, recyclerView, rlTitle, tvBacks, tvHelpGet, tvTips);
                                }
                                i = R.id.tv_tips;
                            } else {
                                i = R.id.tv_help_get;
                            }
                        } else {
                            i = R.id.tv_backs;
                        }
                    } else {
                        i = R.id.rl_title;
                    }
                } else {
                    i = R.id.rcv_park_list;
                }
            } else {
                i = R.id.ll_top_header;
            }
        } else {
            i = R.id.ic_menu;
        }
        // getResourceName expands the ID to its full name. For example, if rcv_park_list is the
        // first missing view, the message reads "Missing required view with ID:
        // <package>:id/rcv_park_list".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
