/*
 * Shows one customer complaint as a single RecyclerView list driven by ComplaintCheckAdapter, and
 * keeps a local JSON copy of the complaint in step with what the user changes. Once the fragment
 * is first visible it requests the advance options and the complaint detail. The detail object is
 * stored in complaintDetail and handed to the adapter. A receiver registered in onCreate adds or
 * removes entries in that object's "pictureList" and reloads the adapter. When the adapter reports
 * a save, the checked values are broadcast inside the app package and also written back into
 * complaintDetail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.adapter.ComplaintCheckAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.bean.CusCompalintCheckModules;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class ComplaintDetailFragment extends BaseFragment<SingleRcvTabListBinding> implements ComplaintCheckAdapter.SaveEditListener {

    private RecyclerView recyclerView;
    private ComplaintCheckAdapter photoAdapter;
    /**
     * Stays null until the detail request succeeds; the receiver and SaveEdit change this same
     * object in place, so the adapter and this field share one copy.
     */
    private JSONObject complaintDetail;
    private String complaintId;
    private JSONArray advanceList;

    private final BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.cus.complaint.photo".equals(action)) {
                // A photo that arrives before the detail has loaded has no list to join, so the
                // user is asked to retry instead.
                if (complaintDetail == null) {
                    ToastUtils.showToast(context, context.getString(R.string.failed_retry_msg));
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", intent.getStringExtra("url"));
                jsonObject.put("id", intent.getStringExtra("id"));
                jsonObject.put("createTime", intent.getStringExtra("createTime"));
                // Appends to the existing picture list, or creates the list when the detail has
                // none yet.
                if (complaintDetail.getJSONArray("pictureList") != null) {
                    complaintDetail.getJSONArray("pictureList").add(jsonObject);
                } else {
                    JSONArray array = new JSONArray();
                    array.add(jsonObject);
                    complaintDetail.put("pictureList", array);
                }
                // Empties the adapter's modules before passing the detail again, so setItemList
                // starts from an empty module list.
                photoAdapter.modules.clear();
                photoAdapter.setItemList(complaintDetail);
            } else if ("prilarex.plus.delete.cus.photo".equals(action)) {
                if (complaintDetail == null) {
                    return;
                }
                // A missing extra gives -1, which the bounds check rejects; with 3 pictures, only
                // positions 0 to 2 are removed and anything else is ignored.
                int position = intent.getIntExtra("position", -1);
                JSONArray pictureList = complaintDetail.getJSONArray("pictureList");
                if (pictureList != null && position >= 0 && position < pictureList.size()) {
                    pictureList.remove(position);
                    complaintDetail.put("pictureList", pictureList);
                    photoAdapter.modules.clear();
                    photoAdapter.setItemList(complaintDetail);
                }
            }
        }
    };

    private void loadAdvanceOptions() {
        CraftsmanApi2.queryCusAdvance(activity, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                // Network callbacks can arrive after the page has gone, so no view or adapter work
                // happens then.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                advanceList = result;
                photoAdapter.setSpinnerData(advanceList);
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    private void bindRecyclerView() {
        recyclerView = binding.rcvRankList;
    }

    /**
     * The progress dialog shown here is dismissed in both callbacks unless the page is already
     * dead.
     */
    private void loadComplaintDetail() {
        progressDialog.show();
        CraftsmanApi2.queryCusComplaintDetail(activity, complaintId, 1, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // A null result leaves any earlier detail and the adapter untouched.
                if (jsonObject != null) {
                    complaintDetail = jsonObject;
                    photoAdapter.setItemList(complaintDetail);
                }
            }
        });
    }

    /**
     * The id and status go into the arguments and are read back in initData; status is passed on
     * to the adapter.
     */
    public static ComplaintDetailFragment newInstance(String complaintId, int status) {
        ComplaintDetailFragment fragment = new ComplaintDetailFragment();
        Bundle args = new Bundle();
        args.putString("complaintId", complaintId);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both requests start together and are independent, so either response may arrive first.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadAdvanceOptions();
        loadComplaintDetail();
    }

    @Override
    public void initData() {
        bindRecyclerView();
        // Reads the arguments stored by newInstance; the id is used later by loadComplaintDetail.
        complaintId = getArguments().getString("complaintId");
        int status = getArguments().getInt("status");
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        photoAdapter = new ComplaintCheckAdapter(activity, status, this);
        recyclerView.setAdapter(photoAdapter);
    }

    /**
     * The receiver is tied to the activity and not exported, so only broadcasts from inside the
     * app reach it; onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 对要接受的广播类型进行注册
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.cus.complaint.photo");
        intentFilter.addAction("prilarex.plus.delete.cus.photo");
        ContextCompat.registerReceiver(activity, photoReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(photoReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Modules are read by fixed index: 0 store check, 1 customer check, 2 craftsman duty, 3
     * customer deal idea and checkVo, 4 craftsman deal idea, 5 hair history.
     */
    @Override
    public void SaveEdit(List<CusCompalintCheckModules> modules) {
        List<CustomerHairstylesBean> hisList = modules.get(5).getHairHis();
        String hairHis = null;
        // Joins the hair history ids with commas: ids "4", "9" give "4,9". An empty id at the
        // start leaves hairHis empty, so the next id starts the string afresh. A null or empty
        // list keeps it null.
        if (hisList != null && hisList.size() > 0) {
            for (int i = 0; i < hisList.size(); i++) {
                if (TextUtils.isEmpty(hairHis)) {
                    hairHis = hisList.get(i).getId();
                } else {
                    hairHis = hairHis + "," + hisList.get(i).getId();
                }
            }
        }
        Intent intent = new Intent("prilarex.plus.set.cus.complaint.check");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("checkPicIds", hairHis);
        intent.putExtra("checkTime", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // Each yes/no choice is sent as 1 or 0; a null choice adds no extra and leaves the stored
        // value unchanged.
        if (modules.get(0).getIsSelect() != null) {
            intent.putExtra("storeCheck", modules.get(0).getIsSelect() ? 1 : 0);
            complaintDetail.put("storeCheck", modules.get(0).getIsSelect() ? 1 : 0);
        }
        intent.putExtra("storeCheckRemark", modules.get(0).getContentMsg());
        if (modules.get(1).getIsSelect() != null) {
            intent.putExtra("customerCheck", modules.get(1).getIsSelect() ? 1 : 0);
            complaintDetail.put("customerCheck", modules.get(1).getIsSelect() ? 1 : 0);
        }
        intent.putExtra("customerCheckRemark", modules.get(1).getContentMsg());
        if (modules.get(2).getIsSelect() != null) {
            intent.putExtra("craftsmanDuty", modules.get(2).getIsSelect() ? 1 : 0);
            complaintDetail.put("craftsmanDuty", modules.get(2).getIsSelect() ? 1 : 0);
        }
        intent.putExtra("craftsmanDutyRemark", modules.get(2).getContentMsg());
        intent.putExtra("customerDealIdea", modules.get(3).getContentMsg());
        if (modules.get(3).getCheckVo() != null) {
            // The intent carries checkVo as a JSON string, while the detail stores the object
            // itself.
            intent.putExtra("checkVo", JSON.toJSON(modules.get(3).getCheckVo()).toString());
            complaintDetail.put("checkVo", modules.get(3).getCheckVo());
        }
        intent.putExtra("craftsmanDealIdea", modules.get(4).getContentMsg());
        activity.sendBroadcast(intent);

        // Remarks are copied back after the broadcast even when null, so the local detail matches
        // what was sent.
        complaintDetail.put("storeCheckRemark", modules.get(0).getContentMsg());
        complaintDetail.put("customerCheckRemark", modules.get(1).getContentMsg());
        complaintDetail.put("craftsmanDutyRemark", modules.get(2).getContentMsg());
        complaintDetail.put("customerDealIdea", modules.get(3).getContentMsg());
        complaintDetail.put("craftsmanDealIdea", modules.get(4).getContentMsg());
    }
}
