/*
 * Binds the activity_interview_table layout to typed fields: three includes wrapped in their own
 * binding classes and a RecyclerView. inflate builds the tree and calls bind. bind checks each
 * child in a fixed order and returns a populated instance only if all four are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

/**
 * Interview table binding.
 *
 */
public final class ActivityInterviewTableBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeListNoDataBinding includeListNoData;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    /**
     * Nested IncludeBottomBigBtnBinding built from the view at R.id.rl_bottom_bg, so it holds a
     * binding, not a layout view.
     */
    @NonNull
    public final IncludeBottomBigBtnBinding rlBottomBg;

    @NonNull
    public final RecyclerView rvInterviewTable;

    private ActivityInterviewTableBinding(@NonNull RelativeLayout rootView,
                                          @NonNull IncludeListNoDataBinding includeListNoData,
                                          @NonNull IncludeTitleBinding includeTitle,
                                          @NonNull IncludeBottomBigBtnBinding rlBottomBg,
                                          @NonNull RecyclerView rvInterviewTable) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.rlBottomBg = rlBottomBg;
        this.rvInterviewTable = rvInterviewTable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterviewTableBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterviewTableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation. Attachment happens through
        // addView below, so a null parent with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_interview_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterviewTableBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
            if (includeListNoData != null) {
                IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
                View titleId = rootView.findViewById(R.id.include_title);
                if (titleId != null) {
                    IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleId);
                    View rlBottomBg = rootView.findViewById(R.id.rl_bottom_bg);
                    if (rlBottomBg != null) {
                        // Wrapped immediately after being found; if rv_interview_table turns out
                        // to be missing, this nested binding is discarded.
                        IncludeBottomBigBtnBinding binding_rlBottomBg = IncludeBottomBigBtnBinding.bind(rlBottomBg);
                        RecyclerView rvInterviewTable = rootView.findViewById(R.id.rv_interview_table);
                        if (rvInterviewTable != null) {
                            // Each include is passed as its binding object, in the constructor's
                            // parameter order.
                            return new ActivityInterviewTableBinding((RelativeLayout) rootView,
                                    binding_includeListNoData, includeTitle, binding_rlBottomBg, rvInterviewTable);
                        }
                        id = R.id.rv_interview_table;
                        break missingId;
                    }
                    id = R.id.rl_bottom_bg;
                    break missingId;
                }
                id = R.id.include_title;
                break missingId;
            }
            id = R.id.include_list_no_data;
            break missingId;
        }
        // Only failed checks reach here. If rl_bottom_bg is missing, rv_interview_table is never
        // looked up, and the message names rl_bottom_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
