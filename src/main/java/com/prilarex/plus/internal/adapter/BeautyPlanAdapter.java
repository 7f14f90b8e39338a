/*
 * Lists beauty plans as tappable tags and keeps the selection flag inside each plan bean. On a tap
 * it updates the flags, rebuilds the selected plans and their coupons in getSelectedCoupons, and
 * passes both to the listener before rebinding all rows. setTagDatas swaps in the list along with
 * a display mode, and any mode above 0 makes the tags read-only.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.core.bean.OrderKeepSetInfoModule;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 美容方案
 */
public class BeautyPlanAdapter extends RecyclerView.Adapter<BeautyPlanAdapter.PlanViewHolder> {
    private final Context context;
    private List<OrderKeepSetInfoModule.BeautyPlansBean> plans;
    /**
     * When true, a tap clears every plan before setting the tapped one, leaving at most one
     * selected. When false, only the tapped plan changes, so several can stay selected.
     */
    private final boolean multiSelect;
    /**
     * Whether tapping an already selected plan unselects it.
     */
    private final boolean cancelable;
    /**
     * Replaced on each getSelectedCoupons call; it holds the selected beans in list order.
     */
    private List<OrderKeepSetInfoModule.BeautyPlansBean> selectedPlans;
    private PlanSelectListener itemClickListener;
    private int displayMode;

    public BeautyPlanAdapter(Context context, boolean multiSelect, boolean cancelable) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.cancelable = cancelable;
        plans = new ArrayList<>();
    }

    /**
     * Example: plans A (selected, two coupons) and B (not selected) give selectedPlans [A] and a
     * list of A's two coupons.
     */
    private List<OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean> getSelectedCoupons() {
       selectedPlans = new ArrayList<>();
        List<OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean> list = new ArrayList<>();
        for(OrderKeepSetInfoModule.BeautyPlansBean planBean : plans){
            if (planBean.isIsSelect()) {
                selectedPlans.add(planBean);
                list.addAll(planBean.getBeautyPlanCoupons());
            }
        }
        return list;
    }

    /**
     * 方案选中监听
     * 用于提供已选中的卡券信息
     */
    public interface PlanSelectListener {
        void onItemClick(View view, int position, List<OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean> couponInfoList,
                         List<OrderKeepSetInfoModule.BeautyPlansBean> list);
    }

    /**
     * 点击事件
     */
    private void bindClickListener(PlanViewHolder holder) {
        // The listener is attached only if it was set before this bind; holders bound earlier get
        // it only when rebound.
        if (itemClickListener != null)
            holder.nameText.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                // A tap on a position with no data behind it shows a wait-for-loading toast
                // instead.
                if (pos != RecyclerView.NO_POSITION && pos < plans.size()) {
                    // Example with cancelable true: tapping an already selected plan clears
                    // everything and leaves nothing selected; tapping any other plan leaves only
                    // that plan selected.
                    if (multiSelect) {
                        boolean currentState = false;
                        if (cancelable) {
                            currentState = plans.get(pos).isIsSelect();
                        }
                        for (OrderKeepSetInfoModule.BeautyPlansBean planBean : plans) {
                            planBean.setIsSelect(false);
                        }
                        plans.get(pos).setIsSelect(!currentState);
                    } else {
                        if (cancelable && plans.get(pos).isIsSelect()) {
                            plans.get(pos).setIsSelect(false);
                        } else {
                            plans.get(pos).setIsSelect(true);
                        }
                    }
                    // Arguments are evaluated left to right, so getSelectedCoupons rebuilds
                    // selectedPlans before that field is read for the last argument.
                    itemClickListener.onItemClick(holder.nameText, pos, getSelectedCoupons(), selectedPlans);
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.wait_data_load));
                }
            });
    }

    /**
     * 返回数量
     */
    @Override
    public int getItemCount() {
        return plans.size();
    }

    public void setOnItemClickListener(PlanSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The given list is kept, not copied, so selection flags are written into the caller's beans.
     */
    public void setTagDatas(List<OrderKeepSetInfoModule.BeautyPlansBean> plans, int modeType) {
        this.plans = plans;
        this.displayMode = modeType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull PlanViewHolder holder, int position) {
        OrderKeepSetInfoModule.BeautyPlansBean bean = plans.get(position);
        holder.nameText.setSelected(bean.isIsSelect());
        holder.nameText.setText(bean.getActivityName());
        // A mode above 0 is view-only: the tag shows its selected state, but no listener is bound.
        if (displayMode > 0) {
            holder.nameText.setClickable(false);
        } else {
            bindClickListener(holder);
        }

    }

    @androidx.annotation.NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_beauty_plan, parent, false);
        return new PlanViewHolder(view);
    }

    /**
     * 美容方案ViewHolder
     */
    static class PlanViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        PlanViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_tag_type);
        }
    }
}
