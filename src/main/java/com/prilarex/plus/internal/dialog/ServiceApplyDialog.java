/*
 * Lets the user set how many of each item to apply for, and hands the edited list back on confirm.
 * initViews binds a parsed copy of items to ApplyAdapter, while the plus and minus clicks in
 * onItemChildClick write "applyNum" and "type" straight into the objects in items. convert reads
 * applyNum back from items by row position, so the two lists must keep the same order. onConfirm
 * passes items to the listener from setOnConfimClickListener, which must be set before confirm is
 * tapped; the dialog itself does not close.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describe： 服装申领
 */
public class ServiceApplyDialog extends BaseAnimDialog implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private final Context context;
    /**
     * Holds the per-row counts the user edits; this same array, not the adapter's copy, is what
     * the confirm listener receives.
     */
    private final JSONArray items;
    private RecyclerView recyclerView;
    /**
     * The adapter's bind method overwrites this with the "number" of each row it binds. Adding
     * checks each row's own "number" instead.
     */
    private int maxApplyCount = 2;
    private OnConfirmListener listener;

    public ServiceApplyDialog(Context context, JSONArray items) {
        super(context);
        this.context = context;
        this.items = items;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_apply_filing;
    }


    @Override
    protected void initViews() {
        TextView title = findViewById(R.id.tv_dialog_title);
        title.setText("申请服装");
        confirmButton.setBackgroundResource(R.mipmap.ic_dialog_btn_confirm);
        recyclerView = findViewById(R.id.rc_list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        BaseQuickAdapter adapter = new ApplyAdapter();
        recyclerView.setAdapter(adapter);
        // Going through JSON text gives the adapter its own objects, so later edits to items do
        // not change the adapter's list.
        List<JSONObject> objects = JSON.parseArray(items.toJSONString(), JSONObject.class);
        adapter.setNewData(objects);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onConfirm() {
        listener.onClick(items);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The count shown in the row's EditText drives each step, while applyNum in items holds
        // the stored value; this method and convert keep the two equal.
        EditText countEditText = (EditText) adapter.getViewByPosition(recyclerView, position, R.id.tv_apply_count);
        ImageView reduce = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.img_deduction_count);
        String countString = countEditText.getText().toString();
        JSONObject apply = items.getJSONObject(position);
        // An empty field counts as 0.
        float count = TextUtils.isEmpty(countString) ? 0f : Float.parseFloat(countString);
        int number = apply.getIntValue("applyNum");
        switch (view.getId()) {
            case R.id.img_deduction_count:
                // Minus acts only above 0. For example, from 2 the count becomes 1 and applyNum
                // becomes 1; from 1 both become 0 and the icon returns to its default image.
                if (count > 0) {
                    count--;
                    if (count == 0) {
                        reduce.setImageResource(R.mipmap.ic_reduce_default);
                        apply.put("applyNum", 0);
                    } else {
                        number -= 1;
                        // The conditional's type is int, so an Integer is stored here.
                        apply.put("applyNum", number < 0 ? 0 : number);
                    }
                }
                break;
            case R.id.img_add_count:
                // Leaving zero switches the minus icon to its active image.
                if (count == 0) {
                    reduce.setImageResource(R.mipmap.ic_reduce);
                }
                if (apply.getIntValue("number") > 0) {
                    // Each row is capped at its own "number". At that limit further presses
                    // change nothing.
                    if (number < apply.getIntValue("number")) {
                        number += 1;
                        apply.put("applyNum", number);
                        count++;
                    }
                }
                break;
        }
        // Shows nothing at 0, and otherwise shows the float count formatted through
        // getDecimal2PointValue.
        countEditText.setText(count <= 0 ? null : CommonHelper.getDecimal2PointValue(String.valueOf(count)));
        // Runs after every press, even one that changed nothing; "code" must hold an integer
        // string, or parseInt throws NumberFormatException.
        apply.put("type", Integer.parseInt(apply.getString("code")));
    }

    public void setOnConfimClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onClick(JSONArray array);
    }

    /**
     * Binds one row: the name and the limit come from the adapter's own JSONObject, and the
     * current count comes from items.
     */
    public class ApplyAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        ApplyAdapter() {
            super(R.layout.item_fetch_goods_layout);
        }

        /**
         * Rebinding takes the count and the reduce icon's state from the "applyNum" in `items`.
         */
        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {

            RelativeLayout bottom = helper.getView(R.id.rl_bottom);
            bottom.setVisibility(View.VISIBLE);
            TextView count = helper.getView(R.id.tv_sku_order_count);
            count.setVisibility(View.VISIBLE);
            TextView goodsName = helper.getView(R.id.tv_goods_name);
            goodsName.setVisibility(View.VISIBLE);
            goodsName.setText(item.getString("name"));
            TextView tvGoodsSpec = helper.getView(R.id.tv_goods_spec);
            tvGoodsSpec.setVisibility(View.GONE);
            maxApplyCount = item.getIntValue("number");
            // MessageFormat applies locale grouping, so a limit of 1000 shows as 1,000 in an
            // English locale.
            count.setText(MessageFormat.format("最多{0}件", maxApplyCount));
            EditText tvCountService = helper.getView(R.id.tv_apply_count);
            // Subtracting the header count turns the adapter position into an index in items.
            int applyNum = items.getJSONObject(helper.getLayoutPosition() - getHeaderLayoutCount()).getIntValue("applyNum");
            tvCountService.setText(applyNum <= 0 ? null : CommonHelper.getDecimal2PointValue(String.valueOf((float) applyNum)));
            // Not focusable, so the count can change only through the plus and minus buttons.
            tvCountService.setFocusable(false);
            helper.addOnClickListener(R.id.img_deduction_count).addOnClickListener(R.id.img_add_count);
            ImageView reduce = helper.getView(R.id.img_deduction_count);
            reduce.setImageResource(applyNum > 0 ? R.mipmap.ic_reduce : R.mipmap.ic_reduce_default);
        }
    }
}
