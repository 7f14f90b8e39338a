/*
 * Collects the views of the activity_setting_about layout into one object. inflate turns the
 * layout into a view tree and passes its root to bind. bind finds eight children by id in order
 * from img_bg to tv_version, wraps the included title in IncludeTitleBinding and casts the rest.
 * Only when all are found does bind call the private constructor; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

public final class ActivitySettingAboutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed RecyclableImageView, so the view under img_bg must be that type or a subclass, or the
     * cast in bind fails with ClassCastException.
     */
    public final RecyclableImageView imgBg;

    public final IncludeTitleBinding includeTitle;

    public final MyAppCompatTextView tvContent;

    public final MyAppCompatTextView tvTitle;

    public final MyAppCompatTextView tvTwoContent;

    public final MyAppCompatTextView tvTwoTitle;

    public final MyAppCompatTextView tvUpdateTime;

    public final MyAppCompatTextView tvVersion;

    /**
     * Private, so bind is the only path to an instance and every field holds a view that bind
     * checked for null.
     */
    private ActivitySettingAboutBinding(RelativeLayout rootView,
            RecyclableImageView imgBg, IncludeTitleBinding includeTitle,
            MyAppCompatTextView tvContent, MyAppCompatTextView tvTitle,
            MyAppCompatTextView tvTwoContent, MyAppCompatTextView tvTwoTitle,
            MyAppCompatTextView tvUpdateTime, MyAppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.includeTitle = includeTitle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTwoContent = tvTwoContent;
        this.tvTwoTitle = tvTwoTitle;
        this.tvUpdateTime = tvUpdateTime;
        this.tvVersion = tvVersion;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingAboutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, comes back for bind. With
        // attachToParent true, parent must be non-null for the following addView.
        View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingAboutBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_bg;
            RecyclableImageView imgBg = (RecyclableImageView) rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Wraps the included view only after its null check, so IncludeTitleBinding.bind never
            // receives null from here.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.tv_content;
            MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two_content;
            MyAppCompatTextView tvTwoContent = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTwoContent == null) {
                break missingId;
            }

            id = R.id.tv_two_title;
            MyAppCompatTextView tvTwoTitle = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvTwoTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            MyAppCompatTextView tvUpdateTime = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_version;
            MyAppCompatTextView tvVersion = (MyAppCompatTextView) rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // rootView is cast as it stands, so a root of any type other than RelativeLayout
            // throws ClassCastException here even though every child was found.
            return new ActivitySettingAboutBinding((RelativeLayout) rootView, imgBg,
                    binding_includeTitle, tvContent, tvTitle, tvTwoContent, tvTwoTitle,
                    tvUpdateTime, tvVersion);
        }
        // With tv_update_time missing but the six earlier views present, id equals
        // R.id.tv_update_time here, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
