/*
 * Binds the fragment_service_rank layout under a RelativeLayout root: one nested binding for an
 * include, a RecyclerView, five RelativeLayouts, nine text views and four plain Views, twenty
 * lookups in all. Both inflate overloads inflate the layout and end in bind. bind resolves the ids
 * in a fixed order and throws on the first one that is absent, naming it by its resource name.
 * Only a full set of views reaches the private constructor, so every field of a built instance is
 * non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentServiceRankBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a RelativeLayout, matching the cast made
     * in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a binding rather than a view. The include's inner views are reached through this
     * nested object, which bind builds from the view found under include_list_no_data.
     */
    @NonNull
    public final IncludeListNoDataBinding includeListNoData;

    /**
     * Only the reference is stored here; no adapter or layout manager is set, so the list shows
     * nothing until a caller configures it.
     */
    @NonNull
    public final RecyclerView rcvRankList;

    @NonNull
    public final RelativeLayout rlCountryRank;

    @NonNull
    public final RelativeLayout rlServiceValue;

    @NonNull
    public final RelativeLayout rlTopInfo;

    @NonNull
    public final RelativeLayout rlTopTab;

    @NonNull
    public final RelativeLayout rlTotalCash;

    @NonNull
    public final MyAppCompatTextView tvArea;

    @NonNull
    public final MyAppCompatTextView tvCountry;

    @NonNull
    public final MyAppCompatTextView tvCountryRank;

    @NonNull
    public final MyAppCompatTextView tvRankArea;

    @NonNull
    public final MyAppCompatTextView tvServiceTips;

    @NonNull
    public final MyAppCompatTextView tvServiceTipsBottom;

    @NonNull
    public final MyAppCompatTextView tvServiceValue;

    @NonNull
    public final MyAppCompatTextView tvTotalCash;

    @NonNull
    public final MyAppCompatTextView tvUnit;

    /**
     * These four fields are typed as plain View, so any View subclass under their ids is accepted;
     * unlike the typed fields, they cannot fail the assignment with a ClassCastException.
     */
    @NonNull
    public final View viewCenterBg;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewTab;

    /**
     * Private so that instances come only from bind, after every view has been found. The
     * constructor copies the twenty-one references unchanged.
     */
    private FragmentServiceRankBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeListNoDataBinding includeListNoData, @NonNull RecyclerView rcvRankList,
            @NonNull RelativeLayout rlCountryRank, @NonNull RelativeLayout rlServiceValue,
            @NonNull RelativeLayout rlTopInfo, @NonNull RelativeLayout rlTopTab,
            @NonNull RelativeLayout rlTotalCash, @NonNull MyAppCompatTextView tvArea,
            @NonNull MyAppCompatTextView tvCountry, @NonNull MyAppCompatTextView tvCountryRank,
            @NonNull MyAppCompatTextView tvRankArea, @NonNull MyAppCompatTextView tvServiceTips,
            @NonNull MyAppCompatTextView tvServiceTipsBottom,
            @NonNull MyAppCompatTextView tvServiceValue, @NonNull MyAppCompatTextView tvTotalCash,
            @NonNull MyAppCompatTextView tvUnit, @NonNull View viewCenterBg,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewTab) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.rcvRankList = rcvRankList;
        this.rlCountryRank = rlCountryRank;
        this.rlServiceValue = rlServiceValue;
        this.rlTopInfo = rlTopInfo;
        this.rlTopTab = rlTopTab;
        this.rlTotalCash = rlTotalCash;
        this.tvArea = tvArea;
        this.tvCountry = tvCountry;
        this.tvCountryRank = tvCountryRank;
        this.tvRankArea = tvRankArea;
        this.tvServiceTips = tvServiceTips;
        this.tvServiceTipsBottom = tvServiceTipsBottom;
        this.tvServiceValue = tvServiceValue;
        this.tvTotalCash = tvTotalCash;
        this.tvUnit = tvUnit;
        this.viewCenterBg = viewCenterBg;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewTab = viewTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes from the XML are not applied until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so that inflate returns the layout's root, not the
        // parent; when attachToParent is true, the root is added afterwards and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_service_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a missing view throws while the root is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentServiceRankBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any break jumps to the code after this block with id set to the view that was not found;
        // the block's only other exit is the return, when all twenty lookups succeed.
        missingId: {
            id = R.id.include_list_no_data;
            View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
            if (includeListNoData == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups. If a later id is missing, this nested binding is discarded along with the
            // exception.
            IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

            id = R.id.rcv_rank_list;
            RecyclerView rcvRankList = rootView.findViewById(R.id.rcv_rank_list);
            if (rcvRankList == null) {
                break missingId;
            }

            // Lookups run in field order. For example, if both rl_top_tab and tv_unit are missing,
            // rl_top_tab is reached first and is the one named in the message.
            id = R.id.rl_country_rank;
            RelativeLayout rlCountryRank = rootView.findViewById(R.id.rl_country_rank);
            if (rlCountryRank == null) {
                break missingId;
            }

            id = R.id.rl_service_value;
            RelativeLayout rlServiceValue = rootView.findViewById(R.id.rl_service_value);
            if (rlServiceValue == null) {
                break missingId;
            }

            id = R.id.rl_top_info;
            RelativeLayout rlTopInfo = rootView.findViewById(R.id.rl_top_info);
            if (rlTopInfo == null) {
                break missingId;
            }

            id = R.id.rl_top_tab;
            RelativeLayout rlTopTab = rootView.findViewById(R.id.rl_top_tab);
            if (rlTopTab == null) {
                break missingId;
            }

            id = R.id.rl_total_cash;
            RelativeLayout rlTotalCash = rootView.findViewById(R.id.rl_total_cash);
            if (rlTotalCash == null) {
                break missingId;
            }

            id = R.id.tv_area;
            MyAppCompatTextView tvArea = rootView.findViewById(R.id.tv_area);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_country;
            MyAppCompatTextView tvCountry = rootView.findViewById(R.id.tv_country);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_country_rank;
            MyAppCompatTextView tvCountryRank = rootView.findViewById(R.id.tv_country_rank);
            if (tvCountryRank == null) {
                break missingId;
            }

            id = R.id.tv_rank_area;
            MyAppCompatTextView tvRankArea = rootView.findViewById(R.id.tv_rank_area);
            if (tvRankArea == null) {
                break missingId;
            }

            id = R.id.tv_service_tips;
            MyAppCompatTextView tvServiceTips = rootView.findViewById(R.id.tv_service_tips);
            if (tvServiceTips == null) {
                break missingId;
            }

            id = R.id.tv_service_tips_bottom;
            MyAppCompatTextView tvServiceTipsBottom = rootView.findViewById(R.id.tv_service_tips_bottom);
            if (tvServiceTipsBottom == null) {
                break missingId;
            }

            id = R.id.tv_service_value;
            MyAppCompatTextView tvServiceValue = rootView.findViewById(R.id.tv_service_value);
            if (tvServiceValue == null) {
                break missingId;
            }

            id = R.id.tv_total_cash;
            MyAppCompatTextView tvTotalCash = rootView.findViewById(R.id.tv_total_cash);
            if (tvTotalCash == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            MyAppCompatTextView tvUnit = rootView.findViewById(R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            // The lookups from here on need only a View, so they fail solely when the id is absent
            // from the subtree.
            id = R.id.view_center_bg;
            View viewCenterBg = rootView.findViewById(R.id.view_center_bg);
            if (viewCenterBg == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = rootView.findViewById(R.id.viewLine1);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = rootView.findViewById(R.id.viewLine2);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_tab;
            View viewTab = rootView.findViewById(R.id.view_tab);
            if (viewTab == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            // Arguments must keep the constructor's order, because the five RelativeLayouts and
            // nine text views share types, so a swap would still compile.
            return new FragmentServiceRankBinding((RelativeLayout) rootView, binding_includeListNoData,
                    rcvRankList, rlCountryRank, rlServiceValue, rlTopInfo, rlTopTab, rlTotalCash,
                    tvArea, tvCountry, tvCountryRank, tvRankArea, tvServiceTips,
                    tvServiceTipsBottom, tvServiceValue, tvTotalCash, tvUnit, viewCenterBg, viewLine1,
                    viewLine2, viewTab);
        }
        // getResourceName gives the package:type/entry form of the missing id for the message; an
        // id with no name makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
