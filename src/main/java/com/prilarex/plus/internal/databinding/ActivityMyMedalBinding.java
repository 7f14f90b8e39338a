/*
 * Binds the activity_my_medal layout, rooted in a LinearLayoutCompat, to twelve typed view fields.
 * Among them are CircleImageView and AvatarView widgets, a Toolbar, a RecyclerView and six text
 * views. No child is an included layout, so bind is a flat run of lookups, each guarded by a break
 * out of the labeled block. inflate creates the view tree and passes its root to bind, and an
 * instance exists only when all twelve ids have resolved. A missing id ends binding with a
 * NullPointerException naming it, and a view of the wrong class fails its cast.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityMyMedalBinding implements ViewBinding {
  /**
   * Kept apart from the public fields; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView headBg;

  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final LinearLayoutCompat linearFund;

  @NonNull
  public final LinearLayoutCompat linearIntegral;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The androidx.appcompat Toolbar; bind casts the view with id toolbar to this class, so a view
   * of another toolbar class with that id fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyAppCompatTextView tvBarberLevel;

  @NonNull
  public final MyAppCompatTextView tvFund;

  @NonNull
  public final MyAppCompatTextView tvIntegral;

  @NonNull
  public final MyAppCompatTextView tvMedal;

  @NonNull
  public final MyAppCompatTextView tvMyMedal;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Private; its only caller is bind, which passes views already checked to be non-null.
   */
  private ActivityMyMedalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView headBg, @NonNull AvatarView ivHead,
      @NonNull LinearLayoutCompat linearFund, @NonNull LinearLayoutCompat linearIntegral,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull MyAppCompatTextView tvBarberLevel, @NonNull MyAppCompatTextView tvFund,
      @NonNull MyAppCompatTextView tvIntegral, @NonNull MyAppCompatTextView tvMedal,
      @NonNull MyAppCompatTextView tvMyMedal, @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.ivHead = ivHead;
    this.linearFund = linearFund;
    this.linearIntegral = linearIntegral;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBarberLevel = tvBarberLevel;
    this.tvFund = tvFund;
    this.tvIntegral = tvIntegral;
    this.tvMedal = tvMedal;
    this.tvMyMedal = tvMyMedal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, if any, supplies layout parameters.
    // Attaching is done by addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it holds the id that returned null.
    int id;
    // Every break jumps past the return to the throw below; the return inside is the only way out
    // when all views exist.
    missingId: {
      id = R.id.head_bg;
      // The cast is applied to the lookup result, so a view with this id but of another class
      // fails here with ClassCastException instead of being reported missing.
      CircleImageView headBg = (CircleImageView) rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarView ivHead = (AvatarView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linear_fund;
      LinearLayoutCompat linearFund = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearFund == null) {
        break missingId;
      }

      id = R.id.linear_integral;
      LinearLayoutCompat linearIntegral = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearIntegral == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_barber_level;
      MyAppCompatTextView tvBarberLevel = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBarberLevel == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      MyAppCompatTextView tvFund = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      MyAppCompatTextView tvIntegral = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      MyAppCompatTextView tvMedal = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      MyAppCompatTextView tvMyMedal = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        // Example: if only tv_title is missing, all eleven earlier lookups pass, id ends as
        // R.id.tv_title, and the exception message names tv_title.
        break missingId;
      }

      // The root is cast last, so a root of another class is caught only after all children were
      // found.
      return new ActivityMyMedalBinding((LinearLayoutCompat) rootView, headBg, ivHead, linearFund,
          linearIntegral, recyclerView, toolbar, tvBarberLevel, tvFund, tvIntegral, tvMedal,
          tvMyMedal, tvTitle);
    }
    // getResourceName maps the stored id back to its full name, such as package:id/tv_title, which
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
