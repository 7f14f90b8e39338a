/*
 * Shows the check section of one customer complaint as a list. The first time the fragment becomes
 * visible it requests the complaint detail and hands the JSON to the adapter created in initData.
 * A receiver registered in onCreate and removed in onDestroy adds or deletes entries in the
 * detail's pictureList and then rebuilds the list. When the adapter reports an edit through
 * SaveEdit, the check flags, remarks and chosen history picture ids are broadcast and also written
 * back into the same detail object. That detail object is shared by the request callback, the
 * receiver and SaveEdit, and it stays null until a request succeeds.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.bean.CusCompalintCheckModules;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.adapter.ComplaintCheckAdapter;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class ComplaintCheckFragment extends BaseFragment
        implements ComplaintCheckAdapter.CheckEditListener{
    @BindView(R.id.rcv_rank_list)
    RecyclerView mRcvRankList;
    @BindView(R.id.lin_no_data)
    LinearLayout mLinNoData;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * Read from the arguments in initData and sent with the detail request.
     */
    private String complaintId;
    private ComplaintCheckAdapter adapter;
    /**
     * Changed in place by the receiver and SaveEdit, so the next setItemList call shows photo and
     * check edits without another request.
     */
    private JSONObject detail;
    /**
     * Only the two actions registered in onCreate get past the checks; any other action returns
     * before the adapter is touched.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.cus.complaint.photo".equals(intent.getAction())){
                //详情为空时提示重试,否则添加新照片
                if (detail==null){
                    ToastUtils.showToast(context,context.getString(R.string.failed_retry_msg));
                    return;
                }
                // The new picture is built from the url, id and createTime extras, then appended
                // to the existing pictureList or put into a new one-element list.
                JSONArray array;
                JSONObject obj=new JSONObject();
                obj.put("url",intent.getStringExtra("url"));
                obj.put("id",intent.getStringExtra("id"));
                obj.put("createTime",intent.getStringExtra("createTime"));
                if (detail.getJSONArray("pictureList")!=null){
                    detail.getJSONArray("pictureList").add(obj);
                }else {
                    array=new JSONArray();
                    array.add(obj);
                    detail.put("pictureList",array);
                }
            }else if ("prilarex.plus.delete.cus.photo"
                    .equals(intent.getAction())){
               if (detail==null){
                   return;
               }
               // A missing extra gives -1, which the bounds check rejects; with three pictures,
               // positions 0 to 2 are removed and 3 is ignored.
               int position = intent.getIntExtra("position",-1);
               JSONArray array =detail.getJSONArray("pictureList");
               if (array==null || position<0 || position>=array.size()){
                   return;
               }
               array.remove(position);
               detail.put("pictureList",array);
           }else {
                return;
            }
            // Items are cleared first and then rebuilt from the whole updated detail, so the list
            // matches the picture list after the add or removal.
            adapter.items.clear();
            adapter.setItemList(detail);
        }
    };
    /**
     * 请求投诉详情
     */
    private void checkVisibility() {
        // The dialog is dismissed in both callbacks, so it closes whether the request fails or
        // succeeds.
        progressDialog.show();
        CraftsmanApi2.queryCusComplaintDetail(activity, complaintId,1,
                new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                // A null result leaves detail and the list unchanged.
                if (result != null) {
                    detail=result;
                    adapter.setItemList(detail);
                }
            }
        });
    }

    /**
     * 创建带投诉ID与状态参数的实例
     */
    public static ComplaintCheckFragment newInstance(String complaintId,int status) {
        // initData reads complaintId and status back from these arguments, so the fragment must be
        // created here.
        ComplaintCheckFragment fragment = new ComplaintCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putString("complaintId",complaintId);
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Expects at least six entries in a fixed order: 0 store check, 1 customer check, 2 craftsman
     * duty, 3 and 4 the customer and craftsman deal ideas, 5 the hair history.
     */
    @Override
    public void SaveEdit(List<CusCompalintCheckModules> entities) {
        // Stays null when there is no history; otherwise ids are joined with commas, so ids a, b
        // and c give "a,b,c".
        String checkIds=null;
        List<CustomerHairstylesBean> historys=entities.get(5).getHairHis();
        if (historys != null && historys.size()>0){
            for (int i = 0; i <historys.size() ; i++) {
                if (TextUtils.isEmpty(checkIds)){
                    checkIds = historys.get(i).getId();
                }else {
                    checkIds +=","+historys.get(i).getId();
                }
            }
        }
        Intent intent = new Intent("prilarex.plus.set.cus.complaint.check");
        intent.putExtra("checkPicIds",checkIds);
        // The check time is the current local time in the same text form as the pattern.
        intent.putExtra("checkTime", DateUtils.getCurrentTime(
                "yyyy-MM-dd HH:mm:ss"));
        // true is sent as 1 and false as 0; a null choice leaves this extra out and keeps detail's
        // existing value.
        if (entities.get(0).getIsSelect() != null)
        {
            intent.putExtra("storeCheck", entities.get(0)
                    .getIsSelect() ? 1:0);
            detail.put("storeCheck", entities.get(0)
                    .getIsSelect() ? 1:0);
        }
        // Remarks are sent even when the matching flag is null.
        intent.putExtra("storeCheckRemark",entities.get(0)
                .getContentMsg());

        if (entities.get(1).getIsSelect() != null)
        {
            intent.putExtra("customerCheck", entities.get(1)
                    .getIsSelect() ? 1:0);
            detail.put("customerCheck", entities.get(1)
                    .getIsSelect() ? 1:0);
        }
        intent.putExtra("customerCheckRemark",entities.get(1)
                .getContentMsg());

        if (entities.get(2).getIsSelect() != null)
        {
            intent.putExtra("craftsmanDuty", entities.get(2)
                    .getIsSelect() ? 1:0);
            detail.put("craftsmanDuty", entities.get(2)
                    .getIsSelect() ? 1:0);
        }
        intent.putExtra("craftsmanDutyRemark",entities.get(2)
                .getContentMsg());

        intent.putExtra("customerDealIdea",entities.get(3)
                .getContentMsg());
        intent.putExtra("craftsmanDealIdea",entities.get(4)
                .getContentMsg());

        // The remarks and deal ideas are copied into detail only after the broadcast, so a later
        // list rebuild from detail shows the edited text.
        activity.sendBroadcast(intent);

        detail.put("storeCheckRemark",entities.get(0)
                .getContentMsg());
        detail.put("customerCheckRemark",entities.get(1)
                .getContentMsg());
        detail.put("craftsmanDutyRemark",entities.get(2)
                .getContentMsg());
        detail.put("customerDealIdea",entities.get(3)
                .getContentMsg());
        detail.put("craftsmanDealIdea",entities.get(4)
                .getContentMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_rcv_tab_list;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The detail is requested once, on first visibility, not each time the fragment is shown
        // again.
        checkVisibility();
    }

    /**
     * 初始化列表与适配器
     * */
    @Override
    public void initData() {
        // Throws if the fragment was not created through newInstance, since getArguments would
        // then be null.
        complaintId=getArguments().getString("complaintId");
        int status =getArguments().getInt("status");
        mRcvRankList.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        mRcvRankList.setLayoutManager(linearLayoutManager);
        // Passing this as the listener routes the adapter's save action back to SaveEdit.
        adapter = new ComplaintCheckAdapter(activity,status,this);
        mRcvRankList.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.cus.complaint.photo");
        filter.addAction("prilarex.plus.delete.cus.photo");
        // The receiver is registered on the activity here and must be unregistered in onDestroy so
        // it is not left registered after the fragment is gone.
        activity.registerReceiver(receiver,filter);
    }
    @Override
    public void onDestroy() {
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
