/*
 * Shows a list of subscription reminders, each with its name, how many reminders are left and a
 * hint that appears only when none are left. initViews allows closing by touching outside, sizes
 * the window through CommonHelper.setWindow and hands the list to SubscriptionAdapter. Confirming
 * dismisses the dialog after the base handling.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.QuerySubscriptionBean;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.List;

/**
 * 提醒订阅弹窗
 *
 */
public class SubscriptionDialog extends BaseAnimDialog {

    private final List<QuerySubscriptionBean.ResultBean> subscriptions;

    public SubscriptionDialog(Context context, List<QuerySubscriptionBean.ResultBean> list) {
        super(context);
        // The list is stored as given, not copied, and passed to setNewData as it is.
        subscriptions = list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_sub;
    }

    @Override
    protected void initViews() {
        this.setCanceledOnTouchOutside(true);
        //调整dialog背景大小
        CommonHelper.setWindow(this, 120, 0, 120, 0);
        RecyclerView recyclerView = findViewById(R.id.recycler_template);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        BaseQuickAdapter<QuerySubscriptionBean.ResultBean, BaseViewHolder> adapter = new SubscriptionAdapter(R.layout.item_question_template);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(subscriptions);
    }

    @Override
    void onConfirm() {
        super.onConfirm();
        dismissWithAnimation();
    }

    public static class SubscriptionAdapter extends BaseQuickAdapter<QuerySubscriptionBean.ResultBean, BaseViewHolder> {

        public SubscriptionAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, QuerySubscriptionBean.ResultBean item) {
            holder.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_cycle, Html.fromHtml("可提醒 <font color='#EB5945'>" + (item.getNum() == null ? 0 : item.getNum()) + "</font> 次"));
            TextView tv_hint = (TextView) holder.getView(R.id.tv_hint);
            tv_hint.setText(item.getHint());
            // The hint is visible for a null or zero count and hidden for any positive or negative
            // one.
            tv_hint.setVisibility(item.getNum() == null || item.getNum() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
