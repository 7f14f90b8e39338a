/*
 * An Android screen for one order's service items, where the order comes from the "orderId" intent
 * extra. On start it registers a receiver for the modify-service action, fetches the order's hair
 * length and loads the item list with its estimated total. The hairLength field is shared state:
 * it is filled from the server or from the picker, sent with every service tree query and add
 * request, and passed to the adapter as a label. To add an item, a click loads a service tree,
 * builds a picker dialog from it, posts the chosen item, then reloads the list and saves a
 * modification record. Every network callback first returns if the activity is finishing or
 * destroyed, and only then dismisses the shared progressDialog.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.SalonServiceAdapter;
import com.prilarex.plus.internal.core.bean.AddServiceItemModule;
import com.prilarex.plus.internal.core.bean.AreaBean;
import com.prilarex.plus.internal.core.bean.AreaListBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the service items of an order and lets the hair length be changed and items be added.
 */
public class UsalonModifyServiceActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    /**
     * Read from the intent in initViews, before any request runs; every SalonApi call and the
     * order detail screen use it.
     */
    private String orderId;
    private TextView totalPriceView;
    private RelativeLayout bottomInfoLayout;
    private RecyclerView recyclerView;
    private SalonServiceAdapter adapter;
    /**
     * Last list returned by the server, replaced only when a response carries a non-null result;
     * updateTotalPrice sums it.
     */
    private List<USalonServiceItemBean.ResultBean> serviceItems;
    /**
     * Numeric hair-length code, 0 until loadModifyBaseInfo or a successful pick sets it, so a tree
     * query made before either finishes is sent with 0.
     */
    private int hairLength;

    /**
     * Reloads the list whenever the modify-service action is broadcast; it is registered in
     * initData and unregistered in onDestroy.
     */
    private final BroadcastReceiver modifyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.usalon.modify.service".equals(intent.getAction())) {
                loadServiceList();
            }
        }
    };

    /**
     * Must run before initViews, which uses bottomInfoLayout and recyclerView; the add-project
     * label, its icon and the order detail label all send their clicks to onClick.
     */
    private void bindViews() {
        bottomInfoLayout = binding.rlBottomInfo;
        TextView tvAddedProject = binding.tvAddedProject;
        ImageView ivAddedProject = binding.ivAddedProject;
        totalPriceView = binding.tvTotalPrice;
        TextView tvOrderDetail = binding.tvOrderDetail;
        recyclerView = binding.rcvMyStore;
        tvAddedProject.setOnClickListener(this);
        ivAddedProject.setOnClickListener(this);
        tvOrderDetail.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Order matters: views are bound before initViews, and initViews reads orderId and creates
        // the adapter before the two loads, whose callbacks use both.
        super.initData();
        bindViews();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.usalon.modify.service");
        registerReceiver(modifyReceiver, intentFilter);
        setTitleAndBack(this, getString(R.string.str_title_modify_replenish));
        initViews();
        // Runs at the same time as loadServiceList; both push the hair-length label to the
        // adapter, so it ends up with the loaded value whichever reply arrives last.
        loadModifyBaseInfo();
        loadServiceList();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        bottomInfoLayout.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        // The adapter gets the same progressDialog that this screen shows and dismisses around its
        // own requests.
        adapter = new SalonServiceAdapter(this, progressDialog);
        recyclerView.setAdapter(adapter);
        bindAdapterListeners();
    }

    private void bindAdapterListeners() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * Clicks inside the CommonHelper fast-double-click window are dropped; only add_layout
     * children act, with row 0 opening the hair-length picker and row 1 the type 0 service tree.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.add_layout) {
            switch (position) {
                case 0:
                    // Fetches the label in row 0 that is on screen now, so a picked name can be
                    // written straight into it without reloading the list.
                    TextView tvHairLength = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.hair_length_tv);
                    showHairLengthPicker(tvHairLength);
                    break;
                case 1:
                    loadServiceTree(0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On failure a toast is shown; on a null or empty reply the progress dialog is closed and no
     * picker appears.
     */
    private void showHairLengthPicker(TextView tvHairLength) {
        progressDialog.show();
        SalonApi.getHairLenthType(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(UsalonModifyServiceActivity.this, "获取发长信息失败，请重试");
            }

            @Override
            public void onSuccess(JSONArray data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (data != null && data.size() > 0) {
                    showHairLengthDialog(data, tvHairLength);
                }
            }
        });
    }

    /**
     * Each entry becomes one picker option; for example "2,Long" gives val "2" and name "Long",
     * and val is later parsed as an int.
     */
    private void showHairLengthDialog(JSONArray data, final TextView tvHairLength) {
        List<StoreReasonBean.ResultBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            StoreReasonBean.ResultBean resultBean = new StoreReasonBean.ResultBean();
            // each entry is "value,name"
            String[] split = data.getString(i).split(",");
            resultBean.setName(split[1]);
            resultBean.setVal(split[0]);
            list.add(resultBean);
        }
        ReasonPicker reasonPicker = new ReasonPicker(this, "选择发长", list,
                (name, val) -> onHairLengthPicked(tvHairLength, name, val));
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }

    private void onHairLengthPicked(TextView tvHairLength, String name, String val) {
        // The picker's val string is turned into the int code, for example "2" becomes 2; text
        // that is not a number makes parseInt throw NumberFormatException.
        applyHairLength(tvHairLength, name, Integer.parseInt(val));
    }

    /**
     * The field and the label change only after the server accepts the new length; on failure both
     * keep their old values and the server message is shown.
     */
    private void applyHairLength(TextView tvHairLength, String name, int length) {
        progressDialog.show();
        SalonApi.setHairLenthType(this, orderId, length, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(UsalonModifyServiceActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                hairLength = length;
                tvHairLength.setText(name);
            }
        });
    }

    /**
     * Adds the picked item from the type 0 tree with a use count of 1.
     */
    private void addSingleService(String categoryName, String itemLabel, String categoryId, String itemId, String managerId) {
        addServiceItem(itemId, 1);
    }

    /**
     * Type 0 builds a category-to-item dialog and any other type builds an item-to-frequency
     * dialog; the query carries the current hairLength, and a null or empty reply shows a toast.
     */
    private void loadServiceTree(int type) {
        progressDialog.show();
        SalonApi.getHairServiceTree(this, type, hairLength, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(UsalonModifyServiceActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (data != null && data.size() > 0) {
                    if (type == 0) {
                        showServiceTypeDialog(data);
                    } else {
                        showFrequencyDialog(data);
                    }
                } else {
                    ToastUtils.showToast(UsalonModifyServiceActivity.this, "未查询到可选项目");
                }
            }
        });
    }

    /**
     * Top-level entries are categories named by "name", and their children come from each
     * category's "itme" array.
     */
    private void showServiceTypeDialog(JSONArray data) {
        List<AreaBean.ResultBean> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JSONObject jsonO = data.getJSONObject(i);
            AreaBean.ResultBean resultBean = new AreaBean.ResultBean();
            resultBean.setCityName(jsonO.getString("name"));
            JSONArray list = jsonO.getJSONArray("itme");
            List<AreaListBean> areaListBeans = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                JSONObject listO = list.getJSONObject(j);
                AreaListBean areaListBean = new AreaListBean();
                // Label is itemName, then "-" plus hairLength when that is not empty, then "¥" and
                // the price passed through getDecimal2PointValue; itemName "Cut" with hairLength
                // "Long" gives "Cut-Long ¥" followed by the price.
                areaListBean.setAreaName(MessageFormat.format("{0}{1} ¥{2}", listO.getString("itemName"),
                        TextUtils.isEmpty(listO.getString("hairLength")) ? "" : "-" + listO.getString("hairLength"),
                        CommonHelper.getDecimal2PointValue(listO.getString("price"))));
                areaListBean.setAreaId(listO.getString("id"));
                areaListBeans.add(areaListBean);
            }
            resultBean.setAreaList(areaListBeans);
            result.add(resultBean);
        }
        // The chosen child's id arrives as the fourth callback argument and is passed on as the
        // item id.
        CommonHelper.setAreaDialog(this, result, 1, (categoryName, itemLabel, categoryId, itemId, managerId) -> addSingleService(categoryName, itemLabel, categoryId, itemId, managerId));
    }

    /**
     * Flattens the categories so that each item becomes a top-level entry with its own id, and its
     * children are the use counts allowed by its "frequency" array.
     */
    private void showFrequencyDialog(JSONArray data) {
        List<AreaBean.ResultBean> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JSONObject jsonO = data.getJSONObject(i);
            JSONArray jsonArray = jsonO.getJSONArray("itme");
            for (int j = 0; j < jsonArray.size(); j++) {
                JSONObject json = jsonArray.getJSONObject(j);
                AreaBean.ResultBean resultBean = new AreaBean.ResultBean();
                resultBean.setCityName(MessageFormat.format("{0}{1} ¥{2}", json.getString("itemName"),
                        TextUtils.isEmpty(json.getString("hairLength")) ? "" : "-" + json.getString("hairLength"),
                        CommonHelper.getDecimal2PointValue(json.getString("price"))));
                resultBean.setCityId(json.getString("id"));
                JSONArray itemArray = json.getJSONArray("frequency");
                List<AreaListBean> areaListBeans = new ArrayList<>();
                for (int k = 0; k < itemArray.size(); k++) {
                    AreaListBean areaListBean = new AreaListBean();
                    int itemCount = itemArray.getIntValue(k);
                    // A count of 5 shows as "5次" with id "5", and onAddServiceFromSelection parses
                    // that id back to 5.
                    areaListBean.setAreaName(MessageFormat.format("{0}次", itemCount));
                    areaListBean.setAreaId(String.valueOf(itemCount));
                    areaListBeans.add(areaListBean);
                }
                resultBean.setAreaList(areaListBeans);
                result.add(resultBean);
            }
        }
        // The fourth callback argument is the chosen child id, that is, the use count, and the
        // third is the item id.
        CommonHelper.setAreaDialog(this, result, 2, (itemLabel, countLabel, itemId, useCount, managerId) -> onAddServiceFromSelection(itemLabel, countLabel, itemId, useCount, managerId));
    }

    private void onAddServiceFromSelection(String itemLabel, String countLabel, String itemId, String useCount, String managerId) {
        addServiceItem(itemId, Integer.parseInt(useCount));
    }

    /**
     * On success the list is reloaded so rows and total reflect the new item, and saveModifyRecord
     * is called for this order with code 2; on failure the server message is shown.
     */
    private void addServiceItem(String id, int count) {
        progressDialog.show();
        AddServiceItemModule module = buildAddServiceModule(id, count);
        SalonApi.addServiceItem(this, module, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(UsalonModifyServiceActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(UsalonModifyServiceActivity.this, "添加成功");
                loadServiceList();
                CommonHelper.saveModifyRecord(UsalonModifyServiceActivity.this, orderId, 2);
            }
        });
    }

    /**
     * hairLength is read when this runs, so the value in effect at submit time is sent; isBlonde
     * and status are always false and true, and app comes from the "storeDateType" preference.
     */
    private AddServiceItemModule buildAddServiceModule(String id, int count) {
        AddServiceItemModule module = new AddServiceItemModule();
        module.setHairLength(hairLength);
        module.setIsBlonde(false);
        module.setOrderId(orderId);
        module.setStatus(true);
        module.setApp(PreferencesUtils.getInt("storeDateType"));
        module.setId(id);
        module.setUseCounts(count);
        return module;
    }

    /**
     * Forwards orderId and uid, passes the incoming "status" extra (default 0) under the key
     * "serviceStaus", and sets pageType 1.
     */
    private void openOrderDetail() {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("uid", getIntent().getStringExtra("uid"));
        intent.putExtra("serviceStaus", getIntent().getIntExtra("status", 0));
        intent.putExtra("pageType", 1);
        intent.setClass(this, USalonCheckOrderDetailActivity.class);
        startActivity(intent);
    }

    /**
     * A failure shows a generic string resource rather than the server message.
     */
    private void loadServiceList() {
        progressDialog.show();
        SalonApi.checkModifyListList(this, orderId, new ResultCallback<USalonServiceItemBean>() {
            @Override
            public void onFailed(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                Activity activity = UsalonModifyServiceActivity.this;
                ToastUtils.showToast(activity, activity.getString(R.string.str_eror_format), 2);
            }

            @Override
            public void onSuccess(USalonServiceItemBean data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                // With a null result the previous list and rows stay in place, but the total is
                // still recomputed from whatever serviceItems already holds.
                if (data.getResult() != null) {
                    serviceItems = data.getResult();
                    // The hair-length label is refreshed before the rows are set, so new rows are
                    // drawn with the current value.
                    adapter.setHairLenth(StringUtils.getHairLenth(hairLength));
                    adapter.setListData(serviceItems, orderId);
                }
                updateTotalPrice(serviceItems);
            }
        });
    }

    /**
     * Parses each expectAmount as a float and adds it up; "12.5" and "30" give 42.5, which is then
     * formatted for display. A null or empty list gives 0.
     */
    private void updateTotalPrice(List<USalonServiceItemBean.ResultBean> items) {
        float total = 0.00f;
        if (items != null && items.size() > 0) {
            for (USalonServiceItemBean.ResultBean item : items) {
                total += Float.parseFloat(item.getExpectAmount());
            }
        }
        totalPriceView.setText(MessageFormat.format("预计费用 ¥{0}", CommonHelper.getDecimal2PointValue(String.valueOf(total))));
    }

    /**
     * No progress dialog is shown for this request; fastjson's getIntValue returns 0 when
     * "hairLength" is missing.
     */
    private void loadModifyBaseInfo() {
        SalonApi.getModifyBaseInfoById(this, orderId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ToastUtils.showToast(UsalonModifyServiceActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (isFinishing() || isDestroyed() || data == null) {
                    return;
                }
                // Overwrites any value already set, and also updates the adapter's label in case
                // the list arrived first.
                hairLength = data.getIntValue("hairLength");
                adapter.setHairLenth(StringUtils.getHairLenth(hairLength));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_added_project:
            case R.id.tv_added_project:
                // The label and the icon both open the type 1 tree, the item-to-frequency dialog.
                loadServiceTree(1);
                break;
            case R.id.tv_order_detail:
                openOrderDetail();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (modifyReceiver != null) {
            // Pairs with the registration in initData so the receiver does not outlive the
            // activity.
            unregisterReceiver(modifyReceiver);
        }
        // Broadcasts the refresh action so any receiver of it can reload after this screen closes.
        sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
        super.onDestroy();
    }
}
