/*
 * Binds one row per negative-comment group: its name, a pie chart of its tag ratios, and a legend
 * list of tag names with percentages. The chart and the legend take colours from the same palette
 * by index, so slice i and legend row i share a colour, and every index past the palette's end
 * uses its last colour.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.NegativeCommentBean;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class NegativeCommentAdapter2 extends BaseQuickAdapter<NegativeCommentBean.ResultBean.DdvListBean, BaseViewHolder> {
    private final Context context;

    /**
     * Colour resource ids in display order; the item at index i is coloured with entry i.
     */
    @ColorRes
    private final int[] colors = {
            R.color.color_F75E5E,
            R.color.main_color_10,
            R.color.color_C53DED,
            R.color.color_4076FF,
            R.color.color_08C8F6,
            R.color.color_0DB172,

            R.color.color_FEC94D,
            R.color.color_FC8548,
            R.color.color_FF9898,
    };

    public NegativeCommentAdapter2(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NegativeCommentBean.ResultBean.DdvListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        setupPieChart(helper, item.getTdvList());
    }

    private void setupPieChart(BaseViewHolder helper, List<NegativeCommentBean.ResultBean.DdvListBean.TdvListBean> data) {
        PieChartView pieChartView = helper.getView(R.id.pc_sign_in);
        RecyclerView rvTagList = helper.getView(R.id.rv_tag_list);
        rvTagList.setFocusableInTouchMode(false);
        rvTagList.setLayoutManager(new MyLinearLayoutManager(context));
        // The legend adapter gets the same array, which keeps its dots in step with the slices.
        BaseQuickAdapter<NegativeCommentBean.ResultBean.DdvListBean.TdvListBean, BaseViewHolder> adapter =
                new TagRatioAdapter(R.layout.item_tag_ratio, colors);
        rvTagList.setAdapter(adapter);
        adapter.setNewData(data);

        List<SliceValue> values = new ArrayList<>();
        if (StringUtils.listIsNotEmpty(data)) {
            // total sums every ratio except the last, and the last slice is drawn as 1 - total so
            // the slices add up to one whole; with three ratios of 0.333 the last slice becomes
            // 0.334. The legend still shows each tag's reported ratio.
            float total = 0;
            for (int i = 0; i < data.size(); i++) {
                SliceValue sliceValue = new SliceValue();
                Float ratio = data.get(i).getRatio();
                if (i < data.size() - 1) {
                    total += ratio;
                }
                // Indexes past the palette's end reuse its last colour.
                if (colors.length <= i) {
                    fillSlice(i, sliceValue, (i == (data.size() - 1)) ? 1f - total : ratio, colors[colors.length - 1]);
                } else {
                    fillSlice(i, sliceValue, (i == (data.size() - 1)) ? 1f - total : ratio, colors[i]);
                }
                values.add(sliceValue);
            }
        }

        // With null or empty data, the chart receives an empty slice list.
        PieChartData pieChartData = new PieChartData(values);

        pieChartData.setHasLabels(true);
        pieChartData.setHasLabelsOutside(true);
        pieChartData.setValueLabelTextSize(10);
        pieChartData.setValueLabelsTextColor(Color.BLACK);
        pieChartData.setValueLabelBackgroundColor(Color.TRANSPARENT);
        pieChartData.setValueLabelBackgroundAuto(false);
        pieChartData.setValueLabelBackgroundEnabled(false);

        //设置pieChart扇形之间距离
        pieChartData.setSlicesSpacing(0);
        pieChartView.setPieChartData(pieChartData);

        // The pie fills 60% of the view, which leaves a margin around it for the outside labels.
        pieChartView.setCircleFillRatio(.6F);
        pieChartView.setChartRotationEnabled(true);
    }

    public static class TagRatioAdapter extends BaseQuickAdapter<NegativeCommentBean.ResultBean.DdvListBean.TdvListBean, BaseViewHolder> {
        @ColorRes
        private final int[] colors;

        public TagRatioAdapter(int layoutResId, int[] colors) {
            super(layoutResId);
            this.colors = colors;
        }

        @Override
        protected void convert(BaseViewHolder helper, NegativeCommentBean.ResultBean.DdvListBean.TdvListBean item) {
            CircleImageView civ_ratio = helper.getView(R.id.civ_ratio);
            // The ratio is multiplied by 100 before formatting, so 0.125 is shown as 12.5 followed
            // by a percent sign.
            helper.setText(R.id.tv_ratio, MessageFormat.format("{0}  {1}%", item.getTagName(),
                    item.getRatio() * 100));
            // Colour is chosen by layout position, which matches the slice order drawn in the pie.
            if (colors.length <= helper.getLayoutPosition()) {
                civ_ratio.setImageResource(colors[colors.length - 1]);
            } else {
                civ_ratio.setImageResource(colors[helper.getLayoutPosition()]);
            }
        }
    }

    /**
     * The slice value is the ratio times 100, so 0.25 becomes 25; the label is that number passed
     * through CommonHelper.getDecimal2PointValue, followed by a percent sign.
     */
    private void fillSlice(int position, SliceValue sliceValue, Float ratio, int color) {
        Float tRatio = ratio * 100;
        sliceValue.setColor(ContextCompat.getColor(context, color));
        if (position != 1) {
            sliceValue.setLabel(CommonHelper.getDecimal2PointValue(String.valueOf(tRatio)) + "%");
        } else {
            sliceValue.setLabel(MessageFormat.format("{0}%", CommonHelper.getDecimal2PointValue(String.valueOf(tRatio))));
        }
        sliceValue.setValue(tRatio);
    }
}
