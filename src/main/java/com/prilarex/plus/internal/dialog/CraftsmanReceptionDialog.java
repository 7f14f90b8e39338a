/*
 * Shows a bottom-anchored, full-width sheet listing reception records fetched from CraftsmanApi4
 * as soon as the views are set up. Each row shows an avatar, a nickname and one or two action
 * labels chosen by the record's display status. Tapping an action sends a broadcast with the
 * action "prilarex.plus.refresh.mine_initative_reveption_state", carrying a type code and
 * sometimes the receptionId. The sheet then closes. The dialog never changes records itself; it
 * only announces the choice and leaves the work to whatever receives the broadcast.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

/**
 * 接待记录
 */
public class CraftsmanReceptionDialog extends BaseAnimDialog{
    private ReceptionAdapter adapter;
    public CraftsmanReceptionDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // Full width plus bottom gravity makes the dialog sit as a sheet along the bottom edge,
        // with its own scale animation. This is skipped if no window is attached.
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.dialog_anim_scale);
            win.setAttributes(lp);
        }
        this.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView=findViewById(R.id.rv);
        ImageView iv_close = findViewById(R.id.iv_close_dialog);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        // The adapter is created and attached before the request starts, so the success callback
        // always finds a non-null adapter to fill.
        adapter=new ReceptionAdapter(R.layout.item_craftsman_reception);
        recyclerView.setAdapter(adapter);
        loadReceptionList();
        iv_close.setOnClickListener(this::onCloseClick);
        // Child clicks only arrive for views that convert() registered with addOnClickListener,
        // which here are tv_disagree and tv_agree.
        adapter.setOnItemChildClickListener((BaseQuickAdapter parentAdapter, View v, int position)-> onItemChildClick(parentAdapter,v,position));
    }

    /**
     * 获取接待列表
     */
    private void loadReceptionList() {
        //获取接待列表
        CraftsmanApi4.getStoreCraftsmanReceptionList(getContext(), new ResultCallback<List<StoreBean.CraftsmanReceptionListBean.ResultBean>>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(getContext(), message,
                    2);
            }

            @Override
            public void onSuccess(List<StoreBean.CraftsmanReceptionListBean.ResultBean> result) {
                // A failed or empty response leaves the list as it was, which is empty the first
                // time. A non-empty list replaces the adapter's data entirely.
                if (StringUtils.listIsNotEmpty(result)){
                    if (adapter!=null){
                        adapter.setNewData(result);
                    }
                }
            }
        });
    }

    private void onCloseClick(View view) {
        dismissWithAnimation();
    }
    private void onItemChildClick(BaseQuickAdapter parentAdapter,View v, int position){
        switch (v.getId()){
            case R.id.tv_disagree:
                getContext().sendBroadcast(
                        new Intent("prilarex.plus.refresh.mine_initative_reveption_state")
                                .putExtra("type",1)
                                .putExtra("receptionId", adapter.getData().get(position).getReceptionId()));
                break;
            case R.id.tv_agree:
                // A null display status is treated as -1, matching the default case in convert().
                int state = adapter.getData().get(position).getDisplayStatus()==null?-1: adapter.getData().get(position).getDisplayStatus();
                if (state==2){//同意
                    getContext().sendBroadcast(
                            new Intent("prilarex.plus.refresh.mine_initative_reveption_state")
                                    .putExtra("type",2)
                                    .putExtra("receptionId", adapter.getData().get(position).getReceptionId()));
                }else if (state==0){//我要接待
                    getContext().sendBroadcast(
                            new Intent("prilarex.plus.refresh.mine_initative_reveption_state")
                                    .putExtra("type",3));
                }
                break;
        }

        // Every handled child click closes the sheet, including a tap on a status 1 or 3 label
        // that sent nothing.
        dismissWithAnimation();
    }

    @Override
    void onConfirm() {
        // The sheet is dismissed first, and then the base class's confirm handling runs.
        dismissWithAnimation();
        super.onConfirm();
    }

    @Override
    void onCancelClick() {
        super.onCancelClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_craftsman_reception;
    }

    /**
     * Public and static, so it keeps no link to a dialog instance; rows only report clicks through
     * the item-child listener.
     */
    public static class ReceptionAdapter extends BaseQuickAdapter<StoreBean.CraftsmanReceptionListBean.ResultBean, BaseViewHolder> {

        public ReceptionAdapter(int craftsmanReceptionListLayoutId) {
            super(craftsmanReceptionListLayoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBean.CraftsmanReceptionListBean.ResultBean item) {
            // The first row gets 15dp above and below, later rows only below, so rows sit 15dp
            // apart.
            int  position = helper.getLayoutPosition();
            LinearLayout linearLayout=helper.getView(R.id.root_layout);
            if (position==0){
                linearLayout.setPadding(0, CommonHelper.dip2px(mContext,15f),0,CommonHelper.dip2px(mContext,15f));
            }else{
                linearLayout.setPadding(0,0,0,CommonHelper.dip2px(mContext,15f));
            }
            AvatarView imageView=helper.getView(R.id.av_avatar);
            imageView.setAvatarUrl(item.getSmallPic());
            helper.setText(R.id.tv_name,item.getNickname());
            TextView tvRefuse = helper.getView(R.id.tv_disagree);
            TextView tvAgree = helper.getView(R.id.tv_agree);
            helper.addOnClickListener(R.id.tv_disagree).addOnClickListener(R.id.tv_agree);
            int status = item.getDisplayStatus()==null?-1: item.getDisplayStatus();
            switch (status){
                case 0:
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.VISIBLE);
                    // Every branch resets both views' visibility and text, because recycled row
                    // views keep whatever the previous status set.
                    tvRefuse.setText("");
                    tvAgree.setText("我要接待");
                    tvAgree.setBackgroundResource(R.drawable.shape_dialog_no_state);
                    tvAgree.setTextColor(ContextCompat.getColor(mContext, R.color.color_container));
                    break;
                case 1:
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.VISIBLE);
                    tvRefuse.setText("");
                    tvAgree.setText("待审批");
                    tvAgree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_bg));
                    tvAgree.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text_normal));
                    break;
                case 2:
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvAgree.setVisibility(View.VISIBLE);
                    tvRefuse.setText("不同意");
                    tvAgree.setText("同意");
                    tvAgree.setBackgroundResource(R.drawable.shape_dialog_no_state);
                    tvAgree.setTextColor(ContextCompat.getColor(mContext, R.color.color_container));
                    break;
                case 3:
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.VISIBLE);
                    tvRefuse.setText("");
                    tvAgree.setText("接待中");
                    tvAgree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_bg));
                    tvAgree.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text_normal));
                    break;
                // An unknown or null status hides both actions, so such a row cannot raise any
                // child click.
                default:
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
