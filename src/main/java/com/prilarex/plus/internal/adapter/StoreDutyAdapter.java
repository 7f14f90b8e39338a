/*
 * Shows one row per craftsman in a store's duty roster, each with an avatar, a name and a
 * horizontal nested list of weekly duty entries. setItemList supplies the rows and the duty date.
 * Tapping a row runs several checks, then logs an analytics event and opens the duty screen with
 * the store details from the constructor and that date. Transferred craftsmen are tinted and
 * cannot be opened.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreDutyInfoBean;
import com.prilarex.plus.internal.ui.activity.DutySetOrCheckActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDutyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference in setItemList. On click, getLayoutPosition indexes it directly
     * because this adapter has no headers or footers.
     */
    private List<StoreDutyInfoBean.ResultBean> itemList;

    private final Context context;
    private final String storeId;
    private final String storeName;
    private final int storeType;

    /**
     * Date string from the latest setItemList call, used only to forward to the duty screen on
     * tap.
     */
    private String dutyTimes;

    public StoreDutyAdapter(Context context, String storeId, String storeName, int storeType) {
        this.context = context;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeType = storeType;
        itemList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DutyViewHolder) {
            DutyViewHolder holder = ((DutyViewHolder) viewHolder);
            StoreDutyInfoBean.ResultBean item = itemList.get(position);
            GlideApp.with(context)
                    .load(StringUtils.getIconUrls(item.getSmallPic()))
                    .placeholder(R.mipmap.default_logo)
                    .fitCenter()
                    .dontAnimate()
                    .into(holder.avatar);

            // The nickname is passed through userNameReplace with 10, and an unbound marker goes
            // on a second line whenever binding is not 1.
            holder.nameView.setText(MessageFormat.format("{0}{1}",
                    StringUtils.userNameReplace(item.getNickname(), 10),
                    item.getBinding() == 1 ? "" : "\n已解绑"));
            // The nested list is configured and given a new DutyWeekAdapter on every bind, so a
            // recycled holder never shows the previous craftsman's week. Nested scrolling and
            // touch focus are turned off, leaving scroll and focus to the outer list.
            holder.weekList.setHasFixedSize(true);
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
            holder.weekList.setLayoutManager(layoutManager);
            holder.weekList.setNestedScrollingEnabled(false);
            holder.weekList.setFocusableInTouchMode(false);

            // A null transfer flag counts as 0. The flag both tints the row and is passed to the
            // week adapter before its list is set.
            int isTransfer = item.getIsTransfer() == null ? 0 : item.getIsTransfer();
            DutyWeekAdapter weekAdapter = new DutyWeekAdapter(context);
            weekAdapter.setIsTransfer(isTransfer);
            holder.weekList.setAdapter(weekAdapter);
            weekAdapter.setItemList(item.getWeekList());
            holder.container.setBackgroundColor(ContextCompat.getColor(context, isTransfer == 1 ? R.color.color_FFEEE9 : R.color.color_white));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_duty_view, viewGroup, false);
        return new DutyViewHolder(view);
    }

    public void setItemList(List<StoreDutyInfoBean.ResultBean> list, String date) {
        this.itemList = list;
        this.dutyTimes = date;
        notifyDataSetChanged();
    }

    private class DutyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout container;
        private final AvatarView avatar;
        private final TextView nameView;
        private final RecyclerView weekList;

        DutyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.storDutyContainer);
            avatar = itemView.findViewById(R.id.mIvHead);
            nameView = itemView.findViewById(R.id.tv_title);
            weekList = itemView.findViewById(R.id.recycleList);

            // The avatar is made non-clickable so it does not take taps meant for the container.
            avatar.setClickable(false);
            container.setOnClickListener(this::onContainerClick);
        }

        private void trackManagerEvent() {
            Map<String, String> map = new HashMap<>();
            map.put("storeName", StringUtils.getNames(storeName));
            map.put("manager_name", PreferencesUtils.getString("nickname"));
            map.put("set_times", String.valueOf(DateUtils.getCurrentHour()));
            // Role 1 is reported as store manager, and every other role value as regional manager.
            map.put("manager_role", PreferencesUtils.getInt("managerRole") == 1 ? "店长" : "区域经理");
            MobclickAgent.onEvent(context, "Duty_Shop_Manager_Detail", map);
        }

        /**
         * The checks run in this order: a fast repeat tap, a transferred craftsman, an unbound
         * craftsman (binding 0, the only case that shows a toast), then managerRole 3. Any of them
         * stops before tracking or navigation.
         */
        private void onContainerClick(View view) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }

            StoreDutyInfoBean.ResultBean detail = itemList.get(getLayoutPosition());
            if ((detail.getIsTransfer() == null ? 0 : detail.getIsTransfer()) == 1) {
                // 转岗技师 don't allow click on
                return;
            } else if (detail.getBinding() == 0) {
                ToastUtils.showToast(context, "该手艺人已解绑，不可设置排班");
                return;
            } else if (PreferencesUtils.getInt("managerRole") == 3) {
                return;
            }

            // The analytics event is sent only for taps that pass every check, just before the
            // screen opens.
            trackManagerEvent();
            Intent intent = new Intent(context, DutySetOrCheckActivity.class);
            // pageType 0 is sent along with the craftsman's id, name and picture, plus the store
            // id, name and type and the duty date from setItemList.
            intent.putExtra("pageType", 0);
            intent.putExtra("nickName", detail.getNickname());
            intent.putExtra("craftsmanId", detail.getCraftsmanId());
            intent.putExtra("smallPic", detail.getSmallPic());
            intent.putExtra("storeId", storeId);
            intent.putExtra("storeName", storeName);
            intent.putExtra("dutyTimes", dutyTimes);
            intent.putExtra("storeType", storeType);
            context.startActivity(intent);
        }
    }
}
