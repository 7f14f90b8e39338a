/*
 * Holds typed references to the views of the activity_my_train_class_detail layout. inflate
 * creates the tree unattached, optionally adds it to a parent, then calls bind on its root. bind
 * looks up eleven children by id in a fixed order and builds the nested title binding on the way.
 * It returns a new instance only when all eleven are found; otherwise it throws with the name of
 * the first missing id. Callers get the views only through the public final fields and getRoot.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityMyTrainClassDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to RelativeLayout there, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEvaluateTeacher;

  /**
   * Built in bind from the view with id include_title, so callers use the nested binding's fields
   * rather than a raw view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivClassIcon;

  @NonNull
  public final RecyclerView rcvClassDetailList;

  /**
   * A separate RecyclerView from rcvClassDetailList; each is found by its own id, and both must
   * exist.
   */
  @NonNull
  public final RecyclerView rcvTopMenu;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final MyAppCompatTextView tvClassInfo;

  @NonNull
  public final MyAppCompatTextView tvClassName;

  @NonNull
  public final MyAppCompatTextView tvEvaluate;

  @NonNull
  public final MyAppCompatTextView tvTopTip;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after every view was found, so each field it sets is non-null.
   */
  private ActivityMyTrainClassDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEvaluateTeacher, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ImageView ivClassIcon, @NonNull RecyclerView rcvClassDetailList,
      @NonNull RecyclerView rcvTopMenu, @NonNull MyScrollView scrollview,
      @NonNull MyAppCompatTextView tvClassInfo, @NonNull MyAppCompatTextView tvClassName,
      @NonNull MyAppCompatTextView tvEvaluate, @NonNull MyAppCompatTextView tvTopTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnEvaluateTeacher = btnEvaluateTeacher;
    this.includeTitle = includeTitle;
    this.ivClassIcon = ivClassIcon;
    this.rcvClassDetailList = rcvClassDetailList;
    this.rcvTopMenu = rcvTopMenu;
    this.scrollview = scrollview;
    this.tvClassInfo = tvClassInfo;
    this.tvClassName = tvClassName;
    this.tvEvaluate = tvEvaluate;
    this.tvTopTip = tvTopTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrainClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrainClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // requires; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_my_train_class_detail, parent, false);
    if (attachToParent) {
      // parent must not be null here; a true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrainClassDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out to the throw below while id still holds that lookup's id, so
    // lookup order decides which id is reported.
    missingId: {
      id = R.id.btn_evaluate_teacher;
      Button btnEvaluateTeacher = rootView.findViewById(id);
      if (btnEvaluateTeacher == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested title binding is created right after its view is found, before the later
      // lookups.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.rcv_class_detail_list;
      RecyclerView rcvClassDetailList = rootView.findViewById(id);
      if (rcvClassDetailList == null) {
        break missingId;
      }

      id = R.id.rcv_top_menu;
      RecyclerView rcvTopMenu = rootView.findViewById(id);
      if (rcvTopMenu == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // findViewById is generic, so a view with this id that is not a MyScrollView fails the
      // assignment with ClassCastException rather than taking the break.
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_class_info;
      MyAppCompatTextView tvClassInfo = rootView.findViewById(id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      MyAppCompatTextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      MyAppCompatTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      MyAppCompatTextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all eleven lookups are non-null; the RelativeLayout cast is the last check
      // on the root.
      return new ActivityMyTrainClassDetailBinding((RelativeLayout) rootView, btnEvaluateTeacher,
          binding_includeTitle, ivClassIcon, rcvClassDetailList, rcvTopMenu, scrollview, tvClassInfo,
          tvClassName, tvEvaluate, tvTopTip, viewLine);
    }
    // Resolves the numeric id to its package:type/entry name for the message, e.g. ending in
    // id/tv_top_tip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
