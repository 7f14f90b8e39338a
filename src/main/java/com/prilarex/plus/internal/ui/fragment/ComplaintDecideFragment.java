/*
 * Shows one customer complaint's judgement and lets a store manager state agreement or dissent. On
 * first visibility it fetches the complaint detail, fills the level, handling, demand and remark
 * texts, and lists earlier confirmations through DecideAdapter. When the status argument is below
 * 4, two selectors set managerAttitude and show or hide a reason box. Each selection and each edit
 * of the reason sends a broadcast with the current attitude and remark, so a listener elsewhere
 * can collect the decision without calling into this fragment. The load callbacks rely on the
 * views and the adapter set up in initData.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentComplaintDecideBinding;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.MessageFormat;

public class ComplaintDecideFragment extends BaseFragment<FragmentComplaintDecideBinding> implements View.OnClickListener {

    /*客诉级别*/
    private TextView levelText;
    /*处理方式*/
    private TextView dealTypeText;
    /*客户诉求*/
    private ExpandableTextView customerDemandText;
    /*客诉判定说明*/
    private ExpandableTextView dealRemarkText;
    private RecyclerView decideList;
    private RelativeLayout cusEditLayout;
    private TextView haveDissentView;
    private TextView noDissentView;
    private RelativeLayout editContainer;
    private MyScrollView scrollView;
    private EditText reasonEdit;
    private TextView fontCountView;
    private TextView titleView;

    private String complaintId;
    private int managerAttitude;/*店长态度 0无异议 1有异议*/
    private DecideAdapter adapter;

    /**
     * Keeps the character counter in step with the reason text and caps the text at 500
     * characters.
     */
    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("DefaultLocale")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Text longer than 500 exists only until afterTextChanged trims it. The trim
                // re-enters this method with length 500, so the counter reads 500/500 rather than,
                // for example, 503/500.
                if (length <= 500) {
                    fontCountView.setText(String.format("%d/%d", length, 500));
                }
            }

            public void afterTextChanged(Editable s) {
                // Every change is broadcast, so the host always holds the current reason.
                if (s.length() > 500) {
                    // Removes indexes 500 to the end, leaving the first 500; for example,
                    // 503 characters lose the last 3. The delete fires this watcher again,
                    // which then broadcasts the trimmed text a second time.
                    s.delete(500, s.length());
                }
                broadcastDecision();
            }
        };
    }

    /**
     * Copies the binding's views into fields, which the network callbacks also use, and routes
     * both dissent selectors to onClick.
     */
    private void bindViews() {
        levelText = binding.tvLeftMsgOne;
        dealTypeText = binding.tvRightMsgOne;
        customerDemandText = binding.tvLeftMsgTwo;
        dealRemarkText = binding.tvLeftMsgThree;
        decideList = binding.rcvCusDecideContent;
        cusEditLayout = binding.rlEditiCus;
        haveDissentView = binding.tvHaveDissent;
        noDissentView = binding.tvNoDissent;
        editContainer = binding.rlEdit;
        scrollView = binding.scrollView;
        reasonEdit = binding.editReason;
        fontCountView = binding.tvFontCount;
        titleView = binding.tvTitle1;
        haveDissentView.setOnClickListener(this);
        noDissentView.setOnClickListener(this);
    }

    /**
     * Serves as the scroll view's touch listener. Any touch stops ancestors from intercepting. On
     * finger-up it makes the reason box focusable, focuses it and asks the input method to show
     * the keyboard. Returning false leaves the event to the scroll view, so scrolling still works.
     */
    private boolean onEditTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            reasonEdit.setFocusable(true);
            reasonEdit.setFocusableInTouchMode(true);
            reasonEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(reasonEdit, 0);
        }
        return false;
    }

    public static ComplaintDecideFragment newInstance(String complaintId, int status) {
        ComplaintDecideFragment fragment = new ComplaintDecideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("complaintId", complaintId);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadComplaintDetail();
    }

    /**
     * The dialog is shown before the request and dismissed in both callbacks. Each callback first
     * returns if CommonHelper reports the page dead, which skips all view updates. A null response
     * leaves the views unchanged.
     */
    private void loadComplaintDetail() {
        progressDialog.show();
        CraftsmanApi2.queryCusComplaintDetail(activity, complaintId, 2, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                if(response != null) {
                    // Each optional line is added, with its leading line break, only when its
                    // field is non-empty, so a missing itemName, storeName, compensationTime or
                    // dealOtherType leaves no blank line. storeName goes through
                    // StringUtils.getNames first.
                    levelText.setText(String.format("客诉级别：%s%s%s%s%s",
                            StringUtils.getCusLevel(response.getIntValue("level")),
                            TextUtils.isEmpty(response.getString("itemName")) ? "" :
                                    "\n服务项目：" + response.getString("itemName"),
                            TextUtils.isEmpty(response.getString("storeName")) ? "" :
                                    "\n适用门店：" + StringUtils.getNames(response.getString("storeName")),
                            TextUtils.isEmpty(response.getString("compensationTime")) ? "" :
                                    "\n赔付时间：" + response.getString("compensationTime"),
                            TextUtils.isEmpty(response.getString("dealOtherType")) ? "" :
                                    "\n其他处理方式：" + response.getString("dealOtherType")));
                    int dealType = response.getIntValue("dealType");
                    // The amount line appears only when compensationAmount is non-zero and
                    // dealType is 1, 2 or 4, labelled 赔付, 退款 or 优惠券 in that order. For example,
                    // dealType 2 with amount 30 adds a 退款金额 line ending in 元. The cost line
                    // depends on whether bearFees is present at all, because getInteger gives null
                    // for a missing key where getIntValue would give 0.
                    dealTypeText.setText(MessageFormat.format("处理方式：{0}{1}{2}",
                            StringUtils.getComplaintType(dealType),
                            response.getFloatValue("compensationAmount") == 0 ||
                                    (dealType != 1 && dealType != 2 && dealType != 4) ? "" :
                                    MessageFormat.format("\n{0}金额：",
                                            dealType == 1 ? "赔付" : dealType == 2 ? "退款" : "优惠券") +
                                            CommonHelper.getDecimal2PointValue(response.getString("compensationAmount")) + "元",
                            response.getInteger("bearFees") == null ? "" :
                                    "\n费用承担：" + StringUtils.payCusType(response.getIntValue("bearFees"))));

                    // Both expandable texts get a width of 23/25 of the first value from
                    // getWidthAndHeight. Multiplying before dividing keeps integer division close:
                    // 1080 gives 24840 / 25 = 993. An empty demand shows 暂无.
                    customerDemandText.updateForRecyclerView(
                            "顾客诉求：\n" + (TextUtils.isEmpty(response.getString("customerDemand")) ?
                                    "暂无" : "\n" + response.getString("customerDemand")),
                            CommonHelper.getWidthAndHeight(activity)[0] * 23 / 25);

                    dealRemarkText.updateForRecyclerView(
                            "判定说明：\n" + (!TextUtils.isEmpty(response.getString("dealRemark")) ?
                                    "\n" + response.getString("dealRemark") : "暂无"),
                            CommonHelper.getWidthAndHeight(activity)[0] * 23 / 25);

                    // The array is serialised and reparsed to get a typed list of JSONObject for
                    // the adapter. When the array is missing or empty, only the title is hidden
                    // and the adapter keeps whatever it held.
                    JSONArray jsonArray = response.getJSONArray("affirmList");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        titleView.setVisibility(View.VISIBLE);
                        adapter.setNewData(JSON.parseArray(jsonArray.toJSONString(),
                                JSONObject.class));
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        bindViews();
        complaintId = getArguments().getString("complaintId");
        decideList.setHasFixedSize(true);
        decideList.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new DecideAdapter();
        decideList.setAdapter(adapter);
        reasonEdit.addTextChangedListener(createTextWatcher());
        // 状态小于4时可选择有无异议并填写原因
        if (getArguments().getInt("status") < 4) {
            // Starts with no dissent highlighted and the reason box hidden, matching
            // managerAttitude's initial value of 0.
            cusEditLayout.setVisibility(View.VISIBLE);
            noDissentView.setSelected(true);
            editContainer.setVisibility(View.GONE);
            scrollView.setOnTouchListener(this::onEditTouch);
            // While a finger is down on the box its parent may not intercept, so dragging scrolls
            // the box's own text. The masked ACTION_UP hands interception back so the page can
            // scroll again.
            reasonEdit.setOnTouchListener((view, event) -> {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        } else {
            cusEditLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(CommonHelper.isButtonFastDoubleClick())return;
        int viewId = v.getId();
        // Each branch updates the attitude, the box visibility and both selected states before
        // broadcasting, so the broadcast reflects the new choice.
        if (viewId == R.id.tv_have_dissent) {
            managerAttitude = 1;
            editContainer.setVisibility(View.VISIBLE);
            haveDissentView.setSelected(true);
            noDissentView.setSelected(false);
            broadcastDecision();
        } else if (viewId == R.id.tv_no_dissent) {
            managerAttitude = 0;
            editContainer.setVisibility(View.GONE);
            haveDissentView.setSelected(false);
            noDissentView.setSelected(true);
            broadcastDecision();
        }
    }

    /*广播判定状况信息*/
    private void broadcastDecision() {
        // A receiver must register for this action string. remark is null unless dissent is
        // chosen, so text typed before switching to no dissent is not sent. It stays in the box
        // and is sent again if dissent is reselected.
        Intent intent = new Intent("prilarex.plus.set.cus.complaint.decide");
        intent.putExtra("managerAttitude", managerAttitude);
        intent.putExtra("remark", managerAttitude == 1 ? reasonEdit.getText().toString() : null);
        activity.sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Renders each confirmation record. A managerAttitude of 1 shows 有异议; any other value, a
     * missing one included, shows 无异议.
     */
    private static class DecideAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        DecideAdapter() {
            super(R.layout.decide_content_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // createTime is reformatted from dashed to slashed dates with the same fields, and a
            // null remark becomes an empty second line.
            helper.setText(R.id.tv_decide_content_item, item.getIntValue("managerAttitude") == 1 ?
                    "有异议" : "无异议")
                    .setText(R.id.tv_decide_content_time, MessageFormat.format("确认时间：{0}\n{1}",
                            DateUtils.formatDate(item.getString("createTime"),
                                    "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"),
                            item.getString("remark") == null ? "" : item.getString("remark")));
        }
    }
}
