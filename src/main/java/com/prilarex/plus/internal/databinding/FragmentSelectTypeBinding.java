/*
 * Binds the views of the fragment_select_type layout to typed final fields, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up thirty views by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor, so a built instance never holds a null field. getRoot returns the root, which must
 * be a MyScrollView.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class FragmentSelectTypeBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. Its MyScrollView type comes from the cast
     * in bind, so the whole binding depends on the layout's root being of that class.
     */
    @NonNull
    private final MyScrollView rootView;

    /**
     * The six image views, like every public field below, are final and set once by the
     * constructor. Callers may change a view's state but cannot change which view a field refers
     * to.
     */
    @NonNull
    public final ImageView imageViewAffairs;

    @NonNull
    public final ImageView imageViewOfficialBusiness;

    @NonNull
    public final ImageView imageViewOtherLeave;

    @NonNull
    public final ImageView imageViewRightHolidays;

    @NonNull
    public final ImageView imageViewSickLeave;

    @NonNull
    public final ImageView imageViewUnusualAttendance;

    /**
     * Both LinearLayouts are found by id anywhere in the root's subtree, not only among its direct
     * children, so moving them deeper in the layout does not break the binding.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llReadme;

    /**
     * The six RelativeLayout fields follow the same rule: each one is non-null once the binding
     * exists, so callers can attach listeners without null checks.
     */
    @NonNull
    public final RelativeLayout rlAffairs;

    @NonNull
    public final RelativeLayout rlOfficialBusiness;

    @NonNull
    public final RelativeLayout rlOtherLeave;

    @NonNull
    public final RelativeLayout rlRightHolidays;

    @NonNull
    public final RelativeLayout rlSickLeave;

    @NonNull
    public final RelativeLayout rlUnusualAttendance;

    /**
     * The sixteen text fields are typed as MyAppCompatTextView. The assignment in bind relies on
     * findViewById's generic return type, so a view of another class under one of these ids fails
     * with a ClassCastException inside bind, not here.
     */
    @NonNull
    public final MyAppCompatTextView tvAffairs;

    @NonNull
    public final MyAppCompatTextView tvAffairsDays;

    @NonNull
    public final MyAppCompatTextView tvAffairsExplain;

    @NonNull
    public final MyAppCompatTextView tvOfficial;

    @NonNull
    public final MyAppCompatTextView tvOfficialBusiness;

    @NonNull
    public final MyAppCompatTextView tvOfficialExplain;

    @NonNull
    public final MyAppCompatTextView tvOtherExplain;

    @NonNull
    public final MyAppCompatTextView tvOtherLeave;

    @NonNull
    public final MyAppCompatTextView tvSick;

    @NonNull
    public final MyAppCompatTextView tvSickExplain;

    @NonNull
    public final MyAppCompatTextView tvSickLeave;

    @NonNull
    public final MyAppCompatTextView tvTitleOne;

    @NonNull
    public final MyAppCompatTextView tvUnusualAttendance;

    @NonNull
    public final MyAppCompatTextView tvUnusualExplain;

    @NonNull
    public final MyAppCompatTextView tvUsualExplain;

    @NonNull
    public final MyAppCompatTextView tvUsualHolidays;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found.
     * The constructor stores the references and makes no checks of its own.
     */
    private FragmentSelectTypeBinding(@NonNull MyScrollView rootView,
            @NonNull ImageView imageViewAffairs, @NonNull ImageView imageViewOfficialBusiness,
            @NonNull ImageView imageViewOtherLeave, @NonNull ImageView imageViewRightHolidays,
            @NonNull ImageView imageViewSickLeave, @NonNull ImageView imageViewUnusualAttendance,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llReadme,
            @NonNull RelativeLayout rlAffairs, @NonNull RelativeLayout rlOfficialBusiness,
            @NonNull RelativeLayout rlOtherLeave, @NonNull RelativeLayout rlRightHolidays,
            @NonNull RelativeLayout rlSickLeave, @NonNull RelativeLayout rlUnusualAttendance,
            @NonNull MyAppCompatTextView tvAffairs, @NonNull MyAppCompatTextView tvAffairsDays,
            @NonNull MyAppCompatTextView tvAffairsExplain, @NonNull MyAppCompatTextView tvOfficial,
            @NonNull MyAppCompatTextView tvOfficialBusiness,
            @NonNull MyAppCompatTextView tvOfficialExplain,
            @NonNull MyAppCompatTextView tvOtherExplain, @NonNull MyAppCompatTextView tvOtherLeave,
            @NonNull MyAppCompatTextView tvSick, @NonNull MyAppCompatTextView tvSickExplain,
            @NonNull MyAppCompatTextView tvSickLeave, @NonNull MyAppCompatTextView tvTitleOne,
            @NonNull MyAppCompatTextView tvUnusualAttendance,
            @NonNull MyAppCompatTextView tvUnusualExplain,
            @NonNull MyAppCompatTextView tvUsualExplain,
            @NonNull MyAppCompatTextView tvUsualHolidays) {
        this.rootView = rootView;
        this.imageViewAffairs = imageViewAffairs;
        this.imageViewOfficialBusiness = imageViewOfficialBusiness;
        this.imageViewOtherLeave = imageViewOtherLeave;
        this.imageViewRightHolidays = imageViewRightHolidays;
        this.imageViewSickLeave = imageViewSickLeave;
        this.imageViewUnusualAttendance = imageViewUnusualAttendance;
        this.linearLayout = linearLayout;
        this.llReadme = llReadme;
        this.rlAffairs = rlAffairs;
        this.rlOfficialBusiness = rlOfficialBusiness;
        this.rlOtherLeave = rlOtherLeave;
        this.rlRightHolidays = rlRightHolidays;
        this.rlSickLeave = rlSickLeave;
        this.rlUnusualAttendance = rlUnusualAttendance;
        this.tvAffairs = tvAffairs;
        this.tvAffairsDays = tvAffairsDays;
        this.tvAffairsExplain = tvAffairsExplain;
        this.tvOfficial = tvOfficial;
        this.tvOfficialBusiness = tvOfficialBusiness;
        this.tvOfficialExplain = tvOfficialExplain;
        this.tvOtherExplain = tvOtherExplain;
        this.tvOtherLeave = tvOtherLeave;
        this.tvSick = tvSick;
        this.tvSickExplain = tvSickExplain;
        this.tvSickLeave = tvSickLeave;
        this.tvTitleOne = tvTitleOne;
        this.tvUnusualAttendance = tvUnusualAttendance;
        this.tvUnusualExplain = tvUnusualExplain;
        this.tvUsualExplain = tvUsualExplain;
        this.tvUsualHolidays = tvUsualHolidays;
    }

    /**
     * Overrides ViewBinding's getRoot with a narrower return type, so callers get the MyScrollView
     * without a cast.
     */
    @Override
    @NonNull
    public MyScrollView getRoot() {
        return rootView;
    }
    /**
     * Same as calling the three-argument form with no parent and no attaching. With no parent,
     * LayoutInflater ignores the root's layout_ attributes from the XML until the view is added
     * somewhere that supplies layout params.
     */
    @NonNull
    public static FragmentSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     * When it is false, parent only serves as the source of layout params.
     */
    @NonNull
    public static FragmentSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching makes LayoutInflater return the inflated root rather
        // than the parent, while a non-null parent still supplies layout params. The root is then
        // added by hand, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView. If a required view is missing, the exception is
        // thrown while the root is already attached to the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all thirty ids, whether it came from inflate or was
     * inflated elsewhere. The caller gets either a complete binding or an exception, never a
     * partly filled one.
     */
    @NonNull
    public static FragmentSelectTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump straight past the return to the code
        // after the block. That code therefore runs only when a view is missing, and id then holds
        // the id of that view.
        missingId: {
            // The lookup order decides which id is reported when several are missing. For example,
            // if both tv_sick and tv_title_one are absent, the break at tv_sick fires first and
            // only that one is named.
            id = R.id.imageView_affairs;
            // findViewById checks rootView itself and its descendants. If an id appears more than
            // once in the subtree, only one of those views is bound.
            ImageView imageViewAffairs = rootView.findViewById(R.id.imageView_affairs);
            if (imageViewAffairs == null) {
                break missingId;
            }

            id = R.id.imageView_official_business;
            ImageView imageViewOfficialBusiness = rootView.findViewById(R.id.imageView_official_business);
            if (imageViewOfficialBusiness == null) {
                break missingId;
            }

            id = R.id.imageView_other_leave;
            ImageView imageViewOtherLeave = rootView.findViewById(R.id.imageView_other_leave);
            if (imageViewOtherLeave == null) {
                break missingId;
            }

            id = R.id.imageView_right_holidays;
            ImageView imageViewRightHolidays = rootView.findViewById(R.id.imageView_right_holidays);
            if (imageViewRightHolidays == null) {
                break missingId;
            }

            id = R.id.imageView_sick_leave;
            ImageView imageViewSickLeave = rootView.findViewById(R.id.imageView_sick_leave);
            if (imageViewSickLeave == null) {
                break missingId;
            }

            id = R.id.imageView_unusual_attendance;
            ImageView imageViewUnusualAttendance = rootView.findViewById(R.id.imageView_unusual_attendance);
            if (imageViewUnusualAttendance == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(R.id.linear_layout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_readme;
            LinearLayout llReadme = rootView.findViewById(R.id.ll_readme);
            if (llReadme == null) {
                break missingId;
            }

            id = R.id.rl_affairs;
            RelativeLayout rlAffairs = rootView.findViewById(R.id.rl_affairs);
            if (rlAffairs == null) {
                break missingId;
            }

            id = R.id.rl_official_business;
            RelativeLayout rlOfficialBusiness = rootView.findViewById(R.id.rl_official_business);
            if (rlOfficialBusiness == null) {
                break missingId;
            }

            id = R.id.rl_other_leave;
            RelativeLayout rlOtherLeave = rootView.findViewById(R.id.rl_other_leave);
            if (rlOtherLeave == null) {
                break missingId;
            }

            id = R.id.rl_right_holidays;
            RelativeLayout rlRightHolidays = rootView.findViewById(R.id.rl_right_holidays);
            if (rlRightHolidays == null) {
                break missingId;
            }

            id = R.id.rl_sick_leave;
            RelativeLayout rlSickLeave = rootView.findViewById(R.id.rl_sick_leave);
            if (rlSickLeave == null) {
                break missingId;
            }

            id = R.id.rl_unusual_attendance;
            RelativeLayout rlUnusualAttendance = rootView.findViewById(R.id.rl_unusual_attendance);
            if (rlUnusualAttendance == null) {
                break missingId;
            }

            // The text view lookups start only after all image views and layouts were found, so a
            // missing container is always reported before any missing text.
            id = R.id.tv_affairs;
            MyAppCompatTextView tvAffairs = rootView.findViewById(R.id.tv_affairs);
            if (tvAffairs == null) {
                break missingId;
            }

            id = R.id.tv_affairs_days;
            MyAppCompatTextView tvAffairsDays = rootView.findViewById(R.id.tv_affairs_days);
            if (tvAffairsDays == null) {
                break missingId;
            }

            id = R.id.tv_affairs_explain;
            MyAppCompatTextView tvAffairsExplain = rootView.findViewById(R.id.tv_affairs_explain);
            if (tvAffairsExplain == null) {
                break missingId;
            }

            id = R.id.tv_official;
            MyAppCompatTextView tvOfficial = rootView.findViewById(R.id.tv_official);
            if (tvOfficial == null) {
                break missingId;
            }

            id = R.id.tv_official_business;
            MyAppCompatTextView tvOfficialBusiness = rootView.findViewById(R.id.tv_official_business);
            if (tvOfficialBusiness == null) {
                break missingId;
            }

            id = R.id.tv_official_explain;
            MyAppCompatTextView tvOfficialExplain = rootView.findViewById(R.id.tv_official_explain);
            if (tvOfficialExplain == null) {
                break missingId;
            }

            id = R.id.tv_other_explain;
            MyAppCompatTextView tvOtherExplain = rootView.findViewById(R.id.tv_other_explain);
            if (tvOtherExplain == null) {
                break missingId;
            }

            id = R.id.tv_other_leave;
            MyAppCompatTextView tvOtherLeave = rootView.findViewById(R.id.tv_other_leave);
            if (tvOtherLeave == null) {
                break missingId;
            }

            id = R.id.tv_sick;
            MyAppCompatTextView tvSick = rootView.findViewById(R.id.tv_sick);
            if (tvSick == null) {
                break missingId;
            }

            id = R.id.tv_sick_explain;
            MyAppCompatTextView tvSickExplain = rootView.findViewById(R.id.tv_sick_explain);
            if (tvSickExplain == null) {
                break missingId;
            }

            id = R.id.tv_sick_leave;
            MyAppCompatTextView tvSickLeave = rootView.findViewById(R.id.tv_sick_leave);
            if (tvSickLeave == null) {
                break missingId;
            }

            id = R.id.tv_title_one;
            MyAppCompatTextView tvTitleOne = rootView.findViewById(R.id.tv_title_one);
            if (tvTitleOne == null) {
                break missingId;
            }

            id = R.id.tv_unusual_attendance;
            MyAppCompatTextView tvUnusualAttendance = rootView.findViewById(R.id.tv_unusual_attendance);
            if (tvUnusualAttendance == null) {
                break missingId;
            }

            id = R.id.tv_unusual_explain;
            MyAppCompatTextView tvUnusualExplain = rootView.findViewById(R.id.tv_unusual_explain);
            if (tvUnusualExplain == null) {
                break missingId;
            }

            id = R.id.tv_usual_explain;
            MyAppCompatTextView tvUsualExplain = rootView.findViewById(R.id.tv_usual_explain);
            if (tvUsualExplain == null) {
                break missingId;
            }

            id = R.id.tv_usual_holidays;
            MyAppCompatTextView tvUsualHolidays = rootView.findViewById(R.id.tv_usual_holidays);
            if (tvUsualHolidays == null) {
                break missingId;
            }
            // The cast succeeds only if the root is a MyScrollView; any other root fails here with
            // a ClassCastException after all thirty lookups have passed. Arguments must follow the
            // constructor's parameter order, because many parameters share a type and a swapped
            // pair would still compile.
            return new FragmentSelectTypeBinding((MyScrollView) rootView, imageViewAffairs,
                imageViewOfficialBusiness, imageViewOtherLeave, imageViewRightHolidays,
                imageViewSickLeave, imageViewUnusualAttendance, linearLayout, llReadme, rlAffairs,
                rlOfficialBusiness, rlOtherLeave, rlRightHolidays, rlSickLeave, rlUnusualAttendance,
                tvAffairs, tvAffairsDays, tvAffairsExplain, tvOfficial, tvOfficialBusiness,
                tvOfficialExplain, tvOtherExplain, tvOtherLeave, tvSick, tvSickExplain, tvSickLeave,
                tvTitleOne, tvUnusualAttendance, tvUnusualExplain, tvUsualExplain, tvUsualHolidays);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // If the id has no registered name, this call throws Resources.NotFoundException instead
        // of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so the @NonNull promise on
        // bind and on both inflate overloads holds for every result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
