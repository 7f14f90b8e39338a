/*
 * Searches materials by keyword page by page and keeps a cart of chosen materials. With pageType 1
 * the cart is for applying and the quantity is applyNum; with any other pageType it is for
 * counting and the quantity is stock. The cart arrives through the "cartData" and "cartCount"
 * extras and is handed back with result code 2 in finish. Results come from
 * MaterialApi.searchCountingOrApply, and searchEnabled stops overlapping requests and list touches
 * while one runs. Adapter and dialog callbacks merge quantity edits into selectedList, and
 * filterAndUpdate then drops zero entries and refreshes the badge. Confirming opens
 * ConfirmCountingActivity, and a broadcast closes this screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.adapter.MaterialApplyAdapter4;
import com.prilarex.plus.internal.dialog.MaterialSelectDialog;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.bean.SearchCountingOrApplyBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySearchMatrlExamineBinding;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCountingApplyActivity extends BaseSwipeBackActivity<ActivitySearchMatrlExamineBinding> implements
    MaterialApplyAdapter4.OnQuantityClickListener, MaterialSelectDialog.SelectionListener {
    private EditText searchInput;
    private RecyclerView resultList;
    private TextView totalResult;
    private RelativeLayout bottomBar;
    private BadgeView badgeView;
    private TextView confirmButton;
    private MaterialApplyAdapter4 adapter;
    /**
     * False from the moment a request is sent until either callback runs. While false, scroll
     * loading is skipped and touches on the list are swallowed.
     */
    private boolean searchEnabled = true;
    /**
     * The last page asked for. search increments it before the request and onFailed decrements it
     * again, so a failed page is requested again on the next load.
     */
    private int pageNo;
    private MyLinearLayoutManager layoutManager;
    /**
     * Number of cart entries. It starts from the "cartCount" extra and is afterwards set to
     * selectedList's size by filterAndUpdate.
     */
    private int cartCount = 0;
    /**
     * Rows received since the last refresh, shown in totalResult after each successful response.
     */
    private int totalCount;
    /**
     * The cart. An entry counts as chosen while its applyNum (pageType 1) or stock (other
     * pageTypes) parses to a non-zero value; an empty string counts as zero.
     */
    private ArrayList<MatrlAndTypesBean> selectedList;
    private String storeId;
    private int pageType;

    private void initViews() {
        searchInput = binding.edtInputMsg;
        resultList = binding.rcvSearchResult;
        totalResult = binding.tvTotalResult;
        bottomBar = binding.aboveButton.rlBottomBtn;
        badgeView = binding.aboveButton.bdgRedCircle;
        confirmButton = binding.aboveButton.tvGoComfirm;
        binding.tvSearch.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        binding.aboveButton.ivShopCar.setOnClickListener(this);
        binding.aboveButton.tvClick.setOnClickListener(this);
    }

    /**
     * Starting from page 0 makes search ask for page 1, and a page-1 response clears the loaded
     * rows, so this restarts the search with the current keyword.
     */
    private void onRefresh() {
        pageNo = 0;
        totalCount = 0;
        search();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, getString(R.string.tv_search));
        bottomBar.setVisibility(View.VISIBLE);
        pageType = getIntent().getIntExtra("pageType", 0);
        storeId = getIntent().getStringExtra("storeId");
        String cartCount = getIntent().getStringExtra("cartCount");
        // A missing or empty extra counts as 0. Any other string must be an integer, or parseInt
        // throws.
        this.cartCount = Integer.parseInt(TextUtils.isEmpty(cartCount) ? "0" : cartCount);
        selectedList = (ArrayList<MatrlAndTypesBean>) getIntent().getSerializableExtra("cartData");
        // Without a cart from the caller an empty list is used, so the merge, filter and dialog
        // code always has a non-null list.
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        updateBadge(this.cartCount);
        searchInput.setHint(R.string.input_matrl_str);
        resultList.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        adapter = new MaterialApplyAdapter4(this, pageType,this);
        resultList.setAdapter(adapter);
        resultList.addOnScrollListener(scrollListener);
        // Returning true consumes the touch, so the list ignores taps and drags while a request is
        // in flight.
        resultList.setOnTouchListener((view, motionEvent) -> blockTouchWhileSearching(view, motionEvent));
        // clickListener does not use the two positions, so -1 is passed for both, and the whole
        // loaded page is merged into the cart.
        adapter.setInputListener(this::onInputClicked);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        IntentFilter closeFilter = new IntentFilter();
        closeFilter.addAction("prilarex.plus.closed.counting.apply");
        // Registered here and unregistered in onDestroy. A matching broadcast finishes this
        // activity.
        registerReceiver(closeReceiver, closeFilter);
    }

    /**
     * Records the last visible position on every scroll. When scrolling stops with that position
     * on the adapter's last item, the footer showing and isNodata false, it loads the next page
     * unless a request is running. For example, with getItemCount() at 9, stopping at position 8
     * triggers a load because 8 + 1 == 9.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //下滑更新
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isShowFooter()
                && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (searchEnabled) {
                    search();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private boolean blockTouchWhileSearching(View v, MotionEvent motionEvent) {
        return !searchEnabled;
    }

    private void onInputClicked() {
        clickListener(-1,-1, adapter.itemList);
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // The search action without a KeyEvent, or a key-down KeyEvent, is handled. Otherwise it
        // returns false and the editor keeps its default handling.
        if (((actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (actionId == EditorInfo.IME_ACTION_SEARCH))
            && (keyEvent == null ? actionId == EditorInfo.IME_ACTION_SEARCH : keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            //处理事件
            onRefresh();
            return true;
        }
        return false;
    }

    /**
     * Finishing goes through the overridden finish, so the cart is still returned to the caller
     * when this screen is closed by broadcast.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.closed.counting.apply".equals(intent.getAction())) {
                SearchCountingApplyActivity.this.finish();
            }
        }
    };

    private void showMaterialDialog() {
        // An empty cart only shows a toast, and no dialog opens.
        if (selectedList.size() == 0) {
            ToastUtils.showToast(this, "您还没选择物料哦~", 3);
        } else {
            new MaterialSelectDialog(this, selectedList,this, pageType).showDialog();
        }
    }

    /**
     * Called from the selection dialog; it runs the same check as the confirm button. For pageType
     * 1, each entry whose applyMixValue is positive must have an applyNum at least that large. For
     * example, a minimum of "5" with applyNum "3" shows a toast naming the material and stops
     * before navigating. Other pageTypes skip the check.
     */
    @Override
    public void onConfirm() {
        if (pageType == 1){
            for (int i = 0; i < selectedList.size(); i++) {
                String applyMixValue = TextUtils.isEmpty(selectedList.get(i).getApplyMixValue()) ? "0" : selectedList.get(i).getApplyMixValue();
                if (Float.parseFloat(applyMixValue) > 0) {
                    if (Float.parseFloat(selectedList.get(i).getApplyNum()) < Float.parseFloat(applyMixValue)) {
                        ToastUtils.showToast(this, selectedList.get(i).getMatrlName() + "最小可申请数量为" + applyMixValue, 3);
                        return;
                    }
                }
            }
        }
        // The cart, pageType and storeId go to ConfirmCountingActivity. This activity is not
        // finished here and stays beneath it.
        Intent intent = new Intent();
        intent.putExtra("material_list", selectedList);
        intent.putExtra("pageType", pageType);
        intent.putExtra("storeId", storeId);
        intent.setClass(SearchCountingApplyActivity.this, ConfirmCountingActivity.class);
        startActivity(intent);
    }

    /**
     * 搜索
     */
    private void search() {
        // An empty keyword only shows a toast; no request is sent and pageNo is left unchanged.
        if (TextUtils.isEmpty(searchInput.getText())) {
            ToastUtils.showToast(this,getString(R.string.no_search_empty), 3);
            return;
        }
        // Cleared before the request so that a scroll stop or touch during the wait cannot start a
        // second page request.
        searchEnabled = false;
        progressDialog.show();
        // The pre-increment means that after onRefresh this asks for page 1, and each later load
        // asks for the next page.
        MaterialApi.searchCountingOrApply(this, pageType, ++pageNo, searchInput.getText().toString(), storeId, new ResultCallback<SearchCountingOrApplyBean>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                searchEnabled = true;
                // Undoes the increment made before the request so the same page is requested next
                // time.
                pageNo--;
                ToastUtils.showToast(SearchCountingApplyActivity.this,errorMsg, 2);
            }

            @Override
            public void onSuccess(SearchCountingOrApplyBean response) {
                progressDialog.dismiss();
                searchEnabled = true;
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    List<MatrlAndTypesBean> resultBeans = response.getResult();
                    // The footer flags are reset for every non-empty response and then adjusted.
                    // On page 1 with fewer than 8 rows, both flags follow whether more than one
                    // row came back: 5 rows give (true, true) and 1 row gives (false, false).
                    adapter.setShowFooter(false, true);
                    if (pageNo == 1) {
                        adapter.itemList.clear();
                        if (resultBeans.size() < 8) {
                            adapter.setShowFooter(resultBeans.size() > 1, resultBeans.size() > 1);
                        }
                    } else {
                        if (resultBeans.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.itemList.addAll(resultBeans);
                    // Passes the accumulated rows and the current cart to the adapter together.
                    adapter.setItemList(adapter.itemList,selectedList);
                    totalCount += resultBeans.size();
                } else {
                    // An empty or null result clears the list on page 1, leaving the total at 0.
                    // On later pages it only sets the footer flags to (true, true) and keeps the
                    // rows already loaded.
                    if (pageNo == 1) {
                        adapter.itemList.clear();
                    } else {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.setItemList(adapter.itemList,selectedList);
                }
                totalResult.setText(SearchCountingApplyActivity.this.getString(R.string.total_result_msg, totalCount));
            }
        });
    }

    /**
     * 更新购物车角标及确认按钮状态
     *
     * @param count badgeview内容
     */
    private void updateBadge(int count) {
        // A positive count shows the number and makes the confirm button clickable with the active
        // background. Zero or less hides the badge and makes the button unclickable with the other
        // background.
        if (count > 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(String.valueOf(count));
            confirmButton.setClickable(true);
            confirmButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
        } else {
            badgeView.setVisibility(View.GONE);
            confirmButton.setClickable(false);
            confirmButton.setBackgroundResource(R.drawable.shape_little_oval_gray_btn);
        }
    }

    /**
     * Merges the adapter's rows into the cart, judging each row by applyNum for pageType 1 or
     * stock otherwise. With an empty cart, every row whose value is above zero is added. With a
     * non-empty cart, each row whose value is not negative either updates the cart entry with the
     * same matrlId or, if no cart entry has its id, is added. For example, with pageType 1, cart
     * [A] and rows A=3, B=0, C=2, A is set to 3 and B and C are added; filterAndUpdate then
     * removes B, so the badge shows 2.
     */
    @Override
    public void clickListener(int groupPos, int childPos, ArrayList<MatrlAndTypesBean> myInventoryCheckBeans) {
        // Iterating a copy lets selectedList gain entries inside the loop without a
        // ConcurrentModificationException. Only entries present at the start are updated from
        // matching rows.
        ArrayList<MatrlAndTypesBean> tempList = new ArrayList<>(selectedList);
        if (tempList.size() > 0) {
            for (MatrlAndTypesBean matrlBean : tempList) {
                for (MatrlAndTypesBean lsBean : myInventoryCheckBeans) {
                    float currentValue = TextUtils.isEmpty(lsBean.getApplyNum()) ? 0 : Float.parseFloat(lsBean.getApplyNum());
                    float currentStoreValue = TextUtils.isEmpty(lsBean.getStock()) ? 0 : Float.parseFloat(lsBean.getStock());
                    currentValue = pageType == 1 ? currentValue : currentStoreValue;
                    if (currentValue >= 0) {
                        if (matrlBean.getMatrlId().equals(lsBean.getMatrlId())) {
                            if (pageType == 1) {
                                matrlBean.setApplyNum(lsBean.getApplyNum());
                                matrlBean.setApplyMaxValue(lsBean.getApplyMaxValue());
                                matrlBean.setApplyMixValue(lsBean.getApplyMixValue());
                            } else {
                                matrlBean.setStock(lsBean.getStock());
                            }
                        } else {
                            boolean needToAdd = true;
                            for (MatrlAndTypesBean bean : selectedList) {
                                if (bean.getMatrlId().equals(lsBean.getMatrlId())) {
                                    needToAdd = false;
                                    break;
                                }
                            }
                            // Both checks must pass: no cart entry may have the same matrlId, and
                            // the same object must not already be in the cart. This way a row is
                            // added at most once.
                            if (!selectedList.contains(lsBean) && needToAdd) {
                                selectedList.add(lsBean);
                            }
                        }
                    }
                }
            }
        } else {
            for (MatrlAndTypesBean b : myInventoryCheckBeans) {
                float currentValue = TextUtils.isEmpty(b.getApplyNum()) ? 0 : Float.parseFloat(b.getApplyNum());
                float currentStoreValue = TextUtils.isEmpty(b.getStock()) ? 0 : Float.parseFloat(b.getStock());
                currentValue = pageType == 1 ? currentValue : currentStoreValue;

                // Only strictly positive values enter an empty cart, unlike the non-negative test
                // used when merging.
                if (currentValue > 0) {
                    selectedList.add(b);
                }
            }
        }
        filterAndUpdate();
    }

    /**
     * Empties the cart, resets the badge and reruns the current keyword from page 1; an empty
     * keyword only shows a toast.
     */
    @Override
    public void onClearListener() {
        selectedList.clear();
        updateBadge(0);
        onRefresh();
    }

    /**
     * Takes the list edited in the dialog as the new cart. It then copies each matching entry's
     * applyNum (pageType 1) or stock into the loaded rows whose own value is above zero, refreshes
     * the adapter and drops zero entries from the cart.
     */
    @Override
    public void onClearSingleListener(ArrayList<MatrlAndTypesBean> itemLists) {
        this.selectedList = itemLists;
        for (MatrlAndTypesBean b : adapter.itemList) {
            float currentValue = TextUtils.isEmpty(b.getApplyNum()) ? 0 : Float.parseFloat(b.getApplyNum());
            float currentStoreValue = TextUtils.isEmpty(b.getStock()) ? 0 : Float.parseFloat(b.getStock());
            currentValue = pageType == 1 ? currentValue : currentStoreValue;
            if (currentValue > 0) {
                for (MatrlAndTypesBean t : itemLists) {
                    if (b.getMatrlId().equals(t.getMatrlId())) {
                        if (pageType == 1) {
                            b.setApplyNum(t.getApplyNum());
                        } else {
                            b.setStock(t.getStock());
                        }
                    }
                }
            }
        }
        adapter.setItemList(adapter.itemList,selectedList);
        filterAndUpdate();
    }

    /**
     * Removes cart entries whose value parses to exactly 0, with an empty string counting as 0,
     * then syncs cartCount and the badge. For example, under pageType 1, entries with applyNum
     * "2", "" and "0" leave one entry and a badge of 1.
     */
    private void filterAndUpdate() {
        // 倒序遍历，删除元素时不会跳过后一项
        for (int i = selectedList.size() - 1; i >= 0; i--) {
            float applyValue = TextUtils.isEmpty(selectedList.get(i).getApplyNum()) ? 0 : Float.parseFloat(selectedList.get(i).getApplyNum());
            float storeValue = TextUtils.isEmpty(selectedList.get(i).getStock()) ? 0 : Float.parseFloat(selectedList.get(i).getStock());
            applyValue = pageType == 1 ? applyValue : storeValue;
            if (applyValue == 0) {
                selectedList.remove(i);
            }
        }
        cartCount = selectedList.size();
        updateBadge(cartCount);
    }

    /**
     * Each call, including the one from the close broadcast, sets result code 2 with the cart
     * under "cartData" before finishing.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("cartData",selectedList);
        setResult(2, data);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // If CommonHelper.isButtonFastDoubleClick() returns true, the tap stops here, after the
        // base class has already seen it.
        if(CommonHelper.isButtonFastDoubleClick()){return;}
        int viewId = v.getId();
        if (viewId == R.id.tv_search) {
            onRefresh();
        } else if (viewId == R.id.tv_click || viewId == R.id.iv_shop_car) {
            CommonHelper.hideForceIM(this, backButton);
            showMaterialDialog();
        } else if (viewId == R.id.tv_go_comfirm) {
            // Same minimum-quantity check and navigation as onConfirm, run for the confirm button
            // itself.
            if (pageType == 1){
                for (int i = 0; i < selectedList.size(); i++) {
                    String applyMixValue = TextUtils.isEmpty(selectedList.get(i).getApplyMixValue()) ? "0" : selectedList.get(i).getApplyMixValue();
                    if (Float.parseFloat(applyMixValue) > 0) {
                        if (Float.parseFloat(selectedList.get(i).getApplyNum()) < Float.parseFloat(applyMixValue)) {
                            ToastUtils.showToast(this, selectedList.get(i).getMatrlName() + "最小可申请数量为" + applyMixValue, 3);
                            return;
                        }
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("material_list", selectedList);
            intent.putExtra("pageType", pageType);
            intent.putExtra("storeId", storeId);
            intent.setClass(SearchCountingApplyActivity.this, ConfirmCountingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClosedListener() {
        confirmButton.setVisibility(View.VISIBLE);
    }
}
