/*
 * Gives typed access to the views of the activity_duty_train_class_list layout: two includes, two
 * LinearLayout rows, a RecyclerView, three label and count pairs, and a search text inside a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind, which also
 * binds a root inflated elsewhere. bind looks up thirteen required views in a fixed order and
 * binds both includes through their own binding classes. It returns an instance holding all of
 * them, or throws an error naming the first id that was absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;

public final class ActivityDutyTrainClassListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the empty-list include as its own binding, so its children are reached through that
   * object.
   */
  public final IncludeListNoDataBinding includeListNoData;

  public final IncludeTitleBinding includeTitle;

  public final LinearLayout llTop;

  public final LinearLayout llTopInfo;

  public final RecyclerView rcvDutyClassList;

  public final MyAppCompatTextView tvEntrance;

  /**
   * The three count fields are MyTextView while their labels are MyAppCompatTextView, and a lookup
   * must match the stored type or its assignment throws ClassCastException.
   */
  public final MyTextView tvEntranceCount;

  public final MyAppCompatTextView tvOust;

  public final MyTextView tvOustCount;

  public final MyAppCompatTextView tvPass;

  public final MyTextView tvPassCount;

  public final MyAppCompatTextView tvSearchText;

  /**
   * Typed as RelativeLayout, as the lookup below requires, so the view with this id must be a
   * RelativeLayout.
   */
  public final RelativeLayout tvSearchWidth;

  private ActivityDutyTrainClassListBinding(RelativeLayout rootView,
      IncludeListNoDataBinding includeListNoData,
      IncludeTitleBinding includeTitle, LinearLayout llTop,
      LinearLayout llTopInfo, RecyclerView rcvDutyClassList,
      MyAppCompatTextView tvEntrance, MyTextView tvEntranceCount,
      MyAppCompatTextView tvOust, MyTextView tvOustCount,
      MyAppCompatTextView tvPass, MyTextView tvPassCount,
      MyAppCompatTextView tvSearchText, RelativeLayout tvSearchWidth) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.llTop = llTop;
    this.llTopInfo = llTopInfo;
    this.rcvDutyClassList = rcvDutyClassList;
    this.tvEntrance = tvEntrance;
    this.tvEntranceCount = tvEntranceCount;
    this.tvOust = tvOust;
    this.tvOustCount = tvOustCount;
    this.tvPass = tvPass;
    this.tvPassCount = tvPassCount;
    this.tvSearchText = tvSearchText;
    this.tvSearchWidth = tvSearchWidth;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDutyTrainClassListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityDutyTrainClassListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attach is left false for addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_duty_train_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds all thirteen ids; a root of another type throws
   * ClassCastException at the final cast.
   */
  public static ActivityDutyTrainClassListBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Each lookup depends on the one before it, so only the first gap is reported. With
      // tv_oust_count and tv_search_width both missing, the message names tv_oust_count.
      View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
      if (includeListNoData != null) {
        IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
        View includeTitle = rootView.findViewById(R.id.include_title);
        if (includeTitle != null) {
          IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
          LinearLayout llTop = rootView.findViewById(R.id.ll_top);
          if (llTop != null) {
            LinearLayout llTopInfo = rootView.findViewById(R.id.ll_top_info);
            if (llTopInfo != null) {
              RecyclerView rcvDutyClassList = rootView.findViewById(R.id.rcv_duty_class_list);
              if (rcvDutyClassList != null) {
                MyAppCompatTextView tvEntrance = rootView.findViewById(R.id.tv_entrance);
                if (tvEntrance != null) {
                  // findViewById's generic result is cast on assignment, so a view of another type
                  // here fails with ClassCastException instead of the missing-view error.
                  MyTextView tvEntranceCount = rootView.findViewById(R.id.tv_entrance_count);
                  if (tvEntranceCount != null) {
                    MyAppCompatTextView tvOust = rootView.findViewById(R.id.tv_oust);
                    if (tvOust != null) {
                      MyTextView tvOustCount = rootView.findViewById(R.id.tv_oust_count);
                      if (tvOustCount != null) {
                        MyAppCompatTextView tvPass = rootView.findViewById(R.id.tv_pass);
                        if (tvPass != null) {
                          MyTextView tvPassCount = rootView.findViewById(R.id.tv_pass_count);
                          if (tvPassCount != null) {
                            MyAppCompatTextView tvSearchText = rootView.findViewById(R.id.tv_search_text);
                            if (tvSearchText != null) {
                              RelativeLayout tvSearchWidth = rootView.findViewById(R.id.tv_search_width);
                              if (tvSearchWidth != null) {
                                // Reached only after all thirteen lookups returned views.
                                return new ActivityDutyTrainClassListBinding((RelativeLayout) rootView,
                                    binding_includeListNoData, binding_includeTitle, llTop, llTopInfo,
                                    rcvDutyClassList, tvEntrance, tvEntranceCount, tvOust, tvOustCount,
                                    tvPass, tvPassCount, tvSearchText, tvSearchWidth);
                              }
                              id = R.id.tv_search_width;
                              break missingId;
                            }
                            id = R.id.tv_search_text;
                            break missingId;
                          }
                          id = R.id.tv_pass_count;
                          break missingId;
                        }
                        id = R.id.tv_pass;
                        break missingId;
                      }
                      id = R.id.tv_oust_count;
                      break missingId;
                    }
                    id = R.id.tv_oust;
                    break missingId;
                  }
                  id = R.id.tv_entrance_count;
                  break missingId;
                }
                id = R.id.tv_entrance;
                break missingId;
              }
              id = R.id.rcv_duty_class_list;
              break missingId;
            }
            id = R.id.ll_top_info;
            break missingId;
          }
          id = R.id.ll_top;
          break missingId;
        }
        id = R.id.include_title;
        break missingId;
      }
      id = R.id.include_list_no_data;
      break missingId;
    }
    // getResourceName yields the package:type/entry name, so an absent tv_pass gives a message
    // ending in id/tv_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
