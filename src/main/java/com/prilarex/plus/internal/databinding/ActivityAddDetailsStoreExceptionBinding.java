/*
 * Collects the thirty views of activity_add_details_store_exception behind one object. They are
 * three AvatarViews, two EditTexts, two includes, an ImageView, seven RelativeLayouts, a
 * RecyclerView and fourteen text views. inflate builds the layout and passes the root to bind,
 * which walks the ids in the order the fields are declared. The two includes are rewrapped through
 * IncludeBottomBigBtnBinding and IncludeTitleBinding. bind returns the binding only after every
 * view is found; otherwise the first missing id ends the walk and is reported in a
 * NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityAddDetailsStoreExceptionBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final AvatarView avOne;

    public final AvatarView avThree;

    public final AvatarView avTwo;

    public final EditText editReason;

    public final EditText etExceptionReson;

    /**
     * Holds the binding wrapper of the bottom include, not the include's raw View.
     */
    public final IncludeBottomBigBtnBinding includeBottomBigBtn;

    public final IncludeTitleBinding includeTitle;

    public final ImageView ivRecover;

    public final RelativeLayout rlBottomHint;

    public final RelativeLayout rlBottomLayout;

    public final RelativeLayout rlBottomRecover;

    /**
     * Despite the rl prefix used by the RelativeLayout fields, this is a RecyclerView, found under
     * id rl_content.
     */
    public final RecyclerView rlContent;

    public final RelativeLayout rlDesInfo;

    public final RelativeLayout rlExceptionInfo;

    public final RelativeLayout rlInfo;

    public final RelativeLayout rlIsOperating;

    public final MyAppCompatTextView tvCommitPerson;

    public final MyAppCompatTextView tvDesc;

    public final MyAppCompatTextView tvFontCount;

    public final MyAppCompatTextView tvIsOperatingHint;

    public final MyAppCompatTextView tvN;

    public final MyAppCompatTextView tvOne;

    public final MyAppCompatTextView tvRecoverState;

    public final MyAppCompatTextView tvRecoverTime;

    public final MyAppCompatTextView tvStoreExceptionHint;

    public final MyAppCompatTextView tvStoreName;

    public final MyAppCompatTextView tvThree;

    public final MyAppCompatTextView tvTime;

    public final MyAppCompatTextView tvTwo;

    public final MyAppCompatTextView tvY;

    /**
     * Parameters are stored unchanged and must match the argument order of the call in bind. Many
     * neighbouring parameters share the type MyAppCompatTextView, so swapping two of them would
     * compile and silently bind the wrong views.
     */
    private ActivityAddDetailsStoreExceptionBinding(RelativeLayout rootView, AvatarView avOne, AvatarView avThree,
            AvatarView avTwo, EditText editReason, EditText etExceptionReson,
            IncludeBottomBigBtnBinding includeBottomBigBtn, IncludeTitleBinding includeTitle, ImageView ivRecover,
            RelativeLayout rlBottomHint, RelativeLayout rlBottomLayout, RelativeLayout rlBottomRecover,
            RecyclerView rlContent, RelativeLayout rlDesInfo, RelativeLayout rlExceptionInfo, RelativeLayout rlInfo,
            RelativeLayout rlIsOperating, MyAppCompatTextView tvCommitPerson, MyAppCompatTextView tvDesc,
            MyAppCompatTextView tvFontCount, MyAppCompatTextView tvIsOperatingHint, MyAppCompatTextView tvN,
            MyAppCompatTextView tvOne, MyAppCompatTextView tvRecoverState, MyAppCompatTextView tvRecoverTime,
            MyAppCompatTextView tvStoreExceptionHint, MyAppCompatTextView tvStoreName, MyAppCompatTextView tvThree,
            MyAppCompatTextView tvTime, MyAppCompatTextView tvTwo, MyAppCompatTextView tvY) {
        this.rootView = rootView;
        this.avOne = avOne;
        this.avThree = avThree;
        this.avTwo = avTwo;
        this.editReason = editReason;
        this.etExceptionReson = etExceptionReson;
        this.includeBottomBigBtn = includeBottomBigBtn;
        this.includeTitle = includeTitle;
        this.ivRecover = ivRecover;
        this.rlBottomHint = rlBottomHint;
        this.rlBottomLayout = rlBottomLayout;
        this.rlBottomRecover = rlBottomRecover;
        this.rlContent = rlContent;
        this.rlDesInfo = rlDesInfo;
        this.rlExceptionInfo = rlExceptionInfo;
        this.rlInfo = rlInfo;
        this.rlIsOperating = rlIsOperating;
        this.tvCommitPerson = tvCommitPerson;
        this.tvDesc = tvDesc;
        this.tvFontCount = tvFontCount;
        this.tvIsOperatingHint = tvIsOperatingHint;
        this.tvN = tvN;
        this.tvOne = tvOne;
        this.tvRecoverState = tvRecoverState;
        this.tvRecoverTime = tvRecoverTime;
        this.tvStoreExceptionHint = tvStoreExceptionHint;
        this.tvStoreName = tvStoreName;
        this.tvThree = tvThree;
        this.tvTime = tvTime;
        this.tvTwo = tvTwo;
        this.tvY = tvY;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment. The caller adds getRoot to the view hierarchy
     * itself.
     */
    public static ActivityAddDetailsStoreExceptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddDetailsStoreExceptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs. parent
        // only lends LayoutParams until addView attaches the root, and addView fails if parent is
        // null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_details_store_exception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddDetailsStoreExceptionBinding bind(View rootView) {
        // id holds the last looked-up view id, so the first missing view is reported by name.
        int id;
        missingId: {
            // The first five lookups are flat checks. The AvatarViews are looked up in the order
            // one, three, two, so if av_two and av_three are both missing, av_three is the one
            // reported.
            id = R.id.av_one;
            AvatarView avOne = rootView.findViewById(id);
            if (avOne == null) {
                break missingId;
            }

            id = R.id.av_three;
            AvatarView avThree = rootView.findViewById(id);
            if (avThree == null) {
                break missingId;
            }

            id = R.id.av_two;
            AvatarView avTwo = rootView.findViewById(id);
            if (avTwo == null) {
                break missingId;
            }

            id = R.id.edit_reason;
            EditText editReason = rootView.findViewById(id);
            if (editReason == null) {
                break missingId;
            }

            id = R.id.et_exception_reson;
            EditText etExceptionReson = rootView.findViewById(id);
            if (etExceptionReson == null) {
                break missingId;
            }

            id = R.id.include_bottom_big_btn;
            View includeBottomBigBtn = rootView.findViewById(id);
            // The two includes use nested ifs instead of break. If either is missing, control
            // falls to the end of the labeled block with id still holding that include's id.
            if (includeBottomBigBtn != null) {
                // The raw include view is rewrapped in its binding class before the remaining
                // lookups.
                IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);
                id = R.id.include_title;
                View includeTitle = rootView.findViewById(id);
                if (includeTitle != null) {
                    IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
                    // Every lookup from here to tv_y sits inside both include checks. These
                    // lookups run only when both includes were found.
                    id = R.id.iv_recover;
                    ImageView ivRecover = rootView.findViewById(id);
                    if (ivRecover == null) {
                        break missingId;
                    }

                    id = R.id.rl_bottom_hint;
                    RelativeLayout rlBottomHint = rootView.findViewById(id);
                    if (rlBottomHint == null) {
                        break missingId;
                    }

                    id = R.id.rl_bottom_layout;
                    RelativeLayout rlBottomLayout = rootView.findViewById(id);
                    if (rlBottomLayout == null) {
                        break missingId;
                    }

                    id = R.id.rl_bottom_recover;
                    RelativeLayout rlBottomRecover = rootView.findViewById(id);
                    if (rlBottomRecover == null) {
                        break missingId;
                    }

                    // The generic findViewById result is cast on assignment. A view with id
                    // rl_content of any type other than RecyclerView throws ClassCastException
                    // here rather than counting as missing.
                    id = R.id.rl_content;
                    RecyclerView rlContent = rootView.findViewById(id);
                    if (rlContent == null) {
                        break missingId;
                    }

                    id = R.id.rl_des_info;
                    RelativeLayout rlDesInfo = rootView.findViewById(id);
                    if (rlDesInfo == null) {
                        break missingId;
                    }

                    id = R.id.rl_exception_info;
                    RelativeLayout rlExceptionInfo = rootView.findViewById(id);
                    if (rlExceptionInfo == null) {
                        break missingId;
                    }

                    id = R.id.rl_info;
                    RelativeLayout rlInfo = rootView.findViewById(id);
                    if (rlInfo == null) {
                        break missingId;
                    }

                    id = R.id.rl_is_operating;
                    RelativeLayout rlIsOperating = rootView.findViewById(id);
                    if (rlIsOperating == null) {
                        break missingId;
                    }

                    id = R.id.tv_commit_person;
                    MyAppCompatTextView tvCommitPerson = rootView.findViewById(id);
                    if (tvCommitPerson == null) {
                        break missingId;
                    }

                    id = R.id.tv_desc;
                    MyAppCompatTextView tvDesc = rootView.findViewById(id);
                    if (tvDesc == null) {
                        break missingId;
                    }

                    id = R.id.tv_font_count;
                    MyAppCompatTextView tvFontCount = rootView.findViewById(id);
                    if (tvFontCount == null) {
                        break missingId;
                    }

                    id = R.id.tv_is_operating_hint;
                    MyAppCompatTextView tvIsOperatingHint = rootView.findViewById(id);
                    if (tvIsOperatingHint == null) {
                        break missingId;
                    }

                    id = R.id.tv_n;
                    MyAppCompatTextView tvN = rootView.findViewById(id);
                    if (tvN == null) {
                        break missingId;
                    }

                    id = R.id.tv_one;
                    MyAppCompatTextView tvOne = rootView.findViewById(id);
                    if (tvOne == null) {
                        break missingId;
                    }

                    id = R.id.tv_recover_state;
                    MyAppCompatTextView tvRecoverState = rootView.findViewById(id);
                    if (tvRecoverState == null) {
                        break missingId;
                    }

                    id = R.id.tv_recover_time;
                    MyAppCompatTextView tvRecoverTime = rootView.findViewById(id);
                    if (tvRecoverTime == null) {
                        break missingId;
                    }

                    id = R.id.tv_store_exception_hint;
                    MyAppCompatTextView tvStoreExceptionHint = rootView.findViewById(id);
                    if (tvStoreExceptionHint == null) {
                        break missingId;
                    }

                    // This id is spelled tv_storeName in camel case, unlike its neighbours. The
                    // lookup matches that exact spelling.
                    id = R.id.tv_storeName;
                    MyAppCompatTextView tvStoreName = rootView.findViewById(id);
                    if (tvStoreName == null) {
                        break missingId;
                    }

                    id = R.id.tv_three;
                    MyAppCompatTextView tvThree = rootView.findViewById(id);
                    if (tvThree == null) {
                        break missingId;
                    }

                    id = R.id.tv_time;
                    MyAppCompatTextView tvTime = rootView.findViewById(id);
                    if (tvTime == null) {
                        break missingId;
                    }

                    id = R.id.tv_two;
                    MyAppCompatTextView tvTwo = rootView.findViewById(id);
                    if (tvTwo == null) {
                        break missingId;
                    }

                    id = R.id.tv_y;
                    MyAppCompatTextView tvY = rootView.findViewById(id);
                    if (tvY == null) {
                        break missingId;
                    }

                    // Reached only after all thirty lookups succeed. The root must be a
                    // RelativeLayout for the cast, and the arguments follow the constructor's
                    // parameter order exactly.
                    return new ActivityAddDetailsStoreExceptionBinding((RelativeLayout) rootView, avOne, avThree, avTwo,
                            editReason, etExceptionReson, binding_includeBottomBigBtn, binding_includeTitle, ivRecover,
                            rlBottomHint, rlBottomLayout, rlBottomRecover, rlContent, rlDesInfo, rlExceptionInfo,
                            rlInfo, rlIsOperating, tvCommitPerson, tvDesc, tvFontCount, tvIsOperatingHint, tvN, tvOne,
                            tvRecoverState, tvRecoverTime, tvStoreExceptionHint, tvStoreName, tvThree, tvTime, tvTwo,
                            tvY);
                }
            }
        }
        // Example: if tv_y is the only missing view, the twenty-nine earlier lookups succeed and
        // id is R.id.tv_y. The message then reads "Missing required view with ID: " followed by a
        // name of the form package:id/tv_y.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
