/*
 * Binds activity_my_material, rooted in a LinearLayout, so callers reach its include_title
 * binding, two lists, three RelativeLayout rows and two text views through final fields. Both
 * inflate overloads end in bind. bind looks up each id under the root in field order, wraps
 * include_title in its own IncludeTitleBinding, and constructs the binding only after all eight
 * are found. The first absent id in that order is reported by name in a NullPointerException, and
 * the ids after it are not checked.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMyMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by IncludeTitleBinding.bind over the include_title subtree, which may throw for its own
   * missing children before the lookups below run.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvCredentialList;

  @NonNull
  public final RecyclerView rcvExperienceList;

  @NonNull
  public final RelativeLayout rlAddCredential;

  @NonNull
  public final RelativeLayout rlAddExperience;

  @NonNull
  public final RelativeLayout rlSelfIntroduction;

  @NonNull
  public final MyAppCompatTextView tvIntroduction;

  @NonNull
  public final MyAppCompatTextView tvSelfIntroduction;

  private ActivityMyMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvCredentialList,
      @NonNull RecyclerView rcvExperienceList, @NonNull RelativeLayout rlAddCredential,
      @NonNull RelativeLayout rlAddExperience, @NonNull RelativeLayout rlSelfIntroduction,
      @NonNull MyAppCompatTextView tvIntroduction,
      @NonNull MyAppCompatTextView tvSelfIntroduction) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rcvCredentialList = rcvCredentialList;
    this.rcvExperienceList = rcvExperienceList;
    this.rlAddCredential = rlAddCredential;
    this.rlAddExperience = rlAddExperience;
    this.rlSelfIntroduction = rlSelfIntroduction;
    this.tvIntroduction = tvIntroduction;
    this.tvSelfIntroduction = tvSelfIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches the view. When attachToParent is true, the addView below
    // attaches it instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMaterialBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      // When include_title is missing, this if is skipped and control leaves the labeled block
      // with id equal to R.id.include_title.
      if (includeTitle != null) {
        IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
        id = R.id.rcv_credential_list;
        RecyclerView rcvCredentialList = (RecyclerView) rootView.findViewById(id);
        if (rcvCredentialList == null) {
          break missingId;
        }

        id = R.id.rcv_experience_list;
        RecyclerView rcvExperienceList = (RecyclerView) rootView.findViewById(id);
        if (rcvExperienceList == null) {
          break missingId;
        }

        id = R.id.rl_add_credential;
        RelativeLayout rlAddCredential = (RelativeLayout) rootView.findViewById(id);
        if (rlAddCredential == null) {
          break missingId;
        }

        id = R.id.rl_add_experience;
        RelativeLayout rlAddExperience = (RelativeLayout) rootView.findViewById(id);
        if (rlAddExperience == null) {
          break missingId;
        }

        id = R.id.rl_self_introduction;
        RelativeLayout rlSelfIntroduction = (RelativeLayout) rootView.findViewById(id);
        if (rlSelfIntroduction == null) {
          break missingId;
        }

        id = R.id.tv_introduction;
        MyAppCompatTextView tvIntroduction = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvIntroduction == null) {
          break missingId;
        }

        id = R.id.tv_self_introduction;
        MyAppCompatTextView tvSelfIntroduction = (MyAppCompatTextView) rootView.findViewById(id);
        if (tvSelfIntroduction == null) {
          // Example: with every other view present but tv_self_introduction missing, id is
          // R.id.tv_self_introduction here and the message names it.
          break missingId;
        }

        // A root that is not a LinearLayout throws ClassCastException here, after all the lookups
        // have passed.
        return new ActivityMyMaterialBinding((LinearLayout) rootView, binding_includeTitle,
            rcvCredentialList, rcvExperienceList, rlAddCredential, rlAddExperience,
            rlSelfIntroduction, tvIntroduction, tvSelfIntroduction);
      }
    }
    // Reached only when a lookup failed; getResourceName turns the stored id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
