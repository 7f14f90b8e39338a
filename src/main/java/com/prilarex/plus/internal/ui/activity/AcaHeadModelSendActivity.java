/*
 * Shows one paged list of head-model or work-clothing records, chosen by the "pageType" extra, and
 * lets the user submit new requests from dialogs. initData binds views, sets the title, button and
 * empty-state text for the page type, then starts loading page 1 and registers a broadcast
 * receiver that reloads from page 1. loadApplyList is the only loader; the scroll listener, the
 * receiver and both submit callbacks call it. The pageIndex and loadFinished fields are shared
 * between them. Clothing types are fetched once and kept in clothArray until a clothing request
 * succeeds.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.GrantRecordAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.dialog.ServiceApplyDialog;
import com.prilarex.plus.internal.dialog.TabSelectDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class AcaHeadModelSendActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> implements View.OnClickListener {

    /**
     * Read from the "pageType" extra. 0 and 3 show the apply button (3 opens the clothing flow, 0
     * the head-model flow), 1 shows the history link in the title bar, and any other value is a
     * plain record list.
     */
    private int pageType;
    private GrantRecordAdapter listAdapter;
    private MyLinearLayoutManager layoutManager;
    private JSONArray clothArray;
    /**
     * Last page requested from the server. It is 0 before the first load, and setting it back to 0
     * makes the next loadApplyList request page 1.
     */
    private int pageIndex = 0;
    RelativeLayout groupBgLayout;
    RecyclerView storeRecyclerView;
    TextView titleRightText, noDataText;
    LinearLayout noDataLayout;
    ImageView noDataImage;
    Button applyButton;
    /**
     * False while a page request is in flight. The touch listener and the scroll listener both
     * check it so that only one page loads at a time.
     */
    private boolean loadFinished = true;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();
        bindViews();

        pageType = getIntent().getIntExtra("pageType", 0);

        ImageUtils.setIcon(this, "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.img_place_holder, noDataImage);
        groupBgLayout.setBackgroundColor(Color.WHITE);
        if (pageType == 0 || pageType == 3) {
            setTitleAndBack(this, "领取记录");
            applyButton.setVisibility(View.VISIBLE);
            applyButton.setText(pageType == 0 ? "领头模" : "申请服装");
            noDataText.setText("暂无申请记录");
        } else {
            applyButton.setVisibility(View.GONE);
            if (pageType == 1) {
                String className = getIntent().getStringExtra("className");
                setTitleAndBack(this, TextUtils.isEmpty(className) ? "头模发放" : className);

                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setText("发放历史");

                noDataText.setText("暂无待发放记录");

            } else {
                setTitleAndBack(this, "发放记录");
                noDataText.setText("暂无发放记录");
            }
        }
        storeRecyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        storeRecyclerView.setLayoutManager(layoutManager);
        listAdapter = new GrantRecordAdapter(this, pageType, progressDialog);
        storeRecyclerView.setAdapter(listAdapter);
        storeRecyclerView.addOnScrollListener(scrollListener);
        // Returning true consumes the touch event, so the list cannot be scrolled while a page is
        // loading. Returning false lets the RecyclerView handle it normally.
        storeRecyclerView.setOnTouchListener((v, event) -> {
            if (!loadFinished) {//正在加载的时候，滚动无效
                return true;
            }
            return false;
        });
        loadApplyList();

        // This receiver is registered here and unregistered in onDestroy, so it is active for the
        // whole life of the activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.head.model");
        registerReceiver(refreshReceiver, filter);
    }

    private void bindViews() {
        groupBgLayout = binding.rlGroupBg;
        storeRecyclerView = binding.rcvMyStore;
        titleRightText = binding.includeTitle.tvSave;
        applyButton = binding.btnApplyTrain;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;

        applyButton.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
    }

    /**
     * Resets paging and reloads from page 1 whenever the refresh action is broadcast. This keeps
     * the list current after changes made on other screens.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.head.model".equals(intent.getAction())) {
                pageIndex = 0;
                loadApplyList();
            }
        }
    };

    /**
     * 分页查询申请列表
     */
    private void loadApplyList() {
        progressDialog.show();
        loadFinished = false;
        String id = getIntent().getStringExtra("id");
        // The page number is pre-incremented before it is sent, so pageIndex already holds the
        // requested page when the callbacks run. After a reset to 0 the request is for page 1.
        CraftsmanApi.queryHeadApplyList(this, pageType, ++pageIndex, id, new ResultCallback<JSONArray>() {

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                loadFinished = true;
                // Undoes the pre-increment so that the next attempt asks for the same page again
                // instead of skipping it.
                pageIndex--;
                ToastUtils.showToast(AcaHeadModelSendActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray records) {
                progressDialog.dismiss();
                loadFinished = true;
                if (records != null && records.size() > 0) {
                    listAdapter.setShowFooter(false, true);
                    // Page 1 replaces the list instead of appending to it.
                    if (pageIndex == 1) {
                        listAdapter.itemList.clear();

                        // A short first page decides the footer from its size. For example, 10
                        // records gives setShowFooter(true, true), while 5 records gives
                        // setShowFooter(false, false).
                        if (records.size() < 15) {
                            listAdapter.setShowFooter(records.size() > 7, records.size() > 7);
                        }
                    } else if (records.size() == 0) {
                        listAdapter.setShowFooter(true, true);//最后一页后停止加载
                    }
                    listAdapter.itemList.addAll(records);
                    listAdapter.setItemList(listAdapter.itemList);

                    noDataLayout.setVisibility(pageIndex == 1 && records.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // An empty first page clears the list and shows the empty-state layout. An
                    // empty later page keeps the existing items and sets the footer to (true,
                    // true).
                    if (pageIndex == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        listAdapter.itemList.clear();
                        listAdapter.setItemList(listAdapter.itemList);
                    } else {
                        listAdapter.setShowFooter(true, true);//最后一页后停止加载
                        listAdapter.setItemList(listAdapter.itemList);
                    }
                }
            }
        });
    }

    /**
     * 申请工衣
     */
    private void submitClothApply(JSONArray clothItems) {
        progressDialog.show();
        CraftsmanApi.applyCloth(this, clothItems, new ResultCallback<JSONObject>() {

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaHeadModelSendActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaHeadModelSendActivity.this, "申请成功，请联系管理人员领取工衣", 1);
                // Reloads from page 1 so the new request appears in the list.
                pageIndex = 0;
                loadApplyList();

                // Emptying the cached types makes prepareClothDialog fetch them again the next
                // time the dialog is opened.
                clothArray.clear();
            }
        });
    }

    /**
     * 领取头模
     */
    private void submitHeadModelApply(int num) {
        progressDialog.show();
        CraftsmanApi.applyHeadeModel(this, num, new ResultCallback<JSONObject>() {

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaHeadModelSendActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaHeadModelSendActivity.this, "申请成功，请联系导师领取头模", 1);
                pageIndex = 0;
                loadApplyList();
            }
        });
    }

    /**
     * 加载更多
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll from the layout manager. It is read when scrolling stops to tell
        // whether the last adapter item is on screen.
        private int lastVisibleItemPosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads the next page only when scrolling has stopped with the final item visible. For
            // example, with 20 items the last visible position must be 19.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition + 1 == listAdapter.getItemCount()) {
                // Another page is requested only when the adapter reports its footer shown and not
                // in its no-data state, and only if no load is already running.
                if (listAdapter.isShowFooter() && !listAdapter.isNodata()) {
                    //加载更多
                    Logger.e("加载更多 ...");
                    if (loadFinished) loadApplyList();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_apply_train) {
            if (pageType == 3) {
                prepareClothDialog();
            } else {
                showHeadModelDialog();
            }
        } else if (id == R.id.tv_save) {
            // Opens this same activity as a plain record list (pageType 2). It passes on this
            // screen's "id" extra so the history covers the same records.
            Intent intent = new Intent();
            intent.setClass(this, AcaHeadModelSendActivity.class);
            intent.putExtra("pageType", 2);

            intent.putExtra("id", getIntent().getStringExtra("id"));
            startActivity(intent);
        }
    }

    /**
     * 领取工衣的件数确认
     *
     * @param items 申请件数列表
     */
    private void onClothCountConfirm(ServiceApplyDialog popupWindow, JSONArray items) {
        // Copies only the entries with a positive applyNum, keeping just applyNum and type. For
        // example, [{applyNum:2,type:1},{applyNum:0,type:2}] becomes [{applyNum:2,type:1}].
        JSONArray clothItems = new JSONArray();
        boolean hasItem = false;
        JSONObject item;
        for (int i = 0; i < items.size(); i++) {
            item = new JSONObject();
            if (items.getJSONObject(i).getIntValue("applyNum") > 0) {
                item.put("applyNum", items.getJSONObject(i).getIntValue("applyNum"));
                item.put("type", items.getJSONObject(i).getIntValue("type"));
                clothItems.add(item);
                hasItem = true;
            }
        }

        // The dialog is closed only after a valid selection. If every count is zero, a toast asks
        // the user to choose a quantity and the dialog stays open.
        if (hasItem) {
            popupWindow.dismissWithAnimation();
            submitClothApply(clothItems);
        } else {
            ToastUtils.showToast(this, "请选择需要领取工衣的件数后再提交");
        }
    }


    /**
     * 领取头模的数量确认
     *
     * @param dialog 对话框
     * @param index  选择的数量
     */
    private void onHeadModelConfirm(TabSelectDialog dialog, int index) {
        dialog.dismissWithAnimation();
        // The index chosen in the dialog is sent to the API unchanged as the requested quantity.
        submitHeadModelApply(index);
    }

    /**
     * 申请工衣弹窗
     */
    private void showClothDialog() {
        // Relies on clothArray already being filled by prepareClothDialog.
        ServiceApplyDialog dialog = new ServiceApplyDialog(this, clothArray);
        CommonHelper.setWindow(dialog, 5, 0, 5, 0);
        dialog.setOnConfimClickListener(items -> onClothCountConfirm(dialog, items));
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 头模领取数量选择
     */
    private void showHeadModelDialog() {
        TabSelectDialog dialog = new TabSelectDialog(this);
        CommonHelper.setWindowWidth(this, dialog, 5, 0, 5, 0);
        dialog.setOnConfimClickListener(index -> onHeadModelConfirm(dialog, index));
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    private void prepareClothDialog() {
        // Uses the cached clothing types when there are any. Otherwise it queries the server and
        // opens the dialog only if at least one type comes back.
        if (clothArray != null && clothArray.size() > 0) {
            showClothDialog();
        } else {
            progressDialog.show();
            CraftsmanApi.queryClothInfo(this, new ResultCallback<JSONArray>() {

                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(AcaHeadModelSendActivity.this, "工衣信息获取失败，请重试", 2);
                }

                @Override
                public void onSuccess(JSONArray clothTypes) {
                    progressDialog.dismiss();
                    if (clothTypes != null && clothTypes.size() > 0) {
                        // Copies the result into a new array, which becomes the cache that
                        // showClothDialog and later calls read.
                        clothArray = new JSONArray();
                        clothArray.addAll(clothTypes);

                        showClothDialog();
                    } else {
                        ToastUtils.showToast(AcaHeadModelSendActivity.this, "暂未查询到有可领取的工衣，请咨询店长或区域经理", 3);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
