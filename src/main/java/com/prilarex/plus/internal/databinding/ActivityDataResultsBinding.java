/*
 * Gives typed access to the views of the activity_data_results layout: a title include, two choice
 * rows with their labels, three result text views, a time label and a NoScrollViewPager. The
 * inflate overloads create the tree and hand its root to bind, which can also be used on a root
 * inflated elsewhere. bind resolves all eleven required views in one fixed pass. It binds the
 * title include through IncludeTitleBinding, and either returns an instance holding every
 * reference or throws an error naming the first id it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;

public final class ActivityDataResultsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as a RelativeLayout rather than a plain
   * View.
   */
  private final RelativeLayout rootView;

  /**
   * Holds the included title layout's own binding rather than a bare View, so its child views are
   * reached through that object.
   */
  public final IncludeTitleBinding includeTitle;

  public final LinearLayoutCompat linear;

  public final LinearLayout llChoiceCraftsman;

  public final LinearLayout llChoiceOrder;

  public final MyAppCompatTextView tvChoiceCraftsman;

  public final MyAppCompatTextView tvChoiceOrder;

  public final MyAppCompatTextView tvDataReasult;

  public final MyAppCompatTextView tvDataReasultThree;

  public final MyAppCompatTextView tvDataReasultTwo;

  public final MyAppCompatTextView tvTime;

  /**
   * Stored as NoScrollViewPager rather than a base pager type, so callers can use its own methods
   * without casting.
   */
  public final NoScrollViewPager viewpagerContent;

  private ActivityDataResultsBinding(RelativeLayout rootView,
      IncludeTitleBinding includeTitle, LinearLayoutCompat linear,
      LinearLayout llChoiceCraftsman, LinearLayout llChoiceOrder,
      MyAppCompatTextView tvChoiceCraftsman, MyAppCompatTextView tvChoiceOrder,
      MyAppCompatTextView tvDataReasult, MyAppCompatTextView tvDataReasultThree,
      MyAppCompatTextView tvDataReasultTwo, MyAppCompatTextView tvTime,
      NoScrollViewPager viewpagerContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.linear = linear;
    this.llChoiceCraftsman = llChoiceCraftsman;
    this.llChoiceOrder = llChoiceOrder;
    this.tvChoiceCraftsman = tvChoiceCraftsman;
    this.tvChoiceOrder = tvChoiceOrder;
    this.tvDataReasult = tvDataReasult;
    this.tvDataReasultThree = tvDataReasultThree;
    this.tvDataReasultTwo = tvDataReasultTwo;
    this.tvTime = tvTime;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDataResultsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  public static ActivityDataResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attach stays false
    // and is handled below. A caller asking to attach must therefore supply a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding all eleven ids; any other root type fails at the
   * cast once the lookups succeed.
   */
  public static ActivityDataResultsBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Each lookup runs only after the one before it succeeds, so only the first gap is reported.
      // tv_data_reasult_three is checked before tv_data_reasult_two, so if both are missing, the
      // error names tv_data_reasult_three.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle != null) {
        IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
        // The id is taken from the Material library's R class instead of the app's R.
        LinearLayoutCompat linear = rootView.findViewById(com.google.android.material.R.id.linear);
        if (linear != null) {
          // findViewById is generic, so a view found under this id that is not a LinearLayout
          // fails with ClassCastException on this assignment instead of being reported as missing.
          LinearLayout llChoiceCraftsman = rootView.findViewById(R.id.ll_choice_craftsman);
          if (llChoiceCraftsman != null) {
            LinearLayout llChoiceOrder = rootView.findViewById(R.id.ll_choice_order);
            if (llChoiceOrder != null) {
              MyAppCompatTextView tvChoiceCraftsman = rootView.findViewById(R.id.tv_choice_craftsman);
              if (tvChoiceCraftsman != null) {
                MyAppCompatTextView tvChoiceOrder = rootView.findViewById(R.id.tv_choice_order);
                if (tvChoiceOrder != null) {
                  MyAppCompatTextView tvDataReasult = rootView.findViewById(R.id.tv_data_reasult);
                  if (tvDataReasult != null) {
                    MyAppCompatTextView tvDataReasultThree = rootView.findViewById(R.id.tv_data_reasult_three);
                    if (tvDataReasultThree != null) {
                      MyAppCompatTextView tvDataReasultTwo = rootView.findViewById(R.id.tv_data_reasult_two);
                      if (tvDataReasultTwo != null) {
                        MyAppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
                        if (tvTime != null) {
                          NoScrollViewPager viewpagerContent = rootView.findViewById(R.id.viewpager_content);
                          if (viewpagerContent != null) {
                            // Reached only when every lookup above returned a view.
                            return new ActivityDataResultsBinding((RelativeLayout) rootView,
                                binding_includeTitle, linear, llChoiceCraftsman, llChoiceOrder,
                                tvChoiceCraftsman, tvChoiceOrder, tvDataReasult, tvDataReasultThree,
                                tvDataReasultTwo, tvTime, viewpagerContent);
                          }
                          id = R.id.viewpager_content;
                          break missingId;
                        }
                        id = R.id.tv_time;
                        break missingId;
                      }
                      id = R.id.tv_data_reasult_two;
                      break missingId;
                    }
                    id = R.id.tv_data_reasult_three;
                    break missingId;
                  }
                  id = R.id.tv_data_reasult;
                  break missingId;
                }
                id = R.id.tv_choice_order;
                break missingId;
              }
              id = R.id.tv_choice_craftsman;
              break missingId;
            }
            id = R.id.ll_choice_order;
            break missingId;
          }
          id = R.id.ll_choice_craftsman;
          break missingId;
        }
        id = com.google.android.material.R.id.linear;
        break missingId;
      }
      id = R.id.include_title;
      break missingId;
    }
    // The message carries the full package:type/entry resource name, for example ending in
    // id/tv_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
