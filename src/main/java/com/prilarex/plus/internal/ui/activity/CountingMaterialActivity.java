/*
 * Runs one screen in two modes, selected by the "pageType" extra: stock counting (0) or material
 * application (1). It loads a store's material categories and materials, then shows them side by
 * side: categories on the left, and on the right a flat list with a header row before each
 * category's materials. Quantities live in each material bean, in stock for counting and in
 * applyNum for applying. The +/- buttons and the input callback change those values, then
 * refreshSelectedCount recounts the categories and the cart badge. collectSelectedMaterials
 * snapshots every material with a positive quantity into selectedMaterials, which the cart dialog,
 * the search screen, the confirm screen and the counting submit all use.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.adapter.MaterialTypeAdapter;
import com.prilarex.plus.internal.adapter.MaterialApplyAdapter3;
import com.prilarex.plus.internal.dialog.MaterialSelectDialog;
import com.prilarex.plus.internal.core.bean.CommitMaterialModule;
import com.prilarex.plus.internal.core.bean.CountingMaterialBean;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.bean.ScrollBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityContingMaterialBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description:
 * 盘点
 */
public class CountingMaterialActivity extends BaseSwipeBackActivity<ActivityContingMaterialBinding> implements
        BaseQuickAdapter.OnItemChildClickListener, MaterialSelectDialog.SelectionListener {
    /**
     * Categories from the last load. Their order sets the header order in scrollItems and the
     * index used by the left list and by selectedHeaderPositions. Their selectNum is rewritten by
     * buildScrollItems and refreshSelectedCount.
     */
    private List<CountingMaterialBean.ResultBean.MatrlTypesBean> matrlTypes;
    /**
     * Data for the right list: header entries plus one entry per material. The quantity fields of
     * each material bean decide what counts as selected.
     */
    private List<ScrollBean> scrollItems;
    /**
     * Rebuilt in place by collectSelectedMaterials, but replaced by the caller's list in
     * restoreSelectedMaterials and onClearSingleListener. After that, a later collect clears and
     * refills that same list object.
     */
    private ArrayList<MatrlAndTypesBean> selectedMaterials;
    //左边recyclerview控件
    private RecyclerView leftMenuList;
    //左边列表适配器
    private MaterialTypeAdapter leftAdapter;
    //右边recyclerview控件
    private RecyclerView rightMenuList;
    //右边列表适配器
    private MaterialApplyAdapter3 rightAdapter;
    //右边标题控件
    private TextView rightTitleView;
    //右边列表的标题高度
    private int titleHeight;
    //右边recyclerview的布局管理器
    private MyLinearLayoutManager rightLayoutManager;

    /**
     * Category index of the material last changed with +/-. refreshSelectedCount re-highlights it
     * on the left after reloading the left data. It starts at 0.
     */
    private int selectedParentPosition;

    //数量的文本控件
    private BadgeView cartBadgeView;
    //工作室选择文本控件
    private TextView shopChoiceView;

    //物料申请：1  物料盘点：0
    private int pageType;
    /**
     * Holds the "applyId" extra in apply mode and the "checkType" extra in counting mode, and is
     * passed to every material load.
     */
    private String applyOrCheckId;
    //各分类标题在右边列表中的下标
    private final List<Integer> selectedHeaderPositions = new ArrayList<>();
    //当前正在展示的header全局下标
    private int currentHeaderIndex = 0;
    //右边列表的滚动监听，只注册一次
    private final ScrollListener scrollListener = new ScrollListener();
    /**
     * Comes from the intent, falling back to preferences, and changes when a store is picked. It
     * goes with every load, submit and screen jump.
     */
    private String storeId;

    /**
     * Made clickable and given the active background only while the selected count is above zero
     * (see updateCartBadge).
     */
    private TextView goConfirmView;

    /**
     * Caches the binding's views and sends their clicks to onClick. It must run before
     * initRecyclerViews, which uses these fields.
     */
    private void bindViews() {
        leftMenuList = binding.recLeftMenu;
        rightMenuList = binding.recRightMenun;
        rightTitleView = binding.rightTitle;
        cartBadgeView = binding.includeBottomCart.bdgRedCircle;
        goConfirmView = binding.includeBottomCart.tvGoComfirm;
        shopChoiceView = binding.tvShopChoice;
        binding.includeBottomCart.ivShopCar.setOnClickListener(this);
        goConfirmView.setOnClickListener(this);
        binding.includeTitle.tvBack.setOnClickListener(this);
        binding.tvSearchInventory.setOnClickListener(this);
        shopChoiceView.setOnClickListener(this);
        binding.includeBottomCart.tvClick.setOnClickListener(this);
    }

    /**
     * Runs after every successful load. The left-row click scrolls the right list to the header
     * index stored for that category, so it depends on buildScrollItems having filled
     * selectedHeaderPositions in matrlTypes order. Example: types A (2 items) and B (1 item) give
     * [A, a1, a2, B, b1] with headers [0, 3], so tapping B scrolls to index 3 at offset 0.
     */
    private void refreshListData() {
        leftAdapter.setNewData(matrlTypes);
        leftAdapter.setOnItemChildClickListener((parent, view, position) -> {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.item_root_rl) {
                leftAdapter.selectItem(position);
                rightLayoutManager.scrollToPositionWithOffset(selectedHeaderPositions.get(position), 0);
            }
        });
        rightAdapter.setNewData(scrollItems);
        // Sets the title only when the remembered index still points at a header row. After a
        // reload for a new store that index may point at a material, and the title text is then
        // left as it was.
        if (StringUtils.listIsNotEmpty(scrollItems) && currentHeaderIndex < scrollItems.size() && scrollItems.get(currentHeaderIndex).isHeader) {
            rightTitleView.setText(scrollItems.get(currentHeaderIndex).header);
        }

        rightMenuList.removeOnScrollListener(scrollListener);
        // The listener is removed before it is added, so reloads for a new store don't attach it
        // twice. The input listener set after this recounts on typed quantities just as the +/-
        // buttons do.
        rightMenuList.addOnScrollListener(scrollListener);
        //输入框回调刷新数量
        rightAdapter.setInputListener(this::refreshSelectedCount);
    }

    /**
     * Both adapters start with null data and are filled later by refreshListData.
     */
    private void initRecyclerViews() {
        //初始化左边列表
        leftMenuList.setHasFixedSize(true);
        leftAdapter = new MaterialTypeAdapter(R.layout.item_material_types_menu, null);
        leftMenuList.setLayoutManager(
                new MyLinearLayoutManager(
                        CountingMaterialActivity.this, LinearLayoutManager.VERTICAL, false));
        leftMenuList.setAdapter(leftAdapter);

        //初始化右边列表
        rightMenuList.setHasFixedSize(true);
        rightLayoutManager = new MyLinearLayoutManager(
                CountingMaterialActivity.this, LinearLayoutManager.VERTICAL, false);
        // Takes the material row layout, the header row layout and pageType.
        rightAdapter = new MaterialApplyAdapter3(R.layout.item_material_apply_cont, R.layout.item_material_apply_head, null, pageType);
        rightMenuList.setLayoutManager(rightLayoutManager);
        rightMenuList.setAdapter(rightAdapter);
        rightAdapter.setOnItemChildClickListener(this);

        // No badge and no confirm until updateCartBadge sees a positive count.
        cartBadgeView.setVisibility(View.GONE);
        goConfirmView.setClickable(false);
    }

    @Override
    public void initData() {
        // Order matters: views are bound first, then the close receiver and the extras are set up,
        // and the lists are created before the load. buildScrollItems returns early while
        // scrollItems is null.
        super.initData();
        bindViews();
        //申请成功后广播关闭界面
        IntentFilter homeFilter = new IntentFilter();
        // commitCounting sends this same action on success, which closes this screen.
        homeFilter.addAction("prilarex.plus.closed.counting.apply");
        registerReceiver(closedReceiver, homeFilter);

        pageType = getIntent().getIntExtra("pageType", 0);
        // A non-empty intent value wins; otherwise the saved preference is used. The store name
        // below follows the same rule.
        storeId = TextUtils.isEmpty(getIntent().getStringExtra("storeId")) ? PreferencesUtils.getString("storeId") :
                getIntent().getStringExtra("storeId");
        shopChoiceView.setText(StringUtils.getNames(TextUtils.isEmpty(getIntent().getStringExtra("storeName")) ?
                PreferencesUtils.getString("storeName") : getIntent().getStringExtra("storeName")));
        // The extra key depends on the mode.
        applyOrCheckId = getIntent().getStringExtra(pageType == 1 ? "applyId" : "checkType");
        super.setTitleAndBack(this, pageType == 0 ? "盘点库存" : "物料申请");
        matrlTypes = new ArrayList<>();
        scrollItems = new ArrayList<>();
        selectedMaterials = new ArrayList<>();

        initRecyclerViews();

        //初始化数据源
        loadMaterialInfo();
    }

    /**
     * Request 1 is the search screen, and result code 2 means it returned "cartData". A non-empty
     * list is written back into the rows and an empty or missing list clears all quantities. When
     * data is null the current list is kept and reapplied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                if (data != null) {
                    selectedMaterials.clear();
                    Serializable materialList = data.getSerializableExtra("cartData");
                    if (materialList != null) {
                        // Expects an ArrayList of MatrlAndTypesBean. Any other Serializable type
                        // throws ClassCastException here.
                        selectedMaterials.addAll((ArrayList<MatrlAndTypesBean>) materialList);
                    }
                }
                if (selectedMaterials.size() > 0) {
                    restoreSelectedMaterials(selectedMaterials);
                } else {
                    clearAllSelections();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Counting mode asks first with status 0: confirm submits the counting and cancel leaves
        // without saving. Apply mode just finishes.
        if (pageType == 0) {
            showNoticeDialog(0, getString(R.string.no_quit_confirm), getString(R.string.wether_quit));
        } else {
            finish();
        }
    }

    @Override
    public void onClearListener() {
        // Called by the cart dialog's clear-all action.
        clearAllSelections();
    }

    @Override
    public void onClearSingleListener(ArrayList<MatrlAndTypesBean> list) {
        // The dialog returns the entries still kept. Every row with a positive quantity is zeroed,
        // then restored from a list entry with the same matrlId; apply mode also restores the min
        // and max values. Example: a1=3 and b1=2, with a list holding only a1=3, ends as a1=3 and
        // b1=0.
        selectedMaterials = list;
        for (ScrollBean scroll : scrollItems) {
            // An empty value counts as 0. Non-numeric text would throw NumberFormatException.
            float applyNum = scroll.t != null && !TextUtils.isEmpty(scroll.t.getApplyNum()) ? Float.parseFloat(scroll.t.getApplyNum()) : 0;
            float shopNum = scroll.t != null && !TextUtils.isEmpty(scroll.t.getStock()) ? Float.parseFloat(scroll.t.getStock()) : 0;
            if (!scroll.isHeader && (pageType == 1 ? applyNum > 0 : shopNum > 0)) {
                resetItemNumber(scroll);
                for (MatrlAndTypesBean model : list) {
                    if (scroll.t.getMatrlId().equals(model.getMatrlId())) {
                        if (pageType == 1) {
                            scroll.t.setApplyNum(model.getApplyNum());
                            scroll.t.setApplyMaxValue(model.getApplyMaxValue());
                            scroll.t.setApplyMixValue(model.getApplyMixValue());
                        } else {
                            scroll.t.setStock(model.getStock());
                        }
                    }
                }
            }
        }
        rightAdapter.setNewData(scrollItems);
        refreshSelectedCount();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps.
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        int id = v.getId();
        if (id == R.id.tv_back) {
            if (pageType == 0) {
                showNoticeDialog(0, getString(R.string.no_quit_confirm), getString(R.string.wether_quit));
            } else {
                finish();
            }
        } else if (id == R.id.tv_click || id == R.id.iv_shop_car) {
            //隐藏键盘
            CommonHelper.hideForceIM(CountingMaterialActivity.this, backButton);
            // Hides the keyboard first, so a value still being typed is read by the rebuild inside
            // showCartDialog.
            showCartDialog();
        } else if (id == R.id.tv_go_comfirm) {
            // Rebuilds the selection from the on-screen quantities before checking and sending it.
            collectSelectedMaterials();
            if (pageType == 1) {
                // Apply mode only. Each entry with a minimum above 0 needs applyNum at least that
                // minimum, and the first one that fails shows a toast and stops the jump. Example:
                // min 5 and applyNum 3 shows "…最小可申请数量为5".
                for (int i = 0; i < selectedMaterials.size(); i++) {
                    String applyMixValue = TextUtils.isEmpty(selectedMaterials.get(i).getApplyMixValue()) ? "0" : selectedMaterials.get(i).getApplyMixValue();
                    if (Float.parseFloat(applyMixValue) > 0) {
                        if (Float.parseFloat(selectedMaterials.get(i).getApplyNum()) < Float.parseFloat(applyMixValue)) {
                            ToastUtils.showToast(CountingMaterialActivity.this, selectedMaterials.get(i).getMatrlName() + "最小可申请数量为" + applyMixValue, 3);
                            return;
                        }
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("material_list", selectedMaterials);
            intent.putExtra("pageType", pageType);
            intent.putExtra("storeId", storeId);
            intent.setClass(CountingMaterialActivity.this, ConfirmCountingActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_search_inventory) {
            // The search screen gets the current selection and badge text. Its result comes back
            // through onActivityResult with request code 1.
            collectSelectedMaterials();
            Intent intent = new Intent();
            intent.putExtra("pageType", pageType);
            intent.putExtra("storeId", storeId);
            intent.putExtra("cartCount", cartBadgeView.getText());
            intent.putExtra("cartData", selectedMaterials);
            intent.setClass(CountingMaterialActivity.this, SearchCountingApplyActivity.class);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_shop_choice) {
            // Fetches the store list, then opens the picker with the result.
            CommonHelper.getStoreList(CountingMaterialActivity.this, progressDialog, this::showStorePicker);
        }
    }

    private void showStorePicker(StoreReasonBean reasonBean) {
        // The store list arrives asynchronously and may land after the screen has closed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (reasonBean.getResult() != null && reasonBean.getResult().size() != 0) {
            ReasonPicker reasonPicker =
                    new ReasonPicker(CountingMaterialActivity.this, "选择工作室", reasonBean.getResult(), this::onStoreSelected);
            reasonPicker.setIsLoop(false);
            reasonPicker.show();
        } else {
            ToastUtils.showToast(CountingMaterialActivity.this, getString(R.string.no_reason_error));
        }
    }

    /**
     * Switches stores: reloads the materials and broadcasts the new id and name. The reload
     * rebuilds every row from the server, so quantities entered for the previous store are
     * replaced.
     */
    private void onStoreSelected(String storeName, String id) {
        storeId = id;
        shopChoiceView.setText(StringUtils.getNames(storeName));
        loadMaterialInfo();
        Intent intent = new Intent("prilarex.plus.refresh.tab.store.info");
        intent.putExtra("storeId", id);
        intent.putExtra("storeName", storeName);
        sendBroadcast(intent);
    }

    /**
     * Status codes: 0 is the quit confirmation in counting mode, 1 is a counting load failure, 2
     * is a counting load failure whose message contains the already-reviewed text, and 3 is an
     * apply load failure. Cancel always dismisses and finishes. Back and outside taps are
     * disabled, so a button must be chosen.
     */
    private void showNoticeDialog(int status, String title, String contentText) {
        SweetAlertDialog continueDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).
                setCancelClickListener(s -> {
                    dismissAndFinish(s);
                }).
                setConfirmClickListener(s -> {
                    handleDialogConfirm(status, s);
                });
        continueDialog.show();
        continueDialog.showPunchText(contentText);
        continueDialog.setCancelable(false);
        continueDialog.setCanceledOnTouchOutside(false);
        // Statuses 1 and 3 set only the confirm text.
        switch (status) {
            case 0:
                continueDialog.setConfirmText(getString(R.string.have_a_look)).setCancelText(getString(R.string.shop_continue));
                break;
            case 1:
            case 3:
                continueDialog.setConfirmText(getString(R.string.confirm));
                break;
            case 2:
                continueDialog.setConfirmText(getString(R.string.go_query)).setCancelText(getString(R.string.cancel));
                break;
        }
    }

    /**
     * The dialog is dismissed before acting on it. For status 0, commitCounting dismisses it again
     * on success.
     */
    private void handleDialogConfirm(int status, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        switch (status) {
            case 0:
                // The list is rebuilt so the submit carries the on-screen counts.
                collectSelectedMaterials();
                commitCounting(sweetAlertDialog);
                break;
            case 3:
            case 1:
                finish();
                break;
            // Status 2 looks up the existing inventory for this store and opens its detail screen.
            case 2:
                openInventoryDetail();
                break;
            default:
                break;
        }
    }

    /**
     * The cancel action for every status: close the dialog and leave.
     */
    private void dismissAndFinish(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        finish();
    }

    //加载商品数据
    private void loadMaterialInfo() {
        // Both callbacks return early once the screen is finishing, so no view or dialog is
        // touched after close. Success with null data only hides the progress.
        progressDialog.show();
        MaterialApi.getMaterialInfo(this, pageType, storeId, applyOrCheckId, new ResultCallback<CountingMaterialBean.ResultBean>() {
            @Override
            public void onSuccess(CountingMaterialBean.ResultBean data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (data != null) {
                    // Replaces the category list object. scrollItems keeps its object and is
                    // cleared and refilled.
                    matrlTypes = data.getMatrlTypes();
                    buildScrollItems(data.getMatrlAndTypes());
                    refreshListData();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                // Status 2 is chosen when the error text contains the already-reviewed string,
                // which makes the confirm button open the inventory detail.
                if (pageType == 0)
                    showNoticeDialog(errorMsg.contains(getString(R.string.already_reviewed)) ? 2 : 1, getString(R.string.sorry_tip), errorMsg);
                else
                    showNoticeDialog(3, getString(R.string.apply_sorry_tip), errorMsg);
            }
        });
    }

    //右边列表
    private void buildScrollItems(List<MatrlAndTypesBean> rightData) {
        // For each category in order, adds its header and then every material whose typeName
        // equals the category name, stamping the category index as parentPosition. Materials whose
        // typeName matches no category are not shown. Example: types [A, B] with a1 (A, stock 2),
        // a2 (A, stock 0) and b1 (B, stock 1) in counting mode give [A, a1, a2, B, b1],
        // A.selectNum=1, B.selectNum=1, total 2, headers [0, 3].
        if (matrlTypes == null || scrollItems == null)
            return;
        // Sum of selected materials over all categories, used for the badge.
        int totalNum = 0;
        if (scrollItems.size() > 0)
            scrollItems.clear();
        // Cleared here and refilled at the end, so header indices always match the rebuilt list.
        selectedHeaderPositions.clear();
        for (int i = 0; i < matrlTypes.size(); i++) {
            //添加标题项列表
            scrollItems.add(new ScrollBean(true, matrlTypes.get(i).getName()));
            int selectedNum = 0;
            for (int j = 0; j < rightData.size(); j++) {
                if (matrlTypes.get(i).getName().equals(rightData.get(j).getTypeName())) {
                    rightData.get(j).setParentPosition(i);
                    //添加内容项列表
                    scrollItems.add(new ScrollBean(rightData.get(j)));
                    float applyNum = TextUtils.isEmpty(rightData.get(j).getApplyNum()) ? 0 : Float.parseFloat(rightData.get(j).getApplyNum());
                    float shopNum = TextUtils.isEmpty(rightData.get(j).getStock()) ? 0 : Float.parseFloat(rightData.get(j).getStock());
                    // A row counts as selected when applyNum is above 0 in apply mode, or stock is
                    // above 0 in counting mode.
                    if (pageType == 1 ? applyNum > 0 : shopNum > 0) {
                        selectedNum++;
                        matrlTypes.get(i).setSelectNum(selectedNum);
                    }
                    // Clears any selectNum left from an earlier load while no selected material
                    // has been seen yet.
                    if (selectedNum == 0) {
                        matrlTypes.get(i).setSelectNum(0);
                    }
                }
            }
            totalNum += selectedNum;
        }

        updateCartBadge(totalNum);

        //记录标题项的下标
        for (int j = 0; j < scrollItems.size(); j++) {
            // Headers are found in list order, so entry i belongs to matrlTypes i.
            if (scrollItems.get(j).isHeader) {
                selectedHeaderPositions.add(j);
            }
        }
    }

    //点击购物车按钮
    private void showCartDialog() {
        // Refreshes the selection first. With nothing selected it only shows a toast. The dialog
        // gets this screen as its listener for clear, confirm and close.
        collectSelectedMaterials();
        if (selectedMaterials.size() == 0) {
            ToastUtils.showToast(CountingMaterialActivity.this, "您还没选择物料哦~", 3);
            return;
        }
        new MaterialSelectDialog(CountingMaterialActivity.this, selectedMaterials, this, pageType)
                .showDialog();
    }

    //提交盘点库存
    private void commitCounting(SweetAlertDialog sweetAlertDialog) {
        // Sends storeId with the current selectedMaterials, which the caller must have collected.
        // On success it broadcasts the close action, which this screen also receives, plus a
        // material-list refresh. On failure a toast is shown and the entered quantities stay.
        progressDialog.show();
        MaterialApi.commitCounting(this, -1, buildCommitModule(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                sweetAlertDialog.dismissWithAnimation();
                sendBroadcast(new Intent("prilarex.plus.closed.counting.apply"));
                sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(CountingMaterialActivity.this, errorMsg, 2);
            }
        });
    }

    //底部购物车刷新 判断按钮状态
    private void updateCartBadge(int totalNum) {
        // A count above 0 shows the number, makes confirm clickable and sets the active
        // background. Zero or less hides the badge and disables confirm.
        if (totalNum > 0) {
            cartBadgeView.setVisibility(View.VISIBLE);
            cartBadgeView.setText(String.valueOf(totalNum));
            goConfirmView.setClickable(true);
            goConfirmView.setBackgroundResource(R.mipmap.ico_material_red_full_next_pre);
        } else {
            cartBadgeView.setVisibility(View.GONE);
            goConfirmView.setClickable(false);
            goConfirmView.setBackgroundResource(R.mipmap.ico_material_red_full_next);
        }
    }

    //盘点数据处理 自定义Adapter设置数据
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row's input and minus views for this adapter position, the shown value
        // (ev_num), the bean's quantity and the minimum.
        EditText editText = (EditText) adapter.getViewByPosition(rightMenuList, position, R.id.et_stock);
        ImageView ivMinus = (ImageView) adapter.getViewByPosition(rightMenuList, position, R.id.iv_subtract);
        //默认值
        String ev = editText.getText().toString();
        float ev_num = TextUtils.isEmpty(ev) ? 0 : Float.parseFloat(ev);
        float shopNum = 0;
        if (pageType == 1) {
            if (!TextUtils.isEmpty(scrollItems.get(position).t.getApplyNum()))
                shopNum = Float.parseFloat(scrollItems.get(position).t.getApplyNum());
        } else {
            if (!TextUtils.isEmpty(scrollItems.get(position).t.getStock()))
                shopNum = Float.parseFloat(scrollItems.get(position).t.getStock());
        }
        // An empty minimum means 0, which turns off the minimum rules below.
        float mixNum = Float.parseFloat(TextUtils.isEmpty(scrollItems.get(position).t.getApplyMixValue()) ? "0" : scrollItems.get(position).t.getApplyMixValue());

        //减少数量
        if (view.getId() == R.id.iv_subtract) {
            // In apply mode, at or below a positive minimum, minus drops straight to 0. Example
            // with min 5: add from 0 gives 5, add gives 6, minus gives 5, and minus again gives 0.
            if (pageType == 1 && mixNum > 0 && mixNum >= ev_num) {
                ev_num = 0;
                scrollItems.get(position).t.setApplyNum(String.valueOf(0));
            } else {
                // Otherwise minus lowers the shown value by 1. The bean becomes 0 when the shown
                // value reaches 0, else its own value minus 1 clamped at 0.
                if (ev_num > 0) {
                    ev_num -= 1;
                    if (ev_num == 0) {
                        ivMinus.setImageResource(R.mipmap.ico_minus_unable);
                        if (pageType == 1)
                            scrollItems.get(position).t.setApplyNum(String.valueOf(0));
                        else
                            scrollItems.get(position).t.setStock(String.valueOf(0));
                    } else {
                        shopNum = shopNum - 1 < 0 ? 0 : shopNum - 1;
                        if (pageType == 1)
                            scrollItems.get(position).t.setApplyNum(String.valueOf(shopNum));
                        else
                            scrollItems.get(position).t.setStock(String.valueOf(shopNum));
                    }
                }
            }
        } else if (view.getId() == R.id.iv_add) {
            // In apply mode, below a positive minimum, plus jumps to the minimum. Otherwise both
            // the bean and the shown value rise by 1.
            if (pageType == 1 && mixNum > 0 && ev_num < mixNum) {
                scrollItems.get(position).t.setApplyNum(String.valueOf(mixNum));
                ev_num = mixNum;
            } else {
                if (ev_num == 0) {
                    // The minus icon is made active when leaving 0.
                    ivMinus.setImageResource(R.mipmap.ico_minus_able);
                }
                if (pageType == 1)
                    scrollItems.get(position).t.setApplyNum(String.valueOf(shopNum + 1));
                else
                    scrollItems.get(position).t.setStock(String.valueOf(shopNum + 1));
                ev_num += 1;
            }
        }
        // Remembers this row's category so refreshSelectedCount keeps it highlighted on the left.
        selectedParentPosition = scrollItems.get(position).t.getParentPosition();
        refreshSelectedCount();
        ev_num = ev_num <= 0 ? 0 : ev_num;
        // Zero clears the field; other values are formatted by getDecimal2PointValue. The cursor
        // then moves to the end of the text.
        editText.setText(ev_num > 0 ? CommonHelper.getDecimal2PointValue(String.valueOf(ev_num)) : null);
        editText.setSelection(editText.getText().length());
    }

    //刷新购物车以及左边数量
    private void refreshSelectedCount() {
        // Recounts each category by scanning every row whose typeName matches it, then updates the
        // badge and reloads the left list. Counts come only from the bean quantities, not from
        // selectedMaterials.
        int totalNum = 0;
        for (CountingMaterialBean.ResultBean.MatrlTypesBean typesBean : matrlTypes) {
            int itemNum = 0;
            for (ScrollBean scroll : scrollItems) {
                float applyNum = scroll.t != null && !TextUtils.isEmpty(scroll.t.getApplyNum()) ? Float.parseFloat(scroll.t.getApplyNum()) : 0;
                float shopNum = scroll.t != null && !TextUtils.isEmpty(scroll.t.getStock()) ? Float.parseFloat(scroll.t.getStock()) : 0;
                if (!scroll.isHeader && typesBean.getName().equals(scroll.t.getTypeName()) && (pageType == 1 ? applyNum > 0 : shopNum > 0)) {
                    itemNum++;
                    typesBean.setSelectNum(itemNum);
                }
                // Keeps selectNum at 0 until the first selected row of this category turns up.
                if (itemNum == 0) {
                    typesBean.setSelectNum(0);
                }
            }
            totalNum += itemNum;
        }
        updateCartBadge(totalNum);
        leftAdapter.setNewData(matrlTypes);
        leftAdapter.selectItem(selectedParentPosition);
    }

    //清空全部选中项的数量
    private void clearAllSelections() {
        // Zeroes the quantity field of every selected row, then redraws and recounts.
        selectedMaterials.clear();
        for (ScrollBean scroll : scrollItems) {
            float applyNum = scroll.t != null && !TextUtils.isEmpty(scroll.t.getApplyNum()) ? Float.parseFloat(scroll.t.getApplyNum()) : 0;
            float shopNum = scroll.t != null && !TextUtils.isEmpty(scroll.t.getStock()) ? Float.parseFloat(scroll.t.getStock()) : 0;
            if (!scroll.isHeader && (pageType == 1 ? applyNum > 0 : shopNum > 0)) {
                if (pageType == 1)
                    scroll.t.setApplyNum(String.valueOf(0));
                else
                    scroll.t.setStock(String.valueOf(0));
            }
        }
        rightAdapter.setNewData(scrollItems);
        refreshSelectedCount();
    }

    //将搜索页返回的选中数量写回列表
    private void restoreSelectedMaterials(ArrayList<MatrlAndTypesBean> list) {
        // Copies quantities from the search result onto rows with the same matrlId. Rows not in
        // the list keep their values, unlike onClearSingleListener, which zeroes them. Apply mode
        // copies only applyNum.
        selectedMaterials = list;
        for (MatrlAndTypesBean model : list) {
            for (ScrollBean scroll : scrollItems) {
                if (!scroll.isHeader && model.getMatrlId().equals(scroll.t.getMatrlId())) {
                    if (pageType == 1)
                        scroll.t.setApplyNum(model.getApplyNum());
                    else
                        scroll.t.setStock(model.getStock());
                }
            }
        }
        rightAdapter.setNewData(scrollItems);
        refreshSelectedCount();
    }

    //收集全部选中的数据
    private void collectSelectedMaterials() {
        // Builds a fresh bean for each row with a positive quantity, in right-list order, copying
        // the listed fields. typeName and parentPosition are not copied.
        selectedMaterials.clear();
        for (ScrollBean rod : scrollItems) {
            float applyNum = rod.t != null && !TextUtils.isEmpty(rod.t.getApplyNum()) ? Float.parseFloat(rod.t.getApplyNum()) : 0;
            float shopNum = rod.t != null && !TextUtils.isEmpty(rod.t.getStock()) ? Float.parseFloat(rod.t.getStock()) : 0;
            if (!rod.isHeader && (pageType == 1 ? applyNum > 0 : shopNum > 0)) {
                MatrlAndTypesBean model = new MatrlAndTypesBean();
                model.setStock(rod.t.getStock());
                model.setNumber(rod.t.getNumber());
                model.setMatrlName(rod.t.getMatrlName());
                model.setMatrlId(rod.t.getMatrlId());
                model.setSecUnit(rod.t.getSecUnit());
                model.setPriUnit(rod.t.getPriUnit());
                model.setApplyNum(rod.t.getApplyNum());
                model.setPicUrl(rod.t.getPicUrl());
                model.setApplyMaxValue(rod.t.getApplyMaxValue());
                model.setApplyMixValue(rod.t.getApplyMixValue());
                selectedMaterials.add(model);
            }
        }
    }

    //构造提交实体类
    private CommitMaterialModule buildCommitModule() {
        // Wraps the current selectedMaterials as they are, so a collect must come first.
        CommitMaterialModule module = new CommitMaterialModule();
        module.setStoreId(storeId);
        module.setMatrList(selectedMaterials);
        return module;
    }

    //重置旧分类已选中项的数字
    private void resetItemNumber(ScrollBean scroll) {
        if (pageType == 1)
            scroll.t.setApplyNum(String.valueOf(0));
        else
            scroll.t.setStock(String.valueOf(0));
    }

    //跳转查询盘点
    private void openInventoryDetail() {
        // Fetches the store's existing inventory record and opens its detail screen with the
        // returned fields.
        progressDialog.show();
        MaterialApi.getInvenTips(this, -1, storeId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("canReCheck", data.getBoolean("canReCheck"));
                intent.putExtra("storeId", data.getString("storeId"));
                intent.putExtra("id", data.getString("id"));
                intent.putExtra("storeName", data.getString("storeName"));
                intent.putExtra("checkNo", data.getString("checkNo"));
                intent.putExtra("checkDate", data.getString("checkDate"));
                intent.setClass(CountingMaterialActivity.this, InventoryDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(CountingMaterialActivity.this, errorMsg, 2);
            }
        });
    }

    /**
     * Pauses Glide image requests while the list is dragged or settling and resumes them when
     * idle. Glide exceptions are printed and ignored. It also drives the sticky title and the left
     * highlight.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                // 空闲状态
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        GlideApp.with(CountingMaterialActivity.this).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 滚动状态
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        GlideApp.with(CountingMaterialActivity.this).pauseRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

            super.onScrollStateChanged(recyclerView, newState);
            // Cached on each state change for onScrolled. It is 0 until the first change.
            titleHeight = rightTitleView.getHeight();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //Sticky Recycler Header Logic-Header
            if (currentHeaderIndex < scrollItems.size() && scrollItems.get(currentHeaderIndex).isHeader) {
                // If the remembered row is an on-screen header, the title's Y follows the header
                // top minus the title height when that top is at least the title height; otherwise
                // it is pinned at 0. Example: title height 40 and header top 100 give title Y 60.
                View nextViewHeader = rightLayoutManager.findViewByPosition(currentHeaderIndex);
                if (nextViewHeader != null) {
                    if (nextViewHeader.getTop() >= titleHeight) {
                        rightTitleView.setY(nextViewHeader.getTop() - titleHeight);
                    } else {
                        rightTitleView.setY(0);
                    }
                }
            }
            //获取第一个可见项的下标（Sticky Recycler Header Logic-Title）
            int positions = rightLayoutManager.findFirstVisibleItemPosition();
            // When the first visible row changes, the title returns to Y 0 and shows the header
            // name, or the material's type name for a material row.
            if (currentHeaderIndex != positions && positions >= 0) {
                currentHeaderIndex = positions;
                rightTitleView.setY(0);
                if (scrollItems.get(currentHeaderIndex).isHeader) {
                    rightTitleView.setText(scrollItems.get(currentHeaderIndex).header);
                } else {
                    rightTitleView.setText(scrollItems.get(currentHeaderIndex).t.getTypeName());
                }
            }
            // The left highlight follows the title text by category name; with duplicate names the
            // last match wins.
            for (int i = 0; i < matrlTypes.size(); i++) {
                if (matrlTypes.get(i).getName().equals(rightTitleView.getText().toString())) {
                    leftAdapter.selectItem(i);
                }
            }
            // When the last row is fully visible the last category is highlighted, even if its
            // header never reaches the top.
            if (rightLayoutManager.findLastCompletelyVisibleItemPosition() == scrollItems.size() - 1) {
                leftAdapter.selectItem(matrlTypes.size() - 1);
            }
        }
    }

    //广播关闭自身
    private final BroadcastReceiver closedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent by commitCounting after a successful submit.
            if ("prilarex.plus.closed.counting.apply".equals(intent.getAction())) {
                CountingMaterialActivity.this.finish();
            }
        }
    };

    @Override
    public void onClosedListener() {
        // Called when the cart dialog closes.
        goConfirmView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirm() {
        // Confirm from the cart dialog: opens the confirm screen with the list the dialog was
        // given.
        Intent intent = new Intent();
        intent.putExtra("material_list", selectedMaterials);
        intent.putExtra("pageType", pageType);
        intent.putExtra("storeId", storeId);
        intent.setClass(CountingMaterialActivity.this, ConfirmCountingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initData.
        if (closedReceiver != null)
            unregisterReceiver(closedReceiver);
        super.onDestroy();
    }
}
