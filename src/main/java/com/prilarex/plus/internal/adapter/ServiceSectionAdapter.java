/*
 * Shows named sections from a JSON array, each with a title and its own nested RecyclerView. On
 * every bind, the section's name decides the body. Names containing 图片上传 get a picture grid built
 * from the first entry's picUrl array, plus a remark line. Any other name passes the section's
 * whole itemList to InspectionAdapter. setItemList swaps the backing array and redraws.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表 (图片上传类按 4个一行显示, 其他按 1个一行显示)
 */
public class ServiceSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 before data arrives; setItemList must be given a
     * non-null array because getItemCount calls size() on it without a check.
     */
    private JSONArray itemList;

    public ServiceSectionAdapter(Context context) {
        this.context = context;
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionHolder viewHolder = (SectionHolder) holder;
        JSONObject object = itemList.getJSONObject(position);
        viewHolder.titleView.setText(object.getString("name"));
        viewHolder.recyclerView.setFocusableInTouchMode(false);
        if (object.getString("name").contains("图片上传")) {
            // A new layout manager and a new child adapter are made on every bind, so a recycled
            // holder never keeps the previous section's content.
            viewHolder.recyclerView.setLayoutManager(new MyGridLayoutManager(context, 4));
            CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(context,  2);
            viewHolder.recyclerView.setAdapter(adapter);
            // Only the first entry of the section's itemList is read, so a picture section needs
            // at least one entry.
            JSONObject firstItem = object.getJSONArray("itemList").getJSONObject(0);
            JSONArray images = firstItem.getJSONArray("picUrl");
            // When picUrl is missing or empty, setQueueDetailIcon is skipped.
            if (images != null && images.size() > 0) {
                List<CustomerHairstylesBean> list = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    String url = images.getString(i);
                    // Each URL is wrapped in a bean that has only its url set.
                    CustomerHairstylesBean model=new CustomerHairstylesBean();
                    model.setUrl(url);
                    list.add(model);
                }
                adapter.setQueueDetailIcon(list);
            }
            viewHolder.remarkView.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank remark shows 未填写.
            viewHolder.remarkView.setText(MessageFormat.format("备注说明：{0}", TextUtils.isEmpty(
                    firstItem.getString("remark")) ? "未填写" : firstItem.getString("remark")));
        } else {
            // The remark is hidden explicitly because this holder may have been used for a picture
            // section before.
            viewHolder.remarkView.setVisibility(View.GONE);
            viewHolder.recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
            InspectionAdapter adapter = new InspectionAdapter(context, object.getJSONArray("itemList"));
            viewHolder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_section, null, false);
        return new SectionHolder(view);
    }

    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    private static class SectionHolder extends RecyclerView.ViewHolder {
        private final TextView titleView, remarkView;
        private final RecyclerView recyclerView;

        @SuppressLint("ClickableViewAccessibility")
        SectionHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            remarkView = itemView.findViewById(R.id.remark_view);
        }
    }
}
