/*
 * Lets the user change the service items of the order in the "orderId" extra. getProjectItem loads
 * the item categories into dataList, which feeds three lists: the left category list, the right
 * option list for the picked category and a bottom list of chosen items. When the adapters or the
 * added-value dialog report a change through ServiceProjectListener, dataList is replaced and
 * setRightProjects rebuilds itemList and totalPrice from the selected flags. Submitting sends
 * itemList to the server, then broadcasts a refresh and closes. initData binds views before
 * creating adapters, and creates adapters before the load whose callback fills them.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ItemListAdapter;
import com.prilarex.plus.internal.adapter.ServiceProjectAdapter;
import com.prilarex.plus.internal.adapter.ServiceProjectAdapter2;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.callback.ServiceProjectListener;
import com.prilarex.plus.internal.core.bean.ItemListBean;
import com.prilarex.plus.internal.core.bean.ServiceProjectBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityModifyServiceItemBinding;
import com.prilarex.plus.internal.dialog.ServiceProjectDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//修改服务项目
public class ModifyServiceItemActivity extends BaseSwipeBackActivity<ActivityModifyServiceItemBinding>
        implements ServiceProjectListener {

    private RecyclerView rcvLeftMenu, rcvRightMenu, rcvProject;
    private ServiceProjectAdapter leftAdapter;
    private ServiceProjectAdapter2 rightAdapter;
    private ItemListAdapter projectAdapter;
    private TextView tvAddedProject, tvTotalPrice, tvCommitApply;
    private ImageView ivAddedProject, ivRedCircle;
    /**
     * Category list shared with the adapters and the dialog; the listener callbacks swap in the
     * list they report.
     */
    private List<ServiceProjectBean.ResultBean> dataList;
    /**
     * One list object reused across rebuilds. setRightProjects clears and refills it, and the same
     * object is handed to projectAdapter and to the submit request.
     */
    private List<ItemListBean> itemList;
    /**
     * False while an update request is in flight, so repeated taps on submit do not send it twice.
     */
    private boolean canCommit = true;
    private float totalPrice;

    private void getProjectItem() {
        progressDialog.show();
        ServiceQualityApi.getServiceItem(this, getIntent().getStringExtra("orderId"), new ResultCallback<ServiceProjectBean>() {
            @Override
            public void onSuccess(ServiceProjectBean result) {
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(result.getResult())) {
                    // Marks the first category checked. These are the same objects just added to
                    // dataList, so the left list opens with that category highlighted.
                    dataList.addAll(result.getResult());
                    result.getResult().get(0).setChecked(true);
                }
                if (dataList == null) dataList = new ArrayList<>();
                leftAdapter.setItemDatas(dataList);
                // Items the server already marks as selected fill the bottom list and the total on
                // first load.
                projectAdapter.setItemDatas(setRightProjects(dataList));
                tvTotalPrice.setText(getString(R.string.order_price_display,
                        CommonHelper.getDecimal2PointValue(String.valueOf(totalPrice))));
            }

            @Override
            public void onFailed(String errMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(ModifyServiceItemActivity.this, getString(R.string.get_service_msg_failed), 2);
                // A failed load closes the screen right after its toast.
                finish();
            }
        });
    }

    private List<ItemListBean> setRightProjects(List<ServiceProjectBean.ResultBean> list) {
        // Rebuilds from scratch on every call, so totalPrice and itemList match the selected flags
        // of the list passed in.
        totalPrice = 0;
        itemList.clear();
        for (ServiceProjectBean.ResultBean resultBean : list) {
            ivRedCircle.setVisibility(View.GONE);
            if (resultBean.isSelected()) {
                if (resultBean.getItemValueAdded() == 1) ivRedCircle.setVisibility(View.VISIBLE);
                ItemListBean itemData = new ItemListBean();
                itemData.setItemId(resultBean.getItemId());
                // Only selected price options produce entries, and each adds its price to the
                // total. For prices 30 and 45.5, totalPrice becomes 75.5 before formatting.
                for (ServiceProjectBean.ResultBean.ItemPriceListBean priceBean : resultBean.getItemPriceList()) {
                    if (priceBean.isSelected()) {
                        itemData.setCurrPrice(priceBean.getPrice());
                        // The entry name joins item and price names, so "Wash" and "Large" give
                        // "Wash/Large"; an empty price name leaves just the item name.
                        itemData.setName(TextUtils.isEmpty(priceBean.getPriceName()) ?
                                resultBean.getItemName() : resultBean.getItemName() + "/" + priceBean.getPriceName());
                        itemData.setPriceId(priceBean.getPriceId());
                        totalPrice += priceBean.getPrice();
                        itemList.add(itemData);
                    }
                }
            }
        }
        return itemList;
    }

    private void initViews() {
        rcvLeftMenu = binding.rcvLeftMenu;
        rcvRightMenu = binding.rcvRightMenu;
        rcvProject = binding.rcvProject;
        tvAddedProject = binding.tvAddedProject;
        ivAddedProject = binding.ivAddedProject;
        tvTotalPrice = binding.tvTotalPrice;
        tvCommitApply = binding.tvCommitApply;
        ivRedCircle = binding.ivRedCircle;
        tvAddedProject.setOnClickListener(this);
        ivAddedProject.setOnClickListener(this);
        tvCommitApply.setOnClickListener(this);
    }

    /**
     * Type 0 builds the left category adapter, 1 the right option adapter and 2 the bottom item
     * adapter. Any other type only sets the fixed size and layout manager.
     */
    private void setRecyclerView(RecyclerView rcv, int type) {
        rcv.setHasFixedSize(true);
        rcv.setLayoutManager(new MyLinearLayoutManager(this));
        if (type == 0) {
            leftAdapter = new ServiceProjectAdapter(this, rcvLeftMenu);
            rcv.setAdapter(leftAdapter);
        }
        if (type == 1) {
            rightAdapter = new ServiceProjectAdapter2(this);
            rcv.setAdapter(rightAdapter);
        }
        if (type == 2) {
            projectAdapter = new ItemListAdapter(this);
            rcv.setAdapter(projectAdapter);
        }
    }

    /**
     * Passed to ServiceProjectDialog as its callback; restores the up arrow and the normal submit
     * background that were swapped out when the dialog opened.
     */
    private void changeAddedProject() {
        setArrowAndCommitBackground(R.mipmap.icon_up_arrow_dark, R.drawable.selector_main_little_btn_bg);
    }

    private void setArrowAndCommitBackground(int arrowResId, int commitBackgroundResId) {
        ivAddedProject.setImageResource(arrowResId);
        tvCommitApply.setBackgroundResource(commitBackgroundResId);
    }

    private void setBottomProjectPrice(List<ServiceProjectBean.ResultBean> beans) {
        projectAdapter.setItemDatas(setRightProjects(beans));
        tvTotalPrice.setText(getString(R.string.order_price_display,
                CommonHelper.getDecimal2PointValue(String.valueOf(totalPrice))));
    }

    private void commitApply() {
        // An empty selection is rejected locally with a toast and no request.
        if (itemList == null || itemList.size() == 0) {
            ToastUtils.showToast(this, "请选择服务项目后再提交", 3);
            return;
        }
        // Cleared before the request and set back in both callbacks, so submit is blocked only
        // while the request is pending.
        canCommit = false;
        progressDialog.show();
        ServiceQualityApi.updateServiceItem(this, getIntent().getStringExtra("orderId"),
                itemList, new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        canCommit = true;
                        progressDialog.dismiss();
                        ToastUtils.showToast(ModifyServiceItemActivity.this, getString(R.string.modify_service_success), 1);
                        // The refresh broadcast and finish wait 400 ms after the success toast.
                        new Handler().postDelayed(() -> {
                            sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                            finish();
                        }, 400);

                    }

                    @Override
                    public void onFailed(String errMessage) {
                        canCommit = true;
                        progressDialog.dismiss();
                        ToastUtils.showToast(ModifyServiceItemActivity.this, errMessage, 2);
                    }

                });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, getString(R.string.modify_project_msg));
        dataList = new ArrayList<>();
        itemList = new ArrayList<>();
        setRecyclerView(rcvLeftMenu, 0);
        setRecyclerView(rcvRightMenu, 1);
        setRecyclerView(rcvProject, 2);
        getProjectItem();
    }

    @Override
    public void isHaveAddValue(boolean isValue) {
        // Acts only while the added-value button is selected. A true report deselects it and makes
        // it clickable, while false keeps it selected and not clickable.
        if (!tvAddedProject.isSelected()) return;
        tvAddedProject.setSelected(!isValue);
        ivAddedProject.setSelected(!isValue);
        tvAddedProject.setClickable(isValue);
        ivAddedProject.setClickable(isValue);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that come too soon after the previous one are ignored, so the dialog or the request
        // is not started twice.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.tv_added_project || id == R.id.iv_added_project) {
            // Opening the dialog switches to the down arrow and the gray submit background until
            // changeAddedProject restores them.
            setArrowAndCommitBackground(R.mipmap.icon_down_arrow_dark, R.drawable.shape_little_oval_gray_btn);
            new ServiceProjectDialog(this, dataList, this::changeAddedProject).showDialog();
        } else if (id == R.id.tv_commit_apply) {
            if (canCommit) commitApply();
        }
    }

    @Override
    public void onItemLeftClick(int pos, List<ServiceProjectBean.ResultBean> dataList) {
        // Shows the options of the category at pos in the right list.
        rightAdapter.setItemDatas(pos, dataList);
    }

    @Override
    public void onItemRightClick(List<ServiceProjectBean.ResultBean> dataList) {
        // Keeps the reported list so the dialog and later rebuilds use the latest selections, then
        // refreshes the bottom list and total.
        this.dataList = dataList;
        setBottomProjectPrice(dataList);
    }

    @Override
    public void onItemAddValueClick(List<ServiceProjectBean.ResultBean> dataList) {
        this.dataList = dataList;
        setBottomProjectPrice(dataList);
    }

    @Override
    public void setLeftRedCircle(List<ServiceProjectBean.ResultBean> dataList) {
        leftAdapter.setItemDatas(dataList);
    }
}
