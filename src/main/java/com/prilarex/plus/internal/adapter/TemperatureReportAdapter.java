/*
 * Lists temperature reports, each with an avatar, a shortened nickname, the time of day, the
 * temperature followed by ℃, and a thumbnail. Tapping the thumbnail opens a full-screen image
 * pager holding that single image. The adapter reads only the items array it was built with, or
 * its replacement in the public field, and has one view type.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;

public class TemperatureReportAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //定义Context
    private final Context context;
    public JSONArray items;

    /**
     * A null or empty input is replaced by a new empty array, so getItemCount never reads null; a
     * non-empty array is kept by reference.
     */
    TemperatureReportAdapter(Context context, JSONArray reports) {
        this.context = context;
        if (reports != null && reports.size() > 0)
            this.items = reports;
        else {
            this.items = new JSONArray();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TemperatureViewHolder) {
            TemperatureViewHolder temperatureViewHolder = (TemperatureViewHolder) holder;
            JSONObject item = items.getJSONObject(position);
            temperatureViewHolder.avatar.setAvatarUrl(item.getString("smallPic"));
            // The nickname passes through userNameReplace with a limit argument of 8.
            temperatureViewHolder.nameText.setText(StringUtils.userNameReplace(item.getString("nickName"), 8));
            // reportTime is parsed as yyyy-MM-dd HH:mm:ss, and only HH:mm:ss is shown.
            temperatureViewHolder.timeText.setText(DateUtils.formatDate(item.getString("reportTime"), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
            // Reads the key "temprerature" exactly as the record spells it.
            temperatureViewHolder.temperatureText.setText(item.getString("temprerature") + "℃");
            ImageUtils.setIcons(context, item.getString("tempImg"), temperatureViewHolder.iconView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TemperatureViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_temperature_report, parent, false));
    }

    /**
     * Inner class so showImage can reach items and context.
     */
    private class TemperatureViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView nameText;
        private final TextView temperatureText;
        private final TextView timeText;
        private final ImageView iconView;

        public TemperatureViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_nickname);
            this.timeText = itemView.findViewById(R.id.tv_report_time);
            this.temperatureText = itemView.findViewById(R.id.tv_temperature);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            iconView.setOnClickListener(v -> showImage(v));
        }

        private void showImage(View view) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            JSONObject item = items.getJSONObject(getAdapterPosition());
            // The pager expects a JSON list, so one bean carrying the URL resolved from tempImg is
            // wrapped in a list and serialized under "list_tag", with type 2.
            ArrayList<CustomerHairstylesBean> imgs = new ArrayList<>();
            CustomerHairstylesBean bean = new CustomerHairstylesBean();
            bean.setUrl(StringUtils.getIconUrls(item.getString("tempImg")));
            imgs.add(bean);
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("list_tag", JSON.toJSON(imgs).toString());
            intent.putExtra("type", 2);
            context.startActivity(intent);
        }
    }


}
