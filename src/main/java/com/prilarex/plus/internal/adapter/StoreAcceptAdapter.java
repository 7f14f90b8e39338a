/*
 * Shows the sections of a store acceptance form, one StoreAcceptCommonBean per row. A section
 * whose name contains the fixed marker text becomes an upload row: a four-column picture grid, a
 * remark box whose text is capped at 300 characters and saved into the section's first item, and a
 * commit button that sends a broadcast. Every other section hides those controls and lists its
 * items through a nested StoreAcceptAdapter2. Each bind builds a fresh layout manager and child
 * adapter for the inner RecyclerView. The remark watcher holds an adapter position so that edits
 * go back into itemList.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.StoreAcceptCommonBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreAcceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<StoreAcceptCommonBean> itemList;

    public StoreAcceptAdapter(Context context) {
        this.context = context;
        this.itemList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreAcceptViewHolder h = (StoreAcceptViewHolder) holder;
        StoreAcceptCommonBean bean = itemList.get(position);
        h.titleView.setText(bean.getName());
        // The branch depends only on the section name containing the marker text. Both branches
        // set the visibility of the same views because a holder can move between the two kinds of
        // section.
        if (bean.getName().contains("图片上传")) {
            h.labelView.setVisibility(View.VISIBLE);
            h.iconView.setVisibility(View.VISIBLE);
            h.infoView.setVisibility(View.VISIBLE);
            h.subInfoView.setVisibility(View.VISIBLE);
            h.uploadLayout.setVisibility(View.VISIBLE);
            h.commitView.setVisibility(View.VISIBLE);

            h.picRecyclerView.setBackground(null);
            // A new grid manager and adapter are made on each bind, so pictures from a previously
            // bound section do not stay in the grid.
            h.picRecyclerView.setLayoutManager(new MyGridLayoutManager(context, 4));
            CustomerHairstylesAdapter2 hairstyleAdapter = new CustomerHairstylesAdapter2(context, 4, 4);
            h.picRecyclerView.setAdapter(hairstyleAdapter);

            // The upload section must carry at least one item; its first item holds the pictures,
            // the remark and the icon address.
            StoreAcceptCommonBean.ItemListBean itemBean = bean.getItemList().get(0);
            List<String> pictures = itemBean.getPicUrl();
            // A null or empty picture list leaves the new grid adapter without pictures; otherwise
            // each URL is wrapped in a CustomerHairstylesBean for the grid.
            if (pictures != null && pictures.size()>0) {
                List<CustomerHairstylesBean> urls = new ArrayList<>();
                for (String url : pictures) {
                    CustomerHairstylesBean customerHairstylesBean = new CustomerHairstylesBean();
                    customerHairstylesBean.setUrl(url);
                    urls.add(customerHairstylesBean);
                }
                hairstyleAdapter.setQueueDetailIcon(urls);
            }
            // The watcher is added before the saved remark is set. That way setText also updates
            // the character counter and writes the same remark back to the bean. The watcher of an
            // earlier bind is removed first, so the remark goes only to this section. An empty
            // remark clears the text that a reused row still shows from another section.
            h.remarkEdit.removeTextChangedListener(h.remarkWatcher);
            h.remarkWatcher = new RemarkTextWatcher(h, position);
            h.remarkEdit.addTextChangedListener(h.remarkWatcher);
            if (!TextUtils.isEmpty(itemBean.getRemark())) {
                h.remarkEdit.setText(itemBean.getRemark());
                h.remarkEdit.setSelection(itemBean.getRemark().length());
            } else {
                h.remarkEdit.setText("");
            }

            itemBean.setIsTrue(0);
            // The icon is loaded only when the first item's name contains "http"; otherwise the
            // icon view is not touched here.
            if (!TextUtils.isEmpty(itemBean.getName()) && itemBean.getName().contains("http"))
                ImageUtils.setIcons(context,itemBean.getName(), h.iconView);
        } else {
            // This branch hides every upload control, because a reused holder may still show them
            // from an upload section.
            h.picRecyclerView.setBackgroundResource(R.drawable.shape_corner_20transe_bg);
            h.labelView.setVisibility(View.GONE);
            h.iconView.setVisibility(View.GONE);
            h.infoView.setVisibility(View.GONE);
            h.subInfoView.setVisibility(View.GONE);
            h.uploadLayout.setVisibility(View.GONE);
            h.commitView.setVisibility(View.GONE);

            // The anonymous manager makes each child row fill the width and wrap its height, in
            // place of the manager's default parameters.
            MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };
            h.picRecyclerView.setLayoutManager(linearLayoutManager);
            StoreAcceptAdapter2 itemAdapter = new StoreAcceptAdapter2(context);
            h.picRecyclerView.setAdapter(itemAdapter);

            // Items are handed to the child adapter only when the list is present and non-empty.
            if (bean.getItemList() != null && bean.getItemList().size()>0)
                itemAdapter.setItemList(bean.getItemList());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent the inflater drops the root's layout_ attributes, and RecyclerView
        // then supplies parameters from its layout manager.
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_accept_list,
                null, false);
        return new StoreAcceptViewHolder(v);
    }

    /**
     * Keeps the given list itself, so the remark watchers write into this same list, and redraws
     * every row.
     */
    public void setItemList(List<StoreAcceptCommonBean> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Inner class, so its handlers can reach the adapter's context for the broadcast and the input
     * method service.
     */
    private class StoreAcceptViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView, labelView, infoView, subInfoView,counterView;
        private final ImageView iconView;
        private final RelativeLayout uploadLayout;
        private final RecyclerView picRecyclerView;
        private final EditText remarkEdit;
        private final TextView commitView;
        /**
         * The watcher attached by the latest bind, kept so the next bind can remove it before
         * adding its own.
         */
        private RemarkTextWatcher remarkWatcher;

        @SuppressLint("ClickableViewAccessibility")
        StoreAcceptViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_top_title);
            labelView = itemView.findViewById(R.id.tv_label);
            iconView = itemView.findViewById(R.id.iv_icon);
            infoView = itemView.findViewById(R.id.tv_info);
            subInfoView = itemView.findViewById(R.id.tv_sub_info);
            uploadLayout = itemView.findViewById(R.id.ll_image_upload);
            MyScrollView myScrollView = itemView.findViewById(R.id.scrollView);
            remarkEdit = itemView.findViewById(R.id.et_write_remark);
            counterView = itemView.findViewById(R.id.tv_text_count);
            picRecyclerView = itemView.findViewById(R.id.pic_recycler_view);
            commitView = itemView.findViewById(R.id.tv_commit);

            commitView.setOnClickListener(this::onCommitClick);

            // Touches on the scroll view go to onRemarkTouch, which moves focus into the remark
            // box.
            myScrollView.setOnTouchListener(this::onRemarkTouch);
            remarkEdit.setOnTouchListener((v, event) -> {
                // Keep the parent from intercepting touches until the finger is lifted
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking drops the pointer-index bits before the comparison. Returning false
                // still lets the EditText place the cursor and scroll its text.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }

        private void onCommitClick(View view) {
            // Taps that CommonHelper.isButtonFastDoubleClick reports as too quick after the
            // previous one are ignored.
            if (CommonHelper.isButtonFastDoubleClick())//快速点击 按钮控制
                return;
            // The broadcast holds only the action string; the form's pictures and remark are not
            // attached to it.
            context.sendBroadcast(new Intent("prilarex.plus.commit.accept.store"));
        }

        private boolean onRemarkTouch(View v, MotionEvent event) {
            // Touching the scroll view moves focus to the remark field and opens the keyboard
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Focus and the keyboard follow only the lift, not the press or moves. Returning false
            // leaves the scroll view's own touch handling in place.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                remarkEdit.setFocusable(true);
                remarkEdit.setFocusableInTouchMode(true);
                remarkEdit.requestFocus();
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(remarkEdit, 0);//弹出键盘
            }
            return false;
        }
    }

    /**
     * Bound to one holder and to the adapter position fixed at bind time; each edit writes the
     * whole remark text into the first item of that position's section.
     */
    private class RemarkTextWatcher implements TextWatcher {
        private final StoreAcceptViewHolder viewHolder;
        private final int position;

        RemarkTextWatcher(StoreAcceptViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter changes only up to 300. Pasting text that reaches 305 characters skips
            // it here; the truncation below re-enters with 300 characters and shows 300/300.
            int remarkLength = s.length();
            if (remarkLength <= 300) {
                viewHolder.counterView.setText(remarkLength + "/" + "300");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 1) {
                if (s.length() > 300) { // 当输入字符个数大于限制的大小时，进行截断操作
                    // Deletes from index 300 to the end, keeping the first 300. For example, 305
                    // characters become 300. The edit re-enters this watcher, where a length of
                    // 300 passes unchanged.
                    s.delete(300, s.length());
                }
            }
            if (s != null) {
                // This runs for every change, including the setText during bind and the
                // truncation, so the saved remark follows the text left in the box.
                StoreAcceptCommonBean bean = itemList.get(position);
                StoreAcceptCommonBean.ItemListBean itemBean = bean.getItemList().get(0);
                itemBean.setRemark(s.toString());
            }
        }
    }
}
