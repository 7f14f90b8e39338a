/*
 * Binds the views of the activity_prilarex_welfare_ticket layout to public final fields, including
 * two included sections that get their own nested bindings. The inflate overloads create the tree
 * and always pass its root to bind. bind then checks eleven IDs one after another and stops at the
 * first absent one, throwing a NullPointerException with that view's resource name. A successful
 * bind hands every found view to the private constructor, and getRoot returns the RelativeLayout
 * that bind received.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPrilarexWelfareTicketBinding implements ViewBinding {
    /**
     * Binding for the included empty-list section, built from the view under include_list_no_data.
     * That ID is looked up first, so its absence is reported ahead of any other missing view.
     */
    public final IncludeListNoDataBinding includeListNoData;
    public final IncludeTitleBinding includeTitle;
    /**
     * Cast from the view found under iv_barber_header. If that view exists but is not an
     * AvatarView, bind throws ClassCastException instead of the missing-view NullPointerException.
     */
    public final AvatarView ivBarberHeader;
    public final RecyclerView rcvTicketList;
    private final RelativeLayout rootView;
    public final RelativeLayout topHeader;
    public final MyAppCompatTextView tvBarberName;
    public final MyAppCompatTextView tvBarberShopName;
    public final MyAppCompatTextView tvHowUse;
    public final MyAppCompatTextView tvTicketStates;
    /**
     * Typed as a plain View, so whatever class sits under view_line is accepted without a cast.
     */
    public final View viewLine;

    private ActivityPrilarexWelfareTicketBinding(RelativeLayout rootView, IncludeListNoDataBinding includeListNoData, IncludeTitleBinding includeTitle, AvatarView ivBarberHeader, RecyclerView rcvTicketList, RelativeLayout topHeader, MyAppCompatTextView tvBarberName, MyAppCompatTextView tvBarberShopName, MyAppCompatTextView tvHowUse, MyAppCompatTextView tvTicketStates, View viewLine) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.ivBarberHeader = ivBarberHeader;
        this.rcvTicketList = rcvTicketList;
        this.topHeader = topHeader;
        this.tvBarberName = tvBarberName;
        this.tvBarberShopName = tvBarberShopName;
        this.tvHowUse = tvHowUse;
        this.tvTicketStates = tvTicketStates;
        this.viewLine = viewLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPrilarexWelfareTicketBinding inflate(LayoutInflater inflater) {
        // The single-argument form inflates without a parent and without attaching, leaving
        // placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityPrilarexWelfareTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here, and the manual addView afterwards is what attaches the
        // view. This keeps bind working on the layout's root, and it means parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_prilarex_welfare_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrilarexWelfareTicketBinding bind(View rootView) {
        // Set only on a failing path to the ID of the first view that could not be found. Since
        // each check sits inside the previous one, later views are never searched once one is
        // missing.
        int i;
        View view = rootView.findViewById(R.id.include_list_no_data);
        if (view != null) {
            // Any exception from the nested bind propagates from this line, before any of the
            // remaining lookups in this method run.
            IncludeListNoDataBinding includeListNoData = IncludeListNoDataBinding.bind(view);
            View includeTitleView = rootView.findViewById(R.id.include_title);
            if (includeTitleView != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);
                AvatarView ivBarberHeader = (AvatarView) rootView.findViewById(R.id.iv_barber_header);
                if (ivBarberHeader != null) {
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rcv_ticket_list);
                    if (recyclerView != null) {
                        RelativeLayout topHeader = (RelativeLayout) rootView.findViewById(R.id.top_header);
                        if (topHeader != null) {
                            MyAppCompatTextView tvBarberName = (MyAppCompatTextView) rootView.findViewById(R.id.tv_barber_name);
                            if (tvBarberName != null) {
                                MyAppCompatTextView tvBarberShopName = (MyAppCompatTextView) rootView.findViewById(R.id.tv_barber_shop_name);
                                if (tvBarberShopName != null) {
                                    MyAppCompatTextView tvHowUse = (MyAppCompatTextView) rootView.findViewById(R.id.tv_how_use);
                                    if (tvHowUse != null) {
                                        MyAppCompatTextView tvTicketStates = (MyAppCompatTextView) rootView.findViewById(R.id.tv_ticket_states);
                                        if (tvTicketStates != null) {
                                            // findViewById searches rootView and its descendants
                                            // and returns the first match in tree order. If
                                            // several views share view_line, only that first one
                                            // is bound.
                                            View viewLine = rootView.findViewById(R.id.view_line);
                                            if (viewLine != null) {
                                                return new ActivityPrilarexWelfareTicketBinding((RelativeLayout) rootView, includeListNoData, includeTitle, ivBarberHeader, recyclerView, topHeader, tvBarberName, tvBarberShopName, tvHowUse, tvTicketStates, viewLine);
                                            }
                                            i = R.id.view_line;
                                        } else {
                                            i = R.id.tv_ticket_states;
                                        }
                                    } else {
                                        i = R.id.tv_how_use;
                                    }
                                } else {
                                    i = R.id.tv_barber_shop_name;
                                }
                            } else {
                                i = R.id.tv_barber_name;
                            }
                        } else {
                            i = R.id.top_header;
                        }
                    } else {
                        i = R.id.rcv_ticket_list;
                    }
                } else {
                    i = R.id.iv_barber_header;
                }
            } else {
                i = R.id.include_title;
            }
        } else {
            i = R.id.include_list_no_data;
        }
        // For example, a layout that has every view except tv_how_use reaches the else that sets i
        // to R.id.tv_how_use. The message then ends in "<package>:id/tv_how_use".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
