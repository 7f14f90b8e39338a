/*
 * Binds the activity_cus_hair_manager layout. Its children come in matching sets of container,
 * icon and label for five entries, plus a title include, a tab row and a pager. inflate creates
 * the tree and passes its root to bind, which fetches each required child by ID in field order and
 * aborts at the first one absent. It then gives them all to the private constructor. The resulting
 * object only holds final references and offers getRoot for the top view.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;

/**
 * View binding for the {@code activity_cus_hair_manager} layout.
 */
public final class ActivityCusHairManagerBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * The iv, rl and tv fields come in groups that share a suffix, for example ivCashRecord,
   * rlCashRecord and tvCashRecord. Each is looked up separately, so any one of them being absent
   * fails the whole bind.
   */
  @NonNull
  public final ImageView ivBarberCheck;

  @NonNull
  public final ImageView ivCashRecord;

  @NonNull
  public final ImageView ivCheckHis;

  @NonNull
  public final ImageView ivMecialCheck;

  @NonNull
  public final ImageView ivTrainVideo;

  @NonNull
  public final LinearLayout llTabIcon;

  @NonNull
  public final RelativeLayout rlBarberCheck;

  @NonNull
  public final RelativeLayout rlCashRecord;

  @NonNull
  public final RelativeLayout rlCheckHis;

  @NonNull
  public final RelativeLayout rlMecialCheck;

  @NonNull
  public final RelativeLayout rlTrainVideo;

  @NonNull
  public final MyAppCompatTextView tvBarberCheck;

  @NonNull
  public final MyAppCompatTextView tvCashRecord;

  @NonNull
  public final MyAppCompatTextView tvCheckHis;

  @NonNull
  public final MyAppCompatTextView tvMecialCheck;

  @NonNull
  public final MyAppCompatTextView tvTrainVideo;

  /**
   * Typed as the app's NoScrollViewPager, so the view with ID viewpager must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private: only bind creates instances, after confirming that every argument is non-null.
   */
  private ActivityCusHairManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivBarberCheck,
      @NonNull ImageView ivCashRecord, @NonNull ImageView ivCheckHis,
      @NonNull ImageView ivMecialCheck, @NonNull ImageView ivTrainVideo,
      @NonNull LinearLayout llTabIcon, @NonNull RelativeLayout rlBarberCheck,
      @NonNull RelativeLayout rlCashRecord, @NonNull RelativeLayout rlCheckHis,
      @NonNull RelativeLayout rlMecialCheck, @NonNull RelativeLayout rlTrainVideo,
      @NonNull MyAppCompatTextView tvBarberCheck, @NonNull MyAppCompatTextView tvCashRecord,
      @NonNull MyAppCompatTextView tvCheckHis, @NonNull MyAppCompatTextView tvMecialCheck,
      @NonNull MyAppCompatTextView tvTrainVideo, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBarberCheck = ivBarberCheck;
    this.ivCashRecord = ivCashRecord;
    this.ivCheckHis = ivCheckHis;
    this.ivMecialCheck = ivMecialCheck;
    this.ivTrainVideo = ivTrainVideo;
    this.llTabIcon = llTabIcon;
    this.rlBarberCheck = rlBarberCheck;
    this.rlCashRecord = rlCashRecord;
    this.rlCheckHis = rlCheckHis;
    this.rlMecialCheck = rlMecialCheck;
    this.rlTrainVideo = rlTrainVideo;
    this.tvBarberCheck = tvBarberCheck;
    this.tvCashRecord = tvCashRecord;
    this.tvCheckHis = tvCheckHis;
    this.tvMecialCheck = tvMecialCheck;
    this.tvTrainVideo = tvTrainVideo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusHairManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusHairManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is built against parent for its
    // layout parameters and added by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cus_hair_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusHairManagerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include is wrapped in IncludeTitleBinding as soon as it is found, before any of
      // the later lookups.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_barber_check;
      ImageView ivBarberCheck = rootView.findViewById(id);
      if (ivBarberCheck == null) {
        break missingId;
      }

      id = R.id.iv_cash_record;
      ImageView ivCashRecord = rootView.findViewById(id);
      if (ivCashRecord == null) {
        break missingId;
      }

      id = R.id.iv_check_his;
      ImageView ivCheckHis = rootView.findViewById(id);
      if (ivCheckHis == null) {
        break missingId;
      }

      id = R.id.iv_mecial_check;
      ImageView ivMecialCheck = rootView.findViewById(id);
      if (ivMecialCheck == null) {
        break missingId;
      }

      id = R.id.iv_train_video;
      ImageView ivTrainVideo = rootView.findViewById(id);
      if (ivTrainVideo == null) {
        break missingId;
      }

      id = R.id.ll_tab_icon;
      LinearLayout llTabIcon = rootView.findViewById(id);
      if (llTabIcon == null) {
        break missingId;
      }

      id = R.id.rl_barber_check;
      RelativeLayout rlBarberCheck = rootView.findViewById(id);
      if (rlBarberCheck == null) {
        break missingId;
      }

      id = R.id.rl_cash_record;
      RelativeLayout rlCashRecord = rootView.findViewById(id);
      if (rlCashRecord == null) {
        break missingId;
      }

      id = R.id.rl_check_his;
      RelativeLayout rlCheckHis = rootView.findViewById(id);
      if (rlCheckHis == null) {
        break missingId;
      }

      id = R.id.rl_mecial_check;
      RelativeLayout rlMecialCheck = rootView.findViewById(id);
      if (rlMecialCheck == null) {
        break missingId;
      }

      id = R.id.rl_train_video;
      RelativeLayout rlTrainVideo = rootView.findViewById(id);
      if (rlTrainVideo == null) {
        break missingId;
      }

      id = R.id.tv_barber_check;
      MyAppCompatTextView tvBarberCheck = rootView.findViewById(id);
      if (tvBarberCheck == null) {
        break missingId;
      }

      id = R.id.tv_cash_record;
      MyAppCompatTextView tvCashRecord = rootView.findViewById(id);
      if (tvCashRecord == null) {
        break missingId;
      }

      id = R.id.tv_check_his;
      MyAppCompatTextView tvCheckHis = rootView.findViewById(id);
      if (tvCheckHis == null) {
        break missingId;
      }

      id = R.id.tv_mecial_check;
      MyAppCompatTextView tvMecialCheck = rootView.findViewById(id);
      if (tvMecialCheck == null) {
        break missingId;
      }

      id = R.id.tv_train_video;
      MyAppCompatTextView tvTrainVideo = rootView.findViewById(id);
      if (tvTrainVideo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The constructor's parameters come largely in runs of five ImageView, RelativeLayout and
      // MyAppCompatTextView, so this argument order must follow it exactly. A swap within a run
      // still compiles but wires the wrong view.
      return new ActivityCusHairManagerBinding((RelativeLayout) rootView, binding_includeTitle,
          ivBarberCheck, ivCashRecord, ivCheckHis, ivMecialCheck, ivTrainVideo, llTabIcon,
          rlBarberCheck, rlCashRecord, rlCheckHis, rlMecialCheck, rlTrainVideo, tvBarberCheck,
          tvCashRecord, tvCheckHis, tvMecialCheck, tvTrainVideo, viewpager);
    }
    // If iv_check_his and tv_train_video are both absent, for example, the chain of checks stops
    // at iv_check_his and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means every public field of a returned binding refers to a view
    // that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
