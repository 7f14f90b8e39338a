/*
 * Shows the details of one customer complaint. newInstance stores the complaint id in the
 * arguments, and initData binds the views, reads the id back and sets up a three-column photo
 * grid. The first time the page becomes visible, loadDetail requests the detail. On success,
 * fillDetail writes every text field from the returned JSON object, and the "pics" array is turned
 * into beans for the photo adapter, or the no-photo hint is shown in its place. Both callbacks
 * return at once if the page is dead, so no view or dialog is touched after the activity is gone.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentCusComplaintDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CusComplaintDetailFragment extends BaseFragment<FragmentCusComplaintDetailBinding> {

    /**
     * Filled by fillDetail with name, sex, consume count and feedback time on four lines.
     */
    private TextView userInfoView;
    // 电话
    private TextView mobileView;
    // 订单信息
    private TextView orderInfoView;
    // 反馈类型
    private TextView feedbackTypeView;
    // 反馈内容
    private ExpandableTextView complaintContentView;
    // 反馈图片
    private TextView noPhotoView;
    private RecyclerView photoList;
    // 工单优先级
    private TextView priorityView;
    // 客服补充
    private ExpandableTextView supplementView;
    // 客服建议
    private ExpandableTextView adviceView;

    /**
     * Set only in initData, from the "complaintId" argument that newInstance stores.
     */
    private String complaintId;

    private CustomerHairstylesAdapter2 photoAdapter;

    /**
     * Copies the binding's views into the fields below. initData calls this first, before it
     * configures photoList.
     */
    private void bindViews() {
        userInfoView = binding.tvLeftMsgOne;
        mobileView = binding.tvRightMsgOne;
        orderInfoView = binding.tvLeftMsgTwo;
        feedbackTypeView = binding.tvRightMsgTwo;
        complaintContentView = binding.tvLeftMsgThree;
        noPhotoView = binding.tvNoPhoto;
        photoList = binding.rcvPhotoList;
        priorityView = binding.tvRightMsgThree;
        supplementView = binding.tvLeftMsgFive;
        adviceView = binding.tvLeftMsgSix;
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadDetail();
    }

    private void loadDetail() {
        progressDialog.show();

        // On failure, the dialog is dismissed and the server message is shown as a toast; nothing
        // else changes.
        CraftsmanApi2.queryCusComplaintDetail(activity, complaintId, 0, new ResultCallback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // A null result still dismisses the dialog but leaves every view as it was.
                if (result != null) {
                    fillDetail(result);

                    JSONArray picArrays = result.getJSONArray("pics");
                    // A missing or empty "pics" array shows the no-photo text and hides the grid.
                    if (picArrays != null && picArrays.size() > 0) {
                        noPhotoView.setVisibility(View.GONE);
                        photoList.setVisibility(View.VISIBLE);
                        List<CustomerHairstylesBean> countCustomerHairstylesList = new ArrayList<>();
                        // Each element keeps its array order, and its createTime, url and id are
                        // copied as strings.
                        for (int i = 0; i < picArrays.size(); i++) {
                            JSONObject jo = picArrays.getJSONObject(i);
                            CustomerHairstylesBean bean = new CustomerHairstylesBean();
                            bean.setCreateTime(jo.getString("createTime"));
                            bean.setUrl(jo.getString("url"));
                            bean.setId(jo.getString("id"));
                            countCustomerHairstylesList.add(bean);
                        }
                        photoAdapter.setQueueDetailIcon(countCustomerHairstylesList);
                    }else{
                        noPhotoView.setVisibility(View.VISIBLE);
                        photoList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * MessageFormat prints a null argument as the text "null", so a missing field shows up
     * literally. It formats numbers with grouping, so a consumeCount of 1234 prints as "1,234".
     */
    private void fillDetail(com.alibaba.fastjson.JSONObject result) {
        userInfoView.setText(
                MessageFormat.format("{0}（{1}）\n消费次数：{2}次\n反馈时间：{3}", StringUtils.userNameReplace(result.getString("nickname"), 10),
                        StringUtils.getSex(result.getIntValue("sex")), result.getIntValue("consumeCount"),
                DateUtils.formatDate(result.getString("createTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss")));
        // An "app" value of exactly 0 picks the queue wording for both {4} and {10}. Any other
        // value, or a missing one, picks the booking wording. orderId and orderNo are read as
        // floats, so a missing value or "0" gives 0, which shows "未取" and "暂无".
        orderInfoView.setText(
                MessageFormat.format("{0} {1}（工号：{2}）\n门店：{3}\n是否{4}：{5}\n订单状态：{6}\n城市：{7}市 {8}区\n订单号：{9}\n{10}时间：{11}",
                        result.getString("craftsmanNickname"), result.getString("realname"), result.getString("employeeNo"),
                        StringUtils.getNames(result.getString("storeName")), Integer.valueOf(0).equals(result.getInteger("app")) ? "取过号" : "预约过",
                        result.getFloatValue("orderId") > 0 ? "取过" : "未取",
                        TextUtils.isEmpty(result.getString("orderStatus")) ? "暂无" : result.getString("orderStatus"),
                        result.getString("cityName"), result.getString("districtName"), result.getFloatValue("orderNo") > 0 ? result.getString("orderNo") : "暂无",
                        Integer.valueOf(0).equals(result.getInteger("app")) ? "取号" : "预约",
                DateUtils.formatDate(result.getString("queuedTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss")));

        // The width passed is 23/25 of the first value from getWidthAndHeight, in integer
        // arithmetic: 1080 × 23 = 24840, and 24840 / 25 gives 993.
        complaintContentView.updateForRecyclerView("反馈内容：\n" + result.getString("complaintContent"), CommonHelper.getWidthAndHeight(activity)[0] * 23 / 25);
        // An empty supplement shows "无" on the label's line. Otherwise the text starts on a new
        // line. The advice line below follows the same rule.
        supplementView.updateForRecyclerView("客服补充：" + (TextUtils.isEmpty(result.getString("feedbackContent")) ? "无" : "\n" + result.getString("feedbackContent")), CommonHelper.getWidthAndHeight(activity)[0] * 23 / 25);
        adviceView.updateForRecyclerView("客服建议：" + (TextUtils.isEmpty(result.getString("feedbackRemark")) ? "无" : "\n" + result.getString("feedbackRemark")), CommonHelper.getWidthAndHeight(activity)[0] * 23 / 25);
        mobileView.setText(result.getString("mobile"));
        feedbackTypeView.setText(MessageFormat.format("反馈类型：{0}", result.getString("complaintType")));
        // In MessageFormat, a doubled single quote yields one literal quote, so the HTML becomes
        // color='#FF4E58'. A lone quote would start a quoted section and drop the placeholder.
        priorityView.setText(Html.fromHtml(MessageFormat.format("工单优先级：<font color=''#FF4E58''>{0}</font>", result.getString("dealPriority"))));

    }

    /**
     * The only place the "complaintId" argument is written. Create the fragment through this
     * method so initData finds the id.
     */
    public static CusComplaintDetailFragment newInstance(String complaintId) {
        CusComplaintDetailFragment fragment = new CusComplaintDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("complaintId", complaintId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initData() {
        bindViews();
        complaintId = getArguments().getString("complaintId");
        photoList.setHasFixedSize(true);
        photoList.setFocusableInTouchMode(false);
        // Three photos per row.
        photoList.setLayoutManager(new MyGridLayoutManager(activity, 3));
        photoAdapter = new CustomerHairstylesAdapter2(activity, 2);
        photoList.setAdapter(photoAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view hierarchy is destroyed.
        binding = null;
    }
}
