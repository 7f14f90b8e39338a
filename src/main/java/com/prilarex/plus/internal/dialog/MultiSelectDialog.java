/*
 * Shows labels as tags in a three-column grid inside BaseAnimDialog and hands back the chosen
 * label string on confirm. TagAdapter reports each tap to onLabelSelected, which keeps only the
 * latest label; the clear button empties both the adapter's selection and that stored label.
 * onConfirm refuses an empty label with a toast; otherwise it closes the dialog and passes the
 * label to LabelClickListener. adapter and the text views come from initViews, so the setters need
 * it to have run.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TagAdapter;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class MultiSelectDialog extends BaseAnimDialog {
    private final List<LabelsBean> labels;
    private String selectedLabel;
    private TagAdapter adapter;
    private TextView titleView;
    private TextView subtitleView;
    private LabelClickListener itemClickListener;
    private TextView clearView;
    private final Context context;

    public MultiSelectDialog(Context context, List<LabelsBean> labels) {
        super(context);
        this.context = context;
        this.labels = labels;
    }

    /**
     * The stored label is whatever string the adapter passes on the latest tap, replacing any
     * earlier value.
     */
    private void onLabelSelected(View view, int index, String label) {
        selectedLabel = label;
    }

    private void onClearClicked(View view) {
        adapter.clearSelect();
        // An empty string makes onConfirm show the toast until another tag is tapped.
        selectedLabel = "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.multi_select_label;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_list);
        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_sub_title);
        clearView = (TextView) findViewById(R.id.tv_cancel);
        recyclerView.setLayoutManager(new MyGridLayoutManager(context, 3));
        adapter = new TagAdapter(context, false, true);
        recyclerView.setAdapter(adapter);
        adapter.setTagDatas(labels);
        adapter.setOnItemClickListener((view, index, label) -> onLabelSelected(view, index, label));
        // The cast requires the list's parent to be a FrameLayout; margins of 15 dp left and 20 dp
        // top are converted to pixels for the device.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.leftMargin = CommonHelper.dip2px(context, 15);
        params.topMargin = CommonHelper.dip2px(context, 20);
        recyclerView.setLayoutParams(params);
        clearView.setOnClickListener(view -> onClearClicked(view));
    }

    @Override
    void onConfirm() {
        // The base confirm logic runs before the label check, whether or not a label is set.
        super.onConfirm();
        if (TextUtils.isEmpty(selectedLabel)) {
            ToastUtils.showToast(context, "您还未选择或修改哦~", 3);
            return;
        }
        // dismissWithAnimation is called before the listener is notified.
        dismissWithAnimation();
        LabelClickListener listener = itemClickListener;
        if (listener != null) {
            listener.onItemClick(selectedLabel);
        }
    }

    public void setClearDis() {
        if (clearView != null)
            clearView.setVisibility(View.VISIBLE);
    }

    public MultiSelectDialog setOnItemClickListener(LabelClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    /**
     * ASCII commas become full-width commas before the adapter sees the text, e.g. "a,b" becomes
     * "a，b". Null or empty text is passed on unchanged. adapter must exist, so call this after
     * initViews.
     */
    public void setRecordSelect(boolean isRecord, String labels) {
        if (!TextUtils.isEmpty(labels))
            labels = labels.replaceAll(",", "，");
        adapter.setStrRecord(isRecord, labels);
    }

    /**
     * Null-guarded, and returns this so calls can chain.
     */
    public MultiSelectDialog setmTvTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    public void setmTvTitleSecond(String title) {
        if (subtitleView != null) {
            subtitleView.setVisibility(View.VISIBLE);
            // The subtitle is parsed as HTML, so tags in it style the text instead of appearing
            // literally.
            subtitleView.setText(Html.fromHtml(title));
        }
    }

    public interface LabelClickListener {
        void onItemClick(String label);
    }
}
