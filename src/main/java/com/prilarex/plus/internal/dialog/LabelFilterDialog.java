/*
 * Shows a bottom sheet of label groups fetched for a given source type, with each group drawn as a
 * grid of toggleable tags. Taps on tags in the first row add or remove values in selectedLabels,
 * and taps in the second row do the same in selectedSources. The cancel button's text doubles as
 * state: it reads "重置" while anything is selected, and pressing it then clears both lists and
 * rebinds the rows instead of closing. Confirm broadcasts the trimmed search text and both lists,
 * then dismisses. The search box is hidden when the source type is 0 or 2.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TagAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.InnAndTaskLabelBean;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 标签筛选
 */
public class LabelFilterDialog extends BaseAnimDialog {
    /**
     * Sent with the label request, and also decides whether the search input row is shown.
     */
    private final int sourceType;
    private LabelGroupAdapter adapter;
    /**
     * Holds the last non-empty result. It stays null until a load succeeds, and a reset rebinds
     * from it.
     */
    private List<InnAndTaskLabelBean.ResultBean> allLabels;
    /**
     * Created as ArrayList in initViews, which the casts in onConfirm depend on; it holds values
     * from the first group row.
     */
    private List<String> selectedLabels;
    /**
     * Holds the values of tags in the second group row, falling back to a tag's name when its
     * value is empty.
     */
    private List<String> selectedSources;
    /**
     * This is the base dialog's cancel button; onCancelClick reads its text to decide between
     * resetting and closing.
     */
    private TextView resetButton;
    private EditText filterInput;

    public LabelFilterDialog(Context context, int sourceType) {
        super(context);
        this.sourceType = sourceType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filter;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams winAttributes = window.getAttributes();
            winAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Example: a 1920 px tall screen gives a sheet 1740 px high.
            winAttributes.height = CommonHelper.getWidthAndHeight(getContext())[1] - 180;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottomPopupDialog);
            window.setAttributes(winAttributes);
        }
        selectedLabels = new ArrayList<>();
        selectedSources = new ArrayList<>();
        RecyclerView groupListView = findViewById(R.id.rv_group_list);
        resetButton = cancelButton;
        RelativeLayout inputLayout = findViewById(R.id.rl_input);
        filterInput = findViewById(R.id.et_search);
        inputLayout.setVisibility(sourceType == 0 || sourceType == 2 ? View.GONE : View.VISIBLE);
        groupListView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        adapter = new LabelGroupAdapter(R.layout.item_label_group);
        groupListView.setAdapter(adapter);
        // The adapter is created before the request goes out, so onSuccess always has somewhere to
        // put the data.
        loadLabels();
    }

    private void loadLabels() {
        ShieldRequests.searchSourceLabelList(getContext(), sourceType, new ResultCallback<List<InnAndTaskLabelBean.ResultBean>>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(getContext(), message, 2);
            }

            @Override
            public void onSuccess(List<InnAndTaskLabelBean.ResultBean> labels) {
                // A null or empty result leaves the current rows and allLabels unchanged.
                if (StringUtils.listIsNotEmpty(labels) && adapter != null) {
                    allLabels = labels;
                    adapter.setNewData(allLabels);
                }
            }
        });
    }

    @Override
    void onCancelClick() {
        // Resetting rebinds every row from allLabels; because isLabelSelected reads the cleared
        // lists, all tags redraw unselected and the dialog stays open.
        if ("重置".contentEquals(resetButton.getText()) && adapter != null) {
            resetButton.setText("取消");
            selectedLabels.clear();
            selectedSources.clear();
            adapter.setNewData(allLabels);
            return;
        }
        super.onCancelClick();
    }

    @Override
    void onConfirm() {
        //发送Brocast，刷新数据
        getContext().sendBroadcast(new Intent("prilarex.plus.refresh.select_label").putExtra("filter", filterInput.getText().toString().trim()).putStringArrayListExtra("labelList", (ArrayList<String>) selectedLabels).putStringArrayListExtra("sourceList", (ArrayList<String>) selectedSources));
        // The dialog dismisses itself first, then the base confirm handling runs.
        dismissWithAnimation();
        super.onConfirm();
    }

    public class LabelGroupAdapter extends BaseQuickAdapter<InnAndTaskLabelBean.ResultBean, BaseViewHolder> {

        public LabelGroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, InnAndTaskLabelBean.ResultBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            RecyclerView rvLabelList = helper.getView(R.id.rv_label_list);
            // Uses 3 grid columns when the group gives no size.
            int maxSize = item.getSize() == null ? 3 : item.getSize();
            rvLabelList.setLayoutManager(new MyGridLayoutManager(mContext, maxSize));
            TagAdapter tagAdapter = new TagAdapter(mContext, false, true);
            rvLabelList.setAdapter(tagAdapter);
            tagAdapter.setItemBtnBg(R.drawable.btn_green_selector, R.drawable.label_item_bg);
            tagAdapter.setItemBtnPadding(CommonHelper.dip2px(mContext, 10));
            List<InnAndTaskLabelBean.ResultBean.LabelsBean> labels = item.getLabels();
            if (StringUtils.listIsNotEmpty(labels)) {
                // Tag beans are rebuilt on every bind, taking their selection from the selected
                // lists so a rebound row still shows what is selected.
                List<LabelsBean> labelBeans = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    LabelsBean bean = new LabelsBean();
                    bean.setLabelName(labels.get(i).getName());
                    // Selection is looked up by the row's layout position, which matches the way
                    // onLabelClick stores it.
                    bean.setIsSelected(isLabelSelected(helper.getLayoutPosition(), labels.get(i)));
                    labelBeans.add(bean);
                }
                tagAdapter.setTagDatas(labelBeans);
            }
            // labels can be null or empty here, so a click reaching this listener depends on the
            // tag adapter having data.
            tagAdapter.setOnItemClickListener((v, pos, label) -> onLabelClick(helper, labels, v, pos, label));
        }

        /**
         * Row 0 checks selectedLabels by value, and a tag with an empty value is never selected
         * there. Row 1 checks selectedSources by value, or by name when the value is empty. Any
         * other row returns false.
         */
        private boolean isLabelSelected(int row, InnAndTaskLabelBean.ResultBean.LabelsBean label) {
            String value = label.getValue();
            if (row == 0) {
                return !TextUtils.isEmpty(value) && selectedLabels.contains(value);
            }
            if (row == 1) {
                return selectedSources.contains(TextUtils.isEmpty(value) ? label.getName() : value);
            }
            return false;
        }

        /**
         * Toggles the tapped tag's key in the list that belongs to its row, using the same keys as
         * isLabelSelected. Taps in rows past 1, and row 1 tags with both value and name empty,
         * change nothing.
         */
        private void onLabelClick(BaseViewHolder helper, List<InnAndTaskLabelBean.ResultBean.LabelsBean> labels, View v, int pos, String label) {
            if (helper.getLayoutPosition() == 0) {
                if (!TextUtils.isEmpty(labels.get(pos).getValue())) {
                    if (selectedLabels.contains(labels.get(pos).getValue())) {
                        selectedLabels.remove(labels.get(pos).getValue());
                    } else {
                        selectedLabels.add(labels.get(pos).getValue());
                    }
                }
            } else if (helper.getLayoutPosition() == 1) {
                if (!TextUtils.isEmpty(labels.get(pos).getValue())) {
                    if (selectedSources.contains(labels.get(pos).getValue())) {
                        selectedSources.remove(labels.get(pos).getValue());
                    } else {
                        selectedSources.add(labels.get(pos).getValue());
                    }
                } else {
                    if (!TextUtils.isEmpty(labels.get(pos).getName())) {
                        if (selectedSources.contains(labels.get(pos).getName())) {
                            selectedSources.remove(labels.get(pos).getName());
                        } else {
                            selectedSources.add(labels.get(pos).getName());
                        }
                    }
                }
            }
            if (resetButton != null) {
                // Example: with one source selected and no labels selected, the button reads "重置";
                // deselecting that source turns it back to "取消".
                resetButton.setText((selectedSources.size() == 0) && (selectedLabels.size() == 0) ? "取消" : "重置");
            }
        }
    }
}
