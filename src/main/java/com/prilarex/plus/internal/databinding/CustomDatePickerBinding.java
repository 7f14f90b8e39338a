/*
 * Gives typed access to a picker layout: a LinearLayout root, five DatePickerView fields named for
 * year, month, day, hour and minute, and nine MyAppCompatTextView fields. Inflating and binding
 * follow one path: inflate builds the tree and hands it to bind. bind resolves all fourteen ids
 * before constructing the object, so no instance exists with a null field. A missing id aborts
 * binding with a NullPointerException that names it.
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

public final class CustomDatePickerBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind's cast guarantees it is a LinearLayout.
   */
  private final LinearLayout rootView;

  public final DatePickerView dayPv;

  public final MyAppCompatTextView dayText;

  public final DatePickerView hourPv;

  public final MyAppCompatTextView hourText;

  public final DatePickerView minutePv;

  public final MyAppCompatTextView minuteText;

  public final DatePickerView monthPv;

  public final MyAppCompatTextView monthText;

  public final MyAppCompatTextView tvCancle;

  public final MyAppCompatTextView tvSelect;

  public final MyAppCompatTextView tvTitle;

  public final DatePickerView yearPv;

  public final MyAppCompatTextView yearText;

  /**
   * Looked up separately from yearText under its own id, so the layout must define both views.
   */
  public final MyAppCompatTextView yearTextSalary;

  private CustomDatePickerBinding(LinearLayout rootView, DatePickerView dayPv,
      MyAppCompatTextView dayText, DatePickerView hourPv,
      MyAppCompatTextView hourText, DatePickerView minutePv,
      MyAppCompatTextView minuteText, DatePickerView monthPv,
      MyAppCompatTextView monthText, MyAppCompatTextView tvCancle,
      MyAppCompatTextView tvSelect, MyAppCompatTextView tvTitle,
      DatePickerView yearPv, MyAppCompatTextView yearText,
      MyAppCompatTextView yearTextSalary) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.dayText = dayText;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.monthText = monthText;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
    this.yearText = yearText;
    this.yearTextSalary = yearTextSalary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent and left
   * unattached.
   */
  public static CustomDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent, if any, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDatePickerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks go in written order, day views before year views, which decides which id is
      // reported if several are missing.
      id = R.id.day_pv;
      // Typed lookup casts on assignment: a view with this id but of a different class throws
      // ClassCastException instead of reaching the missing-id path.
      DatePickerView dayPv = rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_text;
      MyAppCompatTextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      DatePickerView hourPv = rootView.findViewById(id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      MyAppCompatTextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerView minutePv = rootView.findViewById(id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      MyAppCompatTextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.month_text;
      MyAppCompatTextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      MyAppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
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

      id = R.id.year_pv;
      DatePickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.year_text;
      MyAppCompatTextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // Last required lookup; the constructor is reached only after it succeeds.
      id = R.id.year_text_salary;
      MyAppCompatTextView yearTextSalary = rootView.findViewById(id);
      if (yearTextSalary == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments must follow the constructor's parameter
      // order, since many parameters share a type and a swap would still compile.
      return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, dayText, hourPv, hourText,
          minutePv, minuteText, monthPv, monthText, tvCancle, tvSelect, tvTitle, yearPv, yearText,
          yearTextSalary);
    }
    // Example: every lookup through year_text succeeds but year_text_salary is absent; id holds
    // R.id.year_text_salary and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
