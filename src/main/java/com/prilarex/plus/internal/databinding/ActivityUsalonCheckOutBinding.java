/*
 * Binds the activity_usalon_check_out layout to fourteen public final fields. These include nested
 * bindings for the title and check-info sections, a MyScrollView, a VerticalSwipeRefreshLayout,
 * two RelativeLayouts, six MyAppCompatTextViews and a divider View. The inflate overloads build
 * the view tree and hand its root to bind. bind performs thirteen nested lookups in a fixed order
 * and creates the binding only if every one succeeds. Otherwise it throws a NullPointerException
 * with the resource name of the first absent view. getRoot returns the same RelativeLayout that
 * bind received.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.ui.viewutils.VerticalSwipeRefreshLayout;

public final class ActivityUsalonCheckOutBinding implements ViewBinding {
    public final IncludeTitleBinding includeTitle;
    /**
     * Nested binding built from the view under include_usalon_check_info. Any exception from its
     * own bind propagates before the later lookups run.
     */
    public final IncludeUsalonCheckInfoBinding includeUsalonCheckInfo;
    /**
     * bind casts the view under my_scrollView to MyScrollView. That element must be this class or
     * a subclass, or bind throws ClassCastException.
     */
    public final MyScrollView myScrollView;
    public final RelativeLayout rlBottomBtn;
    public final RelativeLayout rlRepairTop;
    private final RelativeLayout rootView;
    /**
     * Cast from the view under swipe_refresh_widget. As with myScrollView, a different class there
     * fails with ClassCastException rather than a NullPointerException.
     */
    public final VerticalSwipeRefreshLayout swipeRefreshWidget;
    public final MyAppCompatTextView tvCommitApply;
    public final MyAppCompatTextView tvNotSetReason;
    /**
     * The spelling follows the tv_set_cancelble ID, which bind uses exactly as written.
     */
    public final MyAppCompatTextView tvSetCancelble;
    public final MyAppCompatTextView tvShouldPay;
    public final MyAppCompatTextView tvShouldPayMsg;
    public final MyAppCompatTextView tvTitleRepair;
    /**
     * Typed as a plain View, so any view class under view_line_repair is accepted.
     */
    public final View viewLineRepair;

    private ActivityUsalonCheckOutBinding(RelativeLayout rootView, IncludeTitleBinding includeTitle, IncludeUsalonCheckInfoBinding includeUsalonCheckInfo, MyScrollView myScrollView, RelativeLayout rlBottomBtn, RelativeLayout rlRepairTop, VerticalSwipeRefreshLayout swipeRefreshWidget, MyAppCompatTextView tvCommitApply, MyAppCompatTextView tvNotSetReason, MyAppCompatTextView tvSetCancelble, MyAppCompatTextView tvShouldPay, MyAppCompatTextView tvShouldPayMsg, MyAppCompatTextView tvTitleRepair, View viewLineRepair) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.includeUsalonCheckInfo = includeUsalonCheckInfo;
        this.myScrollView = myScrollView;
        this.rlBottomBtn = rlBottomBtn;
        this.rlRepairTop = rlRepairTop;
        this.swipeRefreshWidget = swipeRefreshWidget;
        this.tvCommitApply = tvCommitApply;
        this.tvNotSetReason = tvNotSetReason;
        this.tvSetCancelble = tvSetCancelble;
        this.tvShouldPay = tvShouldPay;
        this.tvShouldPayMsg = tvShouldPayMsg;
        this.tvTitleRepair = tvTitleRepair;
        this.viewLineRepair = viewLineRepair;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityUsalonCheckOutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and remains
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityUsalonCheckOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView runs only when attachToParent is true, which requires
        // a non-null parent, and bind always gets the inflated root.
        View root = inflater.inflate(R.layout.activity_usalon_check_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUsalonCheckOutBinding bind(View rootView) {
        // Records the first ID whose lookup returned null. Lookups are nested, so views after it
        // are never searched.
        int i;
        View view = rootView.findViewById(R.id.include_title);
        if (view != null) {
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(view);
            View checkInfoView = rootView.findViewById(R.id.include_usalon_check_info);
            if (checkInfoView != null) {
                IncludeUsalonCheckInfoBinding includeUsalonCheckInfo = IncludeUsalonCheckInfoBinding.bind(checkInfoView);
                // This ID uses a capital V, unlike the lowercase-with-underscores IDs around it,
                // and the lookup must match the layout's declaration exactly.
                MyScrollView myScrollView = (MyScrollView) rootView.findViewById(R.id.my_scrollView);
                if (myScrollView != null) {
                    RelativeLayout rlBottomBtn = (RelativeLayout) rootView.findViewById(R.id.rl_bottom_btn);
                    if (rlBottomBtn != null) {
                        RelativeLayout rlRepairTop = (RelativeLayout) rootView.findViewById(R.id.rl_repair_top);
                        if (rlRepairTop != null) {
                            VerticalSwipeRefreshLayout swipeRefreshWidget = (VerticalSwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_widget);
                            if (swipeRefreshWidget != null) {
                                MyAppCompatTextView tvCommitApply = (MyAppCompatTextView) rootView.findViewById(R.id.tv_commit_apply);
                                if (tvCommitApply != null) {
                                    MyAppCompatTextView tvNotSetReason = (MyAppCompatTextView) rootView.findViewById(R.id.tv_not_set_reason);
                                    if (tvNotSetReason != null) {
                                        MyAppCompatTextView tvSetCancelble = (MyAppCompatTextView) rootView.findViewById(R.id.tv_set_cancelble);
                                        if (tvSetCancelble != null) {
                                            MyAppCompatTextView tvShouldPay = (MyAppCompatTextView) rootView.findViewById(R.id.tv_should_pay);
                                            if (tvShouldPay != null) {
                                                MyAppCompatTextView tvShouldPayMsg = (MyAppCompatTextView) rootView.findViewById(R.id.tv_should_pay_msg);
                                                if (tvShouldPayMsg != null) {
                                                    MyAppCompatTextView tvTitleRepair = (MyAppCompatTextView) rootView.findViewById(R.id.tv_title_repair);
                                                    if (tvTitleRepair != null) {
                                                        // The last of the thirteen lookups. Reaching this
                                                        // line means the twelve earlier views were all found
                                                        // and cast.
                                                        View viewLineRepair = rootView.findViewById(R.id.view_line_repair);
                                                        if (viewLineRepair != null) {
                                                            // The constructor's parameters share types, such as
                                                            // the six text views. Passing them out of order
                                                            // would compile but bind fields to the wrong views.
                                                            return new ActivityUsalonCheckOutBinding((RelativeLayout) rootView, includeTitle, includeUsalonCheckInfo, myScrollView, rlBottomBtn, rlRepairTop, swipeRefreshWidget, tvCommitApply, tvNotSetReason, tvSetCancelble, tvShouldPay, tvShouldPayMsg, tvTitleRepair, viewLineRepair);
                                                        }
                                                        i = R.id.view_line_repair;
                                                    } else {
                                                        i = R.id.tv_title_repair;
                                                    }
                                                } else {
                                                    i = R.id.tv_should_pay_msg;
                                                }
                                            } else {
                                                i = R.id.tv_should_pay;
                                            }
                                        } else {
                                            i = R.id.tv_set_cancelble;
                                        }
                                    } else {
                                        i = R.id.tv_not_set_reason;
                                    }
                                } else {
                                    i = R.id.tv_commit_apply;
                                }
                            } else {
                                i = R.id.swipe_refresh_widget;
                            }
                        } else {
                            i = R.id.rl_repair_top;
                        }
                    } else {
                        i = R.id.rl_bottom_btn;
                    }
                } else {
                    i = R.id.my_scrollView;
                }
            } else {
                i = R.id.include_usalon_check_info;
            }
        } else {
            i = R.id.include_title;
        }
        // For example, if rl_bottom_btn is absent, i is set to R.id.rl_bottom_btn, both nested
        // bindings are dropped, and the message names "<package>:id/rl_bottom_btn".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
