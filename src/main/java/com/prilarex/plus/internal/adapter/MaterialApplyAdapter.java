/*
 * Shows material applications as cards, with an optional footer row at the end for a loading or
 * no-more-data hint. Each card uses one of two layouts chosen by mode and pageType: with mode 1
 * and pageType 0 it lists the requested items and offers approve and reject, otherwise it shows
 * the approval steps in a collapsible list with status and statement, withdraw, modify or detail
 * actions. Clicks are told apart by the button text bound in onBindViewHolder, then pass through
 * confirm dialogs to MaterialApi calls that show loadingDialog, toast the result and broadcast a
 * list refresh.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.core.bean.MaterialApplyBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.CountingMaterialActivity;
import com.prilarex.plus.internal.ui.activity.MaterialApplyDetailActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    /**
     * Only the values 0 and 1 are tested in this class; together with mode it picks the card
     * layout and whether the detail page shows buttons.
     */
    private final int pageType;//列表类型
    private final int mode;//申请模式
    /**
     * Shared with each nested MaterialApplyAdapter2 and shown around every network call made from
     * this adapter.
     */
    private final LoadingDialog loadingDialog;
    /**
     * showFooter and noData change only through setShowFooter.
     */
    private boolean showFooter = false;
    private boolean noData = false;

    public List<MaterialApplyBean.ResultBean> applyList;

    public MaterialApplyAdapter(Context context, int pageType, int mode, LoadingDialog loadingDialog) {
        this.context = context;
        this.pageType = pageType;
        this.mode = mode;
        applyList = new ArrayList<>();
        this.loadingDialog = loadingDialog;
    }

    @Override
    public int getItemCount() {
        // Example: three applications with the footer on give 4 rows; with applyList null only the
        // footer, if shown, is counted.
        int totalCount = showFooter ? 1 : 0;
        if (applyList == null) {
            return totalCount;
        } else {
            return totalCount + applyList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the footer and only ever the last position; with 3 items and the footer
        // on, position 3 is type 1 and positions 0 to 2 are type 0.
        if (showFooter && (position + 1 == getItemCount())) return 1;
        return 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return this.showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof MaterialApplyViewHolder) {
            /*  Item 条目 */
            MaterialApplyViewHolder itemHolder = (MaterialApplyViewHolder) holder;
            MaterialApplyBean.ResultBean item = this.applyList.get(pos);
            // A null status becomes -1, which matches none of 0, 1 or 2 below, so such a card gets
            // the hidden left button, a visible action button and the modify text.
            int state = -1;
            if (item.getStatus() != null) {
                state = item.getStatus();
            }

            itemHolder.applyTimeText.setText(item.getApplyTime());//申请日期
            itemHolder.storeNameText.setText(item.getStoreName());//门店名称
            // One layout manager per bind, given to whichever nested list the chosen layout uses.
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
            // Approval layout: the item details list and detail button show, the expand control
            // and divider are hidden, and the footer offers reject and approve.
            if (mode == 1 && pageType == 0) {
                itemHolder.divider.setVisibility(View.GONE);
                itemHolder.expandLayout.setVisibility(View.GONE);
                itemHolder.applyItemList.setVisibility(View.VISIBLE);
                itemHolder.detailButton.setVisibility(View.VISIBLE);
                int type = item.getApplyType() != null ? item.getApplyType() : 0;
                // applyType 1 picks the repair title; null or any other value falls back to the
                // replace title.
                itemHolder.titleText.setText(context.getString(type == 1 ? R.string.label_repair_apply : R.string.label_replace_type_apply));
                itemHolder.footerLayout.setVisibility(View.VISIBLE);//操作控制区域
                itemHolder.leftButton.setVisibility(View.GONE);//隐藏不用的按钮
                itemHolder.refuseButton.setVisibility(View.VISIBLE);//拒绝
                itemHolder.refuseButton.setText(context.getString(R.string.reject));
                // The approve text set here is what onClick matches to send an approval with
                // opType 1.
                itemHolder.actionButton.setText(context.getString(R.string.approve));

                itemHolder.applyItemList.setFocusableInTouchMode(false);
                /* 申请明细 */
                MaterialApplyAdapter2 adapter2 = new MaterialApplyAdapter2(context, loadingDialog);
                itemHolder.applyItemList.setLayoutManager(layoutManager);
                itemHolder.applyItemList.setAdapter(adapter2);
                // The nested item list receives the card's state, which is -1 when the status is
                // null.
                adapter2.setItemList(item.getApplyItemVos(), state, false);

            } else {
                // Every bind resets the step list to expanded, with the collapse text and an up
                // arrow, so a recycled card never keeps the collapsed state another card left
                // behind.
                itemHolder.titleText.setText(item.getTitle());

                itemHolder.nodeList.setVisibility(View.VISIBLE);
                itemHolder.expandText.setText(context.getString(R.string.label_collapse));

                // clearAnimation drops the rotation that setFillAfter keeps after toggleExpand;
                // without it a recycled arrow could stay turned while the list shows expanded.
                itemHolder.expandArrow.clearAnimation();
                itemHolder.expandArrow.setImageResource(R.mipmap.ic_arrow_up_grey);
                // Reached with mode 1 only when pageType is not 0: the status shows as a label and
                // the footer with its actions is hidden.
                if (mode == 1) {
                    itemHolder.statusText.setVisibility(View.GONE);
                    itemHolder.footerLayout.setVisibility(View.GONE);
                    itemHolder.statusLabel.setVisibility(View.VISIBLE);
                    itemHolder.statusLabel.setText(StringUtils.getApplyStatus(state));
                } else {
                    itemHolder.statusText.setText(StringUtils.getApplyStatus(state));
                    itemHolder.footerLayout.setVisibility(View.VISIBLE);//操作控制区域
                    // The left button can show only on pageType 0, and then only while state is 0,
                    // where it carries the statement label; in every other state it is hidden.
                    itemHolder.leftButton.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
                    if (state == 0) {
                        itemHolder.actionButton.setVisibility(View.GONE);
                        itemHolder.leftButton.setText(context.getString(R.string.label_statement));
                    } else {
                        itemHolder.actionButton.setVisibility(View.VISIBLE);
                        itemHolder.leftButton.setText(context.getString(R.string.withdraw_apply));
                        itemHolder.leftButton.setVisibility(View.GONE);
                    }
                    // States 1 and 2 make the action button open the detail page; any other state
                    // where it shows makes it a modify button that opens the counting page.
                    itemHolder.actionButton.setText(context.getString(state == 2 || state == 1 ? R.string.label_statement_detail :
                            R.string.label_modify));//申请按钮文字
                }

                itemHolder.nodeList.setFocusableInTouchMode(false);
                /* 审核流程 */
                itemHolder.nodeList.setLayoutManager(layoutManager);
                ApprovalProgressAdapter adapter = new ApprovalProgressAdapter(context);
                itemHolder.nodeList.setAdapter(adapter);
                adapter.setItemList(item.getNodes());
                // With nested scrolling off, the inner step list does not take part in the outer
                // list's nested scrolling.
                itemHolder.nodeList.setNestedScrollingEnabled(false);
            }

        } else if (holder instanceof FooterViewHolder) {//底部提示(无数据显示)
            // Without data the footer shows the end hint; otherwise it is reset to the layout's
            // loading state.
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            if (noData) {
                footerHolder.loadingBar.setVisibility(View.GONE);
                footerHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
                footerHolder.emptyText.setText(R.string.no_more_data);
            } else {
                footerHolder.loadingBar.setVisibility(View.VISIBLE);
                footerHolder.emptyText.setTextColor(footerHolder.defaultColors);
                footerHolder.emptyText.setText(footerHolder.defaultText);
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 builds the footer.
        if (viewType == 0) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_apply_material, parent, false);
            return new MaterialApplyViewHolder(view);
        }

        // Inflated with a null root, so the layout's own parameters are not applied; the explicit
        // full-width, wrap-height params stand in for them, and the lint warning for this is
        // suppressed above.
        final View loadingView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_footer_default, null);
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new FooterViewHolder(loadingView);
    }

    /*拒绝申请*/
    public void refuseApply(int pos) {
        // pos is fixed here and used later when the dialog is confirmed.
        InputTextDialog refuseDialog = new InputTextDialog(context);
        CommonHelper.setWindow(refuseDialog, 20, 0, 20, 0);
        // The typed text becomes the cause sent with the refusal.
        refuseDialog.setTitleText(context.getString(R.string.refuse_apply)).setConfirmClickListener((sDialog, content) -> onRefuseConfirmed(pos, sDialog, content)).show();
    }

    /* 拒绝确认 */
    private void onRefuseConfirmed(int pos, InputTextDialog sDialog, String content) {
        sDialog.dismissWithAnimation();
        // A refusal sends opType 0 with the typed reason, while the approve button sends 1 with no
        // cause.
        examineMatrlApply(0, content, pos);
    }

    /*列表数据*/
    public void setItemList(List<MaterialApplyBean.ResultBean> list) {
        // Stores the caller's list by reference and redraws all rows; this notify also applies any
        // flags set earlier through setShowFooter.
        this.applyList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flags and calls no notify, so the footer appears or changes at the next
     * notifyDataSetChanged, such as the one in setItemList.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    /* 审核物料申请 */
    public void examineMatrlApply(int opType, String cause, int position) {
        // An empty or null list returns at once without showing the loading dialog; otherwise
        // position must be a valid index into applyList.
        if (!StringUtils.listIsNotEmpty(applyList)) return;
        this.loadingDialog.show();
        // Sends the record's getId, while the statement, withdraw and detail paths use getApplyId.
        MaterialApi.examineMatrlApply(context, opType, this.applyList.get(position).getId(), cause,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject jsData) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context,
                                context.getString(R.string.operation_succeed),
                                1);
                        // On success the adapter leaves its own list alone and sends the
                        // "prilarex.plus.refresh.material.list" broadcast, so a receiver
                        // registered for that action can reload.
                        context.sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
                    }
                });
    }

    /* 底部载入提示 */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar loadingBar;
        private final TextView emptyText;
        /**
         * The text and colours are read from the freshly inflated layout, so binding a loading
         * state after a no-more-data state can restore them.
         */
        private final CharSequence defaultText;
        private final ColorStateList defaultColors;

        FooterViewHolder(View itemView) {
            super(itemView);
            loadingBar = itemView.findViewById(R.id.loading_bar);//转圈动画
            emptyText = itemView.findViewById(R.id.empty_text);//空数据提示
            defaultText = emptyText.getText();
            defaultColors = emptyText.getTextColors();
        }
    }

    /* 物料申请Item项 */
    private class MaterialApplyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView statusText;//申请状态(任务旁)
        private final TextView titleText;//任务标题
        private final TextView applyTimeText;//申请日期
        private final LinearLayout footerLayout;//底部按钮区域
        private final TextView leftButton;//底部左侧按钮
        private final TextView refuseButton;//底部按钮拒绝
        private final TextView actionButton;//底部按钮申请
        private final TextView statusLabel;//状态标签
        private final TextView storeNameText;//门店名称
        private final RecyclerView nodeList;//审核流程列表
        private final RelativeLayout expandLayout;//展开折叠
        private final TextView expandText;//展开折叠文字
        private final ImageView expandArrow;//展开折叠箭头
        private final RecyclerView applyItemList;//物料申请明细
        private final View divider;//分隔线
        private final TextView detailButton;//申请详情按钮

        MaterialApplyViewHolder(View itemView) {
            super(itemView);
            // The title area is kept only as a local click target and is not needed after setup.
            RelativeLayout titleLayout = itemView.findViewById(R.id.title_layout);
            statusText = itemView.findViewById(R.id.tv_status);
            titleText = itemView.findViewById(R.id.tv_title);
            applyTimeText = itemView.findViewById(R.id.tv_apply_time);
            footerLayout = itemView.findViewById(R.id.footer_layout);
            leftButton = itemView.findViewById(R.id.left_button);
            refuseButton = itemView.findViewById(R.id.right_refuse_button);
            actionButton = itemView.findViewById(R.id.right_action_button);
            statusLabel = itemView.findViewById(R.id.tv_apply_status);//状态标签
            storeNameText = itemView.findViewById(R.id.tv_store_name);//门店名称
            nodeList = itemView.findViewById(R.id.node_list);
            expandLayout = itemView.findViewById(R.id.expand_layout);//展开折叠
            expandText = itemView.findViewById(R.id.tv_expand);//展开折叠文字
            expandArrow = itemView.findViewById(R.id.iv_arrow);//展开折叠箭头
            applyItemList = itemView.findViewById(R.id.apply_item_list);//物料申请明细
            divider = itemView.findViewById(R.id.divider);//分隔线
            detailButton = itemView.findViewById(R.id.detail_button);//详情按钮
            /*条目点击事件*/
            titleLayout.setOnClickListener(this);
            leftButton.setOnClickListener(this);
            refuseButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);
            expandLayout.setOnClickListener(this);
            detailButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            final int pos = this.getLayoutPosition();
            // A holder not yet laid out, or a position beyond the current list after a data
            // change, shows an error toast instead of acting.
            if (pos == RecyclerView.NO_POSITION || pos >= applyList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.err_params));
                return;
            }
            int viewId = v.getId();
            if (viewId == R.id.detail_button) {
                Intent intent = new Intent();
                intent.putExtra("detail_matrlist", applyList.get(pos));
                intent.setClass(context, MaterialApplyDetailActivity.class);
                context.startActivity(intent);
            } else if (viewId == R.id.title_layout) {
                if (mode == 1 && pageType == 0) return;
                /*进入物料申请明细*/
                openApplyDetail(pos);
            } else if (viewId == R.id.right_action_button) {//申请或修改按钮
                // The action is chosen by the label bound in onBindViewHolder, so those labels and
                // these string comparisons must change together.
                CharSequence text = actionButton.getText();
                if (context.getString(R.string.label_statement_detail).contentEquals(text)) {//申请详情
                    openApplyDetail(pos);
                } else if (context.getString(R.string.approve).contentEquals(text)) {//审核通过
                    examineMatrlApply(1, null, pos);
                } else {
                    // Any other label, which onBindViewHolder sets to the modify text, opens the
                    // counting page directly.
                    openCountingPage(applyList.get(pos));
                }
            } else if (viewId == R.id.left_button) {//结算或撤回
                // Only the statement and withdraw labels lead anywhere; each first asks for
                // confirmation, with dialog type 1 or 2.
                if (context.getString(R.string.label_statement)
                        .contentEquals(leftButton.getText())) {
                    showConfirmDialog(1, context.getString(R.string.hint_statement), pos);
                } else if (context.getString(R.string.withdraw_apply)
                        .contentEquals(leftButton.getText())) {
                    showConfirmDialog(2, context.getString(R.string.cancel_withdraw_apply), pos);
                }
            } else if (viewId == R.id.right_refuse_button) {//拒绝申请按钮
                // A refusal goes through the adapter-level refuseApply, which asks for a reason
                // before calling examineMatrlApply.
                MaterialApplyAdapter.this.refuseApply(pos);
            } else if (viewId == R.id.expand_layout) {//展开折叠收起
                toggleExpand(nodeList, expandArrow, expandText);
            }
        }

        /* 申请确定 */
        private void showConfirmDialog(int type, String content, int pos) {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(context.getString(R.string.label_hint))
                    .setContentText(content)
                    .setConfirmText(context.getString(R.string.ensure))
                    .setCancelText(context.getString(R.string.title_back))
                    .setConfirmClickListener(sDialog -> onConfirmAction(type, pos, sDialog))
                    .setCancelClickListener(Dialog::dismiss);
            // Tapping outside or pressing the back text closes the dialog without sending any
            // request.
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();
        }

        /* 确定动作 */
        private void onConfirmAction(int type, int pos, SweetAlertDialog sDialog) {
            sDialog.dismiss();
            // Dialog type 1 becomes account type 1 for a statement and type 2 becomes account type
            // 0 for a withdrawal; any other type only closes the dialog.
            if (type == 1) {//结算
                handleAccount(1, pos);
            } else if (type == 2) {//撤回
                handleAccount(0, pos);
            }
        }

        /*申请单操作*/
        private void handleAccount(int type, int pos) {
            loadingDialog.show();
            // After a successful statement, pos indexes applyList again to open the counting page
            // for that entry.
            MaterialApi.handStatementAccount(context, type, applyList.get(pos).getApplyId(),
                    new ResultCallback<Integer>() {
                        @Override
                        public void onFailed(String message) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(context, message, 2);
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            loadingDialog.dismiss();
                            if (type == 1) {//结算
                                openCountingPage(MaterialApplyAdapter.this.applyList.get(pos));
                            } else {
                                ToastUtils.showToast(context, context.getString(R.string.withdraw_success),
                                        1);
                            }
                            // Both results send the same refresh broadcast after their own
                            // feedback: a statement opens the counting page and a withdrawal shows
                            // a toast.
                            context.sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
                        }
                    });
        }

        /* 展开收起动画 */
        private void toggleExpand(View layout, ImageView arrow, TextView text) {
            Animation animation;
            // The arrow turns from its current look: collapsing rotates it 0 to 180 degrees and
            // expanding rotates it back 180 to 0, over 300 ms about its centre.
            if (layout.getVisibility() == View.VISIBLE) {//收起动画
                animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                layout.setVisibility(View.GONE);
                text.setText(context.getString(R.string.label_unfold));
            } else {
                animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                layout.setVisibility(View.VISIBLE);
                text.setText(context.getString(R.string.label_collapse));
            }
            animation.setDuration(300);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatMode(Animation.REVERSE);
            animation.setFillAfter(true);//图标保持动画结束的状态
            arrow.startAnimation(animation);
        }

        /* 前往物料申请主页面 */
        private void openApplyDetail(int pos) {
            Intent intent = new Intent();
            intent.putExtra("applyId", applyList.get(pos).getApplyId());
            // Buttons on the detail page are hidden only when mode is 1 and pageType is 1; every
            // other pairing passes true.
            intent.putExtra("isShowButton", mode != 1 || pageType != 1);
            intent.setClass(context, MaterialApplyDetailActivity.class);
            context.startActivity(intent);
        }

        /*前往清点物料页面*/
        private void openCountingPage(MaterialApplyBean.ResultBean item) {
            Intent intent = new Intent();
            // Always passes pageType 1 to the counting page, together with the entry's store id,
            // store name and apply id.
            intent.putExtra("pageType", 1);
            intent.putExtra("storeId", item.getStoreId());
            intent.putExtra("storeName", item.getStoreName());
            intent.putExtra("applyId", item.getApplyId());
            intent.setClass(context, CountingMaterialActivity.class);
            context.startActivity(intent);
        }
    }
}
