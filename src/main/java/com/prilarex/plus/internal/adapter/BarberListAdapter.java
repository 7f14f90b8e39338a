/*
 * Lists craftsmen in two groups by craftsman type, showing a type label and divider on the first
 * row and on the row where the type 2 group begins. Selection lives in each bean's selected flag
 * inside the list passed in by the caller. A tap clears every flag, toggles the tapped one to give
 * single selection, reports the result to the CraftsmanChangeListener and rebinds the whole list.
 * Binding also reports every row that is selected, so the listener hears about the current
 * selection again whenever rows are redrawn. The listener must be set before the first bind of a
 * selected row and before any tap.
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
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

/**
 * description: 修改技师_模型列表
 */
public class BarberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so selection changes made on tap are visible in the caller's list.
     */
    private final List<ServiceBarberListBean.ResultBean> barbers;
    private final Context context;
    /**
     * Called from both onBindViewHolder and onClick.
     */
    private CraftsmanChangeListener listener;
    /**
     * Index of the row that heads the type 2 group, recorded when that row is bound.
     */
    private int selectedPosition;
    /**
     * Cleared when the row that starts the type 2 group is bound; that row becomes
     * selectedPosition. A click sets it back to true.
     */
    private boolean pendingFirstSelect = true;


    /**
     * Keeps the list as passed; no copy is made.
     */
    public BarberListAdapter(Context context, List<ServiceBarberListBean.ResultBean> barbers) {
        this.context = context;
        this.barbers = barbers;
    }


    @Override
    public int getItemCount() {
        // Has no footer or extra rows; the count is the list size.
        return barbers.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BarberViewHolder) {
            final BarberViewHolder barberViewHolder = (BarberViewHolder) holder;
            final ServiceBarberListBean.ResultBean result = barbers.get(position);
            // A row heads the type 2 group if it is type 2 and the row before it is not, whatever
            // order the rows are bound in.
            final boolean isFirstLevel = result.getCraftsmanType() == 2 && (position == 0 || barbers.get(position - 1).getCraftsmanType() != 2);
            // Type 1 gets the junior label and any other type gets the middle label.
            barberViewHolder.typeLabel.setText(result.getCraftsmanType() == 1 ? R.string.text_skillman_label_junior : R.string.text_skillman_label_middle);
            // For types [1, 1, 2, 2] rows 0 and 2 show the label and divider and rows 1 and 3 hide
            // them.
            barberViewHolder.typeLabel.setVisibility(position == 0 || isFirstLevel ? View.VISIBLE : View.GONE);
            barberViewHolder.divider.setVisibility(position == 0 || isFirstLevel ? View.VISIBLE : View.GONE);

            if (isFirstLevel) {
                this.selectedPosition = position;
                pendingFirstSelect = false;
            }
            barberViewHolder.nickname.setText(result.getNickname());
            barberViewHolder.checkMark.setSelected(result.isSelected());
            barberViewHolder.avatar.setAvatarUrl(result.getSmallPic());

            // The waiting count appears only when the bean has one and the stored serviceModel is
            // not 1; the preference is read again on every bind.
            if (result.getWaitingCount() != null && PreferencesUtils.getInt("serviceModel") != 1) {
                barberViewHolder.waitingCount.setVisibility(View.VISIBLE);
                barberViewHolder.waitingCount.setText(context.getString(R.string.text_skillman_waiting_label, result.getWaitingCount()));
            } else {
                barberViewHolder.waitingCount.setVisibility(View.GONE);
            }
            // Reports the selected row on every bind, so scrolling or the rebind after a tap can
            // call the listener more than once for the same craftsman.
            if (result.isSelected()) {
                ChangeCraftsmanParamsModule craftsman = new ChangeCraftsmanParamsModule();
                craftsman.setNickname(result.getNickname());
                if (!TextUtils.isEmpty(result.getCraftsmanId())) {
                    craftsman.setCraftsmanId(result.getCraftsmanId());
                }
                // When both ids are present getId wins, because it is written after
                // getCraftsmanId.
                if (!TextUtils.isEmpty(result.getId())) {
                    craftsman.setCraftsmanId(result.getId());
                }
                craftsman.setSelected(result.isSelected());
                listener.onItemClick(craftsman);
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_craftsman_layout, parent, false);
        return new BarberViewHolder(view);
    }


    //自定义ViewHolder

    private class BarberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView typeLabel;
        private final View divider;
        private final TextView nickname;
        private final TextView waitingCount;
        private final TextView checkMark;
        private final AvatarView avatar;


        BarberViewHolder(View itemView) {
            super(itemView);
            typeLabel = itemView.findViewById(R.id.item_craftsman_type);
            divider = itemView.findViewById(R.id.item_craftsman_divider);
            final RelativeLayout body = itemView.findViewById(R.id.item_craftsman_body);
            avatar = itemView.findViewById(R.id.item_craftsman_smallpic);
            nickname = itemView.findViewById(R.id.item_craftsman_name);
            waitingCount = itemView.findViewById(R.id.item_craftsman_waitingCount);
            checkMark = itemView.findViewById(R.id.item_craftsman_checkmark);
            body.setOnClickListener(this);
            avatar.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Ignores taps that come too soon after the last one.
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            final int position = getLayoutPosition();
            // Guards against taps while the row has no layout position or the list has shrunk
            // since it was bound.
            if (position == RecyclerView.NO_POSITION || position >= barbers.size()) {
                ToastUtils.showToast(context, context.getString(R.string.text_skillman_list_load_failed));
                return;
            }
            ServiceBarberListBean.ResultBean craftsman = barbers.get(position);
            ChangeCraftsmanParamsModule craftsmans = new ChangeCraftsmanParamsModule();
            craftsmans.setNickname(craftsman.getNickname());
            if (!TextUtils.isEmpty(craftsman.getCraftsmanId())) {
                craftsmans.setCraftsmanId(craftsman.getCraftsmanId());
            }
            if (!TextUtils.isEmpty(craftsman.getId())) {
                craftsmans.setCraftsmanId(craftsman.getId());
            }
            // Starts unselected and becomes selected only if some row is still selected after the
            // toggle.
            craftsmans.setSelected(false);
            // The old state is captured before every flag is cleared; tapping the selected row
            // therefore leaves nothing selected, and tapping another row selects only that one.
            boolean isSelect = barbers.get(position).isSelected();
            for (ServiceBarberListBean.ResultBean queryModule : barbers) {//先循环遍历，把所有的item的选中状态置为false
                queryModule.setSelected(false);
            }
            barbers.get(position).setSelected(!isSelect);//再切换所点击项的选中状态

            // Example: row 2 selected and row 2 tapped gives no selected row, so false is
            // reported; tapping row 3 instead gives true.
            for (ServiceBarberListBean.ResultBean barber : barbers) {
                if (barber.isSelected()) {
                    barber.setSelected(true);
                    craftsmans.setSelected(true);
                }
            }
            listener.onItemClick(craftsmans);
            // Re-arm the flag and rebind every row.
            pendingFirstSelect = true;
            // The previously selected row may be anywhere in the list, so every row is rebound to
            // refresh its checkmark.
            notifyDataSetChanged();
        }

    }


    public void setOnItemClickListener(CraftsmanChangeListener listener) {
        this.listener = listener;
    }

}
