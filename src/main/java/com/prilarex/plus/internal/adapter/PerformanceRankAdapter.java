/*
 * Binds ranking rows for stores or regions, chosen by the display type passed to setTypeAndDate,
 * which must run before binding because the date, plan id, rank mode and host activity used by
 * every row come from it. Each bind fills counts, a rank label and a compliance rate, then sets
 * button visibility and styling from the display type and the role saved in preferences. Four
 * buttons open other screens with the row's ids and the stored date. The completion bar is
 * animated on a new background thread per bind, which posts one tick every 20 milliseconds to the
 * host activity's UI thread.
 */
package com.prilarex.plus.internal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.ui.activity.PerformanceManagementActivity;
import com.prilarex.plus.internal.ui.activity.QueryStoreDataActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class PerformanceRankAdapter extends BaseQuickAdapter<PMBean.AreaStoreOrderBean, BaseViewHolder> {
    /**
     * Used only to post animation ticks to the UI thread; while it is null the tick loop posts
     * nothing and the bar stays at 0.
     */
    private Activity hostActivity;
    private int displayType; //1：门店，其他：区域
    /**
     * Passed unchanged to every screen opened from a row.
     */
    private String date;
    /**
     * Empty means no plan exists yet: the plan button offers to create one, and openTrailHistory
     * opens in add mode.
     */
    private String planId;
    /**
     * 1 labels the first three rows as last, second-last and third-last by layout position; any
     * other value uses each item's own rank.
     */
    private int rankType;

    public PerformanceRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setTypeAndDate(int type, String date, String planId, int rankType, Activity activity) {
        displayType = type;
        this.date = date;
        this.planId = planId;
        this.rankType = rankType;
        this.hostActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, PMBean.AreaStoreOrderBean item) {
        // Read again on every bind; role 4 hides the audit button and lets a store-level program
        // alone highlight the plan button.
        int role = PreferencesUtils.getInt("managerRole");
        // Non-recyclable holders are not reused for other positions, so a running animation thread
        // keeps writing into the row it was started for.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_name, displayType == 1 ? item.getStoreName() : item.getManagerName())
                .setText(R.id.tv_value, TextUtils.isEmpty(item.getCumulativeNumber()) ? "0" :
                        StringUtils.addComma(item.getCumulativeNumber()))
                .setText(R.id.tv_target_value, TextUtils.isEmpty(item.getTargetNumber()) ? "0" :
                        StringUtils.addComma(item.getTargetNumber()))
                .setText(R.id.tv_date, "(数据截止昨日)");

        // A fraction; null counts as 0 and is multiplied by 100 only when the label text is built.
        float rate = item.getStoreComplianceRate() == null ? 0f : item.getStoreComplianceRate().floatValue();

        TextView planBtn = holder.getView(R.id.tv_plan);

        TextView performanceBtn;
        performanceBtn = holder.getView(R.id.tv_performance);

        TextView auditBtn = holder.getView(R.id.tv_audit);

        TextView rankName = holder.getView(R.id.tv_rank_name);
        // A signed order count: 3 reads 超进度3单, -2 reads 落后进度2单 through Math.abs, and 0 hides the
        // label.
        int rankRate = item.getEnterDegree() == null ? 0 : item.getEnterDegree();
        rankName.setVisibility(rankRate == 0 ? View.GONE : View.VISIBLE);
        rankName.setText(MessageFormat.format((rankRate > 0 ? "超" : "落后") + "进度{0}单", Math.abs(rankRate)));
        ProgressBar mProgressBar = holder.getView(R.id.pb_completion_rate);
        TextView progressRate = holder.getView(R.id.tv_progress_rate);
        ImageView rocketIcon = holder.getView(R.id.imv_rocket);
        ImageUtils.setIcon(mContext, "http://assets.example/app-skin/prod/static/personal_center/icon_rocket.png", rocketIcon);
        mProgressBar.setMax(100);
        // completionRate is a fraction, so 0.456 becomes 45.6 here and the integer percentage
        // below becomes 45.
        float progress = (item.getCompletionRate() == null ? 0f : item.getCompletionRate().floatValue()) * 100;
        // 动画效果：从0到目标值
        mProgressBar.setProgress(0);
        int percentage = (int) progress;
        startProgressAnimation(rocketIcon, progressRate, mProgressBar, progress, percentage);

        TextView bottomLabel = holder.getView(R.id.tv_bottom_label);
        String rankFont;
        if (rankType == 1) {//末位排名
            // With rank type 1 the first three labels come from layout position, not from the
            // item's rank.
            int position = holder.getLayoutPosition();
            if (position == 0) {
                rankFont = "倒数第1名";
            } else if (position == 1) {
                rankFont = "倒数第2名";
            } else if (position == 2) {
                rankFont = "倒数第3名";
            } else {
                rankFont = item.getRank();
            }
        } else {
            rankFont = item.getRank();
        }
        ((TextView) holder.getView(R.id.tv_more_data)).setVisibility(View.GONE);
        // This local shadows the rankType field for the rest of the method; it holds HTML with the
        // rank in a red font tag, or 0 when the rank is empty.
        String rankType = (displayType == 1 ? "门店" : "区域") +
                "<font color='#FF4E58'>" +
                (TextUtils.isEmpty(rankFont) ? 0 : rankFont) + "</font>";
        // rate is a fraction, so 0.8523 reaches the two-decimal helper as about 85.23 before the
        // percent sign is added.
        String rankPercent = "门店达标率<font color='#FF4E58'>" +
                CommonHelper.getDecimal2PointValue(String.valueOf(rate * 100)) + "%</font>";
        String fontStr = MessageFormat.format("{0} {1}", rankType, rankPercent);
        bottomLabel.setText(
                Html.fromHtml(displayType != 1 ? fontStr : rankType)
        );
        performanceBtn.setVisibility(displayType == 1 ? View.GONE : View.VISIBLE);
        // Audit appears only on store rows and never for role 4.
        auditBtn.setVisibility(displayType != 1 || role == 4 ? View.GONE : View.VISIBLE);
        TextView tvStoreInfo = holder.getView(R.id.tv_store_info);
        tvStoreInfo.setVisibility(displayType == 1 ? View.VISIBLE : View.GONE);
        View view = holder.getView(R.id.view_line_info);
        view.setVisibility(displayType == 1 ? View.VISIBLE : View.GONE);
        planBtn.setVisibility(displayType == 1 ? View.VISIBLE : View.GONE);
        planBtn.setText(TextUtils.isEmpty(planId) ? "制定管理方案" : "查看管理方案");
        boolean isStoreProgram = item.getStoreManagerProgram() != null && item.getStoreManagerProgram();
        // Program-based plan styling is applied only when a plan id exists; otherwise the button
        // keeps the layout's background and color.
        if (!TextUtils.isEmpty(planId)) {
            boolean isAreaProgram = item.getAreaManagerProgram() != null && item.getAreaManagerProgram();
            planBtn.setBackgroundResource(isAreaProgram || (role == 4 && isStoreProgram) ? R.drawable.shape_geadient_btn_bg :
                    R.drawable.shape_transe_ring_pressed);
            planBtn.setTextColor(ContextCompat.getColor(mContext, isAreaProgram || (role == 4 && isStoreProgram) ? R.color.pure_white : R.color.text_gray_999));
        }
        //门店没有管理方案时按钮置灰
        auditBtn.setBackgroundResource(isStoreProgram ? R.drawable.shape_geadient_btn_bg :
                R.drawable.shape_transe_ring_pressed);
        auditBtn.setTextColor(ContextCompat.getColor(mContext, isStoreProgram ? R.color.pure_white : R.color.text_gray_999));
        // Each lambda captures this row's item, so a click acts on the data the row was bound
        // with.
        planBtn.setOnClickListener(v -> {
            openTrailHistory(item, v);
        });
        performanceBtn.setOnClickListener(v -> {
            openPerformance(item, v);
        });
        tvStoreInfo.setOnClickListener(v -> {
            openStoreData(item, v);
        });
        auditBtn.setOnClickListener(v -> {
            openTrailHistoryDetail(item, v);
        });
    }

    /**
     * Copies the row into a detail bean sent as JSON, then opens trail history in add mode with
     * pageType 2 when no plan id exists, or pageType 0 otherwise; rows without a store id stop at
     * a toast before anything opens.
     */
    private void openTrailHistory(PMBean.AreaStoreOrderBean entity, View view) {
        PMBean.SMDetailsBean.ResultBean resultBean = new PMBean.SMDetailsBean.ResultBean();
        resultBean.setStoreName(entity.getStoreName());
        resultBean.setCumulativeNumber(entity.getCumulativeNumber());
        resultBean.setTargetNumber(entity.getTargetNumber());
        resultBean.setEnterDegree(entity.getEnterDegree());

        resultBean.setRank(entity.getRank());
        resultBean.setManagerId(entity.getManagerId());
        resultBean.setStoreId(entity.getStoreId());

        //目标单量未生成时不可操作
        if (TextUtils.isEmpty(entity.getStoreId())) {
            ToastUtils.showToast(mContext, "目标单量暂未生成，生成后再操作", 3);
            return;
        }
        mContext.startActivity(new Intent(mContext, TrailHistoryActivity.class)
                .putExtra("type", 2)
                .putExtra("isAdd", TextUtils.isEmpty(planId))
                .putExtra("pageType", TextUtils.isEmpty(planId) ? 2 : 0)
                .putExtra("id", entity.getManagerId())
                .putExtra("name", entity.getManagerName())
                .putExtra("date", date)
                .putExtra("storeId", entity.getStoreId())
                .putExtra("jsonStr", JSON.toJSONString(resultBean)));
    }

    /**
     * Opens performance management for the row's manager, using the stored date.
     */
    private void openPerformance(PMBean.AreaStoreOrderBean entity, View view) {
        mContext.startActivity(new Intent(mContext, PerformanceManagementActivity.class)
                .putExtra("type", 1)
                .putExtra("date", date)
                .putExtra("name", entity.getManagerName())
                .putExtra("craftsmanId", entity.getManagerId()));
    }

    /**
     * Opens the store data screen for this row's manager and store, with the stored date.
     */
    private void openStoreData(PMBean.AreaStoreOrderBean entity, View view) {
        Intent intent = new Intent(mContext, QueryStoreDataActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("craftsmanId", entity.getManagerId());
        intent.putExtra("storeId", entity.getStoreId());
        intent.putExtra("craftsmanType", 1);
        intent.putExtra("date", date);
        mContext.startActivity(intent);
    }

    /**
     * Sends the same payload as openTrailHistory but always opens read-only with pageType 1 and
     * isAdd false, and checks the store id before building the bean.
     */
    private void openTrailHistoryDetail(PMBean.AreaStoreOrderBean entity, View view) {
        //目标单量未生成时不可操作
        if (TextUtils.isEmpty(entity.getStoreId())) {
            ToastUtils.showToast(mContext, "目标单量暂未生成，生成后再操作", 3);
            return;
        }
        PMBean.SMDetailsBean.ResultBean resultBean = new PMBean.SMDetailsBean.ResultBean();
        resultBean.setStoreName(entity.getStoreName());
        resultBean.setCumulativeNumber(entity.getCumulativeNumber());
        resultBean.setTargetNumber(entity.getTargetNumber());
        resultBean.setEnterDegree(entity.getEnterDegree());

        resultBean.setRank(entity.getRank());
        resultBean.setManagerId(entity.getManagerId());
        resultBean.setStoreId(entity.getStoreId());
        mContext.startActivity(new Intent(mContext, TrailHistoryActivity.class)
                .putExtra("type", 2)
                .putExtra("isAdd", false)
                .putExtra("pageType", 1)
                .putExtra("id", entity.getManagerId())
                .putExtra("name", entity.getManagerName())
                .putExtra("date", date)
                .putExtra("storeId", entity.getStoreId())
                .putExtra("jsonStr", JSON.toJSONString(resultBean)));
    }

    // 动画的一帧：推进进度、更新百分比文字并平移火箭图标
    private static void onProgressTick(int[] current, ProgressBar progressBar, int percentage,
                                       TextView progressRate, float rate, int[] textWidth, int[] offset,
                                       float step, ImageView rocketIcon, int width) {
        // current, offset and textWidth are one-element arrays because the posted lambdas can only
        // capture effectively final locals, yet all ticks must share one mutable counter.
        current[0]++;
        // The bar is capped at its maximum of 100 even if more ticks arrive.
        if (current[0] <= 100) {
            progressBar.setProgress(current[0]);
        }
        // Text and icons stop at the target percentage; with the five extra ticks for values under
        // 80, a 45.6 rate ends with 45.6% shown while the bar reaches 50.
        if (current[0] <= percentage) {
            progressRate.setText(MessageFormat.format("{0}%", percentage == current[0]
                    ? CommonHelper.getDecimal2PointValue(String.valueOf(rate)) : Integer.valueOf(current[0])));
            textWidth[0] = progressRate.getWidth();
            offset[0] = (int) (offset[0] + step);
            // The icons move only while the rocket's right edge stays within the available width.
            if (rocketIcon.getWidth() + offset[0] <= width) {
                rocketIcon.setTranslationX(offset[0]);
                progressRate.setTranslationX(offset[0]);
            }
        }
    }

    private void animateProgress(ProgressBar progressBar, int percentage,
                                 TextView progressRate, float rate,
                                 ImageView rocketIcon) {
        int[] current = new int[]{0};
        int[] textWidth = new int[]{0};
        int[] offset = new int[1];
        int width;

        // Available track width is the screen width minus 50dp; one tick moves width divided by
        // the bar maximum, e.g. 1000 px and 100 give 10 px.
        width = CommonHelper.getWidthAndHeight(mContext)[0] - CommonHelper.dip2px(mContext, 50);
        int max = progressBar.getMax();
        double percent = 1.0 / (max * 1.0);
        float step = (float) (width * percent);
        int count = percentage;
        // A percentage of 0 runs no ticks, and 80 or above runs exactly that many ticks.
        if (percentage < 80 && percentage != 0) {
            count = percentage + 5; //偏移量为5
        }
        for (int i = 0; i < count; i++) {
            if (null != hostActivity) {
                int finalWidth = width;
                // View changes must run on the UI thread, so each tick is posted there while this
                // background loop only paces them.
                hostActivity.runOnUiThread(() -> onProgressTick(current,
                        progressBar, percentage, progressRate, rate, textWidth, offset, step,
                        rocketIcon, finalWidth));
                // At 20 ms per tick, 50 ticks take about one second; this sleep blocks only the
                // animation thread.
                try {
                    // 每次动画间隔20毫秒
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void startProgressAnimation(ImageView rocketIcon, TextView progressRate,
                                        ProgressBar progressBar, float progress,
                                        int percentage) {
        // Each bind starts its own thread, and nothing stops that thread when the row leaves the
        // screen.
        Thread progressAnimationThread = new Thread(() ->
                animateProgress(progressBar, percentage, progressRate, progress, rocketIcon));
        progressAnimationThread.start();
    }
}
