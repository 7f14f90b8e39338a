/*
 * Shows barbers as rows with avatar, name, level and an optional service count, and lets the user
 * pick at most one. Selection lives in each ResultBean's selected flag, which onBindViewHolder
 * reads. After setDataList(..., true), that flag is also cleared on every bind until the first
 * accepted click resets clearSelection. A click toggles the tapped row, deselects the rest,
 * reports a ChangeCraftsmanParamsModule with the new state to the CraftsmanChangeListener, and
 * then redraws all rows.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择发型师
 */
public class BarberSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list itself, not a copy, so selection changes made here land on the
     * same bean objects the caller passed in.
     */
    private List<ServiceBarberListBean.ResultBean> dataList;
    /**
     * While true, each bind writes false into its bean's selected flag. The first accepted click
     * sets it back to false.
     */
    private boolean clearSelection;
    private CraftsmanChangeListener itemClickListener;

    public BarberSelectAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BarberViewHolder) {
            BarberViewHolder barberHolder = (BarberViewHolder) holder;
            ServiceBarberListBean.ResultBean resultBean = dataList.get(position);
            if (clearSelection) {
                resultBean.setSelected(false);
            }
            barberHolder.levelText.setVisibility(View.VISIBLE);
            barberHolder.nameText.setText(resultBean.getNickname());
            barberHolder.selectedView.setSelected(resultBean.isSelected());
            barberHolder.avatar.setAvatarUrl(resultBean.getSmallPic());
            barberHolder.levelText.setText(MessageFormat.format("等级{0}", resultBean.getCraftsmanLevel()));
            // The count line is hidden for a null count and made visible again otherwise, since
            // rows are recycled.
            if (resultBean.getCount() != null) {
                barberHolder.countText.setVisibility(View.VISIBLE);
                barberHolder.countText.setText(context.getString(R.string.serve_count, resultBean.getCount()));
            } else {
                barberHolder.countText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载子项的item
        View view = LayoutInflater.from(context).inflate(R.layout.item_white_selection_2, parent, false);
        return new BarberViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row. Passing true clears each row's selection
     * as it is bound.
     */
    public void setDataList(List<ServiceBarberListBean.ResultBean> dataList, boolean clearSelection) {
        this.dataList = dataList;
        this.clearSelection = clearSelection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CraftsmanChangeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class BarberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView levelText;
        private final AvatarView avatar;
        private final TextView nameText;
        private final TextView countText;
        private final TextView selectedView;

        BarberViewHolder(View itemView) {
            super(itemView);
            levelText = itemView.findViewById(R.id.level_text);
            RelativeLayout clickLayout = itemView.findViewById(R.id.item_selected_layout);
            avatar = itemView.findViewById(R.id.barber_avatar);
            nameText = itemView.findViewById(R.id.name_text);
            countText = itemView.findViewById(R.id.count_text);
            selectedView = itemView.findViewById(R.id.selected_view);
            clickLayout.setOnClickListener(this);
            // The avatar and the whole row layout share one click handler.
            avatar.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped before any state changes.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            clearSelection = false;
            int index = getLayoutPosition();
            ServiceBarberListBean.ResultBean selItemData = dataList.get(index);
            ChangeCraftsmanParamsModule subModule = new ChangeCraftsmanParamsModule();
            subModule.setNickname(selItemData.getNickname());
            // The craftsman id and queued id are copied only when non-empty, so an absent id
            // leaves that module field unset.
            if (!TextUtils.isEmpty(selItemData.getCraftsmanId())) {
                subModule.setCraftsmanId(selItemData.getCraftsmanId());
            }
            if (!TextUtils.isEmpty(selItemData.getId())) {
                subModule.setQueuedId(selItemData.getId());
            }
            // The reported state is the inverse of the current flag, read before the loop clears
            // every flag. Example: with row 0 selected and row 1 tapped, row 1 becomes the only
            // selected row and true is reported. Tapping row 1 again leaves no row selected and
            // reports false.
            subModule.setSelected(!selItemData.isSelected());
            boolean selected = dataList.get(index).isSelected();
            for (ServiceBarberListBean.ResultBean it : dataList) {
                it.setSelected(false);
            }
            dataList.get(index).setSelected(!selected);
            // setOnItemClickListener must have been called before the first click, since the
            // listener is invoked without a null check.
            itemClickListener.onItemClick(subModule);
            notifyDataSetChanged();
        }
    }
}
