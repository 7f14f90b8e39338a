/*
 * Lets the user confirm either "all" or one craftsman tapped in a list. The state lives in two
 * flags. selectAll starts true, flips when the all view is tapped and is cleared by any item tap.
 * checked follows the selected state of the last tapped item and is reset when all is toggled.
 * Confirm is refused with a toast when both flags are false. Otherwise the listener gets selectAll
 * plus the last tapped id and nickname, or the dialog dismisses itself when no listener is set.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.BarberSelectAdapter;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class BarberSelectDialog2 extends BaseAnimDialog implements View.OnClickListener, CraftsmanChangeListener {

    private final Context context;
    private TextView titleView;
    private TextView selectAllView;
    private boolean checked = false;
    private final List<ServiceBarberListBean.ResultBean> barbers;
    private String craftsmanId;
    private String nickname;
    private BarberSelectAdapter barberAdapter;
    private OnBarberConfirmListener confirmListener;
    /**
     * Because this starts true, confirming right after opening reports "all" without any item
     * having been tapped.
     */
    private boolean selectAll = true;


    public BarberSelectDialog2(Context context, List<ServiceBarberListBean.ResultBean> barbers) {
        super(context);
        this.context = context;
        this.barbers = barbers;
    }

    @Override
    protected void initViews() {
        RecyclerView craftsmenRv = findViewById(R.id.rv_craftsmen);
        titleView = findViewById(R.id.tv_title);
        TextView tvEmpty = findViewById(R.id.tv_content);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        titleView.setText(R.string.select_barber);
        selectAllView = findViewById(R.id.tv_all);
        selectAllView.setVisibility(View.VISIBLE);
        selectAllView.setSelected(selectAll);
        selectAllView.setOnClickListener(this);

        // For a null or empty list the RecyclerView is hidden and barberAdapter stays null, which
        // is why later code checks it before use.
        if (null == barbers || barbers.size() <= 0) {
            craftsmenRv.setVisibility(View.GONE);
            tvEmpty.setText(R.string.place_set_barber);
        } else {
            tvEmpty.setText(R.string.select_barber_tips);
            craftsmenRv.setLayoutManager(new MyLinearLayoutManager(context));
            barberAdapter = new BarberSelectAdapter(context);
            craftsmenRv.setAdapter(barberAdapter);
            barberAdapter.setDataList(barbers, selectAll);
            barberAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onConfirm() {
        if (!checked && !selectAll) {
            ToastUtils.showToast(context, context.getString(R.string.select_tip), 3);
        } else {
            if (null != confirmListener) {
                // craftsmanId and nickname are not cleared when all is toggled, so with selectAll
                // true they can be null or hold the last tapped item.
                confirmListener.onClick(this, selectAll, craftsmanId, nickname);
            } else {
                dismissWithAnimation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that come too quickly after the previous one are ignored.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_all) {
            // Toggling all discards any single pick and reloads the adapter with the new flag, so
            // the rows redraw to match.
            checked = false;
            selectAllView.setSelected(selectAll = !selectAll);
            if (null != barberAdapter) {
                barberAdapter.setDataList(barbers, selectAll);
            }
        }
    }

    @Override
    public void onItemClick(ChangeCraftsmanParamsModule module) {
        // checked takes the item's own selected state, so a tap that leaves the item unselected
        // while all is off makes confirm refuse.
        checked = module.isSelected();
        craftsmanId = module.getCraftsmanId();
        nickname = module.getNickname();

        // Choosing a single item switches the all view off, so the two choices never stay active
        // together.
        if (null != selectAllView && selectAllView.isSelected()) {
            selectAll = false;
            selectAllView.setSelected(false);
        }
    }

    public void setOnConfirmClickListener(OnBarberConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * titleView is only bound in initViews, so calling this earlier throws a NullPointerException.
     */
    public void setmTvTitle(String title) {
        titleView.setText(title);
    }

    public interface OnBarberConfirmListener {
        void onClick(BarberSelectDialog2 dialog, boolean selectAll, String id, String nickname);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_craftsman_select;
    }
}
