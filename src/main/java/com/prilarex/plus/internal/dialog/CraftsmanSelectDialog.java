/*
 * Shows the entries of a JSON array as a tappable list and reports a tap straight away. Both
 * dialog buttons are hidden and onConfirm is empty, so tapping a row is the only way to choose.
 * Each tap passes the module's id and name to the listener. The dialog does not dismiss itself.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreListAdapter3;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;

public class CraftsmanSelectDialog extends BaseAnimDialog implements CraftsmanChangeListener, View.OnClickListener {

    private final Context context;
    private final JSONArray craftsmen;
    private CraftsmanSelectDialog.OnCraftsmanSelectedListener confirmListener;

    public CraftsmanSelectDialog(Context context, JSONArray craftsmen) {
        super(context);
        this.context = context;
        this.craftsmen = craftsmen;
    }

    @Override
    protected void initViews() {
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(context.getString(R.string.change_effective_next_clock));
        // Hiding both buttons leaves row taps as the only way to choose.
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        RecyclerView craftsmenRv = findViewById(R.id.rv_craftsmen);
        craftsmenRv.setLayoutManager(new MyLinearLayoutManager(context));
        StoreListAdapter3 adapter = new StoreListAdapter3(context, -1, null);
        craftsmenRv.setAdapter(adapter);
        adapter.setItemList(craftsmen, 1, null);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(ChangeCraftsmanParamsModule module) {
        // A listener must be set before any row is tapped, since with none set this throws a
        // NullPointerException.
        confirmListener.onClick(this, module.getPotionModelId(), module.getPotionModelName());
    }

    @Override
    protected void onConfirm() {
    }

    public void setOnConfimClickListener(CraftsmanSelectDialog.OnCraftsmanSelectedListener listener) {
        this.confirmListener = listener;
    }

    public interface OnCraftsmanSelectedListener {
        void onClick(CraftsmanSelectDialog dialog, String id, String name);
    }

    @Override
    protected int getLayoutId() {
        // This uses the same layout as BarberSelectDialog2, which is why rv_craftsmen and tv_title
        // exist here.
        return R.layout.dialog_craftsman_select;
    }
}
