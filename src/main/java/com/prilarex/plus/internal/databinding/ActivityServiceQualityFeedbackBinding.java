/*
 * Collects the views of the activity_service_quality_feedback layout into one object whose fields
 * callers read directly. inflate turns the layout into a view tree and passes its root to bind.
 * bind looks up sixteen children by id and checks each for null. It casts the plain views and
 * wraps the two included layouts in their own bindings, then passes everything to the private
 * constructor. A successful bind therefore yields fields that are all non-null, while the first
 * absent id ends it with a NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityServiceQualityFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included no-data layout; like includeTitle it is built from the found
     * view by that binding's own bind call.
     */
    public final IncludeListNoDataBinding includeListNoData;

    public final IncludeTitleBinding includeTitle;

    public final RecyclerView rcvQuelityList;

    public final RelativeLayout rlServiceValue;

    public final RelativeLayout rlTop;

    public final RelativeLayout rlTopInfo;

    public final RelativeLayout rlTotalCash;

    public final RatingBar rtBadRating;

    public final RatingBar rtGoodRating;

    public final MyScrollView scrollLayout;

    public final MyAppCompatTextView tvBadCount;

    public final MyAppCompatTextView tvGoodCount;

    public final MyAppCompatTextView tvServiceValue;

    public final MyAppCompatTextView tvTotalCash;

    public final MyAppCompatTextView tvUnit;

    public final MyAppCompatTextView tvUnit1;

    /**
     * Only stores the references passed in; no view is looked up or checked here, so the null
     * checks in bind are what keep every field non-null.
     */
    private ActivityServiceQualityFeedbackBinding(RelativeLayout rootView,
            IncludeListNoDataBinding includeListNoData,
            IncludeTitleBinding includeTitle, RecyclerView rcvQuelityList,
            RelativeLayout rlServiceValue, RelativeLayout rlTop,
            RelativeLayout rlTopInfo, RelativeLayout rlTotalCash,
            RatingBar rtBadRating, RatingBar rtGoodRating,
            MyScrollView scrollLayout, MyAppCompatTextView tvBadCount,
            MyAppCompatTextView tvGoodCount, MyAppCompatTextView tvServiceValue,
            MyAppCompatTextView tvTotalCash, MyAppCompatTextView tvUnit,
            MyAppCompatTextView tvUnit1) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.rcvQuelityList = rcvQuelityList;
        this.rlServiceValue = rlServiceValue;
        this.rlTop = rlTop;
        this.rlTopInfo = rlTopInfo;
        this.rlTotalCash = rlTotalCash;
        this.rtBadRating = rtBadRating;
        this.rtGoodRating = rtGoodRating;
        this.scrollLayout = scrollLayout;
        this.tvBadCount = tvBadCount;
        this.tvGoodCount = tvGoodCount;
        this.tvServiceValue = tvServiceValue;
        this.tvTotalCash = tvTotalCash;
        this.tvUnit = tvUnit;
        this.tvUnit1 = tvUnit1;
    }

    /**
     * Returns the same RelativeLayout that bind was given, narrowing the View return type that
     * ViewBinding declares.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must place the returned root itself.
     */
    public static ActivityServiceQualityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityServiceQualityFeedbackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // layout root instead of parent, which bind needs. Attaching is done by the addView that
        // follows, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_service_quality_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServiceQualityFeedbackBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order, include_list_no_data first and tv_unit1 last, and each
        // break skips all later lookups.
        missingId: {
            id = R.id.include_list_no_data;
            View includeListNoData = rootView.findViewById(id);
            if (includeListNoData == null) {
                break missingId;
            }
            // The raw included view is handed to IncludeListNoDataBinding.bind only after the null
            // check, so that call always receives a found view.
            IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.rcv_quelity_list;
            // A view found under this id but of another type fails with ClassCastException from
            // the cast, not with the missing-view message below.
            RecyclerView rcvQuelityList = (RecyclerView) rootView.findViewById(id);
            if (rcvQuelityList == null) {
                break missingId;
            }

            id = R.id.rl_service_value;
            RelativeLayout rlServiceValue = (RelativeLayout) rootView.findViewById(id);
            if (rlServiceValue == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_top_info;
            RelativeLayout rlTopInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlTopInfo == null) {
                break missingId;
            }

            id = R.id.rl_total_cash;
            RelativeLayout rlTotalCash = (RelativeLayout) rootView.findViewById(id);
            if (rlTotalCash == null) {
                break missingId;
            }

            id = R.id.rt_bad_rating;
            RatingBar rtBadRating = (RatingBar) rootView.findViewById(id);
            if (rtBadRating == null) {
                break missingId;
            }

            id = R.id.rt_good_rating;
            RatingBar rtGoodRating = (RatingBar) rootView.findViewById(id);
            if (rtGoodRating == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            MyScrollView scrollLayout = (MyScrollView) rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.tv_bad_count;
            MyAppCompatTextView tvBadCount = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvBadCount == null) {
                break missingId;
            }

            id = R.id.tv_good_count;
            MyAppCompatTextView tvGoodCount = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvGoodCount == null) {
                break missingId;
            }

            id = R.id.tv_service_value;
            MyAppCompatTextView tvServiceValue = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvServiceValue == null) {
                break missingId;
            }

            id = R.id.tv_total_cash;
            MyAppCompatTextView tvTotalCash = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTotalCash == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            MyAppCompatTextView tvUnit = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit1;
            MyAppCompatTextView tvUnit1 = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvUnit1 == null) {
                break missingId;
            }

            // rootView itself must be a RelativeLayout, since it is cast here and returned by
            // getRoot with that type.
            return new ActivityServiceQualityFeedbackBinding((RelativeLayout) rootView,
                    binding_includeListNoData, binding_includeTitle, rcvQuelityList, rlServiceValue,
                    rlTop, rlTopInfo, rlTotalCash, rtBadRating, rtGoodRating, scrollLayout,
                    tvBadCount, tvGoodCount, tvServiceValue, tvTotalCash, tvUnit, tvUnit1);
        }
        // Only the first absent view is reported. If rl_top and tv_unit1 were both missing, the
        // break at rl_top leaves id equal to R.id.rl_top and tv_unit1 is never looked up.
        // getResourceName then turns that id into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
