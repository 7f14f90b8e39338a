/*
 * Binds the item_mine_menu layout, a RelativeLayout row with two images, a progress bar, a
 * SwitchButton, three MyAppCompatTextView labels and a divider view, and exposes each as a public
 * final field. Either inflate overload feeds the inflated root into bind, which looks the children
 * up by id in a fixed order and passes them to the private constructor. rlMineMenu is not looked
 * up: it is the root itself, so it and getRoot return the same RelativeLayout. Any missing child
 * ends bind with a NullPointerException naming that child's id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;

/**
 * the item_mine_menu.xml view
 *
 */

public final class ItemMineMenuBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, passing the root twice, once as rootView and once as rlMineMenu.
     */
    private ItemMineMenuBinding(RelativeLayout rootView, ImageView ivMineHeader,
            ImageView ivRight,
            ProgressBar pbUpload, RelativeLayout rlMineMenu,
            SwitchButton switchBtnOff, MyAppCompatTextView tvMineContent,
            MyAppCompatTextView tvMineHealth,
            MyAppCompatTextView tvMineState, View viewLine) {
        this.rootView = rootView;
        this.ivMineHeader = ivMineHeader;
        this.ivRight = ivRight;
        this.pbUpload = pbUpload;
        this.rlMineMenu = rlMineMenu;
        this.switchBtnOff = switchBtnOff;
        this.tvMineContent = tvMineContent;
        this.tvMineHealth = tvMineHealth;
        this.tvMineState = tvMineState;
        this.viewLine = viewLine;
    }

    public static ItemMineMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMineMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false so parent only contributes layout params; attaching is the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineMenuBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // id is reassigned before every lookup, so after a break it names exactly the view that
        // was not found; for example, if both images and the progress bar exist but the switch
        // does not, the throw reports R.id.switchBtn_off.
        missingId:
        {
            id = R.id.iv_mine_header;
            ImageView ivMineHeader = rootView.findViewById(id);
            if (ivMineHeader == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.pb_upload;
            ProgressBar pbUpload = rootView.findViewById(id);
            if (pbUpload == null) {
                break missingId;
            }

            // No id check is needed because the root always exists; this only fails, with
            // ClassCastException, if the root is not a RelativeLayout, and id still holds
            // R.id.pb_upload at that point.
            RelativeLayout rlMineMenu = (RelativeLayout) rootView;

            id = R.id.switchBtn_off;
            SwitchButton switchBtnOff = rootView.findViewById(id);
            if (switchBtnOff == null) {
                break missingId;
            }

            id = R.id.tv_mine_content;
            MyAppCompatTextView tvMineContent = rootView.findViewById(id);
            if (tvMineContent == null) {
                break missingId;
            }

            id = R.id.tv_mine_health;
            MyAppCompatTextView tvMineHealth = rootView.findViewById(id);
            if (tvMineHealth == null) {
                break missingId;
            }

            id = R.id.tv_mine_state;
            MyAppCompatTextView tvMineState = rootView.findViewById(id);
            if (tvMineState == null) {
                break missingId;
            }

            // Declared as plain View, so a view of any class carrying this id satisfies the
            // lookup.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemMineMenuBinding((RelativeLayout) rootView, ivMineHeader, ivRight, pbUpload, rlMineMenu,
                    switchBtnOff, tvMineContent, tvMineHealth, tvMineState, viewLine);
        }
        // getResourceName converts the id left by the break into its full resource name for the
        // message, such as one ending in id/switchBtn_off.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final ImageView ivMineHeader;

    public final ImageView ivRight;

    public final ProgressBar pbUpload;

    /**
     * The root itself, not a separate child, so it is the same object getRoot returns.
     */
    public final RelativeLayout rlMineMenu;

    public final SwitchButton switchBtnOff;

    public final MyAppCompatTextView tvMineContent;

    public final MyAppCompatTextView tvMineHealth;

    public final MyAppCompatTextView tvMineState;

    public final View viewLine;

}
