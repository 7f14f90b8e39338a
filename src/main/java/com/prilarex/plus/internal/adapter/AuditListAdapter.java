/*
 * Binds each audit record to a list row. The task-type title and the audit description go into
 * text views, and two nested three-column grids show the record's image URLs and video URLs. On
 * every bind, convert builds two new CustomerHairstylesAdapter2 instances, one per grid, and fills
 * each from a comma-separated string before passing it its finished list.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.List;

/**
 * 审核记录列表适配器
 */

public class AuditListAdapter extends BaseQuickAdapter<AuditBean.DetailsBean.ResultBean.ListBean, BaseViewHolder> {

    public AuditListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditBean.DetailsBean.ResultBean.ListBean item) {
        // A null type is treated as 0 before it becomes a title; the non-null branch reads
        // getType() again instead of using the local.
        Integer type = item.getType();
        helper.setText(R.id.txt_title, StringUtils.getTaskType(type == null ? 0 : item.getType())).
                setText(R.id.txt_audit_error, item.getAuditDescribe());
        RecyclerView recyclerView_icon = helper.getView(R.id.recycler_view_icons);
        RecyclerView recyclerView_video = helper.getView(R.id.recycler_view_video);

        recyclerView_icon.setLayoutManager(new MyGridLayoutManager(mContext,
                3));
        // A new adapter is created on every bind, so a recycled row never keeps the images of the
        // record it showed before. The fourth argument is 1 here and 2 for the video grid, and the
        // row position is passed as well.
        CustomerHairstylesAdapter2 adapter2 = new CustomerHairstylesAdapter2(mContext,2,3, 1,helper.getLayoutPosition());
        recyclerView_icon.setAdapter(adapter2);
        String content = item.getContent();
        if(!TextUtils.isEmpty(content)){
            // Splits on commas: "a.jpg,b.jpg" gives two entries, each wrapped in its own bean and
            // added in order.
            List<String> hairStyleUrlList = StringUtils.str2List(content, ",");
            if(StringUtils.listIsNotEmpty(hairStyleUrlList)){
                for(int m = 0; m<hairStyleUrlList.size();m++){
                    CustomerHairstylesBean bean = new CustomerHairstylesBean();
                    bean.setUrl(hairStyleUrlList.get(m));
                    adapter2.hairstyles.add(bean);
                }
                // Runs once after the loop and passes the adapter its own filled list, so the grid
                // gets the whole set in one call.
                adapter2.setQueueDetailIcon(adapter2.hairstyles);
            }
        }
        recyclerView_video.setLayoutManager(new MyGridLayoutManager(mContext,
                3));
        CustomerHairstylesAdapter2 adapter_video = new CustomerHairstylesAdapter2(mContext,2,3, 2,helper.getLayoutPosition());
        recyclerView_video.setAdapter(adapter_video);
        // Same steps as for images, but the URLs come from the video field; a null or empty string
        // leaves the video grid empty.
        String video = item.getVideoContent();
        if(!TextUtils.isEmpty(video)){
            List<String> videoList = StringUtils.str2List(video, ",");
            if(StringUtils.listIsNotEmpty(videoList)){
                for(int i = 0; i<videoList.size();i++){
                    CustomerHairstylesBean bean = new CustomerHairstylesBean();
                    bean.setUrl(videoList.get(i));
                    adapter_video.hairstyles.add(bean);
                }
                adapter_video.setQueueDetailIcon(adapter_video.hairstyles);
            }
        }
    }
}
