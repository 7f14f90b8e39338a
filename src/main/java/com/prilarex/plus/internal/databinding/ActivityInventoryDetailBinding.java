/*
 * Binds the activity_inventory_detail layout, exposing three includes as nested bindings plus a
 * content frame, an empty-state container, three title texts and a divider, all as public final
 * fields. inflate creates the tree and bind resolves each child in a fixed order: above_button,
 * fl_material_content, the two includes, rl_empty, the three titles, then view_line. bind returns
 * an instance only when all nine lookups succeed; the first miss is reported through a
 * NullPointerException with that id's resource name.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Inventory detail binding.
 *
 */
public final class ActivityInventoryDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the cast in bind requires the layout root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding created from the view at R.id.above_button, checked first in bind.
     */
    @NonNull
    public final IncludeBottomBigBtnBinding aboveButton;

    /**
     * A FrameLayout child; a different class at this id throws ClassCastException in bind rather
     * than the missing-view error.
     */
    @NonNull
    public final FrameLayout flMaterialContent;

    @NonNull
    public final IncludeListNoDataBinding includeListNoData;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    /**
     * Separate from includeListNoData, which is also stored; both are required by bind.
     */
    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final MyAppCompatTextView tvTitleOne;

    @NonNull
    public final MyAppCompatTextView tvTitleThree;

    @NonNull
    public final MyAppCompatTextView tvTitleTwo;

    /**
     * Plain View, so any class at R.id.view_line is accepted.
     */
    @NonNull
    public final View viewLine;

    private ActivityInventoryDetailBinding(@NonNull RelativeLayout rootView,
                                           @NonNull IncludeBottomBigBtnBinding aboveButton,
                                           @NonNull FrameLayout flMaterialContent,
                                           @NonNull IncludeListNoDataBinding includeListNoData,
                                           @NonNull IncludeTitleBinding includeTitle,
                                           @NonNull RelativeLayout rlEmpty,
                                           @NonNull MyAppCompatTextView tvTitleOne,
                                           @NonNull MyAppCompatTextView tvTitleThree,
                                           @NonNull MyAppCompatTextView tvTitleTwo,
                                           @NonNull View viewLine) {
        this.rootView = rootView;
        this.aboveButton = aboveButton;
        this.flMaterialContent = flMaterialContent;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.rlEmpty = rlEmpty;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleThree = tvTitleThree;
        this.tvTitleTwo = tvTitleTwo;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so there are no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded; addView below handles it and needs parent non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_inventory_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View aboveButton = rootView.findViewById(R.id.above_button);
            if (aboveButton != null) {
                IncludeBottomBigBtnBinding binding_aboveButton = IncludeBottomBigBtnBinding.bind(aboveButton);
                FrameLayout flMaterialContent = rootView.findViewById(R.id.fl_material_content);
                if (flMaterialContent != null) {
                    // One View variable is reused for three lookups: include_list_no_data here,
                    // then include_title, then view_line. Each earlier value is consumed by a bind
                    // call before it is overwritten.
                    View titleId = rootView.findViewById(R.id.include_list_no_data);
                    if (titleId != null) {
                        IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(titleId);
                        titleId = rootView.findViewById(R.id.include_title);
                        if (titleId != null) {
                            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleId);
                            RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
                            if (rlEmpty != null) {
                                MyAppCompatTextView tvTitleOne = rootView.findViewById(R.id.tv_title_one);
                                if (tvTitleOne != null) {
                                    MyAppCompatTextView tvTitleThree = rootView.findViewById(R.id.tv_title_three);
                                    if (tvTitleThree != null) {
                                        MyAppCompatTextView tvTitleTwo = rootView.findViewById(R.id.tv_title_two);
                                        if (tvTitleTwo != null) {
                                            // The overwrite here is what later fills viewLine;
                                            // binding of include_title has already used the
                                            // previous value.
                                            titleId = rootView.findViewById(R.id.view_line);
                                            if (titleId != null) {
                                                // titleId, the last argument, holds the view found
                                                // at R.id.view_line at this point, so it fills the
                                                // viewLine field.
                                                return new ActivityInventoryDetailBinding((RelativeLayout) rootView,
                                                        binding_aboveButton, flMaterialContent, binding_includeListNoData,
                                                        includeTitle, rlEmpty, tvTitleOne, tvTitleThree, tvTitleTwo, titleId);
                                            }
                                            id = R.id.view_line;
                                            break missingId;
                                        }
                                        id = R.id.tv_title_two;
                                        break missingId;
                                    }
                                    id = R.id.tv_title_three;
                                    break missingId;
                                }
                                id = R.id.tv_title_one;
                                break missingId;
                            }
                            id = R.id.rl_empty;
                            break missingId;
                        }
                        id = R.id.include_title;
                        break missingId;
                    }
                    id = R.id.include_list_no_data;
                    break missingId;
                }
                id = R.id.fl_material_content;
                break missingId;
            }
            id = R.id.above_button;
            break missingId;
        }
        // Only a break reaches here. For example, if fl_material_content and rl_empty are both
        // missing, fl_material_content is checked earlier, so the walk stops there and only that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
