/*
 * Shows a single service summary screen: initData sets up the list and calls loadServiceMapInfo,
 * which fills a title, subtitle, rule text and list from one CraftsmanApi4 response. A remark of 0
 * picks the reward icon for the title, and any other value picks the fire icon.
 */
package com.prilarex.plus.internal.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ServiceFireAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.bean.ServiceMapInfoBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityServiceMapInfoBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

public class ServiceMapInfoActivity extends BaseSwipeBackActivity<ActivityServiceMapInfoBinding> {

    private TextView titleText, statusText;
    private TextView ruleDetailText;
    private RecyclerView serviceMapList;
    private ServiceFireAdapter serviceMapAdapter;

    /**
     * Shows the progress dialog until the request ends. On failure the server message is shown as
     * a toast, and the views keep their current content.
     */
    private void loadServiceMapInfo() {
        this.progressDialog.show();
        CraftsmanApi4.getServiceMapListInfo(this, new ResultCallback<ServiceMapInfoBean>() {
            @Override
            public void onSuccess(ServiceMapInfoBean result) {
                progressDialog.dismiss();
                // A response without a result object leaves every view unchanged.
                if (result.getResult() != null) {
                    ServiceMapInfoBean.ResultBean resultBean = result.getResult();
                    int status = resultBean.getRemark();

                    Drawable drawable = ContextCompat.getDrawable(ServiceMapInfoActivity.this, (status == 0) ? R.mipmap.ic_sacfire_reward : R.mipmap.ic_sacfire_fire);
                    // The icon is drawn above the title text at its own intrinsic size.
                    titleText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    titleText.setText(resultBean.getTitle());
                    statusText.setText(resultBean.getSmallTitle());
                    ruleDetailText.setText(resultBean.getRuleDescribe());
                    serviceMapAdapter.setItemList(resultBean.getServiceFireListVo());
                }
            }

            @Override
            public void onFailed(String failInfo) {
                progressDialog.dismiss();
                ToastUtils.showToast(ServiceMapInfoActivity.this, failInfo, 2);
            }
        });
    }

    private void bindViews() {
        titleText = binding.tvTopTitle;
        statusText = binding.tvStatusInfo;
        serviceMapList = binding.rcvServiceMap;
        ruleDetailText = binding.tvRuleDetail;
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "我的服务之光");
        serviceMapList.setVisibility(View.VISIBLE);
        // Tells RecyclerView that the list's own size does not change with its content, so item
        // changes need no relayout of the list itself.
        serviceMapList.setHasFixedSize(true);
        serviceMapList.setLayoutManager(new MyLinearLayoutManager(this));
        serviceMapAdapter = new ServiceFireAdapter(this);
        serviceMapList.setAdapter(serviceMapAdapter);

        loadServiceMapInfo();
    }
}
