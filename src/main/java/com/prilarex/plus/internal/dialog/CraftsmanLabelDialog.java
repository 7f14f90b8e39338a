/*
 * Shows labels fetched from the server in a two-column grid and, on confirm, broadcasts the id of
 * the last tapped label. initViews creates the adapter before starting the request because the
 * success callback drops the result when the adapter is null. A tap maps its position back into
 * the labels list built from the response. Confirm refuses with a toast until a label has been
 * tapped. After that it sends the broadcast, dismisses the dialog and calls the base confirm.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.TagAdapter;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CraftsmanLabelDialog extends BaseAnimDialog {

    private TagAdapter labelAdapter;
    /**
     * This is the same list handed to the adapter, so an adapter position indexes straight into
     * it.
     */
    private List<LabelsBean> labels;
    private String selectedLabelId;

    public CraftsmanLabelDialog(Context context) {
        super(context);
    }

    private void loadCraftsmanLabels() {
        ShieldRequests.getCraftsmanLabelList(getContext(), new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String err) {
                ToastUtils.showToast(getContext(), err, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                // An empty or null response leaves both labels and the grid unchanged.
                if (StringUtils.listIsNotEmpty(data) && null != labelAdapter) {
                    labels = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        // Null entries are skipped. Because the adapter receives this filtered
                        // list, positions stay aligned with it.
                        if (null != jsonObject) {
                            LabelsBean label = new LabelsBean();
                            label.setLabelName(jsonObject.getString("name"));
                            label.setId(jsonObject.getString("id"));
                            labels.add(label);
                        }
                    }
                    labelAdapter.setTagDatas(labels);
                }
            }
        });
    }

    private void onLabelSelected(View v, int position, String data) {
        if (StringUtils.listIsNotEmpty(labels)) {
            // The position comes from the adapter showing this list, so it is expected to be
            // within its bounds.
            LabelsBean label = labels.get(position);
            selectedLabelId = label.getId();
        }
    }

    @Override
    protected void initViews() {
        RecyclerView rv = findViewById(R.id.rv_type);
        rv.setLayoutManager(new MyGridLayoutManager(getContext(), 2));
        labelAdapter = new TagAdapter(getContext(), true, false);
        rv.setAdapter(labelAdapter);
        labelAdapter.setItemBtnBg(R.drawable.selector_tag_secondary_btn, R.drawable.selector_tag_bluestoke_item_bg);
        // The 11dp padding is converted to pixels for the current screen density.
        labelAdapter.setItemBtnPadding(CommonHelper.dip2px(getContext(), 11f));
        labelAdapter.setOnItemClickListener((v, position, data) -> onLabelSelected(v, position, data));
        loadCraftsmanLabels();
    }

    @Override
    void onConfirm() {
        if (TextUtils.isEmpty(selectedLabelId)) {
            ToastUtils.showToast(getContext(), "请先选择切换理由", 3);
            return;
        }

        // Receivers registered for this action string get the chosen label id under the extra key
        // "id".
        getContext().sendBroadcast(new Intent("prilarex.plus.refresh.stock_page").putExtra("id", selectedLabelId));

        dismissWithAnimation();
        super.onConfirm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_craftsman_label;
    }
}
