/*
 * Binds one customer file record per row: its name, a time line, the shop and settlement memos,
 * and a grid of images built from a comma-separated string. An empty time hides the time text and
 * switches the divider colour and eye icon to their empty-time variants, and each memo view is
 * hidden when its text is empty.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerFileNewBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerFileAdapter3 extends BaseQuickAdapter<CustomerFileNewBean.ResultBean, BaseViewHolder> {

    public CustomerFileAdapter3(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerFileNewBean.ResultBean item) {
        helper.setText(R.id.tv_name, item.getCommonName());

        View view_line = helper.getView(R.id.view_line);
        ImageView iv_customer_file_visible = helper.getView(R.id.iv_customer_file_visible);
        RelativeLayout rl_customer_file_des = helper.getView(R.id.rl_customer_file_des);
        TextView tv_customer_time = helper.getView(R.id.tv_customer_time);
        TextView tv_shop_desc = helper.getView(R.id.tv_shop_desc);
        TextView tv_product_info = helper.getView(R.id.tv_product_info);
        RecyclerView rv_customer_icon = helper.getView(R.id.rv_customer_icon);

        // The divider under the row is hidden only for the last item in the data list.
        view_line.setVisibility(helper.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        tv_customer_time.setVisibility(TextUtils.isEmpty(item.getCommonTime()) ? View.GONE : View.VISIBLE);
        tv_customer_time.setText(TextUtils.isEmpty(item.getCommonTime()) ? "" : item.getCommonTime());
        // Both the divider colour and the eye icon depend only on whether the time is empty.
        view_line.setBackgroundColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(item.getCommonTime()) ? R.color.color_E8E9EA : R.color.component_disable_color));
        iv_customer_file_visible.setImageResource(TextUtils.isEmpty(item.getCommonTime()) ? R.mipmap.icon_invisible : R.mipmap.icon_visible);

        tv_shop_desc.setVisibility(TextUtils.isEmpty(item.getSubmitMemo()) ? View.GONE : View.VISIBLE);
        tv_shop_desc.setText(TextUtils.isEmpty(item.getSubmitMemo()) ? "" : item.getSubmitMemo());

        // The description block stays visible while either the images or the settlement memo has
        // content.
        rl_customer_file_des.setVisibility(TextUtils.isEmpty(item.getImages()) && TextUtils.isEmpty(item.getSettlementMemo())
                ? View.GONE : View.VISIBLE);
        tv_product_info.setVisibility(TextUtils.isEmpty(item.getSettlementMemo()) ? View.GONE : View.VISIBLE);
        tv_product_info.setText(TextUtils.isEmpty(item.getSettlementMemo()) ? "" : item.getSettlementMemo());

        if (!TextUtils.isEmpty(item.getImages())) {
            rv_customer_icon.setLayoutManager(new MyGridLayoutManager(mContext, 3));
            CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(mContext, 2, 9);
            rv_customer_icon.setAdapter(adapter);
            // Each comma-separated entry becomes one bean carrying its URL; nothing is passed to
            // the grid adapter when the split yields null or no entries.
            List<String> icons = StringUtils.str2List(item.getImages(), ",");
            if (icons != null && icons.size() > 0) {
                List<CustomerHairstylesBean> hairstyles = new ArrayList<>();
                for (String icon : icons) {
                    CustomerHairstylesBean hairstyle = new CustomerHairstylesBean();
                    hairstyle.setUrl(icon);
                    hairstyles.add(hairstyle);
                }
                adapter.setQueueDetailIcon(hairstyles);
            }
        } else {
            // Clearing the adapter keeps a recycled view from showing a previous row's images.
            rv_customer_icon.setAdapter(null);
        }
    }
}
