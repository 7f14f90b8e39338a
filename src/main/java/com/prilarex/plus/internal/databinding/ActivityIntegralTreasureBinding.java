/*
 * Binds the activity_integral_treasure layout: a title include, an empty-list include, a header
 * block with avatar and text views, a ticket RecyclerView and a tip view, all exposed as public
 * final fields. The two inflate overloads create the view tree, and bind walks it in a fixed order
 * to find each required child. bind returns a populated instance only when all nine lookups
 * succeed; the first failed lookup ends the walk with a NullPointerException naming that id.
 * Nested includes are wrapped in their own binding objects before being stored, so callers reach
 * their contents through those objects.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MarqueTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Integral treasure binding.
 *
 */
public final class ActivityIntegralTreasureBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; kept private while every child field is public final.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding created from the view at R.id.include_list_no_data, stored instead of the
     * view itself.
     */
    @NonNull
    public final IncludeListNoDataBinding includeListNoData;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    /**
     * findViewById is generic, so if the layout puts a different class under this id the implicit
     * cast in bind throws ClassCastException rather than reporting a missing view.
     */
    @NonNull
    public final AvatarView ivBarberHeader;

    @NonNull
    public final RecyclerView rcvTicketList;

    /**
     * A RelativeLayout inside the root, looked up by its own id; it is distinct from rootView.
     */
    @NonNull
    public final RelativeLayout topHeader;

    @NonNull
    public final MyAppCompatTextView tvBarberName;

    @NonNull
    public final MyAppCompatTextView tvBarberShopName;

    @NonNull
    public final MyAppCompatTextView tvScoreUse;

    /**
     * Typed as MarqueTextView, unlike the three MyAppCompatTextView fields above, so bind looks it
     * up with that type.
     */
    @NonNull
    public final MarqueTextView tvTip;

    private ActivityIntegralTreasureBinding(@NonNull RelativeLayout rootView,
                                            @NonNull IncludeListNoDataBinding includeListNoData,
                                            @NonNull IncludeTitleBinding includeTitle,
                                            @NonNull AvatarView ivBarberHeader,
                                            @NonNull RecyclerView rcvTicketList,
                                            @NonNull RelativeLayout topHeader,
                                            @NonNull MyAppCompatTextView tvBarberName,
                                            @NonNull MyAppCompatTextView tvBarberShopName,
                                            @NonNull MyAppCompatTextView tvScoreUse,
                                            @NonNull MarqueTextView tvTip) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.ivBarberHeader = ivBarberHeader;
        this.rcvTicketList = rcvTicketList;
        this.topHeader = topHeader;
        this.tvBarberName = tvBarberName;
        this.tvBarberShopName = tvBarberShopName;
        this.tvScoreUse = tvScoreUse;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralTreasureBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the addView below does
        // it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_integral_treasure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralTreasureBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
            if (includeListNoData != null) {
                // The nested binding is built as soon as its view is found, before later lookups
                // run, so if a later view is missing this object is discarded along with the
                // others.
                IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
                View titleId = rootView.findViewById(R.id.include_title);
                if (titleId != null) {
                    IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleId);
                    AvatarView ivBarberHeader = rootView.findViewById(R.id.iv_barber_header);
                    if (ivBarberHeader != null) {
                        RecyclerView rcvTicketList = rootView.findViewById(R.id.rcv_ticket_list);
                        if (rcvTicketList != null) {
                            RelativeLayout topHeader = rootView.findViewById(R.id.top_header);
                            if (topHeader != null) {
                                MyAppCompatTextView tvBarberName = rootView.findViewById(R.id.tv_barber_name);
                                if (tvBarberName != null) {
                                    MyAppCompatTextView tvBarberShopName = rootView.findViewById(R.id.tv_barber_shop_name);
                                    if (tvBarberShopName != null) {
                                        MyAppCompatTextView tvScoreUse = rootView.findViewById(R.id.tv_score_use);
                                        if (tvScoreUse != null) {
                                            MarqueTextView tvTip = rootView.findViewById(R.id.tv_tip);
                                            if (tvTip != null) {
                                                // Parameter order must match the constructor
                                                // exactly. The three MyAppCompatTextView arguments
                                                // share a type, so swapping them would still compile
                                                // but would put the wrong views in the wrong fields.
                                                return new ActivityIntegralTreasureBinding((RelativeLayout) rootView,
                                                        binding_includeListNoData, includeTitle, ivBarberHeader,
                                                        rcvTicketList, topHeader, tvBarberName, tvBarberShopName,
                                                        tvScoreUse, tvTip);
                                            }
                                            id = R.id.tv_tip;
                                            break missingId;
                                        }
                                        id = R.id.tv_score_use;
                                        break missingId;
                                    }
                                    id = R.id.tv_barber_shop_name;
                                    break missingId;
                                }
                                id = R.id.tv_barber_name;
                                break missingId;
                            }
                            id = R.id.top_header;
                            break missingId;
                        }
                        id = R.id.rcv_ticket_list;
                        break missingId;
                    }
                    id = R.id.iv_barber_header;
                    break missingId;
                }
                id = R.id.include_title;
                break missingId;
            }
            id = R.id.include_list_no_data;
            break missingId;
        }
        // Only a break reaches here. If, say, top_header and tv_tip are both absent, the walk
        // stops at top_header, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
