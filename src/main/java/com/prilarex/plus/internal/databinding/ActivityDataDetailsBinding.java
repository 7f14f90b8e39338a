/*
 * Gives typed access to the activity_data_details layout. It holds a BarChart and a LineChart from
 * the MPAndroidChart library, a scroll view, two RelativeLayout containers, a RecyclerView, a
 * title label, a plain View, and two included sub-layouts wrapped in their own bindings. Callers
 * get an instance either through inflate, which builds the tree and passes its root to bind, or by
 * calling bind on a tree inflated elsewhere. bind checks the ten ids in order and throws on the
 * first one it cannot find, so it never returns a partly bound object.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityDataDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chartCount;

  /**
   * A nested binding for an included layout; its child views are looked up by that class's own
   * bind when this object is built.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LineChart lineChaert;

  @NonNull
  public final MyScrollView mscLayout;

  @NonNull
  public final RelativeLayout rlChartView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MyAppCompatTextView tvLineTitle;

  /**
   * Typed only as View, so any widget-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View viewLine;

  private ActivityDataDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart chartCount, @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LineChart lineChaert,
      @NonNull MyScrollView mscLayout, @NonNull RelativeLayout rlChartView,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvContent,
      @NonNull MyAppCompatTextView tvLineTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chartCount = chartCount;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.lineChaert = lineChaert;
    this.mscLayout = mscLayout;
    this.rlChartView = rlChartView;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
    this.tvLineTitle = tvLineTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that attaching, when requested, is a separate addView
    // call. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error code below, with id still
    // set to the missing view.
    missingId: {
      id = R.id.chart_count;
      BarChart chartCount = rootView.findViewById(id);
      if (chartCount == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      View include_listNoData = rootView.findViewById(id);
      if (include_listNoData == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found. A missing child inside it
      // therefore throws from the nested bind before include_title and the later ids of this
      // layout are checked.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(include_listNoData);

      id = R.id.include_title;
      View include_title = rootView.findViewById(id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.line_chaert;
      LineChart lineChaert = rootView.findViewById(id);
      if (lineChaert == null) {
        break missingId;
      }

      id = R.id.msc_layout;
      MyScrollView mscLayout = rootView.findViewById(id);
      if (mscLayout == null) {
        break missingId;
      }

      id = R.id.rl_chart_view;
      RelativeLayout rlChartView = rootView.findViewById(id);
      if (rlChartView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // If the view under rv_content is not a RecyclerView, the assignment throws
      // ClassCastException rather than breaking out.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_line_title;
      MyAppCompatTextView tvLineTitle = rootView.findViewById(id);
      if (tvLineTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rlChartView and rlContent are both RelativeLayout, so swapping them here would compile
      // without error; the order must follow the constructor's parameter list.
      return new ActivityDataDetailsBinding((RelativeLayout) rootView, chartCount,
          binding_includeListNoData, binding_includeTitle, lineChaert, mscLayout, rlChartView,
          rlContent, rvContent, tvLineTitle, viewLine);
    }
    // Resolves the int id to a package:id/entry name so the exception message names the missing
    // view, for example id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
