/*
 * Shows store project items, each with a name, a description, an accept/reject choice and a remark
 * field that appears only on reject. Binding reads each item's isTrue flag (1 accept, 0 reject)
 * and sets the selection through updateSelection. Holder clicks call the same method and write the
 * new flag back into itemList at the holder's layout position. A TextWatcher copies remark edits
 * into the item, so the list itself carries the user's choices and remarks for the caller to read
 * back.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreAcceptCommonBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreAcceptAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Replaced by reference in setItemList; the user's choices and remarks are written into these
     * same item objects.
     */
    private List<StoreAcceptCommonBean.ItemListBean> itemList;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    StoreAcceptAdapter2(Context context) {
        this.context = context;
        itemList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreAcceptViewHolder storeAcceptViewHolder = (StoreAcceptViewHolder) holder;
        StoreAcceptCommonBean.ItemListBean object = itemList.get(position);
        // Marking the holder non-recyclable keeps RecyclerView from handing it to another position
        // while the watcher added below writes into this item.
        holder.setIsRecyclable(false);
        storeAcceptViewHolder.nameView.setText(object.getName());
        storeAcceptViewHolder.descView.setText("（" + object.getDesc() + "）");
        // 根据接收状态确定选择接收状态
        if (object.getIsTrue() == 1) { // 接收
            updateSelection(storeAcceptViewHolder.acceptView, storeAcceptViewHolder.rejectView,
                    storeAcceptViewHolder.remarkView, true);
        } else if (object.getIsTrue() == 0) { // 拒绝
            updateSelection(storeAcceptViewHolder.acceptView, storeAcceptViewHolder.rejectView,
                    storeAcceptViewHolder.remarkView, false);
            // 拒绝的话，设置备注
            if (!TextUtils.isEmpty(object.getRemark())) {
                storeAcceptViewHolder.remarkView.setText(object.getRemark());
                // Moves the cursor to the end of the restored remark so typing continues after it.
                storeAcceptViewHolder.remarkView.setSelection(object.getRemark().length());
            }
        }
        // 动态添加TextWatcher
        storeAcceptViewHolder.remarkView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change writes the full text into the bound item, so the remark stays in the
                // data even while the field is hidden after an accept.
                if (s != null)
                    object.setRemark(s.toString());
            }
        });
        // The last row hides its divider so no line is drawn under the final item.
        if (position == itemList.size() - 1) {
            storeAcceptViewHolder.divider.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(context);
        v = inflater.inflate(R.layout.store_item_accept_view, parent, false);
        return new StoreAcceptViewHolder(v);
    }

    /**
     * Swaps in the caller's list by reference and rebinds every row; a null list would make
     * getItemCount throw.
     */
    public void setItemList(List<StoreAcceptCommonBean.ItemListBean> result) {
        this.itemList = result;
        notifyDataSetChanged();
    }

    /**
     * 更新接收和拒绝选择状态
     */
    private void updateSelection(TextView acceptView, TextView rejectView,
                                 EditText remarkEt, boolean isAccept) {
        // Exactly one of the two choices is marked selected at a time.
        acceptView.setSelected(isAccept);
        rejectView.setSelected(!isAccept);

        // 如果选择了接收，隐藏备注输入框
        remarkEt.setVisibility(isAccept ? View.GONE : View.VISIBLE);
    }

    private class StoreAcceptViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private final TextView nameView, descView;
        private final TextView acceptView, rejectView;
        private final EditText remarkView;
        private final View divider;

        StoreAcceptViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_project_name);
            descView = itemView.findViewById(R.id.tv_store_project_desc);
            acceptView = itemView.findViewById(R.id.tv_accept);
            rejectView = itemView.findViewById(R.id.tv_reject);
            remarkView = itemView.findViewById(R.id.et_remark_view);
            divider = itemView.findViewById(R.id.common_divider);
            acceptView.setOnClickListener(this);
            rejectView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores repeated taps that fall within the helper's fast-click window.
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            int viewId = v.getId();
            if (viewId == R.id.tv_accept) {
                updateSelection(acceptView, rejectView, remarkView, true);
                // getLayoutPosition indexes itemList directly, so the flag is written to the item
                // of the row the user tapped: 1 for accept, 0 for reject.
                StoreAcceptAdapter2.this.itemList.get(getLayoutPosition()).setIsTrue(1);
            } else if (viewId == R.id.tv_reject) {
                updateSelection(acceptView, rejectView, remarkView, false);
                StoreAcceptAdapter2.this.itemList.get(getLayoutPosition()).setIsTrue(0);
            }
        }
    }

}
