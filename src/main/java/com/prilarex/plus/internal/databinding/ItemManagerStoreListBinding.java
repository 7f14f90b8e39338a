/*
 * Binds the item_manager_store_list layout to eleven typed child views under a RelativeLayout
 * root. Callers get a binding from inflate, which inflates and then calls bind, or from bind on an
 * existing view. bind checks each id in alphabetical order, so icon_three is looked up before
 * icon_two, and builds the instance only when no id is missing. A missing id makes bind throw a
 * NullPointerException naming it, so it never returns a partial binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemManagerStoreListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final MyAppCompatTextView tvClassStatus;

  @NonNull
  public final MyAppCompatTextView tvPerformanceType;

  @NonNull
  public final MyAppCompatTextView tvSelectStore;

  @NonNull
  public final MyAppCompatTextView tvShopArea;

  @NonNull
  public final MyAppCompatTextView tvShopBarber;

  @NonNull
  public final MyAppCompatTextView tvShopManager;

  @NonNull
  public final MyAppCompatTextView tvShopName;

  @NonNull
  public final MyAppCompatTextView tvStationCount;

  /**
   * Parameter order is iconOne, iconThree, iconTwo, not numeric order, matching bind. All three
   * are ImageView and the eight text views share one type, so a misplaced argument compiles
   * silently.
   */
  private ItemManagerStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconOne, @NonNull ImageView iconThree, @NonNull ImageView iconTwo,
      @NonNull MyAppCompatTextView tvClassStatus, @NonNull MyAppCompatTextView tvPerformanceType,
      @NonNull MyAppCompatTextView tvSelectStore, @NonNull MyAppCompatTextView tvShopArea,
      @NonNull MyAppCompatTextView tvShopBarber, @NonNull MyAppCompatTextView tvShopManager,
      @NonNull MyAppCompatTextView tvShopName, @NonNull MyAppCompatTextView tvStationCount) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.tvClassStatus = tvClassStatus;
    this.tvPerformanceType = tvPerformanceType;
    this.tvSelectStore = tvSelectStore;
    this.tvShopArea = tvShopArea;
    this.tvShopBarber = tvShopBarber;
    this.tvShopManager = tvShopManager;
    this.tvShopName = tvShopName;
    this.tvStationCount = tvStationCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent: the root's layout_ attributes are dropped and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachToRoot false keeps the returned view the layout
    // root for bind.
    View root = inflater.inflate(R.layout.item_manager_store_list, parent, false);
    // Calls addView on parent directly, so parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; a view found under an id but of another class fails
   * with ClassCastException at the typed assignment.
   */
  @NonNull
  public static ItemManagerStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block can report which one failed.
      // For example, it is R.id.icon_two if icon_one and icon_three were found but icon_two was
      // not.
      id = R.id.icon_one;
      ImageView iconOne = rootView.findViewById(R.id.icon_one);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = rootView.findViewById(R.id.icon_three);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = rootView.findViewById(R.id.icon_two);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.tv_class_status;
      MyAppCompatTextView tvClassStatus = rootView.findViewById(R.id.tv_class_status);
      if (tvClassStatus == null) {
        break missingId;
      }

      id = R.id.tv_performance_type;
      MyAppCompatTextView tvPerformanceType = rootView.findViewById(R.id.tv_performance_type);
      if (tvPerformanceType == null) {
        break missingId;
      }

      id = R.id.tv_select_store;
      MyAppCompatTextView tvSelectStore = rootView.findViewById(R.id.tv_select_store);
      if (tvSelectStore == null) {
        break missingId;
      }

      id = R.id.tv_shop_area;
      MyAppCompatTextView tvShopArea = rootView.findViewById(R.id.tv_shop_area);
      if (tvShopArea == null) {
        break missingId;
      }

      id = R.id.tv_shop_barber;
      MyAppCompatTextView tvShopBarber = rootView.findViewById(R.id.tv_shop_barber);
      if (tvShopBarber == null) {
        break missingId;
      }

      id = R.id.tv_shop_manager;
      MyAppCompatTextView tvShopManager = rootView.findViewById(R.id.tv_shop_manager);
      if (tvShopManager == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_station_count;
      MyAppCompatTextView tvStationCount = rootView.findViewById(R.id.tv_station_count);
      if (tvStationCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast then requires rootView itself to
      // be a RelativeLayout.
      return new ItemManagerStoreListBinding((RelativeLayout) rootView, iconOne, iconThree, iconTwo,
          tvClassStatus, tvPerformanceType, tvSelectStore, tvShopArea, tvShopBarber, tvShopManager,
          tvShopName, tvStationCount);
    }
    // Runs only after a break; getResourceName converts the int id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
