/*
 * Gathers the eleven child views of activity_add_credential into final fields: two EditTexts, an
 * ImageView, a title include, three RelativeLayouts and four text views. inflate builds the tree
 * and calls bind. bind looks the views up by id in the order the fields are declared and returns
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id that was not found. getRoot returns the RelativeLayout root that holds them all.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityAddCredentialBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final EditText etCredentialNames;

    public final EditText etTrainingAgency;

    public final ImageView image;

    public final IncludeTitleBinding includeTitle;

    public final RelativeLayout relCredentialNames;

    public final RelativeLayout relTrainingAgency;

    public final RelativeLayout rlGetCardTimes;

    public final MyAppCompatTextView tvCredentialNames;

    public final MyAppCompatTextView tvDeleteCredential;

    public final MyAppCompatTextView tvGetCardTimes;

    public final MyAppCompatTextView tvTrainingAgency;

    private ActivityAddCredentialBinding(RelativeLayout rootView, EditText etCredentialNames,
            EditText etTrainingAgency, ImageView image, IncludeTitleBinding includeTitle,
            RelativeLayout relCredentialNames, RelativeLayout relTrainingAgency, RelativeLayout rlGetCardTimes,
            MyAppCompatTextView tvCredentialNames, MyAppCompatTextView tvDeleteCredential,
            MyAppCompatTextView tvGetCardTimes, MyAppCompatTextView tvTrainingAgency) {
        this.rootView = rootView;
        this.etCredentialNames = etCredentialNames;
        this.etTrainingAgency = etTrainingAgency;
        this.image = image;
        this.includeTitle = includeTitle;
        this.relCredentialNames = relCredentialNames;
        this.relTrainingAgency = relTrainingAgency;
        this.rlGetCardTimes = rlGetCardTimes;
        this.tvCredentialNames = tvCredentialNames;
        this.tvDeleteCredential = tvDeleteCredential;
        this.tvGetCardTimes = tvGetCardTimes;
        this.tvTrainingAgency = tvTrainingAgency;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The caller must place getRoot into a
     * container or window itself.
     */
    public static ActivityAddCredentialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddCredentialBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than parent, and
        // bind receives the right view. Attachment happens afterwards through addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_credential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddCredentialBinding bind(View rootView) {
        // id holds the last looked-up view id, so the first missing view is reported by name.
        int id;
        missingId: {
            // Checks run top to bottom and stop at the first failure. When several views are
            // missing, only the earliest in this order is reported; for example,
            // et_credential_names wins over tv_training_agency.
            id = R.id.et_credential_names;
            EditText etCredentialNames = rootView.findViewById(id);
            if (etCredentialNames == null) {
                break missingId;
            }

            id = R.id.et_training_agency;
            EditText etTrainingAgency = rootView.findViewById(id);
            if (etTrainingAgency == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            // The include is tested with a nested if rather than break. If it is absent, control
            // leaves the labeled block with id still R.id.include_title, and that id is what the
            // exception names.
            if (includeTitle != null) {
                // The raw include view is rewrapped as an IncludeTitleBinding before the remaining
                // lookups continue.
                IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
                id = R.id.rel_credential_names;
                RelativeLayout relCredentialNames = rootView.findViewById(id);
                if (relCredentialNames == null) {
                    break missingId;
                }

                id = R.id.rel_training_agency;
                RelativeLayout relTrainingAgency = rootView.findViewById(id);
                if (relTrainingAgency == null) {
                    break missingId;
                }

                id = R.id.rl_get_card_times;
                RelativeLayout rlGetCardTimes = rootView.findViewById(id);
                if (rlGetCardTimes == null) {
                    break missingId;
                }

                id = R.id.tv_credential_names;
                MyAppCompatTextView tvCredentialNames = rootView.findViewById(id);
                if (tvCredentialNames == null) {
                    break missingId;
                }

                id = R.id.tv_delete_credential;
                MyAppCompatTextView tvDeleteCredential = rootView.findViewById(id);
                if (tvDeleteCredential == null) {
                    break missingId;
                }

                id = R.id.tv_get_card_times;
                MyAppCompatTextView tvGetCardTimes = rootView.findViewById(id);
                if (tvGetCardTimes == null) {
                    break missingId;
                }

                id = R.id.tv_training_agency;
                MyAppCompatTextView tvTrainingAgency = rootView.findViewById(id);
                if (tvTrainingAgency == null) {
                    break missingId;
                }

                // Reached only once all eleven views are found. The cast needs the layout root to
                // be a RelativeLayout, or it throws ClassCastException.
                return new ActivityAddCredentialBinding((RelativeLayout) rootView, etCredentialNames, etTrainingAgency,
                        image, binding_includeTitle, relCredentialNames, relTrainingAgency, rlGetCardTimes,
                        tvCredentialNames, tvDeleteCredential, tvGetCardTimes, tvTrainingAgency);
            }
        }
        // Example: if only tv_training_agency is missing, the ten earlier lookups pass and id ends
        // as R.id.tv_training_agency. The thrown message is then "Missing required view with ID: "
        // followed by a resource name of the form package:id/tv_training_agency.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
