/*
 * Records a scalp check for a queued customer and submits it in one of two ways. initData parses
 * the customer from the "bean" extra and loads that customer's last file record, giving each
 * returned item an empty placeholder in answers that the adapter fills through SaveTag. The commit
 * button sends answers once every item has one, while a scan through CaptureActivity sends the
 * scanned string as content instead. Both paths go through commitCheck, which adds the customer's
 * fields plus the stored craftsman and employee numbers; canSubmit blocks a second request until
 * the first returns.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerFileAdapter2;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.core.bean.CustomerFileBean;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityHairCheckBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.zxing.CaptureActivity;

import java.util.List;

/**
 * @Title: CusHairCheckActivity
 * @Description: 头发检测
 */
public class CusHairCheckActivity extends BaseSwipeBackActivity<ActivityHairCheckBinding> implements CustomerFileAdapter2.TagListener {
    private RecyclerView checkRecycler;
    private CustomerFileAdapter2 checkAdapter;
    private LinearLayout noDataLayout;
    /**
     * Parsed in initData before loadCustomerFiles runs; commitCheck reads its mobile, picture,
     * sex, nickname and order id.
     */
    private QueuedListBean.ResultBean customerBean;
    private TextView commitButton;
    /**
     * Holds one entry per check item, by position: an empty object until SaveTag stores {type,
     * answer} there.
     */
    private JSONArray answers = new JSONArray();
    /**
     * False while a commit request is in flight; both callbacks reset it to true.
     */
    private boolean canSubmit = true;

    private void commitCheck(String content) {
        progressDialog.show();
        canSubmit = false;
        JSONObject hairItem = new JSONObject();
        // A non-empty content string (from a scan) is sent instead of answers, so exactly one of
        // the two keys is set.
        if (TextUtils.isEmpty(content))
            hairItem.put("answers", answers);
        else
            hairItem.put("content", content);
        //手机号
        hairItem.put("mobile", customerBean.getMobile());
        //头像
        hairItem.put("headImgUrl", customerBean.getSmallPic());
        //性别
        hairItem.put("gender", customerBean.getSex());
        //昵称
        hairItem.put("nickname", customerBean.getNickname());
        //匠人ID
        hairItem.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        //订单ID
        hairItem.put("orderId", customerBean.getOrderId());
        //员工号
        hairItem.put("employeeNo", PreferencesUtils.getString("employeeNo"));
        CommentApi.commitHairCheck(this, hairItem, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultBean) {
                progressDialog.dismiss();
                // Success re-enables submission, shows a toast and closes the page 500 ms later.
                canSubmit = true;
                ToastUtils.showToast(CusHairCheckActivity.this, "提交成功");
                new Handler().postDelayed(() -> finishPage(), 500);
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                canSubmit = true;
                ToastUtils.showToast(CusHairCheckActivity.this, message, 2);
            }

            private void finishPage() {
                CusHairCheckActivity.this.finish();
            }
        });
    }

    /**
     * 加载客户最后一次头皮记录
     */
    private void loadCustomerFiles() {
        progressDialog.show();
        CommentApi.getFileLastDetail(this, customerBean.getUid() , 3, new ResultCallback<CustomerFileBean>() {
            @Override
            public void onSuccess(CustomerFileBean hairCustomer) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                //设置数据信息
                List<CustomerFileBean.ResultBean> checkItems = hairCustomer.getResult();
                if (checkItems != null && checkItems.size() > 0) {
                    checkAdapter.setItemDatas(checkItems);
                    noDataLayout.setVisibility(View.GONE);
                    // answers is rebuilt with one empty object per item, so SaveTag can set any
                    // index from 0 to size-1 and the commit check counts unanswered items as
                    // missing.
                    answers = new JSONArray();
                    for (int i = 0; i < checkItems.size(); i++) {
                        answers.add(new JSONObject());
                    }
                } else {
                    // With no items, answers keeps its previous contents.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(CusHairCheckActivity.this, message, 2);
            }
        });

    }

    /**
     * @Title: bindViews
     * @Description: 控件绑定
     */
    private void bindViews() {
        checkRecycler = binding.rcvCheckList;
        noDataLayout = binding.includeListNoData.linNoData;
        commitButton = binding.above.tvCommitApply;
        binding.btnScanReport.setOnClickListener(this);
        commitButton.setOnClickListener(this);

    }


    @Override
    public void SaveTag(int parentIndex, int childIndex, String answer) {
        JSONObject temp = new JSONObject();
        temp.put("type", childIndex);
        temp.put("answer", answer);
        answers.set(parentIndex, temp);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "头皮档案");
        customerBean = JSON.parseObject(getIntent().getStringExtra("bean"), QueuedListBean.ResultBean.class);
        commitButton.setText(R.string.btn_commit);
        commitButton.setBackgroundResource(R.drawable.bg_btn_identity);
        checkRecycler.setHasFixedSize(true);
        MyLinearLayoutManager layout = new MyLinearLayoutManager(this);
        checkRecycler.setLayoutManager(layout);
        checkAdapter = new CustomerFileAdapter2(this);
        checkRecycler.setAdapter(checkAdapter);
        loadCustomerFiles();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1, the scanner, is handled; its "result" extra becomes the commit content,
        // and it is skipped while a commit is pending.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    if (canSubmit)
                        commitCheck(result);
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_scan_report) {
            Intent intent = new Intent();
            intent.setClass(CusHairCheckActivity.this, CaptureActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_commit_apply) {
            boolean validForm = true;
            // Every entry needs a non-empty answer. With no items loaded, answers is empty, the
            // loop never runs and an empty array is submitted.
            for (int i = 0; i < answers.size(); i++) {
                JSONObject check = answers.getJSONObject(i);
                if (TextUtils.isEmpty(check.getString("answer"))) {
                    validForm = false;
                }
            }
            if (!validForm) {
                ToastUtils.showToast(CusHairCheckActivity.this, "请选择所有检测项后再提交（标签可上下滑动以选择）");
            } else if (canSubmit)
                commitCheck(null);
        }
    }
}
