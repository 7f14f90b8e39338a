/*
 * Lists inspection checks from a fastjson array, one row per object, showing its name and a
 * result. An isTrue value of 0 shows the object's remark in parentheses, colored through an HTML
 * font tag. A value of 1 shows a fixed pass label. Any other value leaves the result blank.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;

public class InspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and never null-checked, so the array given to the package-private
     * constructor must not be null.
     */
    private final JSONArray items;

    InspectionAdapter(Context context, JSONArray array) {
        this.context = context;
        this.items = array;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InspectionViewHolder viewHolder = (InspectionViewHolder) holder;
        JSONObject jsonObject = items.getJSONObject(position);

        viewHolder.nameText.setText(jsonObject.getString("name"));
        // getIntValue yields 0 when the key is absent, so a missing flag takes the remark branch.
        int isTrue = jsonObject.getIntValue("isTrue");
        viewHolder.resultText.setText(isTrue == 0 ? Html.fromHtml("<font color='#FF4E58'>（" + jsonObject.getString("remark") + "）</font>") :
                isTrue == 1 ? "（合格）" : "");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_inspection, parent, false);
        return new InspectionViewHolder(view);
    }

    private static class InspectionViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView resultText;

        InspectionViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name_tv);
            resultText = itemView.findViewById(R.id.result_tv);
        }
    }
}
