/*
 * Hosts tabbed fragment pages that cannot be swiped: left and right, plus a sample page when
 * storeDateType is 1. It submits the data of the selected tab. Fragments report edits through
 * saveModifyData into two parallel lists indexed by page number. onClick validates the entry for
 * currentPage and submitModify sends it. currentPage follows the selected tab and drives the
 * button text, the validation and which entries are sent. canSubmit is cleared for the life of a
 * request. Closing the screen broadcasts a refresh of the main list.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.callback.ModifyDataListener;
import com.prilarex.plus.internal.core.bean.USalonStatusIntitutionBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.UsalonStatusInstitutionViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.fragment.UsalonStatusInstitutionFragment;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class USalonStausInstitutionActivity extends BaseSwipeBackActivity<UsalonStatusInstitutionViewpagerLayoutBinding> implements TabLayout.OnTabSelectedListener, ModifyDataListener {

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private TextView commitButton;
    private int currentPage;
    private String orderId;
    /**
     * Parallel lists whose index is the page number 0 to 2. The same index is read from both when
     * submitting.
     */
    private List<USalonStatusIntitutionBean.ResultBean> primaryBeans;
    private List<USalonStatusIntitutionBean.ResultBean> secondaryBeans;
    private boolean canSubmit = true;

    /**
     * Pads only an empty list, to exactly three blank beans, so set() at index 0 to 2 cannot go
     * out of range. A list that already has entries is left as it is.
     */
    private void padResultList(List<USalonStatusIntitutionBean.ResultBean> beans) {
        if (beans.size() == 0) {
            for (int i = 0; i < 3; i++) {
                beans.add(new USalonStatusIntitutionBean.ResultBean());
            }
        }
    }

    private void submitModify() {
        canSubmit = false;
        progressDialog.show();
        // Page 2 is the diagnosis page and gets its own progress text. Pages 0 and 1 share the
        // generic submitting text.
        progressDialog.setDialogText(getString(currentPage == 2 ? R.string.giving_diagnosis_tips : R.string.submitting_hint));
        // get(currentPage) relies on onClick having checked that the list is long enough for
        // currentPage.
        SalonApi.saveStatusIntitutionModify(this, currentPage, primaryBeans.get(currentPage), secondaryBeans.get(currentPage), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonStausInstitutionActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonStausInstitutionActivity.this, getString(R.string.submitted_hint));
                // The listType extra tells receivers which page was saved.
                Intent intent = new Intent("prilarex.plus.usalon.refresh.status.complete");
                intent.putExtra("listType", currentPage);
                sendBroadcast(intent);
                // The record flag is 0 for page 2 and above, and 1 for pages 0 and 1.
                CommonHelper.saveModifyRecord(USalonStausInstitutionActivity.this, orderId, currentPage >= 2 ? 0 : 1);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, getString(R.string.menu_status_intitution));
        currentPage = getIntent().getIntExtra("gotoPage", 0);
        // The capacity is only a size hint. Both lists stay empty until the first saveModifyData
        // call pads them.
        primaryBeans = new ArrayList<>(3);
        secondaryBeans = new ArrayList<>(3);
        String uid = getIntent().getStringExtra("uid");
        orderId = getIntent().getStringExtra("orderId");
        commitButton.setBackgroundResource(R.drawable.common_buttonstyle_enable);
        commitButton.setText(getString(currentPage == 2 ? R.string.submit_diagnosis_text : R.string.confirm_modify_info));

        FragmentManager fragmentManager = getSupportFragmentManager();
        AppointmentPagerAdapter viewPagerAdapter = new AppointmentPagerAdapter(fragmentManager, 3);
        viewPager.setNoScroll(true);
        // The limit is 2 when storeDateType is 2 and 3 otherwise. Either way it covers every page
        // added below, so no page is dropped offscreen.
        viewPager.setOffscreenPageLimit(PreferencesUtils.getInt("storeDateType") == 2 ? 2 : 3);
        viewPagerAdapter.addAppointmentFragment(UsalonStatusInstitutionFragment.newInstance(0, uid, orderId, this), getString(R.string.left_hair));
        viewPagerAdapter.addAppointmentFragment(UsalonStatusInstitutionFragment.newInstance(1, uid, orderId, this), getString(R.string.right_hair));
        // The third, sample page exists only for storeDateType 1. The lists still hold three slots
        // either way.
        if (PreferencesUtils.getInt("storeDateType") == 1) {
            viewPagerAdapter.addAppointmentFragment(UsalonStatusInstitutionFragment.newInstance(2, uid, orderId, this), getString(R.string.sample_hair));
        }
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addOnTabSelectedListener(this);
        // The tab listener is added before this line, so selecting a page other than 0 also runs
        // onTabSelected.
        viewPager.setCurrentItem(currentPage);
    }

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpagerQueued;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        // The activity handles the click, and onClick filters on this button's id.
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit_apply) {
            // Rejects the submit when no fragment has reported data yet, when currentPage has no
            // slot, or when the entry has no craftsman id.
            if (primaryBeans.size() == 0 || currentPage >= primaryBeans.size() || TextUtils.isEmpty(primaryBeans.get(currentPage).getCraftsmanId())) {
                ToastUtils.showToast(this, getString(R.string.invalid_submit_tips), 3);
                return;
            }
            // Checked after validation, so a tap during a pending request is dropped silently with
            // no toast.
            if (!canSubmit) return;
            // The diagnosis page also needs every institute item to have a real value, and at
            // least one potion entry.
            if (currentPage == 2) {
                for (USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean itemBean : primaryBeans.get(currentPage).getYanValueInstituteList()) {
                    if (TextUtils.isEmpty(itemBean.getRealValue())) {
                        ToastUtils.showToast(USalonStausInstitutionActivity.this, "发型诊断报告未填写完，不可提交");
                        return;
                    }
                }
                if (primaryBeans.get(currentPage).getHairStylePotionList() == null || primaryBeans.get(currentPage).getHairStylePotionList().size() == 0) {
                    ToastUtils.showToast(USalonStausInstitutionActivity.this, "还未配置洗护药水，不可提交");
                    return;
                }
            }
            submitModify();
        }
    }

    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy, so the main list refreshes whether or not anything was
        // submitted.
        sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position becomes the page index used for validation and submission.
        currentPage = tab.getPosition();
        commitButton.setText(getString(currentPage == 2 ? R.string.submit_diagnosis_text : R.string.confirm_modify_info));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void saveModifyData(USalonStatusIntitutionBean.ResultBean leftData, USalonStatusIntitutionBean.ResultBean rightData, int questionType) {
        padResultList(primaryBeans);
        padResultList(secondaryBeans);
        // Only a report from the visible page is stored. For example, a report for page 0 while
        // tab 1 is selected still pads the lists but is discarded.
        if (questionType == currentPage) {
            primaryBeans.set(questionType, leftData);
            secondaryBeans.set(questionType, rightData);
        }
    }
}
