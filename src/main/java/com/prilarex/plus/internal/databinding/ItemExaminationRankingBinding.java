/*
 * Binds a ranking list item whose root is a LinearLayout and exposes five text views under it. One
 * of them is a RankingTextView; the other four are MyAppCompatTextView. The rlLayout field is the
 * root itself, not a child, so bind needs no lookup for it. The remaining five ids are resolved in
 * order, and the first missing one is named in a thrown NullPointerException.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RankingTextView;

public final class ItemExaminationRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind takes it straight from the root.
   */
  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvAllNum;

  @NonNull
  public final MyAppCompatTextView tvBarberName;

  @NonNull
  public final MyAppCompatTextView tvHaircutNum;

  @NonNull
  public final MyAppCompatTextView tvHairdyeNum;

  @NonNull
  public final RankingTextView tvLevel;

  /**
   * Private; bind passes the root twice, once as rootView and once as rlLayout.
   */
  private ItemExaminationRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlLayout, @NonNull MyAppCompatTextView tvAllNum,
      @NonNull MyAppCompatTextView tvBarberName, @NonNull MyAppCompatTextView tvHaircutNum,
      @NonNull MyAppCompatTextView tvHairdyeNum, @NonNull RankingTextView tvLevel) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvAllNum = tvAllNum;
    this.tvBarberName = tvBarberName;
    this.tvHaircutNum = tvHaircutNum;
    this.tvHairdyeNum = tvHairdyeNum;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the returned view is the item root; it is added to parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_examination_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // No findViewById and no null check here, so this entry can never be the one reported
      // missing. A root that is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout rlLayout = (LinearLayout) rootView;

      // First real lookup, so this id is reported if every child is missing.
      id = R.id.tv_all_num;
      MyAppCompatTextView tvAllNum = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_barber_name;
      MyAppCompatTextView tvBarberName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvBarberName == null) {
        break missingId;
      }

      id = R.id.tv_haircut_num;
      MyAppCompatTextView tvHaircutNum = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvHaircutNum == null) {
        break missingId;
      }

      id = R.id.tv_hairdye_num;
      MyAppCompatTextView tvHairdyeNum = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvHairdyeNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // Cast to RankingTextView, so a plain text view with this id throws ClassCastException
      // rather than the missing-view error.
      RankingTextView tvLevel = (RankingTextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. rootView and rlLayout refer to one object.
      return new ItemExaminationRankingBinding((LinearLayout) rootView, rlLayout, tvAllNum,
          tvBarberName, tvHaircutNum, tvHairdyeNum, tvLevel);
    }
    // id holds the last id tried, which is the missing one. It is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
