/*
 * Binds one performance-analysis record per row. The row background is chosen from the row's place
 * in the list, and the row shows the customer avatar, the masked nickname, and tags for
 * reconciliation, short service time, order kind and overtime. A money line is built as HTML, with
 * each amount formatted by CommonHelper.getDecimal2PointValue and shown as a dash when it is empty
 * or zero. The layout of that line depends on storeType read from preferences, and the badge icon
 * uses one of two member flags, chosen by the app field.
 */
package com.prilarex.plus.internal.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.DataAnalyselistBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

/**
 * 数据分析列表适配器
 *
 */

public class DataAnalyseAdapter extends BaseQuickAdapter<DataAnalyselistBean.ResultBean, BaseViewHolder> {

    public DataAnalyseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataAnalyselistBean.ResultBean bean) {
        int layoutPosition = helper.getLayoutPosition();
        RelativeLayout parent = helper.getView(R.id.rl_parent);
        View top_view = helper.getView(R.id.topView);
        ImageView img_include_over_time = helper.getView(R.id.img_include_over_time);
        // A lone row gets all corners rounded. Otherwise the first row rounds its top, the last
        // row rounds its bottom and hides the top view, and middle rows are plain white. With
        // three rows, positions 0, 1 and 2 get top, white and bottom.
        if (getData().size() == 1) {
            parent.setBackgroundResource(R.drawable.shape_corner8_white);
        } else if (layoutPosition == 0) {
            parent.setBackgroundResource(R.drawable.shape_corner_top_14);
            top_view.setVisibility(View.VISIBLE);
        } else if (layoutPosition == getData().size() - 1) {
            parent.setBackgroundResource(R.drawable.shape_corner_bottom_14);
            top_view.setVisibility(View.INVISIBLE);
        } else {
            parent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            top_view.setVisibility(View.VISIBLE);
        }

        AvatarView imgHead = helper.getView(R.id.img_headpic);
        ImageView img_place = helper.getView(R.id.img_place);
        imgHead.setAvatarUrl(bean.getCstmrFaceUrl());
        TextView txtSalary = helper.getView(R.id.txt_salary);
        TextView txt_achievements_type = helper.getView(R.id.txt_achievements_type);
        TextView split_status = helper.getView(R.id.split_status);
        TextView txt_service_time = helper.getView(R.id.txt_service_time);
        // A null split status counts as 0, which shows the tag with 未对账. Any other value hides the
        // tag, so the 已对账 text is set but never visible.
        split_status.setVisibility(bean.getSplitStatus() == null || bean.getSplitStatus() == 0 ? View.VISIBLE : View.GONE);
        split_status.setText(bean.getSplitStatus() == null || bean.getSplitStatus() == 0 ? "未对账" : "已对账");
        // The short-service tag is visible only when the label is exactly 1; null or any other
        // value hides it.
        txt_service_time.setVisibility(bean.getServiceTimeLabel() == null || bean.getServiceTimeLabel() != 1 ? View.GONE : View.VISIBLE);
        txt_service_time.setText("服务时长小于5分钟");
        Integer achievementsType = bean.getAchievementType();
        // Null or 0 hides the tag. A value of 1 reads 团购单, and any other non-zero value reads 重修单.
        txt_achievements_type.setVisibility(achievementsType != null
                && achievementsType != 0 ? View.VISIBLE : View.GONE);
        txt_achievements_type.setText(achievementsType != null
                && achievementsType == 1 ? "团购单" : "重修单");

        helper.setText(R.id.txt_nick_name, TextUtils.isEmpty(bean.getCstmrNickname()) ? "--"
                        : StringUtils.userNameReplaceWithStar(bean.getCstmrNickname())).
                setText(R.id.txt_workTime, bean.getCreateTime()).
                setText(R.id.txt_consumptionTime, MessageFormat.format("服务项目：{0}", bean.getItems()));

        // Empty text, or a value that formats to exactly "0", shows "—". Otherwise the formatted
        // value gets a "¥ " prefix; the commission strings below follow the same rule.
        String original = TextUtils.isEmpty(bean.getPriceOriginal())
                || "0".equals(CommonHelper.getDecimal2PointValue(bean.getPriceOriginal())) ? "—"
                : "¥ " + CommonHelper.getDecimal2PointValue(bean.getPriceOriginal());
        String price = "";
        // A zero or empty total shows "无" only when the service was short (label 1) and the split
        // status is set and non-zero. Every other zero case shows "—".
        if (TextUtils.isEmpty(bean.getTotalAmount())
                || "0".equals(CommonHelper.getDecimal2PointValue(bean.getTotalAmount()))) {
            if (bean.getServiceTimeLabel() != null && bean.getServiceTimeLabel() == 1
                    && bean.getSplitStatus() != null && bean.getSplitStatus() != 0
            ) { //短时长且已对账
                price = "无";
            } else { //其他
                price = "—";
            }
        } else {
            price = "¥ " + CommonHelper.getDecimal2PointValue(bean.getTotalAmount());
        }
        String salary = TextUtils.isEmpty(bean.getCommission())
                || "0".equals(CommonHelper.getDecimal2PointValue(bean.getCommission())) ? "—"
                : "¥ " + CommonHelper.getDecimal2PointValue(bean.getCommission());

        String xinSalary = TextUtils.isEmpty(bean.getWashHairCommissionAll())
                || "0".equals(CommonHelper.getDecimal2PointValue(bean.getWashHairCommissionAll())) ? "—"
                : "¥ " + CommonHelper.getDecimal2PointValue(bean.getWashHairCommissionAll());
        String huSalary = TextUtils.isEmpty(bean.getWaveHairCommissionAll())
                || "0".equals(CommonHelper.getDecimal2PointValue(bean.getWaveHairCommissionAll())) ? "—"
                : "¥ " + CommonHelper.getDecimal2PointValue(bean.getWaveHairCommissionAll());
        // Store types 4 and 7 put original price and amount on one line, then wash and perm/dye
        // commissions on a second line after <br>. All other types show original price, amount and
        // a single commission on one line.
        int storeType = PreferencesUtils.getInt("storeType");
        if (storeType == 4 || storeType == 7) {
            txtSalary.setText(Html.fromHtml(MessageFormat.format("原价：<font color=\'#000000\' " +
                    "font-weight=\'bold\'>{0}</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;业绩：<font color=\'#000000\' " +
                    "font-weight=\'bold\'>{1}</font><br>洗头提成：<font color=\'#000000\' " +
                    "font-weight=\'bold\'>{2}</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;烫染护直提成：<font " +
                    "color=\'#000000\' font-weight=\'bold\'>{3}</font>", original, price,
                    xinSalary, huSalary)));
        } else {
            txtSalary.setText(Html.fromHtml(MessageFormat.format("原价：<font color=\'#000000\' " +
                            "font-weight=\'bold\'>{0}</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;业绩：<font color=\'#000000\' " +
                            "font-weight=\'bold\'>{1}</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;提成：<font " +
                            "color=\'#000000\' font-weight=\'bold\'>{2}</font>", original, price,
                    salary)));
        }
        // Both flags default to 0 when absent. The second flag is held as a string and parsed, so
        // a non-numeric value throws NumberFormatException during bind.
        long upFlag = 0, ohUpFlag = 0;
        if (bean.getMemberFlag() != null) {
            upFlag = bean.getMemberFlag();
        }

        if (bean.getMemberFlagOh() != null) {
            ohUpFlag = Long.parseLong(bean.getMemberFlagOh());
        }
        // An app value of 0 (or null) takes the badge from the first member flag; any other value
        // uses the second.
        int app = bean.getApp() == null ? 0 : bean.getApp();
        ImageUtils.setUProregative(mContext, img_place,
                app == 0 ? upFlag : ohUpFlag);

        //是否超时判断  1超时
        img_include_over_time.setVisibility(bean.getIsOverTime() != null && bean.getIsOverTime() == 1 ? View.VISIBLE : View.GONE);
    }
}
