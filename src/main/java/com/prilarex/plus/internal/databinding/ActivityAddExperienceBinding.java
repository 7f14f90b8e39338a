/*
 * Binds the views of the activity_add_experience layout into one object of final, typed
 * references: two text inputs, two images, a scroll view, a spinner from the materialspinner
 * library, several RelativeLayout containers and text views, plus a nested binding for the
 * included title. inflate builds the view tree and hands it to bind. bind looks up each child by
 * ID, builds the title's own binding, and only then calls the private constructor. One field,
 * rlEditExperience, is not looked up at all but is the root view itself. Any absent child stops
 * the build with a NullPointerException naming its ID.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityAddExperienceBinding implements ViewBinding {
  /**
   * The same object as rlEditExperience; bind stores the cast root view in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyNames;

  @NonNull
  public final EditText etProfessionalPerformance;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout relCompanyNames;

  /**
   * Not a child: bind stores the root view here, so this field and getRoot always return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlEditExperience;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlPostName;

  @NonNull
  public final RelativeLayout rlProfessional;

  @NonNull
  public final RelativeLayout rlProfessionalPerformance;

  @NonNull
  public final RelativeLayout rlStartTime;

  /**
   * Typed as the app's MyScrollView, so the view under R.id.scrollView must be of that class or
   * the cast in bind throws.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * A spinner from the materialspinner library; bind casts the found view to this type.
   */
  @NonNull
  public final MaterialSpinner spiItemName;

  @NonNull
  public final MyAppCompatTextView tvCompanyNames;

  @NonNull
  public final MyAppCompatTextView tvDeleteExperience;

  @NonNull
  public final MyAppCompatTextView tvEndTime;

  @NonNull
  public final MyAppCompatTextView tvPos;

  @NonNull
  public final MyAppCompatTextView tvReasonCount;

  @NonNull
  public final MyAppCompatTextView tvStartTime;

  @NonNull
  public final MyAppCompatTextView tvTv;

  @NonNull
  public final View view;

  /**
   * Private, so fields are filled only through bind, after all lookups have passed.
   */
  private ActivityAddExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyNames, @NonNull EditText etProfessionalPerformance,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RelativeLayout relCompanyNames, @NonNull RelativeLayout rlEditExperience,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlPostName,
      @NonNull RelativeLayout rlProfessional, @NonNull RelativeLayout rlProfessionalPerformance,
      @NonNull RelativeLayout rlStartTime, @NonNull MyScrollView scrollView,
      @NonNull MaterialSpinner spiItemName, @NonNull MyAppCompatTextView tvCompanyNames,
      @NonNull MyAppCompatTextView tvDeleteExperience, @NonNull MyAppCompatTextView tvEndTime,
      @NonNull MyAppCompatTextView tvPos, @NonNull MyAppCompatTextView tvReasonCount,
      @NonNull MyAppCompatTextView tvStartTime, @NonNull MyAppCompatTextView tvTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.etCompanyNames = etCompanyNames;
    this.etProfessionalPerformance = etProfessionalPerformance;
    this.image1 = image1;
    this.image2 = image2;
    this.includeTitle = includeTitle;
    this.relCompanyNames = relCompanyNames;
    this.rlEditExperience = rlEditExperience;
    this.rlEndTime = rlEndTime;
    this.rlPostName = rlPostName;
    this.rlProfessional = rlProfessional;
    this.rlProfessionalPerformance = rlProfessionalPerformance;
    this.rlStartTime = rlStartTime;
    this.scrollView = scrollView;
    this.spiItemName = spiItemName;
    this.tvCompanyNames = tvCompanyNames;
    this.tvDeleteExperience = tvDeleteExperience;
    this.tvEndTime = tvEndTime;
    this.tvPos = tvPos;
    this.tvReasonCount = tvReasonCount;
    this.tvStartTime = tvStartTime;
    this.tvTv = tvTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without container layout params and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only shapes the root's layout params, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_add_experience, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView,
    // so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExperienceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, carrying in id the
    // ID that was not found.
    missingId: {
      // Checks run in this order, so with several children absent only the first is reported; with
      // both tv_pos and view missing, the message names tv_pos.
      id = R.id.et_company_names;
      // findViewById searches rootView and all its descendants. A view with this ID but another
      // type throws ClassCastException here instead.
      EditText etCompanyNames = (EditText) rootView.findViewById(id);
      if (etCompanyNames == null) {
        break missingId;
      }

      id = R.id.et_professional_performance;
      EditText etProfessionalPerformance = (EditText) rootView.findViewById(id);
      if (etProfessionalPerformance == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built only after the include view is confirmed non-null.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rel_company_names;
      RelativeLayout relCompanyNames = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyNames == null) {
        break missingId;
      }

      // No lookup and no null check. The cast here fails with ClassCastException before any later
      // lookup if the root is not a RelativeLayout.
      RelativeLayout rlEditExperience = (RelativeLayout) rootView;

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = (RelativeLayout) rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_post_name;
      RelativeLayout rlPostName = (RelativeLayout) rootView.findViewById(id);
      if (rlPostName == null) {
        break missingId;
      }

      id = R.id.rl_professional;
      RelativeLayout rlProfessional = (RelativeLayout) rootView.findViewById(id);
      if (rlProfessional == null) {
        break missingId;
      }

      id = R.id.rl_professional_performance;
      RelativeLayout rlProfessionalPerformance = (RelativeLayout) rootView.findViewById(id);
      if (rlProfessionalPerformance == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = (RelativeLayout) rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view with this ID that is not a MyScrollView makes this cast throw ClassCastException.
      MyScrollView scrollView = (MyScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spi_item_name;
      MaterialSpinner spiItemName = (MaterialSpinner) rootView.findViewById(id);
      if (spiItemName == null) {
        break missingId;
      }

      id = R.id.tv_company_names;
      MyAppCompatTextView tvCompanyNames = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCompanyNames == null) {
        break missingId;
      }

      id = R.id.tv_delete_experience;
      MyAppCompatTextView tvDeleteExperience = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDeleteExperience == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MyAppCompatTextView tvEndTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      MyAppCompatTextView tvPos = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_reason_count;
      MyAppCompatTextView tvReasonCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyAppCompatTextView tvStartTime = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      MyAppCompatTextView tvTv = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already passed as
      // rlEditExperience.
      return new ActivityAddExperienceBinding((RelativeLayout) rootView, etCompanyNames,
          etProfessionalPerformance, image1, image2, binding_includeTitle, relCompanyNames,
          rlEditExperience, rlEndTime, rlPostName, rlProfessional, rlProfessionalPerformance,
          rlStartTime, scrollView, spiItemName, tvCompanyNames, tvDeleteExperience, tvEndTime, tvPos,
          tvReasonCount, tvStartTime, tvTv, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
