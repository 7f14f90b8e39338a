/*
 * Binds the item_mine_item layout: a RelativeLayout root holding one RecyclerView found by id.
 * Both inflate overloads inflate the layout and pass its root to bind. bind either returns a
 * binding whose rvItemList is non-null or throws a NullPointerException naming the missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;

/**
 * the item_mine_item.xml view
 *
 */

public final class ItemMineItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemMineItemBinding(RelativeLayout rootView, RecyclerView rvItemList) {
        this.rootView = rootView;
        this.rvItemList = rvItemList;
    }

    public static ItemMineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMineItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout params; the addView below
        // attaches when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_mine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineItemBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // With a single lookup, a break here always leaves id at R.id.rv_item_list, so the thrown
        // message names that view.
        missingId:
        {
            id = R.id.rv_item_list;
            RecyclerView rvItemList = rootView.findViewById(id);
            if (rvItemList == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new ItemMineItemBinding((RelativeLayout) rootView, rvItemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final RecyclerView rvItemList;

}
