/*
 * Fills a RecyclerView of home-menu entries from a fastjson array, where each entry's "id" decides
 * its badge and what a tap opens, and its "url" and "name" give the icon and title. Binding
 * combines the adapter's fixed highlight and badge settings with values read from
 * PreferencesUtils, and it also rewrites and broadcasts a stored "isAgency" flag. A tap goes
 * through MenuViewHolder.onClick, which drops a too-fast tap, hides that row's highlight and
 * badge, and passes the item's id to handleMenuClick. handleMenuClick starts a screen, usually
 * with one int extra, and picks the screen or extra from stored role and status values.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.AbnormalMonitorActivity;
import com.prilarex.plus.internal.ui.activity.AcaGrowthPathActivity;
import com.prilarex.plus.internal.ui.activity.AcaHeadModelSendActivity;
import com.prilarex.plus.internal.ui.activity.AcaTeacherCheckMarkActivity;
import com.prilarex.plus.internal.ui.activity.AcaTrainClassDutyActivity;
import com.prilarex.plus.internal.ui.activity.BuildRecordActivity;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.CusHairManagerActivity;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintActivity;
import com.prilarex.plus.internal.ui.activity.DataListManagerActivity;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;
import com.prilarex.plus.internal.ui.activity.NotificationTypeActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;
import com.prilarex.plus.internal.ui.activity.SalaryFormActivity;
import com.prilarex.plus.internal.ui.activity.StockControlActivity;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOrAdjustHoursActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.StoreExceptionActivity;
import com.prilarex.plus.internal.ui.activity.USalonAidDataAnalyzeActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexCollegeActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * Every field is final and set once in the constructor, so showing different menu data or badge
 * counts needs a new adapter instance.
 */
class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MenuViewHolder> {

    /**
     * Used to inflate rows, load icons, resolve colors, start activities and send the agency
     * broadcast.
     */
    private final Context context;
    private final boolean highlightEnabled;
    /**
     * Index 0 to 5 supply the badge for items with ids 31, 32, 33, 46, 49 and 54 in that order;
     * the array may be null or shorter than six, and indexes past its end are never read.
     */
    private final int[] badgeCounts;
    /**
     * Matched against each item's name, not its id, to choose the highlighted item; it has no
     * effect unless highlightEnabled is true.
     */
    private final String highlightName;
    /**
     * Never null, because the constructor substitutes an empty array.
     */
    private final JSONArray items;

    HomeMenuAdapter(Context context, JSONArray jsonArray, boolean highlightEnabled, int[] badgeCounts, String highlightName) {
        this.context = context;
        this.highlightEnabled = highlightEnabled;
        this.badgeCounts = badgeCounts;
        this.highlightName = highlightName;
        // A null or empty input becomes a fresh empty array so getItemCount returns 0 instead of
        // failing; a non-empty array is stored as passed, not copied.
        if (jsonArray == null || jsonArray.size() <= 0) {
            this.items = new JSONArray();
        } else {
            this.items = jsonArray;
        }
    }

    /**
     * Calls CraftsmanApi5.reserveSync with 1 and opens the stock screen with type 1 from inside
     * the callback, on failure as well as on success, so the screen always opens but only after
     * the request finishes.
     */
    private void reserveStockControl() {
        CraftsmanApi5.reserveSync(context, 1, new ResultCallback<Object>() {
            @Override
            public void onFailed(String errorMsg) {
                openActivityWithExtra(StockControlActivity.class, "type", 1);
            }

            @Override
            public void onSuccess(Object result) {
                openActivityWithExtra(StockControlActivity.class, "type", 1);
            }
        });
    }

    /**
     * Starts cls from the adapter's context with no extras.
     */
    private void openActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * Same as openActivity but adds one int extra; most menu ids go through this with a page-type
     * key.
     */
    private void openActivityWithExtra(Class<?> cls, String key, int value) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // position indexes the same array that getItemCount sizes, so it stays in range while
        // items is unchanged.
        JSONObject menuItem = items.getJSONObject(position);
        // The stored url goes through StringUtils.getIconUrls before Glide loads it, and
        // centerInside scales the icon to fit the view without cropping.
        GlideApp.with(context).load(StringUtils.getIconUrls(menuItem.getString("url"))).centerInside().into(holder.iconView);
        holder.titleView.setText(menuItem.getString("name"));
        // Visible only when highlighting is enabled and the name matches highlightName exactly;
        // otherwise GONE, which also resets a recycled holder.
        holder.highlightView.setVisibility(highlightEnabled && menuItem.getString("name").equals(highlightName) ? View.VISIBLE : View.GONE);
        // The tests run in order and the first match wins, and each branch checks the array length
        // before indexing. For example, with counts {0, 0, 0} an item with id 46 fails the first
        // three branches and both length checks, then reaches the final test, where length 3 is at
        // most 5, so its badge is hidden.
        if (badgeCounts != null && badgeCounts.length > 0) {
            if (badgeCounts[0] > 0 && menuItem.getIntValue("id") == 31) {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(String.valueOf(badgeCounts[0]));
            } else if (badgeCounts.length > 1 && badgeCounts[1] > 0 && menuItem.getIntValue("id") == 32) {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(String.valueOf(badgeCounts[1]));
            } else if (badgeCounts.length > 2 && badgeCounts[2] > 0 && menuItem.getIntValue("id") == 33) {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(String.valueOf(badgeCounts[2]));
            } else if (badgeCounts.length > 3 && badgeCounts[3] > 0 && menuItem.getIntValue("id") == 46) {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(String.valueOf(badgeCounts[3]));
            } else if (badgeCounts.length > 4 && badgeCounts[4] > 0 && menuItem.getIntValue("id") == 49) {
                holder.badgeView.setVisibility(View.VISIBLE);
                // Only entries 4 and 5 are capped: a count of 120 shows "99+", while 99 shows
                // "99". The first four entries show the raw number.
                holder.badgeView.setText(badgeCounts[4] <= 99 ? String.valueOf(badgeCounts[4]) : "99+");
            } else if (badgeCounts.length <= 5 || badgeCounts[5] <= 0 || menuItem.getIntValue("id") != 54) {
                holder.badgeView.setVisibility(View.GONE);
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(badgeCounts[5] <= 99 ? String.valueOf(badgeCounts[5]) : "99+");
            }
        }
        // One exact title literal gets the blue color and every other title gets black, so
        // recycled rows are always reset.
        holder.titleView.setTextColor(ContextCompat.getColor(context, 
                "我的培训".equals(menuItem.getString("name")) ? R.color.commonBlue : R.color.black));
        // The new-item tag appears only on the item with id 20.
        holder.newTagView.setVisibility(menuItem.getIntValue("id") == 20 ? View.VISIBLE : View.GONE);
        // Runs on every bind while the stored flag is false. Each bound item overwrites the flag
        // with whether storeRoleType is 0 and this item is id 25, and broadcasts that value. Once
        // one item stores true, later binds skip this block, so the flag stays true.
        if (!PreferencesUtils.getBoolean("isAgency")) {
            boolean isAgency = PreferencesUtils.getInt("storeRoleType") == 0 && menuItem.getIntValue("id") == 25;
            PreferencesUtils.put("isAgency", isAgency);
            context.sendBroadcast(new Intent("prilarex.plus.update.isagency").putExtra("isAgency", isAgency));
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_v3, parent, false);
        return new MenuViewHolder(view);
    }

    /**
     * An inner, non-static class, so it can read the adapter's items and context and call its open
     * helpers.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iconView;
        private final TextView titleView;
        private final ImageView highlightView;
        private final BadgeView badgeView;
        private final ImageView newTagView;

        MenuViewHolder(View itemView) {
            super(itemView);
            RelativeLayout container = itemView.findViewById(R.id.item_content);
            this.titleView = itemView.findViewById(R.id.menu_item);
            this.iconView = itemView.findViewById(R.id.area_icon);
            this.highlightView = itemView.findViewById(R.id.clicked_flag);
            this.badgeView = itemView.findViewById(R.id.bdv_home_item);
            this.newTagView = itemView.findViewById(R.id.iv_mark);
            // Only the item_content container receives taps, not the whole row view.
            container.setOnClickListener(this);
        }

        /**
         * Maps a menu id to a screen. An id with no case does nothing, since the switch has no
         * default. managerRole is read once here and shared by every role-dependent case.
         */
        private void handleMenuClick(int menuId) {
            int managerRole = PreferencesUtils.getInt("managerRole");
            Intent intent;
            switch (menuId) {
                case 1:
                    // Opens attendance with dateType and status both 0.
                    context.startActivity(new Intent(context, StoreAttendanceActivity.class)
                            .putExtra("dateType", 0)
                            .putExtra("status", 0));
                    break;
                case 2:
                    openActivityWithExtra(MyTableActivity.class, "pageType", 1);
                    break;
                case 3:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 4);
                    break;
                case 4:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 5);
                    break;
                case 5:
                    openActivityWithExtra(CommonSearchActivity.class, "listType", 2);
                    break;
                case 6:
                    // managerRole 2 gets a toast and no screen; every other role opens tab list
                    // page 6.
                    if (managerRole == 2) {
                        ToastUtils.showToast(context, "暂不支持");
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 6);
                    }
                    break;
                case 7:
                    openActivity(SalaryFormActivity.class);
                    break;
                case 8:
                    openActivityWithExtra(HistoryOrderActivity.class, "pageType", 1);
                    break;
                case 9:
                    // Example: managerRole 2, or storeRoleType 1, gives pageType 11; any other
                    // combination gives 15.
                    openActivityWithExtra(CommonTabListActivity.class, "pageType",
                            managerRole == 2 || PreferencesUtils.getInt("storeRoleType") == 1 ? 11 : 15);
                    break;
                case 10:
                    openActivity(PunchCardNewActivity.class);
                    break;
                case 11:
                    // The store list needs all three: managerRole at most 1, appType 0 and
                    // storeIsTHOH false. Failing any one opens tab list page 2 instead.
                    if (managerRole <= 1 && PreferencesUtils.getInt("appType") == 0
                            && !PreferencesUtils.getBoolean("storeIsTHOH")) {
                        openActivity(MyStoreListActivity.class);
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 2);
                    }
                    break;
                case 12:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 3);
                    break;
                case 13:
                    // serviceModel 1 shows a toast instead of opening the ranking screen.
                    if (PreferencesUtils.getInt("serviceModel") == 1) {
                        ToastUtils.showToast(context, "后期开放", 3);
                    } else {
                        openActivity(RankingListActivity.class);
                    }
                    break;
                case 14:
                    openActivity(PerformanceActivity.class);
                    break;
                case 15:
                    openActivityWithExtra(MyTableActivity.class, "pageType", 0);
                    break;
                case 16:
                    openActivity(PrilarexCollegeActivity.class);
                    break;
                case 17:
                    openActivity(NotificationTypeActivity.class);
                    break;
                case 18:
                    openActivity(BuildRecordActivity.class);
                    break;
                case 19:
                    openActivityWithExtra(CommonSearchActivity.class, "listType", 4);
                    break;
                case 20:
                    // Opens the web view with a fixed form address and type tag; this is the same
                    // id 20 that carries the new-item tag.
                    intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("type", "original_suggestion");
                    intent.putExtra("url", "https://ding.fanqier.cn/f/uyyggj");
                    context.startActivity(intent);
                    break;
                case 21:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 7);
                    break;
                case 22:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 8);
                    break;
                case 23:
                    // managerRole 4 opens the condition screen with status 2 and fixed title and
                    // content text, while other roles open tab list page 9. Case 24 splits the
                    // same way, with status 1 and page 16.
                    if (managerRole == 4) {
                        context.startActivity(new Intent(context, PunchCardConditionNewActivity.class)
                                .putExtra("status", 2)
                                .putExtra("title", "物料审批")
                                .putExtra("content", "已申请/总数"));
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 9);
                    }
                    break;
                case 24:
                    if (managerRole == 4) {
                        context.startActivity(new Intent(context, PunchCardConditionNewActivity.class)
                                .putExtra("status", 1)
                                .putExtra("title", "门店库存")
                                .putExtra("content", "已盘点/总数"));
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 16);
                    }
                    break;
                case 25:
                    openActivityWithExtra(PunchCardConditionActivity.class, "pageType", 5);
                    break;
                case 26:
                    // workStatus 0 blocks the request screen with a toast.
                    if (PreferencesUtils.getInt("workStatus") == 0) {
                        ToastUtils.showToast(context, "下班中状态无需申请", 3);
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 17);
                    }
                    break;
                case 27:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 18);
                    break;
                case 28:
                    openActivity(USalonAidDataAnalyzeActivity.class);
                    break;
                case 29:
                    openActivity(PrilarexParkActivity.class);
                    break;
                case 30:
                    // managerRole above 2 opens the city manager screen with pageType -2. Cases
                    // 42, 43 and 45 split on the same test with 1, -1 and -3.
                    if (managerRole > 2) {
                        openActivityWithExtra(CommonCityManagerActivity.class, "pageType", -2);
                    } else {
                        openActivity(AbnormalMonitorActivity.class);
                    }
                    break;
                case 31:
                    openActivity(CustomerComplaintActivity.class);
                    break;
                case 32:
                    openActivityWithExtra(StoreAcceptOrAdjustHoursActivity.class, "pageType", 0);
                    break;
                case 33:
                    openActivityWithExtra(StoreAcceptOrAdjustHoursActivity.class, "pageType", 1);
                    break;
                case 34:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 20);
                    break;
                case 35:
                    openActivityWithExtra(AcaTrainClassDutyActivity.class, "pageType", 0);
                    break;
                case 37:
                    openActivity(AcaGrowthPathActivity.class);
                    break;
                case 38:
                    openActivityWithExtra(AcaTrainClassDutyActivity.class, "pageType", -1);
                    break;
                case 39:
                    openActivity(AcaTeacherCheckMarkActivity.class);
                    break;
                case 40:
                    openActivityWithExtra(AcaHeadModelSendActivity.class, "pageType", 0);
                    break;
                case 41:
                    openActivityWithExtra(PunchCardConditionActivity.class, "pageType", 8);
                    break;
                case 42:
                    if (managerRole > 2) {
                        openActivityWithExtra(CommonCityManagerActivity.class, "pageType", 1);
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 21);
                    }
                    break;
                case 43:
                    if (managerRole > 2) {
                        openActivityWithExtra(CommonCityManagerActivity.class, "pageType", -1);
                    } else {
                        openActivity(DataListManagerActivity.class);
                    }
                    break;
                case 44:
                    openActivityWithExtra(AcaHeadModelSendActivity.class, "pageType", 3);
                    break;
                case 45:
                    if (managerRole > 2) {
                        openActivityWithExtra(CommonCityManagerActivity.class, "pageType", -3);
                    } else {
                        openActivityWithExtra(CommonTabListActivity.class, "pageType", 22);
                    }
                    break;
                case 46:
                    // Maps the stored role type to the list's role; other role types have no list
                    int roleType = PreferencesUtils.getInt("roleType");
                    int role = 4;
                    if (roleType == 1) {
                        role = 1;
                    } else if (roleType == 2 || roleType == 4 || roleType == 5) {
                        role = 2;
                    } else if (roleType == 6) {
                        role = 0;
                    }
                    // role stays 4 only when roleType is not 1, 2, 4, 5 or 6, and the click then
                    // returns without opening anything.
                    if (role == 4) {
                        return;
                    }
                    int type = 0;
                    // type is 1 only when role is 0. For example, roleType 6 gives role 0 and type
                    // 1, while roleType 4 gives role 2 and type 0.
                    if (role != 2 && role == 0) {
                        type = 1;
                    }
                    context.startActivity(new Intent(context, CommonTabListActivity.class)
                            .putExtra("pageType", 24)
                            .putExtra("type", type)
                            .putExtra("roleType", role));
                    break;
                case 47:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 23);
                    break;
                case 48:
                    openActivityWithExtra(CusHairManagerActivity.class, "toPageIndex", 1);
                    break;
                case 49:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 25);
                    break;
                case 50:
                    openActivityWithExtra(StoreAcceptOrAdjustHoursActivity.class, "pageType", 2);
                    break;
                case 51:
                    openActivityWithExtra(AcaTrainClassDutyActivity.class, "pageType", 1);
                    break;
                case 52:
                    openActivityWithExtra(CommonTabListActivity.class, "pageType", 28);
                    break;
                case 53:
                    // Opens the results screen at index 0 with type 1.
                    context.startActivity(new Intent(context, DataResultsActivity.class)
                            .putExtra("index", 0)
                            .putExtra("type", 1));
                    break;
                case 54:
                    openActivityWithExtra(StoreExceptionActivity.class, "pageType", 0);
                    break;
                case 55:
                    // The screen opens after the request callback arrives, not at once.
                    reserveStockControl();
                    break;
                case 56:
                    String region = "";
                    // managerRole 2 and 4 build on different ApiConfig paths with the same query
                    // suffix. The nickname is Uri-encoded so spaces and non-ASCII characters
                    // survive in the query, while craftsmanId is appended as stored. Any other
                    // role returns and opens nothing.
                    if (managerRole == 2) {
                        region = ApiConfig.wxUrl + ApiConfig.regionListUrl
                                + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                                + "&craftsmanName=" + Uri.encode(PreferencesUtils.getString("nickname"));
                    } else if (managerRole == 4) {
                        region = ApiConfig.wxUrl + ApiConfig.cityManagerUrl
                                + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                                + "&craftsmanName=" + Uri.encode(PreferencesUtils.getString("nickname"));
                    } else {
                        return;
                    }
                    intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("type", "post_promote");
                    intent.putExtra("url", region);
                    context.startActivity(intent);
                    break;
                case 57:
                    context.startActivity(new Intent(context, ExaminationActivity.class).putExtra("type", 0));
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // CommonHelper decides whether this tap came too soon after the last one, and if so
            // the tap is ignored.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }

            // Hides the highlight and badge on this row only. highlightName and badgeCounts stay
            // as they were, so a later rebind can show them again.
            highlightView.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);
            // getLayoutPosition gives the row's current position in the layout, which is used to
            // index items.
            JSONObject menuItem = items.getJSONObject(getLayoutPosition());
            handleMenuClick(menuItem.getIntValue("id"));
        }
    }
}
