/*
 * Binds the ranking row layout item_hair_list_rank, whose root is a LinearLayout. Inflate creates
 * the tree and hands the root to bind. Bind looks up seven children in a fixed order: an
 * AvatarView, a RankingTextView and five text views. It stops at the first one that is absent and
 * throws an error naming it. The rlLayout field is not a child; it is the root itself, so rlLayout
 * and getRoot return the same object.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RankingTextView;

public final class ItemHairListRankBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView ivBarberHeader;

    /**
     * Same object as rootView rather than a child found by id, so anything set on it applies to
     * the whole row.
     */
    @NonNull
    public final LinearLayout rlLayout;

    @NonNull
    public final MyAppCompatTextView tvAllNum;

    @NonNull
    public final MyAppCompatTextView tvBarberName;

    @NonNull
    public final MyAppCompatTextView tvHaircutNum;

    @NonNull
    public final MyAppCompatTextView tvHairdyeNum;

    /**
     * The only field whose type is RankingTextView; bind casts the view with id tv_level to that
     * type.
     */
    @NonNull
    public final RankingTextView tvLevel;

    @NonNull
    public final MyAppCompatTextView tvPerformanceCount;

    private ItemHairListRankBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView ivBarberHeader, @NonNull LinearLayout rlLayout,
            @NonNull MyAppCompatTextView tvAllNum, @NonNull MyAppCompatTextView tvBarberName,
            @NonNull MyAppCompatTextView tvHaircutNum, @NonNull MyAppCompatTextView tvHairdyeNum,
            @NonNull RankingTextView tvLevel, @NonNull MyAppCompatTextView tvPerformanceCount) {
        this.rootView = rootView;
        this.ivBarberHeader = ivBarberHeader;
        this.rlLayout = rlLayout;
        this.tvAllNum = tvAllNum;
        this.tvBarberName = tvBarberName;
        this.tvHaircutNum = tvHaircutNum;
        this.tvHairdyeNum = tvHairdyeNum;
        this.tvLevel = tvLevel;
        this.tvPerformanceCount = tvPerformanceCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHairListRankBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the row is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHairListRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so parent only supplies layout params; the manual addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hair_list_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHairListRankBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_barber_header, tv_all_num, tv_barber_name, tv_haircut_num,
        // tv_hairdye_num, tv_level, then tv_performance_count. id tracks the current step, so a
        // break leaves it on the first missing view.
        missingId: {
            id = R.id.iv_barber_header;
            AvatarView ivBarberHeader = (AvatarView) rootView.findViewById(id);
            if (ivBarberHeader == null) {
                break missingId;
            }

            // The root needs no lookup or null check. A root that is not a LinearLayout throws
            // ClassCastException here, before the remaining lookups run.
            LinearLayout rlLayout = (LinearLayout) rootView;

            id = R.id.tv_all_num;
            MyAppCompatTextView tvAllNum = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tv_barber_name;
            MyAppCompatTextView tvBarberName = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvBarberName == null) {
                break missingId;
            }

            id = R.id.tv_haircut_num;
            MyAppCompatTextView tvHaircutNum = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvHaircutNum == null) {
                break missingId;
            }

            id = R.id.tv_hairdye_num;
            MyAppCompatTextView tvHairdyeNum = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvHairdyeNum == null) {
                break missingId;
            }

            id = R.id.tv_level;
            // A view of another type under tv_level throws ClassCastException rather than the
            // missing-view error below.
            RankingTextView tvLevel = (RankingTextView) rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_performance_count;
            MyAppCompatTextView tvPerformanceCount = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvPerformanceCount == null) {
                break missingId;
            }

            return new ItemHairListRankBinding((LinearLayout) rootView, ivBarberHeader, rlLayout,
                    tvAllNum, tvBarberName, tvHaircutNum, tvHairdyeNum, tvLevel,
                    tvPerformanceCount);
        }
        // Reached only through a break, with id naming the child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
