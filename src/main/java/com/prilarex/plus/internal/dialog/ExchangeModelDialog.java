/*
 * Lets the user pick one model of a product to exchange. initViews fills a list from the JSON
 * array given to the constructor, and the inner adapter records the tapped model in the shared
 * selectedModel field. onConfirm then hands that model to the registered listener. The dialog is
 * not dismissed here; the listener receives the dialog instance instead. The listener must be set
 * before confirm is pressed with a selection, because onConfirm calls it directly.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 商品兑换 选择型号
 */
public class ExchangeModelDialog extends BaseAnimDialog implements View.OnClickListener {

    private OnConfirmClickListener confirmListener;
    private final Context context;
    private final String productName;
    private final JSONArray models;
    /**
     * Null until a row is tapped; onConfirm treats null and empty alike and refuses to confirm.
     */
    private String selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_commontips;
    }

    @Override
    protected void initViews() {
        TextView titleView = findViewById(R.id.tv_title);
        TextView hintView = findViewById(R.id.tv_hint);
        titleView.setText(R.string.choose_exchange_model);
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(Html.fromHtml(String.format("<font color='#585858'>已选商品</font><font color='#FF4E58'>【%s】</font><font color='#585858'>，请点击选择要兑换的型号</font>", productName)));
        RecyclerView recyclerView = findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        ModelAdapter adapter = new ModelAdapter();
        recyclerView.setAdapter(adapter);
        // Round-trips the array through its JSON text to get a typed List<JSONObject>. Each object
        // is expected to carry a "model" string, which is both shown in the row and stored when
        // the row is tapped.
        adapter.setNewData(JSON.parseArray(models.toJSONString(), JSONObject.class));
    }

    @Override
    protected void onConfirm() {
        if (TextUtils.isEmpty(selectedModel)) {
            ToastUtils.showToast(context, context.getString(R.string.please_select_model), 3);
            return;
        }
        confirmListener.onClick(this, selectedModel);
    }

    public void setOnConfimClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onClick(ExchangeModelDialog dialog, String model);
    }

    /**
     * Keeps selectedView, the check view of the currently selected row, so a tap can clear the
     * previous row's check without rebinding the list.
     */
    class ModelAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        private TextView selectedView;

        ModelAdapter() {
            super(R.layout.item_text_center);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            helper.setText(R.id.tv_item, item.getString("model"))
                    .setTextColor(R.id.tv_item, ContextCompat.getColor(context, R.color.color_28B8FE))
                    .addOnClickListener(R.id.container);
            TextView tvItem = helper.getView(R.id.tv_check);
            // Recomputed on every bind, so a recycled row shows the check only when its model
            // equals selectedModel, and selectedView is repointed to the view that now shows it.
            boolean isSelected = selectedModel != null && selectedModel.equals(item.getString("model"));
            tvItem.setSelected(isSelected);
            if (isSelected) {
                selectedView = tvItem;
            }

            helper.getView(R.id.container).setOnClickListener(v -> {
                selectedModel = item.getString("model");
                // Clears the previous row's check before marking this one, so a tap moves the
                // selection instead of adding a second check.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                tvItem.setSelected(true);
                selectedView = tvItem;
            });
        }
    }

    public ExchangeModelDialog(Context context, JSONArray models, String productName) {
        super(context);
        this.context = context;
        this.productName = productName;
        this.models = models;
    }
}
