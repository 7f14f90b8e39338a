/*
 * Shows a paged list of class records fetched through CraftsmanApi.queryDutyClassList, with the
 * intent extra "pageType" choosing the title, which header controls appear and which screen a
 * tapped row opens. initData binds the views, builds the adapter and sends the first request.
 * After that, the adapter's load-more listener calls loadMore, which starts requestDutyClasses
 * only when no request is pending. The request and its callbacks share pageIndex and isLoading:
 * the index is incremented before each call and rolled back on failure, and both callbacks reopen
 * the isLoading gate.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDutyTrainClassListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>培训排课列表</b><br>
 */
public class AcaTrainClassDutyActivity extends BaseSwipeBackActivity<ActivityDutyTrainClassListBinding> {
    private TextView saveButton;
    private LinearLayout topLayout;
    private RecyclerView dutyListView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    /**
     * Read from the intent extra with a default of 0. The value -1 hides the top layout and routes
     * rows to the head-model screen, 0 shows the save button, and any other value hides that
     * button.
     */
    private int pageType;
    private DutyClassAdapter adapter;
    private List<JSONObject> dutyClasses;
    /**
     * Number of the last page requested. Starting at 0 means the first pre-incremented request
     * asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * True means idle, so a new request may start. requestDutyClasses sets it to false, and each
     * callback sets it back to true.
     */
    private boolean isLoading = true;


    private void initViews() {
       saveButton= binding.includeTitle.tvSave;
       topLayout= binding.llTop;
       dutyListView= binding.rcvDutyClassList;
        noDataText= binding.includeListNoData.tvNoData;
        noDataLayout= binding.includeListNoData.linNoData;
        noDataIcon= binding.includeListNoData.ivNoData;
        binding.tvSearchWidth.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }
    //加载更多
    private void loadMore() {
        // Prevents overlapping requests when the list reaches its end again while a page is still
        // loading.
        if (isLoading) {
            requestDutyClasses();
        }
    }

    private void requestDutyClasses() {
        isLoading =false;
        progressDialog.show();
        // The first call sends page 1. If it fails, onFailed decrements the index so the next
        // load-more retries the same page.
        CraftsmanApi.queryDutyClassList(this, pageType, ++pageIndex, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                isLoading = true;
                pageIndex--;
                adapter.loadMoreFail();
                progressDialog.dismiss();
                ToastUtils.showToast(AcaTrainClassDutyActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONArray jsonObject) {
                isLoading = true;
                progressDialog.dismiss();
                if (jsonObject != null && jsonObject.size() > 0) {
                    // Clears any earlier rows so that a first page replaces the list instead of
                    // appending to it.
                    if (pageIndex == 1 && dutyClasses.size() > 0) {
                        dutyClasses.clear();
                    }
                    dutyClasses.addAll(JSON.parseArray(jsonObject.toJSONString(),JSONObject.class));
                    adapter.setNewData(dutyClasses);
                    // Treats fewer than 20 rows as the last page: 13 rows end load-more, while 20
                    // rows allow another request. If that request returns empty, the else branch
                    // ends paging.
                    if (jsonObject.size() < 20) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The empty placeholder appears only when the first page is empty and no rows
                    // are held. An empty later page hides it and just stops load-more.
                    noDataLayout.setVisibility(pageIndex == 1 && dutyClasses.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        noDataText.setText("暂无排课数据");
        ImageUtils.setIcon(this,
                "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataIcon);
        pageType = getIntent().getIntExtra("pageType", 0);
        setTitleAndBack(this, pageType == -1 ? "头模发放" :
                (pageType == 0 ? " 我的排课" : "学院排课"));
        topLayout.setVisibility(pageType == -1 ? View.GONE : View.VISIBLE);
        saveButton.setVisibility(pageType != 0 ? View.GONE : View.VISIBLE);
        saveButton.setText("学院排课");
        dutyListView.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager= new MyLinearLayoutManager(this);
        dutyListView.setLayoutManager(linearLayoutManager);

        adapter = new DutyClassAdapter();
        dutyListView.setAdapter(adapter);
        // Created before the first request is sent, because the success callback writes into this
        // list.
        dutyClasses = new ArrayList<>();
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() ->loadMore(), dutyListView);
        requestDutyClasses();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search_width:
                Intent searchIntent = new Intent();
                searchIntent.putExtra("listType", -5);
                searchIntent.setClass(this, CommonSearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                // Reopens this same activity with pageType 1, so the new instance shows college
                // classes and hides its own save button.
                intent.setClass(this, AcaTrainClassDutyActivity.class);
                intent.putExtra("pageType", 1);
                startActivity(intent);
                break;
        }
    }

    private class DutyClassAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder holder, JSONObject dutyClass) {
            // getIntValue yields 0 when the key is missing. Only 1 selects the prejob icon, and
            // any other value shows the advanced icon.
            int sourceType = dutyClass.getIntValue("sourceType");
            String className = dutyClass.getString("period");
            holder.setText(R.id.tv_class_name, className)
                    .setImageResource(R.id.iv_class_icon, sourceType == 1 ? R.mipmap.icon_prejob : R.mipmap.icon_advanced);
            ((TextView) holder.getView(R.id.tv_train_city)).setText(dutyClass.getString("area"));
            holder.getView(R.id.rl_item_click).setOnClickListener(view ->
                    openDetail(className, dutyClass, sourceType, view));
        }

        /**
         * 查看班级详情
         */
        private void openDetail(String className, JSONObject dutyClass, int sourceType, View v) {
            Intent intent = new Intent();
            intent.putExtra("className", className);
            intent.putExtra("id", dutyClass.getString("id"));
            // In pageType -1, a row opens the head-model send screen with pageType 1. Otherwise it
            // opens the student info screen with the row's sourceType.
            if (pageType == -1) {
                intent.putExtra("pageType", 1);
                intent.setClass(mContext, AcaHeadModelSendActivity.class);
            } else {
                intent.putExtra("sourceType", sourceType);
                intent.setClass(mContext, AcaClassStudentInfoActivity.class);
            }
            startActivity(intent);
        }

        private DutyClassAdapter() {
            super(R.layout.item_train_class_duty);
        }
    }
}
