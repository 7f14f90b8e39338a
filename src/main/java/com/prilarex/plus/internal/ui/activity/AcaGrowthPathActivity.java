/*
 * Builds a growth screen from one request: a horizontal row of path types, a horizontal row of
 * nodes for the selected type, and a vertical list of trainings that each carry a nested record
 * list. loadGrowthPath fills the type row from "positionList" and the training list from
 * "tdvList". PathTypeAdapter owns the selection. The position equal to selectedPos, 0 at first, is
 * marked and pushes its "positionVos" array into PathNodeAdapter through showPathNodes. Tapping an
 * unlocked type moves the mark and replaces the nodes.
 */
package com.prilarex.plus.internal.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityGrowthPathBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

public class AcaGrowthPathActivity extends BaseSwipeBackActivity<ActivityGrowthPathBinding> {
    private RecyclerView growthPathList;
    private PathTypeAdapter typeAdapter;

    private RecyclerView pathDetailNodeList;
    private PathNodeAdapter nodeAdapter;

    private RecyclerView pathList;
    private TrainAdapter trainAdapter;

    private void initViews() {
        growthPathList = binding.rvGrowthPath;
        pathDetailNodeList = binding.rvPathDetailNode;
        pathList = binding.rvPathList;
    }

    /**
     * Each array is applied only when present and non-empty; otherwise that list keeps what it
     * showed before. A null response changes nothing.
     */
    private void loadGrowthPath() {
        progressDialog.show();
        CraftsmanApi.queryGrowthPathInfo(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaGrowthPathActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                if (data != null) {
                    JSONArray typeArray = data.getJSONArray("positionList");
                    if (typeArray != null && typeArray.size() > 0) {
                        // Once the type rows bind, the row at selectedPos fills the node row, so
                        // the node list has no request of its own.
                        typeAdapter.setNewData(JSON.parseArray(typeArray.toJSONString(), JSONObject.class));
                    }
                    JSONArray trainArray = data.getJSONArray("tdvList");
                    if (trainArray != null && trainArray.size() > 0) {
                        trainAdapter.setNewData(JSON.parseArray(trainArray.toJSONString(), JSONObject.class));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, "成长路径");
        growthPathList.setHasFixedSize(true);
        // A staggered grid with one span in horizontal orientation lays the items out as one
        // sideways-scrolling row.
        growthPathList.setLayoutManager(new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        typeAdapter = new PathTypeAdapter();
        growthPathList.setAdapter(typeAdapter);

        pathDetailNodeList.setHasFixedSize(true);
        pathDetailNodeList.setLayoutManager(new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        nodeAdapter = new PathNodeAdapter();
        pathDetailNodeList.setAdapter(nodeAdapter);

        pathList.setHasFixedSize(true);
        pathList.setLayoutManager(new MyLinearLayoutManager(AcaGrowthPathActivity.this));
        trainAdapter = new TrainAdapter();
        pathList.setAdapter(trainAdapter);

        loadGrowthPath();
    }

    /**
     * Static nested adapters use no activity state; they read only their row data and mContext.
     */
    private static class TrainAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        TrainAdapter() {
            super(R.layout.item_growth_path_train);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject info) {
            Logger.e("sss--" + info.getString("trainName"));
            holder.setText(R.id.tv_train_title, info.getString("trainName"));
            // Each training row builds a new layout manager and adapter for its nested list on
            // every bind, so a recycled row shows only this row's records.
            RecyclerView recordList = holder.getView(R.id.rv_record);
            JSONArray recordArray = info.getJSONArray("trainVoList");
            if (recordArray != null && recordArray.size() > 0) {
                recordList.setVisibility(View.VISIBLE);
                recordList.setHasFixedSize(true);
                recordList.setLayoutManager(new MyLinearLayoutManager(mContext));
                recordList.setAdapter(new GrowthRecordAdapter(recordArray));
            } else {
                recordList.setVisibility(View.GONE);
            }
        }
    }

    private static class GrowthRecordAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        GrowthRecordAdapter(JSONArray array) {
            // The records are parsed up front and passed to the base constructor as the initial
            // data list.
            super(R.layout.item_growth_path_record, JSON.parseArray(array.toJSONString(), JSONObject.class));
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject info) {
            holder.setText(R.id.tv_time, info.getString("dateStr"))
                    .setText(R.id.tv_content, info.getString("recordName"));
            TextView tvMore = holder.getView(R.id.tv_more);
            String recordStr = info.getString("recordStr");
            // recordStr is rendered as HTML through Html.fromHtml. An empty or missing value hides
            // the extra line.
            if (!TextUtils.isEmpty(recordStr)) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setText(Html.fromHtml(recordStr));
            } else {
                tvMore.setVisibility(View.GONE);
            }
        }
    }

    private static class PathNodeAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        PathNodeAdapter() {
            super(R.layout.item_growth_path_node);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject info) {
            // The layout position decides which connector lines are drawn around the node.
            int pos = holder.getLayoutPosition();
            holder.setText(R.id.tv_node, info.getString("name"));
            View lineTop = holder.getView(R.id.line_top);
            View lineBottom = holder.getView(R.id.line_bottom);
            ImageView ivStatus = holder.getView(R.id.iv_status);
            ImageView ivStateWait = holder.getView(R.id.iv_state_wait);
            // Position 0 hides the top line, and the bottom line is hidden when pos equals
            // mData.size() - 1. For a single node both lines are hidden.
            lineTop.setVisibility(pos == 0 ? View.INVISIBLE : View.VISIBLE);
            lineBottom.setVisibility(pos == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // State 0 shows only the waiting icon. Otherwise iv_status shows icon_step_bg for
            // state 1 and icon_lightup for any other value.
            int state = info.getIntValue("state");
            if (state == 0) {
                ivStateWait.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
            } else {
                ivStateWait.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                int stateRes = R.mipmap.icon_step_bg;
                if (state != 1) {
                    stateRes = R.mipmap.icon_lightup;
                }
                ivStatus.setImageResource(stateRes);
            }
        }
    }

    /**
     * Inner, non-static class because selection changes write to the activity's pathDetailNodeList
     * and nodeAdapter.
     */
    private class PathTypeAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        /**
         * The marker view currently shown. The next tap hides it before showing the new one.
         */
        private ImageView selectedIcon;

        /**
         * Position of the selected type, so a rebind restores its marker and nodes.
         */
        private int selectedPos = 0;

        PathTypeAdapter() {
            super(R.layout.item_growth_path_type);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject info) {
            int pos = holder.getLayoutPosition();
            holder.setText(R.id.tv_right_title, info.getString("typeName"));
            ImageView ivTitle = holder.getView(R.id.iv_title);
            ImageView ivSelect = holder.getView(R.id.iv_select);
            JSONArray posVosArray = info.getJSONArray("positionVos");

            // This runs on every bind of the selected position. Each rebind re-shows that item's
            // nodes and takes over selectedIcon.
            if (pos == selectedPos) {
                //默认选中第一项
                ivSelect.setVisibility(View.VISIBLE);
                selectedIcon = ivSelect;
                showPathNodes(posVosArray);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            // typeState 1 means unlocked: the normal icon and a tap listener. Any other value gets
            // the locked icon and a non-clickable image.
            int typeState = info.getIntValue("typeState");
            int iconRes = typeIconRes(pos, typeState);

            GlideApp.with(mContext).asBitmap()
                    .load(iconRes).centerCrop().into(ivTitle);
            if (typeState == 1) {
                //可用状态可以操作
                ivTitle.setOnClickListener((v) -> {
                    // The position is read at click time rather than using the bind-time pos, so
                    // the stored selection follows the holder's current place.
                    selectedPos = holder.getLayoutPosition();
                    onTypeClick(ivSelect, posVosArray, v);
                });
            } else {
                ivTitle.setOnClickListener(null);
                ivTitle.setClickable(false);
            }

        }

        /**
         * Hides the previous marker, shows the tapped one and refreshes the nodes, then stores the
         * new marker so the next tap can hide it.
         */
        private void onTypeClick(ImageView iconSelect, JSONArray posVosArray, View v) {
            if (selectedIcon != null) {
                selectedIcon.setVisibility(View.GONE);
            }
            iconSelect.setVisibility(View.VISIBLE);
            showPathNodes(posVosArray);
            selectedIcon = iconSelect;
        }

        /**
         * An empty or missing node array hides the node row instead of leaving an empty strip.
         */
        private void showPathNodes(JSONArray posVosArray) {
            if (posVosArray != null && posVosArray.size() > 0) {
                pathDetailNodeList.setVisibility(View.VISIBLE);
                nodeAdapter.setNewData(JSON.parseArray(posVosArray.toJSONString(), JSONObject.class));
            } else {
                pathDetailNodeList.setVisibility(View.GONE);
            }
        }

        /**
         * The icon depends on position, not on any field: 1, 2 and 3 map to the tutor, elite and
         * partner pictures, and 0 or any position above 3 falls to the technology picture.
         * Example: pos 2 with typeState 0 gives pic_elite_lock.
         */
        private int typeIconRes(int pos, int typeState) {
            int iconRes = 0;
            switch (pos) {
                case 1:
                    iconRes = typeState == 1 ? R.mipmap.pic_tutor : R.mipmap.pic_tutor_lock;
                    break;
                case 2:
                    iconRes = typeState == 1 ? R.mipmap.pic_elite : R.mipmap.pic_elite_lock;
                    break;
                case 3:
                    iconRes = typeState == 1 ? R.mipmap.pic_partner : R.mipmap.pic_partner_lock;
                    break;
                default:
                    iconRes = typeState == 1 ? R.mipmap.pic_technology : R.mipmap.pic_technology_lock;
                    break;
            }
            return iconRes;
        }
    }
}
