/*
 * Shows a craftsman's duty roster for one month in view mode, or lets the user tick shifts per day
 * in set mode and submit only the differences. initData reads the intent extras, picks the mode,
 * wires the RecyclerView adapter and a broadcast receiver, and calls loadDutyDetail.
 * loadDutyDetail fills adapter.dutyList and, in set mode, copies it into originalDuties as the
 * baseline. On save or back, hasNoDutyChanges diffs the adapter list against that baseline through
 * collectChangedModules and filterRedundantModules, and stores the result in dutyModules, which
 * the later submit steps send. Submission runs an overwrite check, an optional confirm dialog, a
 * store work-time and booking check, and finally setDutyInfo, after which the page broadcasts a
 * refresh and closes.
 */
package com.prilarex.plus.internal.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.core.bean.SetDutyModule;
import com.prilarex.plus.internal.core.bean.UsalonQueryBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDutySetCheckBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.DutyDetailAdapter;
import com.prilarex.plus.internal.dialog.ShiftInfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：查看 / 设置 我的排班页面
 */
public class DutySetOrCheckActivity extends BaseSwipeBackActivity<ActivityDutySetCheckBinding> {
    private RecyclerView recyclerView;
    /**
     * Read from the "pageType" extra, default 0. The title, the adapter mode and loadDutyDetail
     * treat 0 as set mode. initData shows the month selector only for 1 and shows the set-mode
     * views for every other value.
     */
    private int pageType;
    private TextView timeSetView, saveView, topTipView, dutyTimesView;
    private TextView dutyTimesShowView, nicknameView, shopNameView;
    private AvatarView barberAvatar;
    private DutyDetailAdapter adapter;
    //初始化的排班
    private List<MyDutyDetailBean.ResultBean> originalDuties;
    //递交的排班
    private List<SetDutyModule> dutyModules;
    private String craftsmanId, nickName, storeName, storeId;
    /**
     * Day within the month being shown, as yyyy-MM-dd. It starts at today, becomes the first of
     * the picked month after a pick, and is reloaded after an absenteeism confirmation.
     */
    private String selectedDate;
    /**
     * Set just before the reload that follows a confirmation, so scrollToToday skips its jump that
     * one time; scrollToToday clears it again.
     */
    private boolean absenteeismConfirmed = false;//是否已确认旷工
    /**
     * Also picks the adapter mode: the adapter gets pageType for the user's own roster and 2 for
     * anyone else's.
     */
    private boolean isMine = false;//是否为本人的班次

    /**
     * bindViews must run before any view field is touched. The receiver registered here is paired
     * with unregisterReceiver in onDestroy. The first load uses today's date.
     */
    @Override
    public void initData() {
        super.initData();
        bindViews();
        this.pageType = getIntent().getIntExtra("pageType", 0);
        //设置头像和昵称
        this.craftsmanId = getIntent().getStringExtra("craftsmanId");
        this.nickName = getIntent().getStringExtra("nickName");
        this.storeName = getIntent().getStringExtra("storeName");
        this.isMine = getIntent().getBooleanExtra("isMine", false);
        boolean isHadPage = getIntent().getBooleanExtra("isHadPage", false);
        // Set mode uses the set-duty title; view mode uses the own-roster string, or the nickname
        // followed by a suffix for someone else.
        super.setTitleAndBack(this, pageType == 0 ?
                "设置排班" : (isMine ? getString(R.string.my_dutyset) : nickName + "的班次"));

        nicknameView.setText(nickName);
        barberAvatar.setAvatarUrl(getIntent().getStringExtra("smallPic"));

        selectedDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        shopNameView.setText(storeName);
        if (this.pageType == 1) {//查看班次模式
            timeSetView.setVisibility(View.VISIBLE);
            timeSetView.setText(DateUtils.getCurrentTime("yyyy-MM"));
            dutyTimesView.setVisibility(View.VISIBLE);
        } else {//设置排班模式
            saveView.setVisibility(View.VISIBLE);
            topTipView.setVisibility(View.VISIBLE);
            dutyTimesShowView.setVisibility(View.VISIBLE);
            // storeId is read only in set mode, where it is the query key for loadDutyDetail and
            // is written into every module built by buildDutyModule.
            this.storeId = getIntent().getStringExtra("storeId");
        }
        //初始化recycleView
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // In view mode of someone else's roster the adapter gets mode 2 whatever pageType is.
        adapter = new DutyDetailAdapter(this, isMine ? pageType : 2, isHadPage);
        recyclerView.setAdapter(adapter);
        // The adapter calls back with a date string when the user confirms an absence, which
        // starts the server confirmation below.
        adapter.setConfirmAbsenteeismListener(this::confirmAbsenteeism);

        //注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.refresh.select_dutyset");
        filter.addAction("prilarex.plus.refresh.select_absenteeism_error");
        // Of the three actions, the absenteeism-error action is the one this activity itself
        // broadcasts, from confirmAbsenteeism and loadDutyDetail failures.
        registerReceiver(statusReceiver, filter);

        loadDutyDetail(selectedDate);
    }

    /**
     * Routes the four clickable views to this activity's onClick, so onClick tells them apart by
     * view id.
     */
    private void bindViews(){
        timeSetView = this.binding.includeTitle.tvTimeSet;
        saveView = this.binding.includeTitle.tvSave;
        topTipView = this.binding.tvTopTip;
        barberAvatar = this.binding.ivBarberHeader;
        nicknameView = this.binding.tvNickname;
        shopNameView = this.binding.tvShopName;
        dutyTimesView = this.binding.tvDutyTimes;
        dutyTimesShowView = this.binding.tvDutyTimesShow;
        recyclerView = this.binding.rcvMainList;
        timeSetView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        dutyTimesShowView.setOnClickListener(this);
        this.binding.includeTitle.tvBack.setOnClickListener(this);
    }

    /**
     * 确认旷工
     *
     * @param dateStr 日期
     */
    private void confirmAbsenteeism(String dateStr) {
        // On failure only the error broadcast goes out and nothing is reloaded. On success the
        // flag set before the reload stops scrollToToday from jumping the list to today.
        StoreRequests.insertCraftsmanAbsenteeismConfirm(this, dateStr, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                // checkPageIsDead guards both callbacks so nothing touches a closed page.
                if (CommonHelper.checkPageIsDead(DutySetOrCheckActivity.this)) return;
                //通知旷工确认失败
                sendBroadcast(new Intent("prilarex.plus.refresh.select_absenteeism_error"));
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (CommonHelper.checkPageIsDead(DutySetOrCheckActivity.this)) return;
                // 标记已确认旷工并刷新当前页
                absenteeismConfirmed = true;
                loadDutyDetail(selectedDate);
            }
        });
    }

    /**
     * Same exit rule as the title back button. View mode never sets originalDuties, so the diff is
     * empty there and back always exits at once. In set mode, unsaved changes trigger the exit
     * prompt with choice 0.
     */
    @Override
    public void onBackPressed() {
        if (hasNoDutyChanges()) {
            finish();
        } else {
            showConfirmDialog(0, getString(R.string.curl_back_tips));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_time_set) {//日期选择
            showYearMonthPicker();
        } else if (viewId == R.id.tv_save) {//递交
            checkBeforeSubmit();
        } else if (viewId == R.id.tv_back) {
            if (hasNoDutyChanges()) {
                finish();
            } else {
                showConfirmDialog(0, getString(R.string.curl_back_tips));
            }
        } else if (viewId == R.id.tv_duty_times_show) {//查看班次
            // The shift-time text comes from the launching intent, not from the loaded roster. An
            // empty or missing value shows a toast instead of the dialog.
            String dutyTimesDetail = getIntent().getStringExtra("dutyTimes");
            if (TextUtils.isEmpty(dutyTimesDetail)) {
                ToastUtils.showToast(this, getString(R.string.no_dutytimes_settips));
                return;
            }
            Dialog dialog = new ShiftInfoDialog(DutySetOrCheckActivity.this,
                    dutyTimesDetail, storeName);
            CommonHelper.setWindow(dialog, 20, 0, 20, 0);
            dialog.show();
        }
    }

    /**
     * （设置排班）收集与原始排班相比有改动的数据
     */
    private List<SetDutyModule> collectChangedModules() {
        // Walks adapter.dutyList day by day and tag by tag, comparing each tag's isSelect with the
        // tag at the same position in originalDuties, so both lists must have the same shape, as
        // after loadDutyDetail. Example: a day whose tags were [on, off] and are now [off, on]
        // yields one module with workType -1 and one with the second tag's workType, both for that
        // day's date.
        List<SetDutyModule> modulesList = new ArrayList<>();
        // Null only before a set-mode load has succeeded, and in view mode; the empty list then
        // reads as "no changes".
        if (originalDuties == null) {
            return modulesList;
        }

        // originalDay and originalTag index into originalDuties in step with i and j.
        int originalDay = 0, originalTag = 0;
        for (int i = 0, mi = adapter.dutyList.size(); i < mi; i++) {
            MyDutyDetailBean.ResultBean item = adapter.dutyList.get(i);
            for (int j = 0, mj = item.getDutyTagList().size(); j < mj; j++) {
                MyDutyDetailBean.ResultBean.DutyTagListBean subItem = item.getDutyTagList().get(j);
                boolean originalSelectState = originalDuties.get(originalDay).getDutyTagList()
                        .get(originalTag).isIsSelect();//原始的选中状态
                boolean hasDeleted = false, hasAdded = false;
                // This placeholder is added only when one of the two flags below gets set, and is
                // then replaced by a built module.
                SetDutyModule dutyModule = new SetDutyModule();
                //Case1：原始状态为选中 -> 本次被取消
                if (!subItem.isIsSelect()) {
                    if (originalSelectState) {
                        dutyModule = buildDutyModule(item, -1);
                        hasDeleted = true;
                    }
                }
                //Case2：原始状态为未选中 -> 本次被选中
                if (subItem.isIsSelect()) {
                    if (!originalSelectState) {
                        dutyModule = buildDutyModule(item, subItem.getWorkType());
                        hasAdded = true;
                    }
                }
                if (hasDeleted || hasAdded) {
                    modulesList.add(dutyModule);
                }
                originalTag++;
            }
            // originalDay only advances while another day follows; originalTag restarts at 0 for
            // each new day.
            if (originalDay < (adapter.dutyList.size() - 1)) {
                originalDay++;
                originalTag = 0;
            }
        }

        return modulesList;
    }

    /**
     * 去除与同一日期新增班次冲突的取消项
     *
     * @param srcList 改动的排班
     */
    private List<SetDutyModule> filterRedundantModules(List<SetDutyModule> srcList) {
        //深拷贝列表，保留原数据
        List<SetDutyModule> filteredModules = StringUtils.deepCopyList(srcList);
        // For each added module (workType > 0), records the positions of all removals (workType
        // -1) on the same date. The contains check keeps a position from being recorded twice when
        // a date has several additions. With the example above, [remove d, add d] records position
        // 0 and leaves [add d], so a swapped tag is sent as a single addition.
        List<Integer> removeList = new ArrayList<>();
        for (SetDutyModule module1 : srcList) {
            int forkIndex = 0;
            for (SetDutyModule module2 : srcList) {
                //module1 为新增班次(workType>0)
                if (module1.getWorkType() > 0
                        //相同日期，但module2的workType=-1
                        && module1.getSetWorkDate().equals(module2.getSetWorkDate())
                        && module2.getWorkType() == -1
                        && !removeList.contains(forkIndex)) {
                    //记录需要出列的模块index
                    removeList.add(forkIndex);
                }
                forkIndex++;
            }
        }

        //反序出列
        for (int i = removeList.size() - 1; i >= 0; i--) {
            // The int cast selects remove(int index) rather than remove(Object), so the element at
            // that position is removed instead of an equal Integer. Removal walks the recorded
            // positions from last to first, and srcList is only read.
            filteredModules.remove((int) removeList.get(i));
        }

        return filteredModules;
    }

    /**
     * The date is the bean's year, or the current year when that is empty, joined with its
     * month/day and reformatted from yyyy/MM/dd to yyyy-MM-dd. filterRedundantModules matches
     * modules on that string. Operator id and name come from preferences, and the caller passes -1
     * for a removal.
     */
    private SetDutyModule buildDutyModule(MyDutyDetailBean.ResultBean srcBean, int workType) {
        SetDutyModule dutyModule = new SetDutyModule();
        dutyModule.setCraftsmanId(craftsmanId);
        dutyModule.setStoreId(storeId);
        dutyModule.setType(0);
        dutyModule.setOperatorId(PreferencesUtils.getString("craftsmanId"));
        dutyModule.setSetWorkDate(DateUtils.formatDate((TextUtils.isEmpty(srcBean.getYear()) ?
                        String.valueOf(DateUtils.getCurrentYear()) : srcBean.getYear()) + "/" + srcBean.getDate(),
                "yyyy/MM/dd", "yyyy-MM-dd"));
        dutyModule.setOperator(PreferencesUtils.getString("nickname"));
        dutyModule.setWorkType(workType);

        return dutyModule;
    }

    /**
     * Besides answering, it stores the filtered diff in dutyModules. checkBeforeSubmit relies on
     * this call before checkSetDutyInfo and setDutyInfo send that list.
     */
    private boolean hasNoDutyChanges() {
        List<SetDutyModule> changedDutyModules = collectChangedModules();
        changedDutyModules = filterRedundantModules(changedDutyModules);
        this.dutyModules = changedDutyModules;
        return (changedDutyModules == null) || this.dutyModules.size() == 0;
    }

    /**
     * 加载排班数据
     *
     * @param dateYYYYMM 排班日期
     */
    private void loadDutyDetail(final String dateYYYYMM) {
        // Set mode queries with type 2 and the storeId; view mode sends pageType and the
        // yyyy-MM-dd date. Both outcomes dismiss the spinner first, unless the page is already
        // closing.
        progressDialog.show();
        DutyApi.CheckOrSetBarberDuty(this, craftsmanId,//当前美发师id
                pageType == 0 ? 2 : pageType,
                pageType == 0 ? storeId : dateYYYYMM,
                new ResultCallback<MyDutyDetailBean>() {
                    @Override
                    public void onFailed(String msg) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(DutySetOrCheckActivity.this, msg, 2);
                        //刷新功能模块区域旷工状态
                        sendBroadcast(new Intent("prilarex.plus.refresh.select_absenteeism_error"));
                    }

                    @Override
                    public void onSuccess(MyDutyDetailBean mBean) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        progressDialog.dismiss();
                        // The month selector shows the year-month of the date that was loaded.
                        timeSetView.setText(DateUtils.getYMTime(dateYYYYMM, "yyyy-MM-dd"));
                        if (mBean != null) {
                            // The adapter's own list is cleared and refilled in place, then handed
                            // back through setItemList.
                            List<MyDutyDetailBean.ResultBean> dutyCards = adapter.dutyList;
                            if (dutyCards != null && dutyCards.size() > 0) {
                                dutyCards.clear();
                            }
                            dutyCards.addAll(mBean.getResult());
                            // In set mode the baseline copied below must not share beans with
                            // dutyCards. Otherwise ticks made in the adapter would change the
                            // baseline too, and collectChangedModules would find nothing.
                            adapter.setItemList(dutyCards);
                            //设置排班模式
                            if (pageType == 0) {
                                //初始化原始排班数据
                                originalDuties = StringUtils.deepCopyList(dutyCards);
                                //日程天数统计信息
                                topTipView.setText(getString(R.string.curl_settips, dutyCards.size()));
                            }else {
                                //查看模式下滚动到当天
                                scrollToToday(dateYYYYMM);
                            }
                        }
                    }
                });
    }

    /**
     * 为递交的排班附加门店工时
     *
     * @param weekDayDutyTimes 周末工时
     * @param workDayDutyTimes 工作日工时
     */
    private List<SetDutyModule> attachWorkTimes(JSONArray weekDayDutyTimes
            , JSONArray workDayDutyTimes) {
        // Sets the same two arrays on every module in dutyModules and returns that same list. That
        // list becomes the work-date list for the booking query, so setDutyInfo later sends the
        // arrays as well.
        for (SetDutyModule item : dutyModules) {
            item.setWeekDayDutyTimes(weekDayDutyTimes);
            item.setWorkDayDutyTimes(workDayDutyTimes);
        }
        return dutyModules;
    }

    /**
     * 递交之前检查所选日期是否已有排班
     */
    private void checkBeforeSubmit() {
        // If the server reports dates that already have duties, the user must confirm overwriting
        // (choice 1), which then goes through checkStoreDutyTime. With no such dates, it submits
        // directly, without the store work-time check.
        if (hasNoDutyChanges()) {//用户未改动排班
            ToastUtils.showToast(this, "您还未修改任何数据，无须提交", 3);
            return;
        }
        progressDialog.show();
        DutyApi.checkSetDutyInfo(this, dutyModules, new ResultCallback<List<String>>() {
            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(DutySetOrCheckActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(List<String> dates) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                if (dates != null && dates.size() > 0) {
                    // HTML for showConfirmDialog: a red heading with the nickname, then each
                    // reported date on its own line.
                    String msg = "<font color='#FF4E58'>" + nickName
                            + "有排班了，是否覆盖以下排班数据？</font><br><br>" +
                            StringUtils.listToString(dates, "<br>");
                    //提示用户是否覆盖
                    showConfirmDialog(1, msg);
                } else {
                    //递交
                    submitDutyInfo();
                }
            }
        });
    }

    /**
     * 递交之前验证门店工时状态
     */
    private void checkStoreDutyTime() {
        // A failed work-time query or a null result still submits. Only the booking check can stop
        // submission, when its callback reports false.
        progressDialog.show();
        SalonApi.queryStoreDutyTime(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                submitDutyInfo();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                if (data != null) {
                    UsalonQueryBookModule module = new UsalonQueryBookModule();
                    module.setCraftsmanId(craftsmanId);
                    module.setStoreId(storeId);
                    // isPrilarex is false only for storeType 4 or 7. A missing extra counts as 0, so
                    // it gives true.
                    module.setIsPrilarex(getIntent().getIntExtra("storeType", 0) != 4 &&
                            getIntent().getIntExtra("storeType", 0) != 7);
                    module.setType(1);
                    // The arrays come from two keys of the store work-time response, and
                    // attachWorkTimes writes them into dutyModules before they are attached here.
                    module.setWorkDateList(attachWorkTimes(data.getJSONArray("weekDayDutyTimes")
                            , data.getJSONArray("workDayDutyTime")));
                    //查询各个班期预约人数
                    CommonHelper.queryBookTime(DutySetOrCheckActivity.this, module, progressDialog
                            , ok -> {
                                if (ok) {
                                    //递交
                                    submitDutyInfo();
                                }
                            });
                } else {
                    //递交
                    submitDutyInfo();
                }
            }
        });

    }

    /**
     * 时间选择器
     */
    private void showYearMonthPicker() {
        // The range ends at the current time or, from the 15th on, at 01:00 on the first of next
        // month, so the next month becomes selectable. Example: month 8 gives month part "09", and
        // month 12 rolls to January of the next year.
        String beginTime = DateUtils.getCurrentTime();
        String endTime;
        int month = DateUtils.getCurrentMonth();
        if (DateUtils.getCurrentDay() > 14) {//默认当月1日期，15号后 默认 下月1号 作为终点
            if (month < 12) {
                endTime = DateUtils.getCurrentYear() + "-" + (month < 9 ? "0" : "") + (month + 1) + "-01 01:00";
            } else {
                endTime = (DateUtils.getCurrentYear() + 1) + "-01-01 01:00";
            }
        } else {
            endTime = beginTime;
        }
        CustomDatePicker mYearMonthPicker = new CustomDatePicker(this, this::onDateSelected,
                "2015-01-01 00:00", endTime);
        // 不显示日、时和分
        mYearMonthPicker.showDayHMTime(false);
        mYearMonthPicker.setIsLoop(false);
        if (!isDestroyed() && !isFinishing()) {
            // The picker opens on the date part of the current time, the text before the space.
            mYearMonthPicker.show(DateUtils.getCurrentTime().split(" ")[0]);
        }
    }

    /**
     * 递交排班数据集
     */
    private void submitDutyInfo() {
        // Success shows the saved toast, then after 1500 ms broadcasts the store-duty refresh
        // action and closes. Failure only toasts, keeping the page and dutyModules as they are.
        progressDialog.show();
        DutyApi.setDutyInfo(this, dutyModules, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(DutySetOrCheckActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(DutySetOrCheckActivity.this, getString(R.string.curl_save_success));
                new Handler().postDelayed(() -> {
                    //刷新排班页面
                    sendBroadcast(new Intent("prilarex.plus.refresh.store.duty"));
                    finish();
                }, 1500);//显示等待
            }
        });
    }

    /**
     * 弹框是否确定选择
     *
     * @param choice 0：退出确认，1：覆盖确认
     * @param msg    提示内容(html)
     */
    private void showConfirmDialog(final int choice, String msg) {
        // Choice 0 labels the buttons exit and continue, choice 1 labels them cancel and save.
        // Both click handlers branch on the same value.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(getString(R.string.unsave_dutyset));
        dialog.setCancelText(getString(choice == 0 ? R.string.do_exit : R.string.do_cancel));
        dialog.setConfirmText(getString(choice == 0 ? R.string.do_continue : R.string.do_save2));
        dialog.setCancelClickListener(sweetAlertDialog ->
                onExitDialogAction(choice, sweetAlertDialog));
        dialog.setConfirmClickListener(sweetAlertDialog ->
                onSubmitDialogAction(choice, sweetAlertDialog));
        // The dialog is built but never shown once the page is closing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        dialog.show();
        TextView contentView = dialog.findViewById(R.id.content_text);
        contentView.setVisibility(View.VISIBLE);
        // msg is parsed as HTML, so the overwrite message's font and line-break tags render.
        contentView.setText(Html.fromHtml(msg));
    }


    /**
     * Cancel closes the page only for the exit prompt. For the overwrite prompt it just dismisses
     * and keeps the edits.
     */
    private void onExitDialogAction(int choice, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (choice == 0) {//退出
            finish();
        }
    }

    /**
     * 递交排班
     *
     * @param choice           0：退出确认，1：覆盖确认
     * @param sweetAlertDialog 当前弹框
     */
    private void onSubmitDialogAction(int choice, SweetAlertDialog sweetAlertDialog) {
        // Confirming the exit prompt re-runs checkBeforeSubmit, which recomputes the diff and may
        // show the overwrite prompt next.
        sweetAlertDialog.dismissWithAnimation();
        if (choice == 1) {//覆盖递交
            //递交前 再验证上报门店工时|节假日工时
            checkStoreDutyTime();
        } else {
            checkBeforeSubmit();
        }
    }

    /**
     * 日期选择后回传
     *
     * @param dateYYYYMM 选中的年月
     */
    private void onDateSelected(String dateYYYYMM) {
        // The picker returns yyyy-MM. Adding "-01" gives the yyyy-MM-dd form that loadDutyDetail
        // and scrollToToday parse.
        selectedDate = dateYYYYMM + "-01";
        loadDutyDetail(selectedDate);
    }

    /**
     * 滚动至对应日期position
     *
     * @param position 列表位置
     */
    private void scrollToDutyPosition(int position) {
        // A position of -1 leaves the list where it is. The cast relies on the
        // MyLinearLayoutManager set in initData.
        if (position != -1) {
            //先定位，再带偏移滚动到顶部
            recyclerView.scrollToPosition(position);
            MyLinearLayoutManager layoutManager = (MyLinearLayoutManager)
                    recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 当前月份时滚动到当天所在位置
     * @param currentMonth 查询的日期
     */
    private void scrollToToday(String currentMonth){
        // Runs only when the loaded month equals the current month and no confirmation has just
        // happened. It scrolls to the first item flagged today that lies past index 7. For
        // example, today at index 5 leaves the list unscrolled, and at index 20 it moves that item
        // to the top.
        if (!this.absenteeismConfirmed
                && DateUtils.getCurrentMonth() == DateUtils
                .getCurrentMonth(DateUtils.textToDate(currentMonth, "yyyy-MM-dd"))) {
            for (int idx = 0, len = adapter.dutyList.size(); idx < len; idx++) {
                MyDutyDetailBean.ResultBean bean = adapter.dutyList.get(idx);
                if (bean.isIsToday()) {
                    if (idx > 7) {
                        scrollToDutyPosition(idx);
                        break;
                    }
                }
            }
        } else {
            // A set flag suppresses only this one scroll and is cleared here. Loading a different
            // month also clears it.
            this.absenteeismConfirmed = false;
        }
    }

    /**
     * Of the three registered actions, only the duty-set refresh has an effect, and it closes the
     * page.
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.select_dutyset".equals(action)) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initData; without it the receiver would stay registered
        // after this activity is gone.
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }
}
