/*
 * Shows a customer's salon status list for one listType, and for listType 2 a potion list as well.
 * initData registers a receiver for "prilarex.plus.usalon.refresh.status.complete" and, only for
 * listType 2, an EventBus subscription, and onDestroy undoes both. loadStatusList runs on first
 * visibility and whenever a broadcast carries a matching listType. It passes the result and
 * craftsmanId to the adapter, along with lists built by deepCopyList. onEvent appends a chosen
 * potion to hairStyleList after checking it against the entries already there, then hands the list
 * back to the adapter.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.adapter.SalonStatusAdapter;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.callback.ModifyDataListener;
import com.prilarex.plus.internal.core.bean.USalonStatusIntitutionBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.event.PotionInfo;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class UsalonStatusInstitutionFragment extends BaseFragment<SingleRcvTabListBinding> {
    private RecyclerView recyclerView;
    private int listType;    //列表类型  2:药剂
    private String uid;
    /**
     * The last result received. The adapter gets it through setOldDatas alongside the copied lists
     * below.
     */
    private USalonStatusIntitutionBean.ResultBean statusResult;
    private List<USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean> yanValueList;
    /**
     * Holds the potions shown for listType 2. It is replaced on each load and appended to by
     * onEvent.
     */
    private List<USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean> hairStyleList;
    /**
     * Static, so every instance's adapter receives the listener from the most recent newInstance
     * call at the time its initData runs.
     */
    private static ModifyDataListener statusListener;
    /**
     * Read from preferences in initData and stamped onto each loaded result.
     */
    private String craftsmanId;
    private SalonStatusAdapter statusAdapter;

    private void loadStatusList() {
        progressDialog.show();
        progressDialog.setDialogText(getString(R.string.loading));

        // On failure, the dialog closes and a toast shows the message. The lists keep their
        // previous contents.
        SalonApi.queryStatusIntitutionList(activity, listType, uid, new ResultCallback<USalonStatusIntitutionBean>() {

            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, errMsg, 2);
            }

            @Override
            public void onSuccess(USalonStatusIntitutionBean body) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                if (body != null) {
                    statusResult = body.getResult();
                    // craftsmanId is set on the result before the adapter sees it.
                    statusResult.setCraftsmanId(craftsmanId);
                    statusAdapter.setOldDatas(statusResult, craftsmanId);
                    List<USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean> yanValueInstituteList = statusResult.getYanValueInstituteList();
                    List<USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean> hairStylePotionList = statusResult.getHairStylePotionList();
                    // An empty yan-value list clears the adapter's items and returns before the
                    // potion list reaches the adapter, even for listType 2.
                    if (yanValueInstituteList == null || yanValueInstituteList.size() == 0) {
                        yanValueList = new ArrayList<>();
                        statusAdapter.setItemList(yanValueList);
                        return;
                    }
                    yanValueList = StringUtils.deepCopyList(yanValueInstituteList);
                    statusAdapter.setItemList(yanValueList);
                    // A null potion list becomes an empty one, so onEvent always has a list to add
                    // to after a load.
                    if (listType == 2) {
                        if (hairStylePotionList == null) {
                            hairStyleList = new ArrayList<>();
                        } else {
                            hairStyleList = StringUtils.deepCopyList(hairStylePotionList);
                        }
                        statusAdapter.setMedicalList(hairStyleList);
                    }
                }
            }
        });

    }

    /**
     * The listener goes to the static field, not the arguments.
     */
    public static UsalonStatusInstitutionFragment newInstance(int listType, String uid, String orderId, ModifyDataListener listener) {
        Bundle bundle = new Bundle();
        UsalonStatusInstitutionFragment listFragment = new UsalonStatusInstitutionFragment();
        bundle.putString("uid", uid);
        bundle.putString("orderId", orderId);
        bundle.putInt("listType", listType);
        listFragment.setArguments(bundle);
        statusListener = listener;
        return listFragment;
    }

    private void bindViews() {
        recyclerView = binding.rcvRankList;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadStatusList();
    }

    @Override
    protected void initData() {
        bindViews();
        // Registered here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.usalon.refresh.status.complete");
        activity.registerReceiver(statusReceiver, filter);

        listType = getArguments().getInt("listType");
        uid = getArguments().getString("uid");
        // Read from stored preferences, not from the arguments.
        craftsmanId = PreferencesUtils.getString("craftsmanId");
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.page_bg_gray));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        statusAdapter = new SalonStatusAdapter(activity, listType, statusListener);
        recyclerView.setAdapter(statusAdapter);
        // Only listType 2 subscribes. onDestroy applies the same check, and listType doesn't
        // change after this point.
        if (listType == 2) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (listType == 2) {
            EventBus.getDefault().unregister(this);
        }
        activity.unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The extra defaults to 0, so a broadcast without "listType" refreshes only fragments
            // whose listType is 0.
            if ("prilarex.plus.usalon.refresh.status.complete".equals(action) && listType == intent.getIntExtra("listType", 0)) {
                loadStatusList();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Subscribe
    public void onEvent(PotionInfo potionInfo) {
        // A null event is ignored.
        if (potionInfo == null) {
            return;
        }
        // With no list yet, a new one is created and the potion is added without any id check.
        if (hairStyleList == null) {
            hairStyleList = new ArrayList<>();
        } else {
            // The check runs once per existing entry. An empty incoming id, or any entry with an
            // empty id, rejects the potion, and a model id already present is refused. An empty
            // list skips the checks entirely.
            for (USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean bean : hairStyleList) {
                if (!TextUtils.isEmpty(potionInfo.getPotionModelId()) && !TextUtils.isEmpty(bean.getPotionModelId())) {
                    if (bean.getPotionModelId().equals(potionInfo.getPotionModelId())) {
                        ToastUtils.showToast(activity, "相同药水型号不可重复添加", true);
                        return;
                    }
                } else {
                    ToastUtils.showToast(activity, "药水型号id不可为空", 3);
                    return;
                }
            }
        }
        USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean potionBean = new USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean();
        potionBean.setPotionId(potionInfo.getPotionId());
        potionBean.setPotionModelId(potionInfo.getPotionModelId());
        potionBean.setPotionName(potionInfo.getPotionName());
        potionBean.setPotionModelName(potionInfo.getPotionModelName());
        // app comes from the stored "storeDateType" preference, and uid comes from the arguments.
        potionBean.setApp(PreferencesUtils.getInt("storeDateType"));
        potionBean.setUid(uid);
        hairStyleList.add(potionBean);
        // The whole list is handed back to the adapter after each addition.
        statusAdapter.setMedicalList(hairStyleList);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("USalonStatusInstitutionFragment_list_" + listType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("USalonStatusInstitutionFragment_list_" + listType);
    }

}
