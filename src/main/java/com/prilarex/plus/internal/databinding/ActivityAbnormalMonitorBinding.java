/*
 * Gathers the seven views of activity_abnormal_monitor behind one object. inflate turns the layout
 * into views and passes the root to bind, which looks the views up by id in a fixed order. Three
 * of them are found as plain Views and rewrapped through their own binding classes: the no-data
 * include, the title include and ll_title_menu. The first absent view stops the lookups, and bind
 * throws a NullPointerException carrying that view's resource name.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityAbnormalMonitorBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final IncludeListNoDataBinding includeListNoData;

    public final IncludeTitleBinding includeTitle;

    public final LinearLayout llChoiceItem;

    /**
     * Despite the ll prefix, this holds an ItemAbnormalMonitorBinding wrapping the view with id
     * ll_title_menu, not a LinearLayout.
     */
    public final ItemAbnormalMonitorBinding llTitleMenu;

    public final RecyclerView rcvDetailInfo;

    public final MyAppCompatTextView tvChoiceTime;

    public final MyAppCompatTextView tvChoiceType;

    private ActivityAbnormalMonitorBinding(RelativeLayout rootView, IncludeListNoDataBinding includeListNoData,
            IncludeTitleBinding includeTitle, LinearLayout llChoiceItem, ItemAbnormalMonitorBinding llTitleMenu,
            RecyclerView rcvDetailInfo, MyAppCompatTextView tvChoiceTime, MyAppCompatTextView tvChoiceType) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.llChoiceItem = llChoiceItem;
        this.llTitleMenu = llTitleMenu;
        this.rcvDetailInfo = rcvDetailInfo;
        this.tvChoiceTime = tvChoiceTime;
        this.tvChoiceType = tvChoiceType;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAbnormalMonitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbnormalMonitorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated without attaching, so the returned view is the layout root
        // that bind expects. It is added to parent only on request, and a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.activity_abnormal_monitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAbnormalMonitorBinding bind(View rootView) {
        // id holds the last looked-up view id, so the first missing view is reported by name.
        int id;
        missingId: {
            id = R.id.include_list_no_data;
            View includeListNoData = rootView.findViewById(id);
            // Include lookups use nested ifs instead of break. Falling out of an if lands at the
            // end of the labeled block with id still set to that include's id, so a missing
            // include is reported like any other view.
            if (includeListNoData != null) {
                // The field keeps the include's binding wrapper rather than the raw View, so
                // callers reach its children through that binding.
                IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
                id = R.id.include_title;
                View includeTitle = rootView.findViewById(id);
                if (includeTitle != null) {
                    IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
                    id = R.id.ll_choice_item;
                    LinearLayout llChoiceItem = rootView.findViewById(id);
                    if (llChoiceItem == null) {
                        break missingId;
                    }

                    id = R.id.ll_title_menu;
                    View llTitleMenu = rootView.findViewById(id);
                    if (llTitleMenu != null) {
                        ItemAbnormalMonitorBinding binding_llTitleMenu = ItemAbnormalMonitorBinding.bind(llTitleMenu);
                        id = R.id.rcv_detail_info;
                        // findViewById has a generic return type. If the view with this id exists
                        // but is not a RecyclerView, this assignment throws ClassCastException
                        // instead of yielding null.
                        RecyclerView rcvDetailInfo = rootView.findViewById(id);
                        if (rcvDetailInfo == null) {
                            break missingId;
                        }

                        id = R.id.tv_choice_time;
                        MyAppCompatTextView tvChoiceTime = rootView.findViewById(id);
                        if (tvChoiceTime == null) {
                            break missingId;
                        }

                        id = R.id.tv_choice_type;
                        MyAppCompatTextView tvChoiceType = rootView.findViewById(id);
                        if (tvChoiceType == null) {
                            break missingId;
                        }

                        return new ActivityAbnormalMonitorBinding((RelativeLayout) rootView, binding_includeListNoData,
                                binding_includeTitle, llChoiceItem, binding_llTitleMenu, rcvDetailInfo, tvChoiceTime,
                                tvChoiceType);
                    }
                }
            }
        }
        // Example: if only rcv_detail_info is missing, id equals R.id.rcv_detail_info here.
        // getResourceName then gives a name of the form package:id/rcv_detail_info, and the
        // message becomes "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
