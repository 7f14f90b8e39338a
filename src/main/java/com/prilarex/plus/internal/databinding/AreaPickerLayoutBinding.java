/*
 * Wraps an inflated picker layout, giving typed access to its LinearLayout root and eight views
 * found by id. Both inflate overloads build the view tree and then hand it to bind. bind looks
 * each view up by id in a fixed order and constructs the object only once all of them are found.
 * The fields are final, so they keep pointing at the same views afterwards.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.DatePickerView;

public final class AreaPickerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MyAppCompatTextView areaText;

  public final DatePickerView cityPv;

  public final MyAppCompatTextView cityText;

  public final DatePickerView districtPv;

  public final MyAppCompatTextView tvCancle;

  public final MyAppCompatTextView tvContentStr;

  public final MyAppCompatTextView tvSelect;

  public final MyAppCompatTextView tvTitle;

  private AreaPickerLayoutBinding(LinearLayout rootView,
      MyAppCompatTextView areaText, DatePickerView cityPv,
      MyAppCompatTextView cityText, DatePickerView districtPv,
      MyAppCompatTextView tvCancle, MyAppCompatTextView tvContentStr,
      MyAppCompatTextView tvSelect, MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.cityPv = cityPv;
    this.cityText = cityText;
    this.districtPv = districtPv;
    this.tvCancle = tvCancle;
    this.tvContentStr = tvContentStr;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root's layout_ attributes; the caller's container
   * supplies layout params when the root is added to it.
   */
  public static AreaPickerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaPickerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below, so bind sees the same root either way;
    // attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.area_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaPickerLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.area_text;
      // Generic findViewById casts on assignment, so a view with this id but of another class
      // throws ClassCastException rather than returning null.
      MyAppCompatTextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.city_pv;
      DatePickerView cityPv = rootView.findViewById(id);
      if (cityPv == null) {
        break missingId;
      }

      id = R.id.city_text;
      MyAppCompatTextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.district_pv;
      DatePickerView districtPv = rootView.findViewById(id);
      if (districtPv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      MyAppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content_str;
      MyAppCompatTextView tvContentStr = rootView.findViewById(id);
      if (tvContentStr == null) {
        break missingId;
      }

      id = R.id.tv_select;
      MyAppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws even when
      // every view was found.
      return new AreaPickerLayoutBinding((LinearLayout) rootView, areaText, cityPv, cityText,
          districtPv, tvCancle, tvContentStr, tvSelect, tvTitle);
    }
    // Reached only via break, with id holding the failed lookup. For example, if area_text is
    // found but city_pv is absent, the message gives city_pv's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
