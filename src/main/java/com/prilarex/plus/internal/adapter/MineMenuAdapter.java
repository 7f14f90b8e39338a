/*
 * Shows the personal menu as an outer list whose items are groups of menu names, each bound into
 * its own nested RecyclerView with a MenuItemAdapter. A row is identified by its display name,
 * which picks its title, icon and the screen opened on tap. The 主动接待 row also shows a status text
 * and two tappable parts. Its on/off state goes through CraftsmanApi4.setActiveOrderStatus, with
 * loadingDialog shown during the request. activeOrderStatus and activeOrderText are shared by all
 * nested adapters; the two setActiveOrder overloads update them and rebind the outer list.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.AcaGrowthPathActivity;
import com.prilarex.plus.internal.ui.activity.BuildRecordActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.CusHairManagerActivity;
import com.prilarex.plus.internal.ui.activity.HairProductsActivity;
import com.prilarex.plus.internal.ui.activity.MyProductionActivity;
import com.prilarex.plus.internal.ui.activity.SalaryFormActivity;
import com.prilarex.plus.internal.ui.activity.SettingActivity;
import com.prilarex.plus.internal.ui.activity.TraceHairShoppingActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexCollegeActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    /**
     * Shown for each status request and dismissed in both callbacks, so it must be set before any
     * toggle.
     */
    public LoadingDialog loadingDialog;
    /**
     * Last status set by setActiveOrder(int) or by a successful request, where 1 means on; a
     * failed request restores the switch to this value.
     */
    private int activeOrderStatus;
    private String activeOrderText;  //主动接待显示的文字

    /**
     * An inner class, so each group's rows read the outer adapter's status, text, dialog and
     * context.
     */
    public class MenuItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements SwitchButton.OnStateChangedListener {

        public MenuItemAdapter(int destLayoutId) {
            super(destLayoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String menuName) {
            TextView title = helper.getView(R.id.tv_title_setting);
            TextView tvOsStatus = helper.getView(R.id.tv_os_status);
            TextView tvOpen = helper.getView(R.id.tv_open);

            SwitchButton switchButton = helper.getView(R.id.sb);
            ImageView imgIcon = helper.getView(R.id.iv_icon);
            ImageView imgArrowRight = helper.getView(R.id.iv_right);
            // The title for 套餐产品 depends on the "storeDateType" preference: 1 picks one label and
            // any other value the other.
            if ("套餐产品".equals(menuName)) {
                int type = PreferencesUtils.getInt("storeDateType");
                title.setText(type == 1 ? "Trace Hair 套餐产品" : "Orange Hair 套餐产品");
            } else {
                title.setText(menuName);
            }
            // Only the 主动接待 row shows the status label and its text; other rows hide the label and
            // the switch.
            if ("主动接待".equals(menuName)) {
                tvOsStatus.setVisibility(View.VISIBLE);
                imgArrowRight.setVisibility(View.VISIBLE);
                tvOpen.setVisibility(View.VISIBLE);
                // Null or empty text shows as blank until setActiveOrder(String) supplies it.
                tvOpen.setText(TextUtils.isEmpty(activeOrderText) ? "" : activeOrderText);
            } else {
                tvOsStatus.setVisibility(View.GONE);
                switchButton.setVisibility(View.GONE);
                imgArrowRight.setVisibility(View.VISIBLE);
            }
            View lineView = helper.getView(R.id.line_view);
            // Only the row at position mData.size() - 1 hides its divider. With four names, position 3
            // has none and positions 0 to 2 keep theirs.
            boolean isLastPosition = helper.getLayoutPosition() == mData.size() - 1;
            lineView.setVisibility(isLastPosition ? View.GONE : View.VISIBLE);
            // 设置图标
            setMenuIcon(menuName,imgIcon);
            // Taps on these two views go to the child-click listener and are handled in
            // onMenuChildClick by view id.
            helper.addOnClickListener(R.id.tv_os_status);
            helper.addOnClickListener(R.id.tv_open);
        }

        /**
         * 设置菜单图标
         */
        private void setMenuIcon(String menuName, ImageView imgIcon) {
            // Each known name loads its remote icon with a bundled fallback; a name with no case
            // leaves the ImageView untouched.
            switch (menuName) {
                case "套餐产品":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_combo.png", R.mipmap.icon_mine_combo_default);
                    break;

                case "优剪教育":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_course.png", R.mipmap.icon_mine_course_default);
                    break;

                case "成长路径":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_growth_path.png", R.mipmap.icon_mine_growth_path_default);
                    break;

                case "我的工资":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_salary.png", R.mipmap.icon_mine_salary_default);
                    break;

                case "美发产品":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_hair_products.png", R.mipmap.icon_mine_hair_products_default);
                    break;

                case "我的作品":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_production.png", R.mipmap.icon_mine_production_default);
                    break;

                case "档案建设":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_record.png", R.mipmap.icon_mine_record_default);
                    break;

                case "意见反馈":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_feedback.png", R.mipmap.icon_mine_feedback_default);
                    break;

                case "主动接待":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_reception.png", R.mipmap.icon_mine_reception_default);
                    break;

                case "植发登记":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_commission.png", R.mipmap.icon_mine_commission_default);
                    break;

                case "设置":
                    loadMenuIcon(imgIcon, "http://cdn.example/app-skin/prod/static/personal_center/icon_mine_setting.png", R.mipmap.icon_mine_setting_default);
                    break;
            }
        }


        /**
         * 加载菜单图标
         *
         * @param imgIcon    图片视图
         * @param imgUrl     图片url
         * @param defaultRes 默认图片资源
         */
        private void loadMenuIcon(ImageView imgIcon, String imgUrl, int defaultRes) {
            // The fallback resource shows while loading and again if loading fails; dontAnimate
            // shows the image without a transition.
            GlideApp.with(mContext).load(imgUrl)
                    .error(defaultRes).placeholder(defaultRes)
                    .centerInside().dontAnimate().into(imgIcon);
        }


        /**
         * 切换状态
         */
        @Override
        public void toggleToOff(SwitchButton switchButton) {
            // 设置为关闭状态
            setActiveOrder(switchButton, 0);
        }

        @Override
        public void toggleToOn(SwitchButton switchButton) {
            // 设置为开启状态
            setActiveOrder(switchButton, 1);
        }

        /**
         * 设置主动接待状态
         *
         * @param switchButton 开关
         * @param status       状态，1 为开启
         */
        private void setActiveOrder(SwitchButton switchButton, int status) {
            // The switch is not moved here; it changes only when the request answers, in one of
            // the callbacks below.
            loadingDialog.show();
            CraftsmanApi4.setActiveOrderStatus(mContext, status, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    loadingDialog.dismiss();
                    // On failure the switch goes back to the last confirmed status. The message
                    // shows in a dialog that only its buttons can close.
                    switchButton.toggleSwitch(activeOrderStatus == Integer.valueOf("1"));
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext).setTitleText("系统提醒")
                            .setContentText(msg).setConfirmText(mContext.getString(R.string.sweet_dialog_confirm))
                            .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                            .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
                    sweetAlertDialog.show();
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    loadingDialog.dismiss();
                    // On success the switch and activeOrderStatus take the requested value, and a
                    // broadcast asks receivers to refresh the service map.
                    switchButton.toggleSwitch(status == Integer.valueOf("1"));
                    activeOrderStatus = status;
                    //刷新服务地图
                    mContext.sendBroadcast(new Intent("prilarex.plus.refresh.service.map"));
                }
            });
        }
    }



    /**
     * The dialog is needed by the status requests; the menu groups arrive later through the base
     * adapter's data.
     */
    public MineMenuAdapter(int destLayoutId, LoadingDialog loadingDialog) {
        super(destLayoutId);
        this.loadingDialog = loadingDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> data) {
        // Each bind of a group builds a new layout manager and nested adapter, so no nested state
        // carries over from a recycled view.
        RecyclerView recyclerView = helper.getView(R.id.rv_menu1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        MenuItemAdapter menuItemAdapter = new MenuItemAdapter(R.layout.adapter_item_my);
        recyclerView.setAdapter(menuItemAdapter);
        menuItemAdapter.setNewData(data);
        // The listeners capture this nested adapter, so the position is looked up in its own group,
        // not in the outer list.
        menuItemAdapter.setOnItemClickListener((baseRecyclerAdapter, view, position) -> onMenuItemClick(menuItemAdapter, baseRecyclerAdapter, view, position));
        menuItemAdapter.setOnItemChildClickListener((recyclerAdapter, view, position) -> onMenuChildClick(recyclerAdapter, view, position));

    }

    private void onMenuItemClick(MenuItemAdapter menuItemAdapter, BaseQuickAdapter baseRecyclerAdapter, View view, int position) {
        String menuName = menuItemAdapter.getData().get(position);
        openMenuPage(menuName);
    }

    /**
     * 打开菜单页面
     *
     * @param menuName 菜单的名称
     */
    private void openMenuPage(String menuName) {
        // Fast repeated taps are dropped through CommonHelper.isButtonFastDoubleClick.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Names must match the raw strings exactly, so a row whose title is rewritten, like 套餐产品,
        // still matches here; a name with no case opens nothing.
        switch (menuName) {
            case "成长路径":
                intent.setClass(mContext, AcaGrowthPathActivity.class);
                mContext.startActivity(intent);
                break;
            case "美发产品":
                intent.setClass(mContext, HairProductsActivity.class);
                mContext.startActivity(intent);
                break;
            case "我的工资":
                intent.setClass(mContext, SalaryFormActivity.class);
                mContext.startActivity(intent);
                break;
            case "我的作品":
                intent.setClass(mContext, MyProductionActivity.class);
                mContext.startActivity(intent);
                break;
            case "档案建设":
                intent.setClass(mContext, BuildRecordActivity.class);
                mContext.startActivity(intent);
                break;
            case "优剪教育":
                intent.setClass(mContext, PrilarexCollegeActivity.class);
                mContext.startActivity(intent);
                break;
            // Opens the feedback form in the shared web view, tagged with type "question_help".
            case "意见反馈":
                intent.setClass(mContext, CommonWebViewActivity.class);
                intent.putExtra("type", "question_help");
                intent.putExtra("url", "https://ding.fanqier.cn/f/gatfvx8w");
                mContext.startActivity(intent);
                break;
            case "套餐产品":
                // Opens the shop screen only when the "storeIsTHOH" preference is true; otherwise
                // the tap does nothing.
                boolean storeIsTHOH = PreferencesUtils.getBoolean("storeIsTHOH");
                if (storeIsTHOH) {
                    intent.setClass(mContext, TraceHairShoppingActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case "植发登记":
                intent.setClass(mContext, CusHairManagerActivity.class);
                intent.putExtra("toPageIndex", 1);
                mContext.startActivity(intent);
                break;
            case "设置":
                intent.setClass(mContext, SettingActivity.class);
                mContext.startActivity(intent);
                break;
        }

    }

    /**
     * Handles the two tappable parts of the 主动接待 row, again skipping fast repeated taps.
     */
    private void onMenuChildClick(BaseQuickAdapter recyclerAdapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_os_status:
                //打开主动接待说明页面
                Intent intent = new Intent();
                intent.setClass(mContext, CommonWebViewActivity.class);
                intent.putExtra("type", "active_order");
                // The explanation page address joins ApiConfig.wxUrl and ApiConfig.receptionUrl.
                intent.putExtra("url", ApiConfig.wxUrl + ApiConfig.receptionUrl);
                mContext.startActivity(intent);

                break;
            case R.id.tv_open:
                //刷新服务地图
                boolean haveBind = !TextUtils.isEmpty(PreferencesUtils.getString("storeId"));
                if(!haveBind){
                    ToastUtils.showToast(mContext,"请先绑定门店",3);
                    return;
                }
                mContext.sendBroadcast(new Intent("prilarex.plus.refresh.service.map"));
                break;
        }
    }

    /**
     * 设置主动接待状态
     *
     * @param index 状态，1 为开启
     */
    public void setActiveOrder(int index) {
        // Updates the shared status and rebinds every group, so all nested adapters are rebuilt
        // and read it.
        this.activeOrderStatus = index;
        this.notifyDataSetChanged();
    }

    /**
     * 设置主动接待显示的文字
     *
     * @param index 显示的文字
     */
    public void setActiveOrder(String index) {
        // Stores the text shown on the 主动接待 row and rebinds all groups; null shows as blank.
        this.activeOrderText = index;
        this.notifyDataSetChanged();
    }
}
