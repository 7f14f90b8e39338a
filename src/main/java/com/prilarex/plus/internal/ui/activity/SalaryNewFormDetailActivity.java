/*
 * Shows one month's salary detail: initData fills the header from stored profile preferences and
 * the amount and month passed by the form screen, then loadDetail requests that month's items and
 * replaces the amount with the server's value. Like the form screen, the amount is masked unless
 * the shared "see_salary" preference is true, and tapping the month label flips it. On destroy the
 * screen broadcasts the update action so the form screen re-renders with the current setting. A
 * floating button opens a web page of salary rules unless the last recorded touch state was 2.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.SalaryDetailAdapter;
import com.prilarex.plus.internal.api.SalaryApi;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.SalaryNewDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityNewSalaryDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.TaskTextView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ScreenUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class SalaryNewFormDetailActivity extends BaseSwipeBackActivity<ActivityNewSalaryDetailBinding> {

    // 浮动按钮的触摸状态，为2时忽略随后的点击
    private int jumpState;
    private AvatarView avatarView;
    private TextView nicknameText, employeeText, monthText, dateText, warningText;
    /**
     * Formatted amount kept so the visibility toggle can restore it without refetching; set first
     * from the intent extra, then from each successful load.
     */
    private String salaryText;
    private RecyclerView orderList;
    private TaskTextView salaryCountView;

    // 加载数据
    private void loadDetail(String month) {
        // Both callbacks dismiss this dialog, so every load ends with it hidden.
        progressDialog.show();
        SalaryApi.getNewSalaryDetail(this, month, new ResultCallback<SalaryNewDetailBean.ResultBean>() {
            @Override
            public void onSuccess(SalaryNewDetailBean.ResultBean data) {
                progressDialog.dismiss();

                // On a null result only the warning and a toast appear; date, month label and
                // amount keep their previous values.
                if(null == data) {
                    warningText.setVisibility(View.VISIBLE);
                    ToastUtils.showToast(SalaryNewFormDetailActivity.this, "获取工资数据失败，请重新获取", 3);
                    return;
                }

                // 工资单日期
                String strDate = DateUtils.getYMTime(month, "yyyy-MM");
                dateText.setText(strDate);
                monthText.setText(getString(R.string.salary_time, strDate));

                // The fresh amount is cached even when hidden but written to the view only when
                // visible; otherwise the view keeps its mask.
                salaryText = CommonHelper.getDecimal2PointValue(data.getActualSalary());
                if (PreferencesUtils.getBoolean("see_salary"))
                    salaryCountView.setText(salaryText);
                // 加载订单明细
                if (data.getItemList() != null && data.getItemList().size() > 0) {
                    warningText.setVisibility(View.GONE);
                    orderList.setLayoutManager(new LinearLayoutManager(SalaryNewFormDetailActivity.this));
                    // A new adapter is built on each load and given the item count, replacing any
                    // list from an earlier month.
                    BaseQuickAdapter<SalaryNewDetailBean.ResultBean.ItemListBean, BaseViewHolder> adapter = new SalaryDetailAdapter(data.getItemList().size());
                    orderList.setAdapter(adapter);
                    adapter.setNewData(data.getItemList());
                } else {
                    warningText.setVisibility(View.VISIBLE);
                    // Clearing the adapter removes rows left from a previously loaded month.
                    orderList.setAdapter(null);
                }
            }
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(SalaryNewFormDetailActivity.this, msg, 2);
            }
        });
    }

    private void initViews() {
        dateText = binding.tvDate;
        orderList = binding.rcvSalaryOrder;
        avatarView = binding.ivBarberHeader;
        nicknameText = binding.tvNickname;
        employeeText = binding.tvEmployee;
        monthText = binding.tvSalaryMonth;
        salaryCountView = binding.tvSalaryCount;
        warningText = binding.warningMsg;
        // 选择日期
        dateText.setOnClickListener(this);
        monthText.setOnClickListener(this);
        // 工资说明
        binding.tvStateMsg.setOnClickListener(this);
        // 工资详情
        binding.dfabBtn.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setupFab();
    }

    /**
     * Stores the touch states the button reports in jumpState for onClick to check, then positions
     * the button.
     */
    private void setupFab(){
        // 监听浮动button 引起 点击区域改变的 jumpstate
        binding.dfabBtn.setOnTouchListener(touchState ->
                handleFabTouch(touchState));

        // Moves the button sideways by the first value from CommonHelper.getWidthAndHeight plus 20
        // dp minus the button's own width, over 10 ms, so it reaches its place almost at once.
        binding.dfabBtn.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(10)
                .xBy(CommonHelper.getWidthAndHeight(this)[0]
                        + CommonHelper.dip2px(this, 20)
                        - CommonHelper.getViewWidth(binding.dfabBtn))
                .start();
    }

    private void handleFabTouch(int touchState) {
        // Only states 1 and 2 are recorded; any other value leaves jumpState unchanged.
        switch (touchState){
            case 1:
                jumpState = 1;
                break;
            case 2:
                jumpState = 2;
                break;
            default:
                break;
        }
    }

    private void onBackClicked(View view){
        finish();
    }

    private void showDatePicker() {
        String now = DateUtils.getCurrentTime();
        // The picked value goes straight to loadDetail as the month, within the range from the
        // start of 2015 to now.
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, this::loadDetail, "2015-01-01 00:00", now);
        mTimerPicker.showDayHMTime(false);
        mTimerPicker.setIsLoop(false);
        mTimerPicker.show(now.split(" ")[0]);
    }

    private void refreshSalaryIcon() {
        int drawableRes = PreferencesUtils.getBoolean("see_salary") ? R.mipmap.icon_see_dark : R.mipmap.icon_hidden_dark;
        Drawable closeDrawable = ContextCompat.getDrawable(this, drawableRes);
        monthText.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null);
    }

    private void toggleSalaryVisibility() {
        boolean isVisible = PreferencesUtils.getBoolean("see_salary");
        PreferencesUtils.put("see_salary", !isVisible);
        refreshSalaryIcon();
        // Reads the preference back after writing it, so the view shows the cached amount or six
        // asterisks to match the stored flag.
        salaryCountView.setText(PreferencesUtils.getBoolean("see_salary") ? salaryText : "******");
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setMainColor(this, false);
        initViews();
        // Top padding equal to the status bar height keeps toolbar content below the status bar.
        binding.toolbar.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        // 加载基本信息
        dateText.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
        avatarView.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        nicknameText.setText(PreferencesUtils.getString("nickname"));
        employeeText.setText(String.format("工号:%s", PreferencesUtils.getString("employeeNo")));
        // If the form screen passed no amount, 0 is used; this value shows until loadDetail
        // returns the server's figure.
        float monthSalary = getIntent().getFloatExtra("monthSalary", 0f);
        salaryText = CommonHelper.getDecimal2PointValue(String.valueOf(monthSalary));
        String actualMonth = getIntent().getStringExtra("actualMonth");
        monthText.setText(getString(R.string.salary_time, DateUtils.getYMTime(actualMonth, "yyyy-MM")));
        // The amount is masked at once when the preference is off, before any request returns.
        salaryCountView.setText(PreferencesUtils.getBoolean("see_salary") ? salaryText : "******");
        refreshSalaryIcon();

        orderList.setHasFixedSize(true);
        // Loads the same month the form screen showed.
        loadDetail(actualMonth);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.tv_salary_month:
                toggleSalaryVisibility();
                break;
            case R.id.tv_state_msg:// 工资说明
                SweetAlertDialog diaLog = new SweetAlertDialog(this).setTitleText("计算公式")
                        .setConfirmText(getString(R.string.confirm_msg))
                        .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);

                // show() runs first so the dialog has built its views before findViewById looks up
                // the content text; back presses and outside taps are then ignored, leaving the
                // confirm button as the way to close it.
                diaLog.show();
                diaLog.setCancelable(false);
                diaLog.setCanceledOnTouchOutside(false);
                TextView contentTxt = diaLog.findViewById(R.id.content_text);
                contentTxt.setText(Html.fromHtml("应发工资 = 应发工资 = 出勤工资+业绩奖金+补发上月+培训补贴" +
                        "+其它补贴+过税补贴+招聘奖金+加班工资+加班补贴+最高单量奖+特殊门店津贴+门店服务奖" +
                        "<br><br>出勤工资 =（工资总额+职级津贴）" +
                        " / 自然月天数 * 实出勤天数<br><br>实发工资 = 应发工资 - 扣款总额"));
                contentTxt.setVisibility(View.VISIBLE);
                break;
            case R.id.dfab_btn: // 跳转薪酬计算说明的页面
                // State 2 cancels exactly one click and resets the flag, so the next click opens
                // the page.
                if (jumpState == 2) {
                    jumpState = 0;
                    return;
                }
                // Name values go through Uri.encode so spaces and non-ASCII characters survive in
                // the query; the ids are appended as stored.
                startActivity(new Intent(this, CommonWebViewActivity.class)
                        .putExtra("type", "compensation_list")
                        .putExtra("url", ApiConfig.wxUrl + "/html5/root/" +
                                "common/page/web_app/webview.html#/emolument?craftsmanId" +
                                "=" + PreferencesUtils.getString("craftsmanId") +
                                "&storeId=" + PreferencesUtils.getString("storeId") +
                                "&craftsmanName=" + Uri.encode(PreferencesUtils.getString("nickname")) +
                                "&storeName=" + Uri.encode(PreferencesUtils.getString("storeName"))));
                break;
        }
    }

    /**
     * The broadcast action matches the one SalaryFormActivity's receiver listens for; there it
     * re-reads the see_salary preference for its amounts.
     */
    @Override
    protected void onDestroy() {
        // 返回上一页面更新工资单页面（隐藏工资数)
        sendBroadcast(new Intent("prilarex.plus.update.salary.form"));
        super.onDestroy();
    }

    @Override
    public void setSysOperate() {
        super.setSysOperate();
        // FLAG_SECURE keeps this screen out of screenshots and recent-apps previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }
}
