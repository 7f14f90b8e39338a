/*
 * Shows the park dashboard: total amount and points with their rankings, a fixed four-entry menu,
 * and a combined income and exchange list. loadParkInfo fetches the summary, sets both of the
 * adapter's lists to null, and then starts two requests. Whichever reply arrives second finds the
 * other list non-null, renders both lists and dismisses the progress dialog. A broadcast with
 * action prilarex.plus.park.exchange.list reruns this whole chain. Each ranking is compared with
 * the value saved in preferences on the previous load to choose the up or down style.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.IncomeExchangeAdapter;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.WorkListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPrilarexParkBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyDinProTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PrilarexParkActivity extends BaseSwipeBackActivity<ActivityPrilarexParkBinding> {

    private IncomeExchangeAdapter parkAdapter;
    private RecyclerView rcvMenu, rcvPark;
    private TextView tvBack, tvMoneyRank, tvScoreRank;
    private ImageView ivMoneyIcon, ivScoreIcon;
    private MyDinProTextView tvTotalMoney, tvTotalScore;

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops refresh broadcasts from reaching a dying
        // activity.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action triggers a refresh, which reloads the summary and both lists.
            if ("prilarex.plus.park.exchange.list".equals(intent.getAction())) {
                loadParkInfo();
            }
        }
    };

    private void loadAmountList() {
        // Requests page 1 with a size of 3 income entries.
        MarketApi.queryNewAmountList(this, 1, 3, new ResultCallback<JSONArray>() {
            public void onFailed(String exceptionMessage) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(PrilarexParkActivity.this, exceptionMessage, 2);
                }
            }

            public void onSuccess(JSONArray jsonArray) {
                if (!isFinishing() && !isDestroyed()) {
                    // A fresh array is built for each reply, and a null reply leaves it empty but
                    // non-null. This lets the exchange callback complete the join.
                    parkAdapter.incomeList = new JSONArray();
                    if (null != jsonArray) {
                        parkAdapter.incomeList.addAll(jsonArray);
                    }
                    // A null exchangeList means that reply has not arrived yet, so the exchange
                    // callback will render instead. If either request fails, its list stays null
                    // and nothing renders until the next refresh.
                    if (parkAdapter.exchangeList != null) {
                        progressDialog.dismiss();
                        parkAdapter.setItemList(parkAdapter.incomeList, parkAdapter.exchangeList);
                    }
                }
            }
        });
    }

    private void loadExchangeList() {
        // Requests page 1 with up to 100 records, passing the status filter "[0,2]" exactly as
        // written.
        MarketApi.getExchangeHistoryList(this, 1, 100, "[0,2]", new ResultCallback<JSONArray>() {
            public void onFailed(String exceptionMessage) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(PrilarexParkActivity.this, exceptionMessage, 2);
                }
            }

            public void onSuccess(JSONArray jsonArray) {
                if (!isFinishing() && !isDestroyed()) {
                    // A null reply leaves exchangeList empty.
                    parkAdapter.exchangeList = new JSONArray();
                    if (null != jsonArray) {
                        parkAdapter.exchangeList.addAll(jsonArray);
                    }
                    if (parkAdapter.incomeList != null) {
                        progressDialog.dismiss();
                        parkAdapter.setItemList(parkAdapter.incomeList, parkAdapter.exchangeList);
                    }
                }
            }
        });
    }

    private void loadParkInfo() {
        // The dialog is dismissed by summary failure, by either list failure, or by whichever list
        // reply completes the join.
        progressDialog.show();
        MarketApi.queryPrilarexParkInfo(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String exceptionMessage) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    // Passing null makes showRanking show "--" for all four figures.
                    showRanking(null);
                    ToastUtils.showToast(PrilarexParkActivity.this, exceptionMessage, 2);
                }
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (!isFinishing() && !isDestroyed()) {
                    showRanking(object);
                    parkAdapter.setSimpleData(object);
                    // Both lists are nulled before the two requests. Without this, the join check
                    // could fire on data from an earlier load before both fresh replies arrive.
                    parkAdapter.incomeList = null;
                    parkAdapter.exchangeList = null;
                    loadAmountList();
                    loadExchangeList();
                }
            }
        });
    }

    private void bindingViews() {
        tvBack = binding.tvBacks;
        tvTotalMoney = binding.llTopHeader.tvTotalMoney;
        tvMoneyRank = binding.llTopHeader.tvMoneyValue;
        ivMoneyIcon = binding.llTopHeader.ivMoneyIcon;
        ivScoreIcon = binding.llTopHeader.ivScoreIcon;
        tvTotalScore = binding.llTopHeader.tvTotalScore;
        tvScoreRank = binding.llTopHeader.tvScoreValue;
        rcvMenu = binding.icMenu.rcvParkMenus;
        rcvPark = binding.rcvParkList;
        tvBack.setOnClickListener(this);

    }

    private void initStatusBar() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.color_ff5536);
        // setNavigationBarColor needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_ff5536));
        }
        // When the shared typeface is loaded, the back view shows a glyph from it in white at size
        // 34; otherwise it keeps its layout text.
        Typeface typeface = ToastUtils.typeface;
        if (null != typeface) {
            tvBack.setTypeface(typeface);
            tvBack.setText("\uf104");
            tvBack.setTextSize(34);
            tvBack.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        // Positions follow the order in which initMenu adds entries: 0 opens the ticket screen, 1
        // the score gift screen, 2 a web page, and 3 shows a toast. Reordering menuList changes
        // this mapping.
        switch (position) {
            case 0:
                startActivity(new Intent(this, PrilarexWelfareTicketActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, PrilarexScoreCommodityActivity.class));
                break;
            case 2:
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("type", "recruit_fission");
                // The web page path is appended to ApiConfig.wxUrl, and the type extra
                // recruit_fission goes to the web view screen.
                intent.putExtra("url", ApiConfig.wxUrl + "/html5/root/common/page/job/index.html?v=1#/index?type=inside");
                startActivity(intent);
                break;
            case 3:
                ToastUtils.showToast(this, "更多权益即将陆续开放...");
                break;
        }
    }

    private void initMenu() {
        List<WorkListBean> menuList = new ArrayList<>();
        WorkListBean ticketMenu = new WorkListBean();
        ticketMenu.setWorkTitle(getString(R.string.str_entry_ticket));
        // setWorkDesc carries a drawable resource id here, which convert later sets as the icon.
        ticketMenu.setWorkDesc(R.drawable.ic_menu_ticket);

        WorkListBean giftMenu = new WorkListBean();
        giftMenu.setWorkTitle(getString(R.string.str_score_gift));
        giftMenu.setWorkDesc(R.drawable.ic_menu_gift);

        WorkListBean fissionMenu = new WorkListBean();
        fissionMenu.setWorkTitle(getString(R.string.str_poster_fission));
        fissionMenu.setWorkDesc(R.drawable.ic_menu_fission);

        WorkListBean moreMenu = new WorkListBean();
        moreMenu.setWorkTitle(getString(R.string.str_more_quanyi));
        moreMenu.setWorkDesc(R.drawable.ic_menu_more);

        menuList.add(ticketMenu);
        menuList.add(giftMenu);
        menuList.add(fissionMenu);
        menuList.add(moreMenu);

        // Four grid columns place all four menu entries in one row.
        rcvMenu.setLayoutManager(new MyGridLayoutManager(this, 4));
        BaseQuickAdapter mMenuAdapter = new WorkMenuAdapter(R.layout.item_work_menu, menuList);
        rcvMenu.setAdapter(mMenuAdapter);
        // A child click listener is used because convert registers clicks on linItem through
        // addOnClickListener.
        mMenuAdapter.setOnItemChildClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));
    }

    private void showRanking(JSONObject object) {
        if (null != object) {
            // The JSON keys are spelled amountRaking and pointRaking, and the same spellings are
            // the preference keys that hold the previous values.
            int amountRanking = object.getIntValue("amountRaking"),
                    pointRanking = object.getIntValue("pointRaking");
            tvTotalMoney.setDuration(1900);
            tvTotalScore.setDuration(1900);
            tvTotalMoney.setNumberString(CommonHelper.getDecimal2PointValue(object.getString("amount")));
            tvMoneyRank.setText(MessageFormat.format("第{0}名", String.valueOf(amountRanking)));
            tvTotalScore.setNumberString(CommonHelper.getDecimal2PointValue(object.getString("point")));
            tvScoreRank.setText(MessageFormat.format("第{0}名", String.valueOf(pointRanking)));
            // A higher number than the stored one gets the red up style; for example, stored 5 and
            // now 7 shows up. An equal or lower number gets the grey down style.
            if (amountRanking > PreferencesUtils.getInt("amountRaking")) {
                applyRankStyle(ivMoneyIcon, tvMoneyRank, R.drawable.border_radius_six_ff3838,
                        R.color.black_ffffff, R.drawable.icon_rank_up);
            } else {
                applyRankStyle(ivMoneyIcon, tvMoneyRank, R.drawable.border_radius_six_f8f9fa,
                        R.color.gray_666666, R.drawable.icon_rank_down);
            }
            if (pointRanking > PreferencesUtils.getInt("pointRaking")) {
                applyRankStyle(ivScoreIcon, tvScoreRank, R.drawable.border_radius_six_ff3838,
                        R.color.black_ffffff, R.drawable.icon_rank_up);
            } else {
                applyRankStyle(ivScoreIcon, tvScoreRank, R.drawable.border_radius_six_f8f9fa,
                        R.color.gray_666666, R.drawable.icon_rank_down);
            }
            // The new rankings are saved only after both comparisons, so the next load compares
            // against this one.
            PreferencesUtils.put("amountRaking", amountRanking);
            PreferencesUtils.put("pointRaking", pointRanking);
        } else {
            // With no summary, each figure shows "--" and the rank styles are left as they were.
            tvTotalMoney.setText("--");
            tvMoneyRank.setText("--");
            tvTotalScore.setText("--");
            tvScoreRank.setText("--");
        }
    }

    /**
     * The drawable passed as bgDrawableResId is placed behind the text, and textColorResId colours
     * the text.
     */
    private void applyRankStyle(ImageView imageView, TextView textView, int bgDrawableResId, int textColorResId,
                                int iconResId) {
        Drawable drawable = ContextCompat.getDrawable(this, bgDrawableResId);
        textView.setTextColor(ContextCompat.getColor(this, textColorResId));
        // The rank arrow icon loads through Glide with fitCenter into the given ImageView.
        GlideApp.with(this).load(iconResId).fitCenter().into(imageView);
        textView.setBackground(drawable);
    }

    @Override
    public void initData() {
        super.initData();
        bindingViews();
        initStatusBar();
        initMenu();
        // The callbacks of this request use parkAdapter, which is assigned a few lines below. The
        // code therefore relies on the reply arriving after initData returns.
        loadParkInfo();
        // Nested scrolling is turned off so this list scrolls with the enclosing layout rather
        // than on its own.
        rcvPark.setNestedScrollingEnabled(false);
        rcvPark.setHasFixedSize(true);
        rcvPark.setLayoutManager(new MyLinearLayoutManager(this));
        parkAdapter = new IncomeExchangeAdapter(this, progressDialog);
        rcvPark.setAdapter(parkAdapter);

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.park.exchange.list");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Binds each menu entry's title and icon, registers clicks on linItem, and hides the right
     * arrow.
     */
    static class WorkMenuAdapter extends BaseQuickAdapter<WorkListBean, BaseViewHolder> {

        WorkMenuAdapter(int layoutResId, List<WorkListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkListBean item) {
            helper.setText(R.id.tv_title, item.getWorkTitle())
                    .setImageResource(R.id.mIcon, item.getWorkDesc())
                    .addOnClickListener(R.id.linItem);
            helper.getView(R.id.iv_right).setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Back taps are debounced like the menu taps; tv_backs finishes the screen.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_backs) {
            finish();
        }
    }

}
