/*
 * Collects the views of the activity_set_eat_time layout into one object. inflate builds the view
 * tree and passes its root to bind. bind looks up nineteen children by id in a fixed order and
 * stops at the first one that is absent. Otherwise it casts each to its declared type before
 * calling the private constructor. The included title layout is the one child stored as a nested
 * binding rather than as a view, and every field of an instance that bind returns refers to a view
 * that was found.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivitySetEatTimeBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and exposed only through getRoot.
     */
    private final RelativeLayout rootView;

    public final MyAppCompatTextView cancelButton;

    public final MyAppCompatTextView confirmButton;

    /**
     * Nested binding built from the included title view; its own children live on that object, not
     * on this one.
     */
    public final IncludeTitleBinding includeTitle;

    public final LinearLayout llLeftTime;

    public final LinearLayout llRightTime;

    public final RelativeLayout rlEatTimeBg;

    public final RelativeLayout rlReBottomBtn;

    public final MyAppCompatTextView tvEndTime;

    public final MyAppCompatTextView tvEndTitle;

    public final MyAppCompatTextView tvSetEatClock;

    public final MyAppCompatTextView tvSetTime;

    public final MyAppCompatTextView tvSetTips;

    public final MyAppCompatTextView tvStartTime;

    public final MyAppCompatTextView tvStartTitle;

    /**
     * Typed as the framework TextClock, so the cast in bind requires the view under tv_time_clock
     * to be a TextClock or a subclass.
     */
    public final TextClock tvTimeClock;

    public final MyAppCompatTextView tvTipsTimes;

    public final MyAppCompatTextView tvTitleOne;

    public final MyAppCompatTextView tvTitleTwo;

    /**
     * Declared as plain View, so bind stores whatever view carries view_line without a cast and
     * any view type passes.
     */
    public final View viewLine;

    /**
     * Assigns references only. The parameter order must match the argument order in bind, since
     * many neighbouring parameters share the MyAppCompatTextView type and a swap would still
     * compile.
     */
    private ActivitySetEatTimeBinding(RelativeLayout rootView,
            MyAppCompatTextView cancelButton, MyAppCompatTextView confirmButton,
            IncludeTitleBinding includeTitle, LinearLayout llLeftTime,
            LinearLayout llRightTime, RelativeLayout rlEatTimeBg,
            RelativeLayout rlReBottomBtn, MyAppCompatTextView tvEndTime,
            MyAppCompatTextView tvEndTitle, MyAppCompatTextView tvSetEatClock,
            MyAppCompatTextView tvSetTime, MyAppCompatTextView tvSetTips,
            MyAppCompatTextView tvStartTime, MyAppCompatTextView tvStartTitle,
            TextClock tvTimeClock, MyAppCompatTextView tvTipsTimes,
            MyAppCompatTextView tvTitleOne, MyAppCompatTextView tvTitleTwo,
            View viewLine) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.includeTitle = includeTitle;
        this.llLeftTime = llLeftTime;
        this.llRightTime = llRightTime;
        this.rlEatTimeBg = rlEatTimeBg;
        this.rlReBottomBtn = rlReBottomBtn;
        this.tvEndTime = tvEndTime;
        this.tvEndTitle = tvEndTitle;
        this.tvSetEatClock = tvSetEatClock;
        this.tvSetTime = tvSetTime;
        this.tvSetTips = tvSetTips;
        this.tvStartTime = tvStartTime;
        this.tvStartTitle = tvStartTitle;
        this.tvTimeClock = tvTimeClock;
        this.tvTipsTimes = tvTipsTimes;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
        this.viewLine = viewLine;
    }

    /**
     * Narrows ViewBinding's View return to RelativeLayout, the same object bind received.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the returned root carries no container layout
     * params until the caller adds it somewhere.
     */
    public static ActivitySetEatTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetEatTimeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root, which bind searches and casts to
        // RelativeLayout; with true the inflater would return parent and bind would run on that
        // instead. addView then attaches when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_eat_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetEatTimeBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run from cancel_button to view_line in this order, and a break leaves the
        // labeled block at once, so later views are not looked up.
        missingId: {
            id = R.id.cancel_button;
            MyAppCompatTextView cancelButton = (MyAppCompatTextView) rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MyAppCompatTextView confirmButton = (MyAppCompatTextView) rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.include_title;
            // The included title is first found as a plain View, then wrapped by
            // IncludeTitleBinding.bind once the null check has passed.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.ll_left_time;
            LinearLayout llLeftTime = (LinearLayout) rootView.findViewById(id);
            if (llLeftTime == null) {
                break missingId;
            }

            id = R.id.ll_right_time;
            LinearLayout llRightTime = (LinearLayout) rootView.findViewById(id);
            if (llRightTime == null) {
                break missingId;
            }

            id = R.id.rl_eat_time_bg;
            RelativeLayout rlEatTimeBg = (RelativeLayout) rootView.findViewById(id);
            if (rlEatTimeBg == null) {
                break missingId;
            }

            id = R.id.rl_re_bottom_btn;
            RelativeLayout rlReBottomBtn = (RelativeLayout) rootView.findViewById(id);
            if (rlReBottomBtn == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            MyAppCompatTextView tvEndTime = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_end_title;
            MyAppCompatTextView tvEndTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvEndTitle == null) {
                break missingId;
            }

            id = R.id.tv_set_eat_clock;
            MyAppCompatTextView tvSetEatClock = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvSetEatClock == null) {
                break missingId;
            }

            id = R.id.tv_set_time;
            MyAppCompatTextView tvSetTime = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvSetTime == null) {
                break missingId;
            }

            id = R.id.tv_set_tips;
            MyAppCompatTextView tvSetTips = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvSetTips == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            MyAppCompatTextView tvStartTime = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_start_title;
            MyAppCompatTextView tvStartTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvStartTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_clock;
            // If tv_time_clock names a view that is not a TextClock, this cast throws
            // ClassCastException instead of the missing-view exception.
            TextClock tvTimeClock = (TextClock) rootView.findViewById(id);
            if (tvTimeClock == null) {
                break missingId;
            }

            id = R.id.tv_tips_times;
            MyAppCompatTextView tvTipsTimes = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTipsTimes == null) {
                break missingId;
            }

            id = R.id.tv_title_one;
            MyAppCompatTextView tvTitleOne = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTitleOne == null) {
                break missingId;
            }

            id = R.id.tv_title_two;
            MyAppCompatTextView tvTitleTwo = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and rootView must itself be a
            // RelativeLayout for this cast to succeed.
            return new ActivitySetEatTimeBinding((RelativeLayout) rootView, cancelButton,
                    confirmButton, binding_includeTitle, llLeftTime, llRightTime, rlEatTimeBg,
                    rlReBottomBtn, tvEndTime, tvEndTitle, tvSetEatClock, tvSetTime, tvSetTips,
                    tvStartTime, tvStartTitle, tvTimeClock, tvTipsTimes, tvTitleOne, tvTitleTwo,
                    viewLine);
        }
        // If confirm_button were absent, id would still be R.id.confirm_button at the break, since
        // cancel_button passed first. getResourceName then gives that id's full name, which concat
        // appends to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
