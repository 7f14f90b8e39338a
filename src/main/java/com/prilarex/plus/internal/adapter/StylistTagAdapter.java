/*
 * Binds each spot category as a row holding a nested grid of tags, with an expand/collapse toggle
 * when a row has many tags. setItemList supplies the rows, the list the nested grids read their
 * labels from, and a mode that decides whether tags can be picked. In editable mode, picks in the
 * first row are broadcast as a sex choice, and other rows send nothing. Each bind rebuilds the
 * grid adapter and resets the toggle to collapsed.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.USalonStylistTagBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务技师adapter
 * 美业标签之服务技师补充
 */
public class StylistTagAdapter extends BaseQuickAdapter<USalonStylistTagBean.ResultBean.StylistSpotListBean, BaseViewHolder> {

    private int mode; //<=0: 可编辑
    /**
     * Read by position in convert, so it must hold the same rows in the same order as the adapter
     * data; setItemList assigns both from one list.
     */
    private List<USalonStylistTagBean.ResultBean.StylistSpotListBean> list = new ArrayList<>();

    public StylistTagAdapter() {
        super(R.layout.item_stylist_tags, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, USalonStylistTagBean.ResultBean.StylistSpotListBean data) {
        int position = holder.getLayoutPosition();
        holder.setText(R.id.spotItemTv, data.getName());
        // The vertical divider is shown only on the last row.
        holder.getView(R.id.verticalDividerIdv).setVisibility(position == mData.size()-1 ? View.VISIBLE : View.GONE);
        RecyclerView mScheduleUnitRv = holder.getView(R.id.mTagGridRv);
        mScheduleUnitRv.setHasFixedSize(true);
        // The first row lays out its tags in 5 columns, and every later row uses 3.
        mScheduleUnitRv.setLayoutManager(new MyGridLayoutManager(mContext, position==0 ?5 : 3));
        TagAdapter adapter = new TagAdapter(mContext, !data.getName().contains("颜色"), position>0);
        mScheduleUnitRv.setAdapter(adapter);
        adapter.setTagDatas(list.get(position).getLabels());
        // A mode above 0 disables selection; 0 or below forwards each click, together with this
        // row's position, to sendSexChoice.
        if (mode>0) {
            adapter.disableSelection();
        } else {
            adapter.setOnItemClickListener((view, pos, text) -> sendSexChoice(position, view, pos, text));
        }
        RelativeLayout mTagToggleRlt = holder.getView(R.id.mTagToggleRlt);
        TextView mTagToggleTv = holder.getView(R.id.mTagToggleTv);
        ImageView mTagToggleIdv = holder.getView(R.id.mTagToggleIdv);
        // 标签多于9个时限制高度并显示展开/收起
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mScheduleUnitRv.getLayoutParams();
        // Example: with 10 labels the grid height becomes 3/16 of the second value from
        // CommonHelper.getWidthAndHeight, so 1600 gives 300 px, with the int multiply done before
        // the divide. mContext must be an AppCompatActivity for this cast.
        if (data.getLabels().size()>9)
        {
            layoutParams.height = CommonHelper.getWidthAndHeight((AppCompatActivity) mContext)[1] * 3/16;
            mTagToggleRlt.setVisibility(View.VISIBLE);
            mTagToggleTv.setText(mContext.getString(R.string.shows));
            // clearAnimation drops any rotation that fillAfter kept from an earlier expand, so the
            // arrow matches the collapsed text just set.
            mTagToggleIdv.clearAnimation();
        }
        else
        {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            mTagToggleRlt.setVisibility(View.GONE);
        }
        mScheduleUnitRv.setLayoutParams(layoutParams);
        mTagToggleRlt.setOnClickListener(view -> onToggleClick(mTagToggleIdv, mTagToggleTv, mScheduleUnitRv, view));
    }

    private void onToggleClick(ImageView mTagToggleIdv, TextView mTagToggleTv, RecyclerView mScheduleUnitRv, View v) {
        toggleExpand(mTagToggleIdv, mTagToggleTv, mScheduleUnitRv);
    }

    private void toggleExpand(ImageView mTagToggleIdv, TextView mTagToggleTv, RecyclerView mScheduleUnitRv) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mScheduleUnitRv.getLayoutParams();
        Animation rotate;
        // The current state is read from the shown text, so this relies on R.string.collapse
        // resolving to exactly this literal; if it does not, every tap takes the expand branch.
        if (mTagToggleTv.getText().equals("收起")) {
            // Collapsing rotates the arrow from 180 back to 0 degrees and restores the fixed
            // height; expanding rotates 0 to 180 and lets the grid wrap its content. setFillAfter
            // keeps the final angle after the 300 ms animation.
            rotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            layoutParams.height = CommonHelper.getWidthAndHeight((AppCompatActivity) mContext)[1] * 3/16;
            mTagToggleTv.setText(mContext.getString(R.string.shows));
        } else {
            rotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            mTagToggleTv.setText(mContext.getString(R.string.collapse));
        }
        mScheduleUnitRv.setLayoutParams(layoutParams);
        rotate.setDuration(300);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setFillAfter(true);
        mTagToggleIdv.startAnimation(rotate);
    }
    private void sendSexChoice(int position, View view, int pos, String s) {
        // Only row 0 broadcasts; tag index 0 sends "man" and any other index, e.g. 1, sends
        // "woman".
        if (position > 0) return;
        Intent intent = new Intent("prilarex.plus.usalon.change.sex.choice");
        intent.putExtra("choice_sex", pos+1 == 1 ? "man" : "woman");
        mContext.sendBroadcast(intent);
    }
    
    

    /**
     * Replaces rows and mode together and refreshes through setNewData, so every row rebinds and
     * its grid is rebuilt with the new mode.
     */
    public void setItemList(List<USalonStylistTagBean.ResultBean.StylistSpotListBean> list, int mode) {
        this.list = list;
        this.mode = mode;
        this.setNewData(list);
    }
    

}
