/*
 * Adapts the image picker library to this app by implementing the presenter callbacks it calls
 * during picking. Images load through Glide, cancelling finishes the host activity, and the camera
 * shortcut takes a photo or records video depending on the mode passed at construction. Messages
 * appear as toasts, loading and cropping show a progress dialog, and getUiConfig builds the
 * picker's colours and item views. Item and completion clicks are never intercepted.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {

    /**
     * Camera mode: 0 takes a photo and any other value records video; the no-argument constructor
     * leaves it at 0.
     */
    private int which;

    public WeChatPresenter() {
    }

    public WeChatPresenter(int which) {
        this.which = which;
    }
    @Override
    public void displayImage(View view, ImageItem imageItem, int size, boolean isThumbnail) {
        // Prefers the item's content Uri and falls back to its file path. Thumbnails decode as
        // RGB_565 at the requested size to save memory, and full images decode as ARGB_8888.
        Object url = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // Integer.MIN_VALUE keeps the original size
        RequestBuilder builder = Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().format(isThumbnail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(!isThumbnail ? Integer.MIN_VALUE : size);
        // The picker must pass an ImageView here, or the cast throws ClassCastException.
        builder.into((ImageView) view);

    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> result) {
        // Returns true once it has finished a live activity; an activity that is already finishing
        // or destroyed returns false and is not finished again.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptCameraClick(Activity activity, com.ypx.imagepicker.data.ICameraExecutor cameraAction) {
        // A null or destroyed activity returns false without starting the camera.
        if (activity == null || activity.isDestroyed()) {
            return false;
        }
        if (which == 0) {
            cameraAction.takePhoto();
        } else {
            cameraAction.takeVideo();
        }
        return true;
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectedList, ArrayList<ImageItem> totalList, BaseSelectConfig config, com.ypx.imagepicker.adapter.PickerItemAdapter unSelectAction, boolean isClickSelect, com.ypx.imagepicker.data.IReloadExecutor onSelectedCompleteAction) {

        // Returning false leaves the item click unintercepted.
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectList, BaseSelectConfig config) {

        // Returning false leaves the completion click unintercepted.
        return false;
    }

    /**
     * 选择图片超过最大数量时的回调 提示文字
     */
    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // With maxCount 9 the toast reads "最多选择9个文件".
        tip(context, "最多选择"+maxCount+"个文件");
    }

    /**
     * 显示进度loading
     */
    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSence) {
        // The crop scene shows "正在剪裁..." and every other scene shows "正在加载...".
        return ProgressDialog.show(activity, null, progressSence == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    /**
     * 底层提示弹窗，“暂未发现媒体文件”不提示
     *
     * @param context 上下文
     * @param tip     提示消息
     */
    @Override
    public void tip(Context context, String tip) {
        // A null context drops the message silently.
        if (context == null) {
            return;
        }
        // Comparing from the literal side means a null tip does not throw here.
        if ("暂未发现媒体文件".equals(tip)) {
            return;
        }
        ToastUtils.showToast(context, tip);
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        //配置顶部与底部的样式
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setThemeColor(Color.parseColor("#09C768"));
        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);
        // The margin is first set to 0 and then replaced by 100 dp when a context is available, so
        // a null context keeps 0.
        uiConfig.setFolderListOpenDirection(2);
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);
        if (context != null) {
            uiConfig.setFolderListOpenMaxMargin(com.ypx.imagepicker.utils.PViewSizeUtils.dp(context, 100.0F));
        }
        // Every provider method delegates to the default views except getItemView, which only
        // changes the item background.
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(Context context) {
                return super.getTitleBar(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                // The cast requires the default provider to return a WXItemView, otherwise it
                // throws ClassCastException.
                WXItemView itemView = (WXItemView) super.getItemView(context);
                itemView.setBackgroundColor(Color.parseColor("#303030"));
                return itemView;
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }
        });
        return uiConfig;
    }
}
