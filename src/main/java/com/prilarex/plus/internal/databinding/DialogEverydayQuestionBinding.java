/*
 * Binds the views of the dialog_everyday_question layout to typed fields, so callers can reach
 * each one without looking it up again. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind finds each of the sixteen child views by ID in a fixed order and
 * passes them, with the root cast to RelativeLayout, to the private constructor. Every field is
 * final and set only once, so a binding always reflects the one tree it was built from, and a new
 * tree needs a new binding.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogEverydayQuestionBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and exposed only through getRoot, which narrows
     * the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor from a lookup that bind has
     * already checked for null.
     */
    @NonNull
    public final MyAppCompatTextView cancelButton;

    @NonNull
    public final MyAppCompatTextView confirmButton;

    @NonNull
    public final AvatarView ivHeadIcon;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final MaxHeightView maxView;

    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public final RelativeLayout rlIntroduce;

    @NonNull
    public final MyAppCompatTextView tvHeadName;

    @NonNull
    public final MyAppCompatTextView tvIndexChange;

    @NonNull
    public final MyAppCompatTextView tvLightBg;

    @NonNull
    public final MyAppCompatTextView tvLongIntroduce;

    @NonNull
    public final MyAppCompatTextView tvSecondTitle;

    @NonNull
    public final MyAppCompatTextView tvShortIntroduce;

    @NonNull
    public final MyAppCompatTextView tvStateType;

    @NonNull
    public final MyAppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    private DialogEverydayQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull MyAppCompatTextView cancelButton,
            @NonNull MyAppCompatTextView confirmButton,
            @NonNull AvatarView ivHeadIcon, @NonNull LinearLayout loading,
            @NonNull MaxHeightView maxView, @NonNull RecyclerView rcvContent,
            @NonNull RelativeLayout rlIntroduce, @NonNull MyAppCompatTextView tvHeadName,
            @NonNull MyAppCompatTextView tvIndexChange, @NonNull MyAppCompatTextView tvLightBg,
            @NonNull MyAppCompatTextView tvLongIntroduce,
            @NonNull MyAppCompatTextView tvSecondTitle,
            @NonNull MyAppCompatTextView tvShortIntroduce,
            @NonNull MyAppCompatTextView tvStateType, @NonNull MyAppCompatTextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.ivHeadIcon = ivHeadIcon;
        this.loading = loading;
        this.maxView = maxView;
        this.rcvContent = rcvContent;
        this.rlIntroduce = rlIntroduce;
        this.tvHeadName = tvHeadName;
        this.tvIndexChange = tvIndexChange;
        this.tvLightBg = tvLightBg;
        this.tvLongIntroduce = tvLongIntroduce;
        this.tvSecondTitle = tvSecondTitle;
        this.tvShortIntroduce = tvShortIntroduce;
        this.tvStateType = tvStateType;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the XML root are not resolved against any
     * container, and the caller must attach the returned root itself.
     */
    @NonNull
    public static DialogEverydayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEverydayQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout parameters. Attaching
        // is left false here and done by hand below, so the root is added at most once. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_everyday_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static DialogEverydayQuestionBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress. When a lookup returns null, the break leaves
        // the block with id still set to that ID, so the message below names the first missing
        // view.
        int id;
        // This labelled block is the single exit for every failed lookup: reaching its end means a
        // lookup failed, while success returns from inside it.
        missingId: {
            id = R.id.cancel_button;
            // findViewById searches the root and all its descendants. Its generic return is
            // assigned to the declared type, so a view with this ID but another class fails with
            // ClassCastException instead of reaching the null check.
            MyAppCompatTextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MyAppCompatTextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.iv_head_icon;
            AvatarView ivHeadIcon = rootView.findViewById(id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.max_view;
            MaxHeightView maxView = rootView.findViewById(id);
            if (maxView == null) {
                break missingId;
            }

            id = R.id.rcv_content;
            RecyclerView rcvContent = rootView.findViewById(id);
            if (rcvContent == null) {
                break missingId;
            }

            id = R.id.rl_introduce;
            RelativeLayout rlIntroduce = rootView.findViewById(id);
            if (rlIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_head_name;
            MyAppCompatTextView tvHeadName = rootView.findViewById(id);
            if (tvHeadName == null) {
                break missingId;
            }

            id = R.id.tv_index_change;
            MyAppCompatTextView tvIndexChange = rootView.findViewById(id);
            if (tvIndexChange == null) {
                break missingId;
            }

            id = R.id.tv_light_bg;
            MyAppCompatTextView tvLightBg = rootView.findViewById(id);
            if (tvLightBg == null) {
                break missingId;
            }

            id = R.id.tv_long_introduce;
            MyAppCompatTextView tvLongIntroduce = rootView.findViewById(id);
            if (tvLongIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            MyAppCompatTextView tvSecondTitle = rootView.findViewById(id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_short_introduce;
            MyAppCompatTextView tvShortIntroduce = rootView.findViewById(id);
            if (tvShortIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_state_type;
            MyAppCompatTextView tvStateType = rootView.findViewById(id);
            if (tvStateType == null) {
                break missingId;
            }

            // Lookups run in this order. If the layout lacked both tv_title and view_line, id
            // would be R.id.tv_title when the block is left, and only tv_title would appear in the
            // message.
            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast without a check, so bind must be given a view whose class is
            // RelativeLayout; any other type throws ClassCastException here.
            return new DialogEverydayQuestionBinding((RelativeLayout) rootView, cancelButton,
                    confirmButton, ivHeadIcon, loading, maxView, rcvContent, rlIntroduce, tvHeadName,
                    tvIndexChange, tvLightBg, tvLongIntroduce, tvSecondTitle, tvShortIntroduce,
                    tvStateType, tvTitle, viewLine);
        }
        // getResourceName turns the numeric ID into its full name in package:id/entry form. With
        // tv_light_bg absent, for example, the first nine lookups pass and the message ends with
        // id/tv_light_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
