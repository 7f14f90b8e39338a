/*
 * Shows how many people are being served or waiting, in up to two status groups that each display
 * as a four-column grid. initData binds views, and setupList reads the "selectDate" extra and
 * attaches the adapter. loadQueuedList then sends the "queuedType" extra, the date and a fixed 1
 * to SalonApi. groupQueuedModules splits the response by status and stamps each person with their
 * index in the original list. Tapping "arrived" in a grid broadcasts that index and closes the
 * screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.QueuedBookAdapter;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.bean.USalonLittleListBean;
import com.prilarex.plus.internal.core.bean.USalonQueuedListModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 模块描述：Usalon当前排队人列表
 */

public class UsalonCurrListActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    private TextView tipsText; //排队人信息提示文本
    private RecyclerView storeList; //到店信息
    /**
     * Read from the "selectDate" intent extra and passed to the request unchanged, including when
     * it is null.
     */
    private String selectedDate;
    private UsalonCurrListActivity.QueuedListAdapter adapter; //排队人员列表适配器

    @Override
    public void initData() {
        super.initData();
        bindViews(); //绑定视图控件
        setTitleAndBack(this, getString(R.string.queued_str));
        setupList(); //列表初始化
        loadQueuedList();
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        storeList = binding.rcvMyStore;
        tipsText = binding.tvQueuedTips;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupList() {
        tipsText.setVisibility(View.VISIBLE);
        selectedDate = getIntent().getStringExtra("selectDate");

        storeList.setBackgroundColor(ContextCompat.getColor(this, R.color.white_bg_color));
        storeList.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        storeList.setLayoutManager(layoutManager);

        adapter = new UsalonCurrListActivity.QueuedListAdapter();
        storeList.setAdapter(adapter);
    }

    /**
     * 查询当前等候排队人员列表
     */
    private void loadQueuedList() {
        progressDialog.show();
        // queuedType defaults to 0 when the extra is absent.
        SalonApi.getUsalonLittleList(this, getIntent().getIntExtra("queuedType", 0), selectedDate,
                1, new ResultCallback<USalonLittleListBean>() {
                    @Override
                    public void onFailed(String description) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(UsalonCurrListActivity.this, description, 2);
                    }

                    @Override
                    public void onSuccess(USalonLittleListBean response) {
                        progressDialog.dismiss();
                        // A null result changes nothing on screen. A result with an empty list
                        // updates only the count text and leaves the adapter's data as it was.
                        if (null != response.getResult()) {
                            USalonLittleListBean.ResultBean body = response.getResult();
                            tipsText.setText(MessageFormat.format("当前有{0}人在服务和等候中", body.getAllCount()));
                            if (null != body.getQmVoList() && body.getQmVoList().size() > 0) {
                                adapter.setNewData(groupQueuedModules(body.getQmVoList()));
                            }
                        }
                    }
                });
    }

    /**
     * 分组整理排队人员数据(待支付&服务中、待服务)
     * @param qmVoList 排队人员列表
     * @return 排列后的信息
     */
    private List<USalonQueuedListModule> groupQueuedModules(List<QueuedBookModule> qmVoList) {
        // Status below 2 goes to the waiting group; any other status goes to the paying-or-serving
        // group. For example, statuses [3,0,2,1] put positions 0 and 2 in the first group and 1
        // and 3 in the second. The first group is added first, and empty groups are omitted, so
        // the result has zero to two entries.
        List<USalonQueuedListModule> resultList = new ArrayList<>();
        List<QueuedBookModule> payingOrServingList = new ArrayList<>(); //待支付&服务中
        List<QueuedBookModule> waitingList = new ArrayList<>(); //待服务
        int position = 0;
        for (QueuedBookModule item : qmVoList) {
            if (item.getStatus() < 2) { //待服务
                Logger.e("list2-position->" + position);
                // The stored position is the index in the full response, not in the group, so it
                // stays valid for scrolling the unsplit list.
                item.setScrollPosition(position);
                waitingList.add(item);
            } else { //待支付&服务中
                Logger.e("list1-position->" + position);
                item.setScrollPosition(position);
                payingOrServingList.add(item);
            }
            position++;
        }
        if (payingOrServingList.size() > 0)
            resultList.add(new USalonQueuedListModule("待支付&服务中", payingOrServingList));
        if (waitingList.size() > 0)
            resultList.add(new USalonQueuedListModule("待服务", waitingList));
        return resultList;
    }

    /**
     * 自定义排队人员列表适配器(按状态分组)
     */
    private class QueuedListAdapter extends BaseQuickAdapter<USalonQueuedListModule, BaseViewHolder> {
        QueuedListAdapter() {
            // The adapter starts with no data until setNewData is called.
            super(R.layout.item_ulittle_queued_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final USalonQueuedListModule item) {
            helper.setText(R.id.tv_queued_type_name, item.getItemName())
                    .setVisible(R.id.tv_uwork_no_data, helper.getLayoutPosition() == 0 && mData.size() > 1);
            RecyclerView gridList = helper.getView(R.id.rcv_queued_barbers);
            gridList.setHasFixedSize(true); //使RecyclerView保持固定的大小
            // A new grid layout manager and child adapter are created on every bind, so a recycled
            // row always shows its current group.
            gridList.setLayoutManager(new MyGridLayoutManager(mContext, 4)); //自定义每行四列网格布局管理器
            BaseQuickAdapter adapter = new QueuedBookAdapter(item.getItemList());
            gridList.setAdapter(adapter);
            //子项点击回调
            adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onItemChildClick(item, baseAdapter, view, position));
        }

        private void onItemChildClick(USalonQueuedListModule item, BaseQuickAdapter adapter, View view, int position) {
            // Rapid repeated taps are ignored.
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            // position indexes the group's own list. It is mapped back to the original index
            // through getScrollPosition before being broadcast under "scroll_position", after
            // which the screen finishes.
            if (view.getId() == R.id.tv_arrived) {
                Intent intent = new Intent("prilarex.plus.scroll.to.item");
                intent.putExtra("scroll_position", item.getItemList().get(position).getScrollPosition());
                sendBroadcast(intent);
                finish();
            }
        }
    }
}
