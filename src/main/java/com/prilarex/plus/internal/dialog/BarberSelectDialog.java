/*
 * Shows a dialog listing barbers in a RecyclerView, topped by a sticky header that names the
 * craftsman type of the first visible row. The header is pushed up when the next row of the other
 * type reaches it. Item clicks from BarberListAdapter arrive through onItemClick, which stores the
 * chosen id, nickname and selected flag; onConfirm reads those, so a click must come before
 * confirmation. ScrollListener shares currentPosition, stickyHeaderHeight and layoutManager with
 * the dialog to move and relabel the header.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.BarberListAdapter;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class BarberSelectDialog extends BaseAnimDialog implements View.OnClickListener, CraftsmanChangeListener {
    private final Context context;
    private final List<ServiceBarberListBean.ResultBean> barbers;
    private TextView titleView;
    private RelativeLayout stickyHeader;
    private MyLinearLayoutManager layoutManager;
    private BarberConfirmListener confirmListener;
    /**
     * Header height in pixels, refreshed on every scroll-state change; it stays 0 until the first
     * one.
     */
    private int stickyHeaderHeight;
    private String craftsmanId;
    private String nickname;
    private boolean selected = false;
    /**
     * Adapter position the sticky header currently describes; it changes only when the first
     * visible position changes.
     */
    private int currentPosition = 0;
    private TextView typeLabel;

    public BarberSelectDialog(Context context, List<ServiceBarberListBean.ResultBean> barbers) {
        super(context);
        this.context = context;
        this.barbers = barbers;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.multi_select_label;
    }

    @Override
    protected void initViews() {
        // 初始化列表
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_list);
        titleView = (TextView) findViewById(R.id.tv_title);
        stickyHeader = (RelativeLayout) findViewById(R.id.sticky_view);
        stickyHeader.setVisibility(View.VISIBLE);
        typeLabel = (TextView) findViewById(R.id.tv_barber_type);
        findViewById(R.id.rl_tip).setVisibility(View.VISIBLE);

        titleView.setText(R.string.choice_barber_tip);
        layoutManager = new MyLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        BarberListAdapter adapter = new BarberListAdapter(context, barbers);
        recyclerView.setAdapter(adapter);
        
        // Sets the first header label from the first barber: type 1 picks the certified string,
        // and any other value picks the other one. A null or empty list leaves the label as the
        // layout defines it.
        if (barbers != null && barbers.size() > 0) {
            int tag = barbers.get(0).getCraftsmanType();
            typeLabel.setText(tag == 1 ? R.string.type_certif : R.string.type_try);
        }
        recyclerView.addOnScrollListener(new ScrollListener());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onConfirm() {
        // selected holds the flag of the last clicked item, so deselecting an item also blocks
        // confirmation.
        if (!selected) {
            ToastUtils.showToast(context, context.getString(R.string.choice_barber), 3);
            return;
        }
        // When a listener is set, the dialog stays open here and the listener gets it as its first
        // argument, along with the stored id and nickname. Without a listener the dialog just
        // closes.
        BarberConfirmListener listener = confirmListener;
        if (listener != null) {
            listener.onClick(this, craftsmanId, nickname);
        } else {
            dismissWithAnimation();
        }
    }

    @Override
    public void onItemClick(ChangeCraftsmanParamsModule item) {
        craftsmanId = item.getCraftsmanId();
        selected = item.isSelected();
        nickname = item.getNickname();
    }

    public void setOnConfirmClickListener(BarberConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * titleView is assigned in initViews, so this must run after that.
     */
    public void setmTvTitle(String title) {
        titleView.setText(title);
    }

    public interface BarberConfirmListener {
        void onClick(BarberSelectDialog dialog, String craftsmanId, String nickname);
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            stickyHeaderHeight = stickyHeader.getHeight();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // 下一项顶到悬浮头部时将头部向上推
            int tag = barbers.get(currentPosition).getCraftsmanType();
            // Only a boundary between types pushes the header: the next row must exist and differ
            // from the current one in whether its type is 1. This matches how the label is chosen.
            if (currentPosition + 1 < barbers.size()
                    && (barbers.get(currentPosition + 1).getCraftsmanType() == 1) != (tag == 1)) {
                View view = layoutManager.findViewByPosition(currentPosition + 1);
                if (view != null) {
                    // Example: with a 40 px header and the next row's top at 25 px, the header
                    // moves to y = -15, so its bottom edge meets that row. Once the top is past 40
                    // px it snaps back to 0.
                    if (view.getTop() <= stickyHeaderHeight) {
                        stickyHeader.setY(-(stickyHeaderHeight - view.getTop()));
                    } else {
                        stickyHeader.setY(0f);
                    }
                }
            }

            // 首个可见项变化时复位头部并更新类型文字
            if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                // When a new row becomes first visible, the push offset is cleared and the label
                // is recomputed from that row, so the header returns to full view showing the new
                // type.
                currentPosition = layoutManager.findFirstVisibleItemPosition();
                stickyHeader.setY(0f);
                int firstVisibleType = barbers.get(currentPosition).getCraftsmanType();
                typeLabel.setText(firstVisibleType == 1 ? R.string.type_certif : R.string.type_try);
            }
        }
    }
}
