/*
 * Holds typed references to the views of the fragment_company_nature layout, whose root is a
 * RelativeLayout. The sub-tree found under include_list_no_data is not kept as a plain view. It is
 * wrapped in an IncludeListNoDataBinding, so its children are reached through that nested binding.
 * The two inflate methods build the tree and hand it to bind, and callers with an existing tree
 * call bind directly. bind checks each required id in a fixed order and either returns an instance
 * with every field set or throws with the name of the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Instances come only from bind, which constructs one only after all 33 lookups returned non-null,
 * so no public field of a returned instance is null. includeListNoData is the one field that holds
 * a binding rather than a view.
 */
public final class FragmentCompanyNatureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to RelativeLayout, so a root of another
   * type fails with ClassCastException even when every child was found.
   */
  private final RelativeLayout rootView;

  public final CardView card1;

  public final CardView card2;

  public final CircleImageView headBg;

  public final AppCompatImageView headBg1;

  /**
   * Built by passing the include_list_no_data view to IncludeListNoDataBinding.bind. Views inside
   * that sub-tree are read through this field rather than as fields of this class.
   */
  public final IncludeListNoDataBinding includeListNoData;

  public final ImageView ivAnimBg;

  public final AvatarView ivHead;

  public final ImageView ivLightBeam1;

  public final ImageView ivLightBeam2;

  public final ImageView ivTitleBg;

  public final LinearLayoutCompat llFund;

  public final LinearLayoutCompat llIntegral;

  public final LinearLayoutCompat llMineMedal;

  public final LinearLayout llPointGroup;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlBanner;

  public final RelativeLayout rlChildModule;

  public final ConstraintLayout rlHeader;

  public final RelativeLayout rlPage;

  public final RecyclerView rvList;

  public final RecyclerView rvModule;

  public final MyAppCompatTextView tvActivityCenter;

  public final MyAppCompatTextView tvBarberLevel1;

  public final MyAppCompatTextView tvBarberLevel2;

  public final MyAppCompatTextView tvCompanyConsulting;

  public final MyAppCompatTextView tvCompanyConsultingMore;

  public final MyAppCompatTextView tvFund;

  public final MyAppCompatTextView tvIntegral;

  public final MyAppCompatTextView tvLoadFailed;

  public final MyAppCompatTextView tvMyMedal;

  public final MyAppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View members can be used on it without a cast.
   */
  public final View view;

  public final ViewPager viewpagerMain;

  /**
   * Private so that bind is the only way to get an instance. It only stores its arguments,
   * including the already-built nested binding.
   */
  private FragmentCompanyNatureBinding(RelativeLayout rootView, CardView card1, CardView card2,
      CircleImageView headBg, AppCompatImageView headBg1, IncludeListNoDataBinding includeListNoData,
      ImageView ivAnimBg, AvatarView ivHead, ImageView ivLightBeam1, ImageView ivLightBeam2,
      ImageView ivTitleBg, LinearLayoutCompat llFund, LinearLayoutCompat llIntegral,
      LinearLayoutCompat llMineMedal, LinearLayout llPointGroup, RecyclerView recyclerView,
      RelativeLayout rlBanner, RelativeLayout rlChildModule, ConstraintLayout rlHeader,
      RelativeLayout rlPage, RecyclerView rvList, RecyclerView rvModule,
      MyAppCompatTextView tvActivityCenter, MyAppCompatTextView tvBarberLevel1,
      MyAppCompatTextView tvBarberLevel2, MyAppCompatTextView tvCompanyConsulting,
      MyAppCompatTextView tvCompanyConsultingMore, MyAppCompatTextView tvFund,
      MyAppCompatTextView tvIntegral, MyAppCompatTextView tvLoadFailed,
      MyAppCompatTextView tvMyMedal, MyAppCompatTextView tvTitle, View view,
      ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.headBg = headBg;
    this.headBg1 = headBg1;
    this.includeListNoData = includeListNoData;
    this.ivAnimBg = ivAnimBg;
    this.ivHead = ivHead;
    this.ivLightBeam1 = ivLightBeam1;
    this.ivLightBeam2 = ivLightBeam2;
    this.ivTitleBg = ivTitleBg;
    this.llFund = llFund;
    this.llIntegral = llIntegral;
    this.llMineMedal = llMineMedal;
    this.llPointGroup = llPointGroup;
    this.recyclerView = recyclerView;
    this.rlBanner = rlBanner;
    this.rlChildModule = rlChildModule;
    this.rlHeader = rlHeader;
    this.rlPage = rlPage;
    this.rvList = rvList;
    this.rvModule = rvModule;
    this.tvActivityCenter = tvActivityCenter;
    this.tvBarberLevel1 = tvBarberLevel1;
    this.tvBarberLevel2 = tvBarberLevel2;
    this.tvCompanyConsulting = tvCompanyConsulting;
    this.tvCompanyConsultingMore = tvCompanyConsultingMore;
    this.tvFund = tvFund;
    this.tvIntegral = tvIntegral;
    this.tvLoadFailed = tvLoadFailed;
    this.tvMyMedal = tvMyMedal;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. With a non-null parent, the
    // inflater still uses that parent for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_company_nature, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and calls addView on parent, so parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    // Both the attached and detached paths reach the same bind, so the same lookups and failure
    // rules apply.
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyNatureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. That id is needed for the message thrown below.
    int id;
    // Each step stores the id, searches rootView's subtree for it and breaks out on null. The
    // first missing view stops all later lookups, so at most one missing id is reported per call.
    missingId: {
      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.head_bg;
      CircleImageView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_bg1;
      AppCompatImageView headBg1 = rootView.findViewById(id);
      if (headBg1 == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      // Looked up as a plain View because here it is only checked for presence. The typed lookups
      // inside it are left to IncludeListNoDataBinding.bind.
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the 28 lookups that follow. If one of
      // those later lookups fails, this nested binding is discarded along with everything else.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.iv_anim_bg;
      ImageView ivAnimBg = rootView.findViewById(id);
      if (ivAnimBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_light_beam1;
      ImageView ivLightBeam1 = rootView.findViewById(id);
      if (ivLightBeam1 == null) {
        break missingId;
      }

      id = R.id.iv_light_beam2;
      ImageView ivLightBeam2 = rootView.findViewById(id);
      if (ivLightBeam2 == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_fund;
      LinearLayoutCompat llFund = rootView.findViewById(id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayoutCompat llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_mine_medal;
      LinearLayoutCompat llMineMedal = rootView.findViewById(id);
      if (llMineMedal == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = rootView.findViewById(id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_child_module;
      RelativeLayout rlChildModule = rootView.findViewById(id);
      if (rlChildModule == null) {
        break missingId;
      }

      id = R.id.rl_header;
      ConstraintLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_page;
      RelativeLayout rlPage = rootView.findViewById(id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = rootView.findViewById(id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.tv_activity_center;
      MyAppCompatTextView tvActivityCenter = rootView.findViewById(id);
      if (tvActivityCenter == null) {
        break missingId;
      }

      id = R.id.tv_barber_level1;
      MyAppCompatTextView tvBarberLevel1 = rootView.findViewById(id);
      if (tvBarberLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_barber_level2;
      MyAppCompatTextView tvBarberLevel2 = rootView.findViewById(id);
      if (tvBarberLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_company_consulting;
      MyAppCompatTextView tvCompanyConsulting = rootView.findViewById(id);
      if (tvCompanyConsulting == null) {
        break missingId;
      }

      id = R.id.tv_company_consulting_more;
      MyAppCompatTextView tvCompanyConsultingMore = rootView.findViewById(id);
      if (tvCompanyConsultingMore == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      MyAppCompatTextView tvFund = rootView.findViewById(id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      MyAppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      MyAppCompatTextView tvLoadFailed = rootView.findViewById(id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      MyAppCompatTextView tvMyMedal = rootView.findViewById(id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The cast to RelativeLayout is the last
      // check made.
      return new FragmentCompanyNatureBinding((RelativeLayout) rootView, card1, card2, headBg,
          headBg1, binding_includeListNoData, ivAnimBg, ivHead, ivLightBeam1, ivLightBeam2,
          ivTitleBg, llFund, llIntegral, llMineMedal, llPointGroup, recyclerView, rlBanner,
          rlChildModule, rlHeader, rlPage, rvList, rvModule, tvActivityCenter, tvBarberLevel1,
          tvBarberLevel2, tvCompanyConsulting, tvCompanyConsultingMore, tvFund, tvIntegral,
          tvLoadFailed, tvMyMedal, tvTitle, view, viewpagerMain);
    }
    // Example: if include_list_no_data is absent, the first four lookups pass and
    // IncludeListNoDataBinding.bind is never called. id holds the include_list_no_data id, which
    // getResourceName turns into a full name of the form package:id/include_list_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these views fails here, at binding time, naming the first missing
    // id, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
