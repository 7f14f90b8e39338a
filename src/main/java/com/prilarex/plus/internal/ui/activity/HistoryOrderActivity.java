/*
 * Shows history orders in one of four modes picked by the pageType extra. Mode 1 has three tabs
 * with count labels and a per-tab money footer. Mode 2 is a single list for the uid extra, mode 3
 * a single hair-product order list with a commission total, and mode 4 a single list titled for
 * selecting a bind order. List fragments report totals through onOrderChange; these are cached per
 * tab and shown for currentTab, and onPageSelected swaps them in. The date picker updates
 * currentDate, reloads counts and commission, and broadcasts the new date.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairOrderRequests;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.callback.OrderChangeListener;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.TabViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.fragment.HistoryOrderListFragment;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class HistoryOrderActivity extends BaseSwipeBackActivity<TabViewpagerLayoutBinding> implements OrderChangeListener, ViewPager.OnPageChangeListener {

    private TextView timeSetButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout bottomInfoLayout;
    private RelativeLayout commissionLayout;
    private TextView totalMoneyText;
    private TextView itemMoneyText;
    private TextView explainText;

    /**
     * Index of the selected tab, changed only by onPageSelected. Its default of 0 matches the
     * first tab shown on open.
     */
    private int currentTab;
    /**
     * Per-tab footer visibility and texts, allocated only in mode 1. In the other modes they stay
     * null and onOrderChange ignores every report.
     */
    private int[] tabVisibilities;
    private String[] tabMoneyTexts;
    private String[] tabItemTexts;

    /**
     * Keeps the first non-empty describe reported by any fragment. Later ones are ignored.
     */
    private String explainHtml;

    /**
     * Set from the intent, 1 to 4, defaulting to 1.
     */
    private int pageType;

    /**
     * The format depends on who set it. initData ends with a year-month value, and onDateSelected
     * stores the picked value or that value with "-01" appended.
     */
    private String currentDate;

    private void loadOrderCounts() {
        HairOrderRequests.getHistoryOrderCount(this, currentDate,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errMsg) {
                        ToastUtils.showToast(HistoryOrderActivity.this, "获取订单数量统计失败", 2);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Labels tabs 0 to 2 as title, newline, formatted count. It stops at the
                        // first tab that does not exist, leaving the later labels unchanged.
                        if (jsonObject != null && tabLayout != null) {
                            TabLayout.Tab allTab = tabLayout.getTabAt(0);
                            if (allTab == null) {
                                return;
                            }
                            String allCount = StringUtils.getNumberFormat(jsonObject.getIntValue("total"));
                            allTab.setText("全部订单\n" + allCount);
                            TabLayout.Tab groupTab = tabLayout.getTabAt(1);
                            if (groupTab == null) {
                                return;
                            }
                            String groupCount = StringUtils.getNumberFormat(jsonObject.getIntValue("isGroup"));
                            groupTab.setText("团购单\n" + groupCount);
                            TabLayout.Tab otherTab = tabLayout.getTabAt(2);
                            if (otherTab == null) {
                                return;
                            }
                            String otherCount = StringUtils.getNumberFormat(jsonObject.getIntValue("nonGroup"));
                            otherTab.setText("非团购单\n" + otherCount);
                        }
                    }
                }
        );
    }

    //加载提成
    private void loadCommission() {
        // Only mode 3 shows and loads commission; every other mode leaves the commission views
        // untouched.
        if (pageType == 3) {//美发产品 要展示提成
            bottomInfoLayout.setVisibility(View.VISIBLE);
            commissionLayout.setVisibility(View.VISIBLE);
            binding.tvComissinMoney.setVisibility(View.VISIBLE);
            explainText.setText("提成说明");
            HairOrderRequests.getHairHistoryMoney(this, currentDate, new ResultCallback<String>() {
                @Override
                public void onSuccess(String item) {
                    // The returned string is formatted through CommonHelper.getDecimal2PointValue
                    // before being placed in the label.
                    binding.tvComissinMoney.setText(MessageFormat.format("提成：{0}元", CommonHelper.getDecimal2PointValue(item)));
                }

                @Override
                public void onFailed(String msg) {
                    binding.tvComissinMoney.setText("提成：--元");
                    ToastUtils.showToast(HistoryOrderActivity.this, "获取提成金额失败", 2);
                }
            });
        }
    }


    private void bindViews() {
        timeSetButton = binding.includeTitle.tvTimeSet;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpagerQueued;
        totalMoneyText = binding.tvTotalMoney;
        itemMoneyText = binding.tvItemMoney;
        bottomInfoLayout = binding.rlBottomInfo;
        commissionLayout = binding.rlBottomInfo1;
        explainText = binding.tvExtraWorkExplain;
        timeSetButton.setOnClickListener(this);
        explainText.setOnClickListener(this);
    }

    private void onDateSelected(String date) {
        timeSetButton.setText(DateUtils.getYMTime(date, "yyyy-MM"));
        // Modes 3 and 4 keep the picked value as is. Modes 1 and 2 append "-01" to it.
        if (pageType == 3 || pageType == 4) {
            currentDate = date;
        } else {
            currentDate = date + "-01";
        }
        // Counts are reloaded only in mode 1, the only mode with tabs.
        if (pageType == 1) {
            loadOrderCounts();
        }
        //加载提成
        loadCommission();
        // Receivers registered for this action get the new date under the "time" extra.
        Intent intent = new Intent("prilarex.plus.his.order.choice.time");
        intent.putExtra("time", currentDate);
        sendBroadcast(intent);
    }

    private void showDatePicker() {
        // The picker range runs from its fixed start up to now. It opens on the date part of the
        // current time, the text before the space.
        final String currentTime = DateUtils.getCurrentTime();
        CustomDatePicker customDatePicker = new CustomDatePicker(this
                , date -> onDateSelected(date)
                , "2015-01-01 00:00"
                , currentTime); // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker.showDayHMTime(false);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(currentTime.split(" ")[0]);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        pageType = getIntent().getIntExtra("pageType", 1);
        String uid = getIntent().getStringExtra("uid");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AppointmentPagerAdapter pagerAdapter = null;
        // The time button is hidden in modes 2 and 4, and the tabs are shown only in mode 1.
        timeSetButton.setVisibility(pageType == 2 || pageType == 4 ? View.GONE : View.VISIBLE);
        tabLayout.setVisibility(pageType == 2 || pageType == 3 || pageType == 4 ? View.GONE : View.VISIBLE);
        if (pageType == 1) {
            setTitleAndBack(this, "历史订单");
            tabMoneyTexts = new String[3];
            tabItemTexts = new String[3];
            // Every tab footer starts hidden until its fragment reports a total.
            tabVisibilities = new int[]{View.GONE, View.GONE, View.GONE};
            currentDate = DateUtils.getCurrentTime();
            timeSetButton.setText(DateUtils.getYMTime(currentDate, "yyyy-MM"));
            pagerAdapter = new AppointmentPagerAdapter(supportFragmentManager, 3);
            viewPager.setOffscreenPageLimit(3);
            pagerAdapter.addAppointmentFragment(HistoryOrderListFragment.newInstance(0, null, 0), "全部订单");
            pagerAdapter.addAppointmentFragment(HistoryOrderListFragment.newInstance(1, null, 0), "团购单");
            pagerAdapter.addAppointmentFragment(HistoryOrderListFragment.newInstance(2, null, 0), "非团购单");
            // The page listener is registered only in mode 1, so onPageSelected only indexes
            // arrays that exist.
            viewPager.addOnPageChangeListener(this);
        } else if (pageType == 2) {
            setTitleAndBack(this, "历史订单");
            // Mode 2 without a uid builds no adapter, so nothing in the block below runs.
            if (!TextUtils.isEmpty(uid)) {
                pagerAdapter = new AppointmentPagerAdapter(supportFragmentManager, 1);
                viewPager.setOffscreenPageLimit(1);
                pagerAdapter.addAppointmentFragment(HistoryOrderListFragment.newInstance(-1, uid, 1), "");
            }
        } else if (pageType == 3) {//美发产品
            setTitleAndBack(this, getString(R.string.str_hair_products_order));
            currentDate = DateUtils.getCurrentTime();
            timeSetButton.setText(DateUtils.getYMTime(currentDate, "yyyy-MM"));
            pagerAdapter = new AppointmentPagerAdapter(supportFragmentManager, 1);
            viewPager.setOffscreenPageLimit(1);
            pagerAdapter.addAppointmentFragment(HistoryOrderListFragment.newInstance(3, null, 0), "");
        } else if (pageType == 4) {
            setTitleAndBack(this, getString(R.string.str_select_bind_order));
            pagerAdapter = new AppointmentPagerAdapter(supportFragmentManager, 1);
            viewPager.setOffscreenPageLimit(1);
            pagerAdapter.addAppointmentFragment(HistoryOrderListFragment.newInstance(4, null, 0), "");
        }
        if (pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // Counts load only in mode 1 and only when no uid extra was passed.
            if (TextUtils.isEmpty(uid) && pageType == 1) {
                loadOrderCounts();
            }
            // Whichever mode built an adapter gets currentDate reset to year-month format here.
            // loadOrderCounts above has already used the value set in the mode 1 branch, while the
            // commission request below and later broadcasts use this one.
            currentDate = DateUtils.getCurrentTime("yyyy-MM");
            loadCommission();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_time_set) {
            showDatePicker();
        } else if (id == R.id.tv_extra_work_explain) {
            // Mode 3 opens a web view with fixed HTML. The other modes show the describe text
            // collected from fragments, or a toast if none has arrived.
            if (pageType == 3) {
                Intent intent = new Intent(this, WebViewHtmlActivity.class);
                intent.putExtra("notifyType", -6);
                intent.putExtra("contentHtml", "<style>*{max-width:100%!important}body{overflow-x: hidden;}</style><p><br></p><p><img src=\"http://media-bucket.example/2021/07/09/16/688f65524f8f4cf3ba2a8e98fd8eb768.jpg\"></p>");
                startActivity(intent);
            } else {//其他
                if (TextUtils.isEmpty(explainHtml)) {
                    ToastUtils.showToast(this, getString(R.string.bottom_none_str));
                } else {
                    showExplainDialog(explainHtml);
                }
            }

        }
    }

    private void showExplainDialog(String content) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.extral_explain_str))
                .setConfirmText(getString(R.string.confirm_msg))
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
        sweetAlertDialog.show();
        // content_text is looked up after show(), once the dialog's layout has been created.
        TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
        textView.setText(Html.fromHtml(content));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Reports from a tab index past the array, or any report when the arrays are null, are
     * ignored. The total is formatted through the total_money string, while the item money is
     * stored raw. The footer changes on screen only when the report is for currentTab. Hiding a
     * tab keeps its old texts.
     */
    @Override
    public void onOrderChange(boolean isShow, int index, float totalMoney, String itemMoney, String describe) {
        if (tabVisibilities != null && tabVisibilities.length > index) {
            tabVisibilities[index] = isShow ? View.VISIBLE : View.GONE;
            if (isShow) {
                tabMoneyTexts[index] = getString(R.string.total_money, CommonHelper.getDecimal2PointValue(String.valueOf(totalMoney)));
                tabItemTexts[index] = itemMoney;
                if (currentTab == index) {
                    bottomInfoLayout.setVisibility(View.VISIBLE);
                    totalMoneyText.setText(tabMoneyTexts[index]);
                    itemMoneyText.setText(tabItemTexts[index]);
                }
                if (TextUtils.isEmpty(explainHtml)) {
                    explainHtml = describe;
                }
            } else {
                if (currentTab == index) {
                    bottomInfoLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        // Restores the cached footer state of the newly selected tab.
        bottomInfoLayout.setVisibility(tabVisibilities[position]);
        totalMoneyText.setText(tabMoneyTexts[position]);
        itemMoneyText.setText(tabItemTexts[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
