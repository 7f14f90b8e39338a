/*
 * Lets the user choose a queued customer to receive the named item. initViews fills a list from
 * the JSON array, each row click stores that row's order id, customer id and queue number, and
 * onConfirm passes them to the registered listener. Until a row is picked, confirming only shows a
 * toast. The dialog is not dismissed here.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.QueueListAdapter;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 送给用户
 */
public class SendToUserDialog extends BaseAnimDialog implements CraftsmanChangeListener, View.OnClickListener {

    private OnConfirmClickListener confirmListener;
    private final Context context;
    private final String userName;
    private final JSONArray users;
    /**
     * Filled together by onItemClick; a later click overwrites all three, so the last row tapped
     * wins.
     */
    private String orderId, customerId, queueNo;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_commontips;
    }

    @Override
    protected void initViews() {
        TextView titleView = findViewById(R.id.tv_title);
        TextView hintView = findViewById(R.id.tv_hint);
        titleView.setText("送给用户（" + userName + "）");
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(MessageFormat.format("点击选择以下任一用户，将{0}送给Ta\n如支付时未使用，则{1}自动失效", userName,userName));
        RecyclerView recyclerView = findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        QueueListAdapter adapter = new QueueListAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setItemList(users);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onConfirm() {
        // Only orderId is checked, as the sign that a row was clicked. customerId and queueNo are
        // passed on exactly as the row gave them, even if empty.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast(context, "暂未选择赠送用户，请选择后提交");
            return;
        }
        confirmListener.onClick(this, customerId, orderId, queueNo);
    }

    public void setOnConfimClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Called by QueueListAdapter through CraftsmanChangeListener. It only records the choice;
     * confirming still takes the confirm button.
     */
    @Override
    public void onItemClick(ChangeCraftsmanParamsModule item) {
        orderId = item.getOrderId();
        customerId = item.getCustomerId();
        queueNo = item.getQueueNo();
    }

    public interface OnConfirmClickListener {
        void onClick(SendToUserDialog dialog, String customerId, String orderId, String queueNo);
    }

    public SendToUserDialog(Context context, JSONArray users, String userName) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.users = users;
    }
}
