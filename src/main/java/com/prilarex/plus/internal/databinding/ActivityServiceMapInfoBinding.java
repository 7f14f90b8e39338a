/*
 * Collects the views of the activity_service_map_info layout into one object. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each required child by id,
 * casts it and hands all of them to the private constructor. Since bind is the only caller of that
 * constructor and checks every lookup for null, each field of a returned instance refers to a view
 * that was found. The first absent id, in the order the lookups run, ends bind with a
 * NullPointerException naming it.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityServiceMapInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Holds the binding built from the included title view, not the view itself, so its children
     * are reached through that binding's fields.
     */
    public final IncludeTitleBinding includeTitle;

    public final RecyclerView rcvServiceMap;

    public final MyAppCompatTextView tvRule;

    public final MyAppCompatTextView tvRuleDetail;

    public final MyAppCompatTextView tvStatusInfo;

    public final MyAppCompatTextView tvTopTitle;

    private ActivityServiceMapInfoBinding(RelativeLayout rootView,
            IncludeTitleBinding includeTitle, RecyclerView rcvServiceMap,
            MyAppCompatTextView tvRule, MyAppCompatTextView tvRuleDetail,
            MyAppCompatTextView tvStatusInfo, MyAppCompatTextView tvTopTitle) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.rcvServiceMap = rcvServiceMap;
        this.tvRule = tvRule;
        this.tvRuleDetail = tvRuleDetail;
        this.tvStatusInfo = tvStatusInfo;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityServiceMapInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the call returns the layout's own root rather than
     * parent, while a given parent still supplies matching layout params. If attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    public static ActivityServiceMapInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_service_map_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServiceMapInfoBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.rcv_service_map;
            RecyclerView rcvServiceMap = (RecyclerView) rootView.findViewById(id);
            if (rcvServiceMap == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            MyAppCompatTextView tvRule = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_rule_detail;
            MyAppCompatTextView tvRuleDetail = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvRuleDetail == null) {
                break missingId;
            }

            id = R.id.tv_status_info;
            MyAppCompatTextView tvStatusInfo = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStatusInfo == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            MyAppCompatTextView tvTopTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTopTitle == null) {
                break missingId;
            }

            return new ActivityServiceMapInfoBinding((RelativeLayout) rootView, binding_includeTitle,
                    rcvServiceMap, tvRule, tvRuleDetail, tvStatusInfo, tvTopTitle);
        }
        // id still holds the value set just before the lookup that failed; if tv_rule were the
        // first absent view, the message would end with a resource name ending in id/tv_rule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
