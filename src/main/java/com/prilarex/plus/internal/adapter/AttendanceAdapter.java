/*
 * Shows one attendance row per JSON object, choosing between two row layouts. A row whose
 * attendanceDetail array is non-empty gets the detailed layout: the first photo, a picture count,
 * a status and a nested RecordAdapter list of the detail entries. When type is 8, every row gets
 * the compact layout with avatar and name instead. setItemList replaces the whole array and
 * redraws, and both click handlers read that shared array at tap time by layout position. Tapping
 * a photo opens an image pager over all of the row's pictures, and in type 8 tapping a compact row
 * opens the student training file screen.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.activity.AcaStudentTrainFileActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Mode chosen by the caller. The value 8 forces the compact layout for every row, hides the
     * status text, shows leaveText and makes compact rows open the student screen when tapped.
     */
    private final int type;
    /**
     * Starts empty so getItemCount returns 0 before setItemList runs. setItemList replaces this
     * reference with the caller's array, which getItemCount then reads directly.
     */
    private JSONArray items;

    public AttendanceAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        items = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getJSONArray yields null when the key is absent, so the null check below covers rows
        // without details.
        JSONArray array = items.getJSONObject(position).getJSONArray("attendanceDetail");
        // Type 1 makes onCreateViewHolder build a GroupViewHolder and 0 a PersonViewHolder.
        // Example: a row with 2 detail entries gives 1 when type is 3, and the same row gives 0
        // when type is 8.
        return array != null && array.size() > 0 && type != 8 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder viewHolder = (GroupViewHolder) holder;
            JSONObject item = items.getJSONObject(position);
            viewHolder.nameText.setText(item.getString("nickName"));

            // Sets the corner radius on the possibly reused view, then forces a redraw so the
            // value is applied.
            viewHolder.photo.roundPx = 10;
            viewHolder.photo.invalidate();
            JSONArray array = item.getJSONArray("newPic");
            // Loads only the first picture. With no pictures an empty string goes to getIconUrls,
            // and the default head image serves as both placeholder and error image.
            GlideApp.with(context).load(StringUtils.getIconUrls(array != null && array.size() > 0 ? array.getString(0) : ""))
                    .fitCenter()
                    .error(R.mipmap.head_defaut)
                    .placeholder(R.mipmap.head_defaut)
                    .into(viewHolder.photo);
            // The count badge appears only for two or more pictures. For example, 3 URLs show "3",
            // while a single URL hides the badge.
            if (array != null && array.size() > 1) {
                viewHolder.countText.setText(String.valueOf(array.size()));
                viewHolder.countText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.countText.setVisibility(View.GONE);
            }
            viewHolder.statusText.setText(StringUtils.getBarberStatus(item.getInteger("activeStatus")));
            viewHolder.picList.setFocusableInTouchMode(false);
            // A fresh layout manager and RecordAdapter are made on every bind, so a recycled row
            // does not keep the previous row's nested list.
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
            viewHolder.picList.setLayoutManager(layoutManager);
            RecordAdapter adapter = new RecordAdapter(context, 1);
            viewHolder.picList.setAdapter(adapter);
            JSONArray recordArray = item.getJSONArray("attendanceDetail");
            // This branch is only reached for rows that getItemViewType marked 1, which already
            // have a non-empty detail array.
            if (recordArray != null && recordArray.size() > 0) {
                adapter.setItemList(recordArray);
            }
        } else {
            PersonViewHolder viewHolder = (PersonViewHolder) holder;
            JSONObject item = items.getJSONObject(position);
            viewHolder.nickName.setText(item.getString("nickName"));
            viewHolder.avatar.setAvatarUrl(item.getString("smallPic"));

            // Outside type 8, the status shows the leave type in red for activeStatus -1, and
            // otherwise the no-punch message in the layout's original colour. Both branches set
            // the colour because holders are recycled.
            if (type != 8) {
                if (item.getInteger("activeStatus") == -1) {
                    viewHolder.statusText.setText(item.getString("leaveTypeStr"));
                    viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.status_abnormal_red));
                } else {
                    viewHolder.statusText.setText(R.string.no_punch_record);
                    // defaultStatusColors was captured at inflation, so this undoes the red that
                    // an earlier leave row may have left on this holder.
                    viewHolder.statusText.setTextColor(viewHolder.defaultStatusColors);
                }
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.leaveText.setVisibility(View.GONE);
            } else {
                viewHolder.statusText.setVisibility(View.GONE);
                viewHolder.leaveText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches getItemViewType: 1 inflates the detailed row and any other value the compact
        // row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_record_attendance, parent, false);
            return new GroupViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_record_attendance_header, parent, false);
            return new PersonViewHolder(itemView);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray list) {
        // The adapter keeps the caller's array itself, so later edits to that array show up on the
        // next bind.
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the detailed row's views. The photo click is wired once here, not on every bind.
     */
    private class GroupViewHolder extends RecyclerView.ViewHolder {
        private final RoundCornerImageView photo;
        private final TextView nameText;
        private final TextView statusText;
        private final RecyclerView picList;
        private final TextView countText;

        GroupViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.iv_record_photo);
            nameText = view.findViewById(R.id.tv_barber_name);
            statusText = view.findViewById(R.id.tv_work_status);
            picList = view.findViewById(R.id.rcv_detail_node);
            countText = view.findViewById(R.id.tv_icon_count);
            photo.setOnClickListener(this::onPhotoClick);
        }

        private void onPhotoClick(View view) {
            // Ignores the tap when CommonHelper reports it as a rapid repeat.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            openImageViewer();
        }

        private void openImageViewer() {
            // The position is read at tap time. A row without newPic has no pictures, so the tap
            // opens nothing. The URLs are passed to the viewer as a JSON string under "list_tag".
            JSONObject json = items.getJSONObject(getLayoutPosition());
            if (json.getJSONArray("newPic") == null) {
                return;
            }
            List<CustomerHairstylesBean> list = new ArrayList<>();
            // Each picture reference is expanded by getIconUrls into its own bean, in order. For
            // example, 3 entries give a 3-item list for the pager.
            for (int i = 0; i < json.getJSONArray("newPic").size(); i++) {
                CustomerHairstylesBean bean = new CustomerHairstylesBean();
                bean.setUrl(StringUtils.getIconUrls(json.getJSONArray("newPic").getString(i)));
                list.add(bean);
            }
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("list_tag", JSON.toJSON(list).toString());
            intent.putExtra("type", 2);
            context.startActivity(intent);
        }
    }

    /**
     * Holds the compact row's views and keeps the status text's inflated colours so binds can
     * restore them.
     */
    private class PersonViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView nickName;
        private final TextView statusText;
        private final TextView leaveText;
        private final ColorStateList defaultStatusColors;

        PersonViewHolder(View view) {
            super(view);
            RelativeLayout layout = view.findViewById(R.id.rl_item_click);
            avatar = view.findViewById(R.id.iv_header_icon);
            nickName = view.findViewById(R.id.tv_barber_name);
            statusText = view.findViewById(R.id.tv_work_status);
            leaveText = view.findViewById(R.id.tv_right_arrow);
            defaultStatusColors = statusText.getTextColors();
            // Only type 8 registers a row listener. In other modes tapping the compact row does
            // nothing.
            if (type == 8) {
                layout.setOnClickListener(this::onStudentClick);
            }
        }

        private void onStudentClick(View view) {
            // Reads the row at tap time and passes its craftsmanUid and nickName on as the student
            // id and name.
            JSONObject object = items.getJSONObject(getLayoutPosition());
            Intent intent = new Intent();
            intent.putExtra("studentId", object.getString("craftsmanUid"));
            intent.putExtra("studentName", object.getString("nickName"));
            intent.setClass(context, AcaStudentTrainFileActivity.class);
            context.startActivity(intent);
        }
    }
}
