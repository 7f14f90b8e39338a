/*
 * Shows the user's profile material: a self-introduction and a list of work experiences fetched
 * from the server, plus rows that open MyProfileInformationActivity to edit them. initData binds
 * the views, sets up the experience list, loads the data once and registers a receiver for
 * "prilarex.plus.refresh_personal" so another screen can trigger a reload. onDestroy unregisters
 * that receiver. loadMaterial shows the progress dialog, and both of its callbacks dismiss it.
 * Clicks go through onClick, which passes a type code that reaches the edit screen as the
 * "profile_type" extra.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.adapter.WorkExperienceAdapter;
import com.prilarex.plus.internal.core.bean.PersonalMeterialBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMyMaterialBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 我的资料
 */
public class MyMaterialActivity extends BaseSwipeBackActivity<ActivityMyMaterialBinding> {

    /**
     * Created in initExperienceList; loadMaterial pushes the fetched list into it, so the list
     * must be set up before the first load.
     */
    private WorkExperienceAdapter experienceAdapter;
    private RecyclerView experienceList;
    private TextView introductionText;

    private MyLinearLayoutManager layoutManager;

    /**
     * Reloads the profile whenever the refresh broadcast arrives, so changes saved on the edit
     * screen appear here without reopening the page.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh_personal".equals(intent.getAction())) {
                loadMaterial();
            }
        }
    };

    /**
     * A null response only dismisses the dialog and leaves the current views as they are. The
     * whole experience list is replaced on each successful load.
     */
    private void loadMaterial() {
        progressDialog.show();
        CraftsmanApi4.getCraftsmanMeterial(this, new ResultCallback<PersonalMeterialBean>() {
            @Override
            public void onSuccess(PersonalMeterialBean data) {
                progressDialog.dismiss();
                if (data != null) {
                    PersonalMeterialBean.ResultBean result = data.getResult();
                    // An empty memo shows the nothing_msg placeholder; openProfileInformation
                    // compares against this same string so the placeholder is never sent back as
                    // real text.
                    introductionText.setText(TextUtils.isEmpty(result.getBriefMemo()) ? getString(R.string.nothing_msg) : result.getBriefMemo());

                    // The list is hidden (GONE) when the server returns a null or empty list, and
                    // shown again as soon as a later load has entries.
                    if (result.getList() != null && result.getList().size() > 0) {
                        experienceList.setVisibility(View.VISIBLE);
                        experienceAdapter.setExperienceList(result.getList());
                    } else experienceList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                // On failure the server's message is shown as a toast and the last loaded content
                // stays on screen.
                ToastUtils.showToast(MyMaterialActivity.this, message, 2);
            }
        });
    }

    /**
     * Must run first in initData, because initExperienceList and loadMaterial use experienceList
     * and introductionText. The activity itself handles the three row clicks, and onClick tells
     * them apart by view id.
     */
    private void bindViews() {
        experienceList = binding.rcvExperienceList;
        RecyclerView credentialList = binding.rcvCredentialList;
        introductionText = binding.tvSelfIntroduction;
        binding.rlSelfIntroduction.setOnClickListener(this);
        binding.rlAddExperience.setOnClickListener(this);
        binding.rlAddCredential.setOnClickListener(this);
    }

    private void initExperienceList() {
        experienceList.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        experienceList.setLayoutManager(layoutManager);
        experienceList.setItemAnimator(new DefaultItemAnimator());
        experienceAdapter = new WorkExperienceAdapter(this);
        experienceList.setAdapter(experienceAdapter);
    }

    /**
     * typeValue is 0 for the introduction, 1 for experience and 2 for credentials, matching
     * onClick. Only type 0 passes the current text, and only if it is non-empty and is not the
     * fallback string set in loadMaterial.
     */
    private void openProfileInformation(int typeValue) {
        Intent intent = new Intent();
        intent.putExtra("profile_type", typeValue);
        // For example, if the text view shows the nothing_msg placeholder, no "introduce_msg"
        // extra is added and the edit screen opens without prefilled text.
        if (typeValue == 0 && !TextUtils.isEmpty(introductionText.getText())
                && !getString(R.string.nothing_msg).contentEquals(introductionText.getText()))
            intent.putExtra("introduce_msg", introductionText.getText().toString());
        intent.setClass(MyMaterialActivity.this, MyProfileInformationActivity.class);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // The order matters: views are bound, the title is set, the list gets its adapter, and
        // only then is data requested, so the callback has non-null views and an adapter to fill.
        super.initData();
        bindViews();
        super.setTitleAndBack(MyMaterialActivity.this, "我的资料");

        // 工作经历
        initExperienceList();
        loadMaterial();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh_personal");
        // Registered here and unregistered in onDestroy, which ties the receiver to this
        // activity's lifetime.
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Row ids map to type codes: introduction 0, experience 1, credential 2.
        if (id == R.id.rl_self_introduction) {
            openProfileInformation(0);

        } else if (id == R.id.rl_add_experience) {
            openProfileInformation(1);

        } else if (id == R.id.rl_add_credential) {
            openProfileInformation(2);
        }
    }

    @Override
    public void onDestroy() {
        if (refreshReceiver != null)
            unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
