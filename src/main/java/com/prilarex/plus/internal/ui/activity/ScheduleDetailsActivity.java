/*
 * Shows one customer record, passed in as a serialized bean under the intent extra "data", as a
 * fixed four-step progress list. initData builds four new stage beans in display order
 * (registration, user confirmation, submission to the hospital, settlement), each with a label and
 * a time line taken from the matching time on the record, and hands them to the adapter in one
 * call.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.adapter.CustomerFileAdapter3;
import com.prilarex.plus.internal.core.bean.CustomerFileNewBean;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDetailsActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    @Override
    public void initData() {
        super.initData();
        RecyclerView myTechnicianList = binding.rcvMyStore;
        setTitleAndBack(this, getString(R.string.str_schedule_details));
        // Every stage below reads its time from this record, so the caller must put it in the
        // intent under "data".
        CustomerFileNewBean.ResultBean resultBean = (CustomerFileNewBean.ResultBean) getIntent().getSerializableExtra("data");
        myTechnicianList.setLayoutManager(new MyLinearLayoutManager(this));
        myTechnicianList.setBackgroundColor(ContextCompat.getColor(this, R.color.pure_white));
        BaseQuickAdapter<CustomerFileNewBean.ResultBean, BaseViewHolder> adapter = new CustomerFileAdapter3(R.layout.item_schedule_customer_file);
        myTechnicianList.setAdapter(adapter);
        List<CustomerFileNewBean.ResultBean> tempData = new ArrayList<>();
        // The index picks both the stage and its row position. Stage 2 also carries the submit
        // memo, and stage 3 the settlement pictures and memo, so only those rows get that extra
        // data.
        for (int i = 0; i < 4; i++) {
            CustomerFileNewBean.ResultBean stageBean = new CustomerFileNewBean.ResultBean();
            if (i == 0) {
                stageBean.setCommonName("已登记");
                String createTime = resultBean.getCreateTime();
                // A null or empty time gives an empty string rather than the prefix on its own.
                // For example, a record with no create time shows the first step with no time
                // text, while any non-empty value is shown after the prefix.
                stageBean.setCommonTime(TextUtils.isEmpty(createTime) ? "" : "登记时间：" + resultBean.getCreateTime());
            } else if (i == 1) {
                stageBean.setCommonName("用户已确认");
                String affirmTime = resultBean.getAffirmTime();
                stageBean.setCommonTime(TextUtils.isEmpty(affirmTime) ? "" : "确认时间：" + resultBean.getAffirmTime());
            } else if (i == 2) {
                stageBean.setCommonName("已提交医院跟进");
                String submitTime = resultBean.getSubmitTime();
                stageBean.setCommonTime(TextUtils.isEmpty(submitTime) ? "" : "提交时间：" + resultBean.getSubmitTime());
                stageBean.setSubmitMemo(resultBean.getSubmitMemo());
            } else {
                stageBean.setCommonName("已结算");
                String settlementTime = resultBean.getSettlementTime();
                stageBean.setCommonTime(TextUtils.isEmpty(settlementTime) ? "" : "结算时间：" + resultBean.getSettlementTime());
                stageBean.setImages(resultBean.getSettlementPic());
                stageBean.setSettlementMemo(resultBean.getSettlementMemo());
            }
            tempData.add(stageBean);
        }
        // setNewData replaces whatever the adapter held with exactly these four rows.
        adapter.setNewData(tempData);
    }

}
