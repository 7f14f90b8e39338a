/*
 * Binds the item_my_medal layout, a LinearLayoutCompat holding an image, a ProgressBar and three
 * MyAppCompatTextView labels, and exposes each as a public final field. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the five children by id in a fixed
 * order and calls the private constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * the item_my_medal.xml view
 *
 */
public final class ItemMyMedalBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Only bind calls this, with every child already checked for null.
     */
    private ItemMyMedalBinding(LinearLayoutCompat rootView,
                               AppCompatImageView ivImage, ProgressBar progress,
                               MyAppCompatTextView tvDescribe, MyAppCompatTextView tvName,
                               MyAppCompatTextView tvProgress) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.progress = progress;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
    }

    public static ItemMyMedalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyMedalBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout params; attachToParent true then
        // adds the root with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_my_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyMedalBinding bind(View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Lookups go image, progress bar, then the three labels; a break leaves id at the first
        // absent one, so with the image present and the progress bar missing the message names
        // R.id.progress.
        missingId:
        {
            id = R.id.iv_image;
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // R.id.progress is the ProgressBar and is a separate id from R.id.tv_progress, the
            // label checked last.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            MyAppCompatTextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MyAppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            MyAppCompatTextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root class throws
            // ClassCastException after all lookups pass.
            return new ItemMyMedalBinding((LinearLayoutCompat) rootView, ivImage, progress, tvDescribe, tvName,
                    tvProgress);
        }
        // Converts the id left by the break into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public final AppCompatImageView ivImage;

    public final ProgressBar progress;

    public final MyAppCompatTextView tvDescribe;

    public final MyAppCompatTextView tvName;

    public final MyAppCompatTextView tvProgress;

}
