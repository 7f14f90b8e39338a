/*
 * Static helpers shared across screens for numeric input filtering, px/dp/sp conversion, keyboard
 * control, view and dialog sizing, image encoding for upload, and string and number checks. Many
 * methods wrap one backend request. These show a LoadingDialog before the call, dismiss it when a
 * callback arrives, and report the outcome through a one-method callback interface declared beside
 * them. Other results are not returned but written to PreferencesUtils, posted on the EventBus as
 * a ValueHolder, or sent as a broadcast. The only static fields are the two click timestamps used
 * by the double-tap guards.
 */
package com.prilarex.plus.internal.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.QbSdk;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.adapter.DashboardSectionAdapter;
import com.prilarex.plus.internal.dialog.NotifyWebViewDialog;
import com.prilarex.plus.internal.dialog.MedalDialog;
import com.prilarex.plus.internal.dialog.HairStyleQuizDialog;
import com.prilarex.plus.internal.core.bean.AreaBean;
import com.prilarex.plus.internal.core.bean.EverydayQuestionBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.bean.UsalonQueryBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.event.ValueHolder;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.AreaPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import de.greenrobot.event.EventBus;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonHelper {
    /**
     * Millisecond timestamps of the last accepted call, one for isButtonFastDoubleClick and one
     * for isButtonFastDoubleRefresh. Both start at 0 and are shared by every caller in the
     * process.
     */
    private static long lastClickTime, lastClickRefreshTime;

    /**
     * Returns a TextWatcher that trims numeric input after each edit. It allows one dot with at
     * most afterLength digits after it and strips a second character after a leading zero unless
     * the text starts with "0.". A value greater than min is treated as over the limit: its last
     * character is removed, with a toast of the limit when isConfirm is true.
     */
    public static TextWatcher setInputRegIntegerAndFloat(final float min, final int afterLength, final Context context, boolean isConfirm) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 删除“.”后面超过指定位数的数据
                if (s == null) return;
                // length and both dot positions are read once, from the text as it stood when this
                // call began, and are not refreshed after the deletes below.
                int length = s.length();
                int dot = s.toString().indexOf(".");
                int dotRepetition = s.toString().lastIndexOf(".");
                // A lone "." is removed; dot is 0 here, so the delete covers index 0 to 1 and
                // leaves an empty field.
                if (s.length() == 1 && s.toString().equals(".")) {
                    s.delete(dot, dot + 1);
                }
                // Fires when a second dot exists or the fractional part is longer than
                // afterLength. With afterLength 2 and input "1.234", length 5 minus 3 is 2, which
                // is past dot 1, so the trailing "4" is deleted.
                if (dot >= 0 && (dotRepetition > dot || length - (afterLength + 1) > dot)) {
                    try {
                        s.delete(length - 1, length);
                    } catch (Exception igonre) {
                    }
                }
                // Single characters skip the leading-zero and limit checks, so one digit on its
                // own is kept.
                if (s.length() > 1) {
                    // For "05", length is 2, so delete(1, 2) removes the 5 and leaves "0".
                    if (s.toString().startsWith("0") && !s.toString().startsWith("0.")) {
                        s.delete(length - 1, length);
                    }
                    // The value is parsed after the trims above. With min 24 and input "25", 25 is
                    // greater than 24, so the 5 is deleted and "2" remains.
                    float maxTime = Float.parseFloat(s.toString());
                    if (maxTime > min) {
                        s.delete(length - 1, length);
                        if (isConfirm)
                            ToastUtils.showToast(context, "不能超过" + min, 3);
                    }
                }
            }
        };
    }

    /**
     * 构建图片上传的表单数据
     */
    public static MultipartBody.Part getUpImageUtils(File file) {
        // The part uses form field "file", media type image/jpeg and a file name of
        // DateUtils.getWebViewTimeStamp() plus ".jpg", whatever the file is really called.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        String fileName = DateUtils.getWebViewTimeStamp() + ".jpg";
        return MultipartBody.Part.createFormData("file", fileName, fileBody);
    }

    /**
     * 根据图片路径构建图片上传的表单数据
     */
    public static MultipartBody.Part getUpImageUtils(String imgPath) {
        // Same field name, media type and time-stamped file name as the File overload, with the
        // path wrapped in a File first.
        File file = new File(imgPath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        String fileName = DateUtils.getWebViewTimeStamp() + ".jpg";
        return MultipartBody.Part.createFormData("file", fileName, fileBody);
    }

    /**
     * 关闭键盘事件
     */
    public static void closeKeybord(EditText editText, Context context) {
        // 获取InputMethodManager，此类用来管理键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the hide is skipped instead of throwing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * 打开键盘事件
     */
    public static void openKeybord(EditText editText, Context context) {
        // Both calls run one after the other: showSoftInput targets this field, then
        // toggleSoftInput with SHOW_FORCED changes the keyboard state.
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     */
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to the nearest value. At density 3.0, 100 px gives
        // 33.33 + 0.5, which truncates to 33 dp.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    public static int px2sp(Context context, float pxValue) {
        // Uses scaledDensity, which includes the user's font-size setting, so the result follows
        // text scaling as well as screen density.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static int sp2px(Context context, float spValue) {
        // At scaledDensity 3.0, 14 sp gives 42.0 + 0.5 = 42.5, which truncates to 42 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取值班整改数量
     */
    public static void getDutyFixCount(Context context, JSONArray array, GetNoDutyReportCount getNoDutyReportCount) {
        // The caller always gets a plain int: the server's value when it is present, and 0 for a
        // null body or a failed request.
        DutyApi.checkDutyFixCount(context, array, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                int count = 0;
                if (data != null) {
                    getNoDutyReportCount.handler(data);
                } else
                    getNoDutyReportCount.handler(count);
            }

            @Override
            public void onFailed(String message) {
                getNoDutyReportCount.handler(0);
            }
        });
    }

    public static void getAllStoreIds(Context context, GetAllStoreId getAllStoreId) {
        // The server's array is passed on unchanged, and a failed request is reported as null, so
        // the handler must accept null.
        DutyApi.getAllStoreIds(context, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray response) {
                getAllStoreId.handler(response);
            }

            @Override
            public void onFailed(String message) {
                getAllStoreId.handler(null);
            }
        });
    }

    /**
     * Callback for getDutyFixCount; it receives 0 when no count is available.
     */
    public interface GetNoDutyReportCount {
        void handler(int count);
    }

    /**
     * Callback for getAllStoreIds; allStoreId is null after a failed request.
     */
    public interface GetAllStoreId {
        void handler(JSONArray allStoreId);
    }

    /**
     * 判断字符串是否为纯数字
     */
    public static boolean isNumeric(String str) {
        // Null and empty are rejected first because [0-9]* also matches an empty string. "123" is
        // true, while "12a" and "-1" are false.
        if (TextUtils.isEmpty(str))
            return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 获取窗口的宽高
     */
    public static int[] getWidthAndHeight(Activity activity) {
        // display stays null for a null activity, so the method returns {0, 0} instead of
        // throwing.
        Display defaultDisplay = null;
        if (activity != null) {
            defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        }
        // Index 0 holds the width and index 1 the height, both in pixels, and both stay 0 when no
        // display was found.
        int[] i = new int[2];
        // 取得窗口属性
        if (defaultDisplay != null) {
            // 窗口的宽度
            i[0] = defaultDisplay.getWidth();
            // 窗口的高度
            i[1] = defaultDisplay.getHeight();
        }
        return i;
    }

    /**
     * 获取控件的宽度
     */
    public static int getViewWidth(View view) {
        // Measuring with UNSPECIFIED in both directions gives the size the view wants for its
        // content, not the size its parent would allow. The call overwrites the view's current
        // measured dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();//获取宽度
    }

    /**
     * 获取控件的高度
     */
    public static int getViewHeight(View view) {
        // Same unconstrained measure as getViewWidth, so calling both measures the view twice.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();//获取高度
    }

    /**
     * 设置外边距
     *
     * @param v      包装类
     * @param left   外边距左边
     * @param top    外边距上边
     * @param right  外边距右边
     * @param bottom 外边距底部
     */
    public static void setMargins(View v, int left, int top, int right, int bottom) {
        // Only views whose layout params are MarginLayoutParams are changed; for any other view
        // the call does nothing. requestLayout is needed because editing the params object in
        // place does not start a new layout pass by itself.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * Builds a placeholder for empty lists. It inflates layout_empty_view, loads a fixed remote
     * image through ImageUtils.setIcon with icon_text_default, and shows desc, or the default text
     * when desc is null or empty.
     */
    public static View getEmptyView(Context context, String desc) {
        // Inflated without a root, so the XML root's layout params only take effect once the
        // caller adds the view to a parent.
        @SuppressLint("InflateParams") View emptyView
                = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null, false);
        ImageView tvImg = emptyView.findViewById(R.id.tv_empty_bg_img);
        TextView tvContent = emptyView.findViewById(R.id.tv_empty_content);
        desc = TextUtils.isEmpty(desc) ? "暂无数据" : desc;
        ImageUtils.setIcon(context, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_text_default, tvImg);
        tvContent.setText(desc);
        return emptyView;
    }

    /**
     * 判断字符串是否全部为中文字符
     */
    public static boolean isChineseChar(String in) {
        // {0,} allows zero characters, so an empty string returns true. The range covers only the
        // CJK Unified Ideographs block, so Chinese punctuation, digits and spaces make the check
        // fail.
        String reg = "^[\\u4e00-\\u9fa5]{0,}$";
        return match(reg, in);
    }

    /**
     * 判断字符串是否匹配正则
     */
    private static boolean match(String reg, String str) {
        // The pattern is compiled on every call, and matches() requires the whole string to match,
        // not just part of it.
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 保存通知已读记录
     */
    public static void saveReadRecord(Context mContext, String notyId) {
        // Both callbacks are empty, so the caller gets no signal about whether the read record was
        // saved.
        AttendanceRequests.saveReadNotify(mContext, notyId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Callback for queryBookTime and openDialog; true means the caller may go ahead with the
     * change.
     */
    public interface GetOrderDefineWarn {
        void handler(boolean isConfirm);
    }

    /**
     * 查询请假时段是否有数据
     */
    public static void queryBookTime(Context context, UsalonQueryBookModule queryBookModule, LoadingDialog spotdialogs, GetOrderDefineWarn handler) {
        // The loading dialog is dismissed first in both outcomes, before any prompt or handler
        // call.
        spotdialogs.show();
        SalonApi.queryCratsmanBookCount(context, queryBookModule, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                spotdialogs.dismiss();
                // A null body means no conflict: the handler gets true and no prompt appears.
                if (jsonObject != null) {
                    // count starts as the waiting orders. Orders in service are read separately
                    // because they block a type 0 request outright instead of asking for
                    // confirmation.
                    int count = jsonObject.getIntValue("waitCount");
                    int serverCount = jsonObject.getIntValue("serviceCount");
                    int callCount = jsonObject.getIntValue("callCount");
                    // Call orders count toward the conflict total only when getIsPrilarex is set.
                    if (queryBookModule.getIsPrilarex()) count += callCount;
                    // Orders already in service block only type 0. That case becomes type 3, a
                    // notice whose single button answers false.
                    boolean serverBool = serverCount > 0 && queryBookModule.getType() == 0;
                    // For example, type 0 with serviceCount 1 becomes 3, while type 1 with
                    // serviceCount 1 stays 1 and only the waiting orders decide the prompt.
                    int type = serverBool ? 3 : queryBookModule.getType();
                    String desc;
                    if (serverBool) {
                        desc = "请假时段内有服务中的订单，请修改请假时段后再提交";
                    } else {
                        // Type 1 mentions the cancelled count and type 2 names the current store
                        // from PreferencesUtils. Any other type gets the leave text, with the
                        // approve wording only when getIsComfirmAtten is true.
                        if (count > 0) {
                            if (type == 1)
                                desc = MessageFormat.format("排班修改后，{0}个预约单将被自动取消,是否确认修改排班？", count);
                            else if (type == 2)
                                desc = MessageFormat.format("在{0}中还有待服务的预约单，是否确认切换门店？", PreferencesUtils.getString("storeName"));
                            else
                                desc = MessageFormat.format("请假通过后，请假时段内的{0}个预约单将被自动取消,是否确认{1}请假？", count, queryBookModule.getIsComfirmAtten() ? "同意" : "");
                        } else {
                            // With no affected orders the change goes through at once and no
                            // dialog is shown.
                            handler.handler(true);
                            return;
                        }
                    }
                    // type decides the dialog's title, button texts and confirm result in
                    // openDialog.
                    openDialog(context, type, desc, handler);
                } else
                    handler.handler(true);
            }

            @Override
            public void onFailed(String message) {
                spotdialogs.dismiss();
                // A failed lookup does not block the user; it answers true, just like an empty
                // result.
                handler.handler(true);
            }
        });
    }

    /**
     * Types below 2 use the sign_title title and the rest use reminder. Confirm answers true for
     * types below 3 and false for type 3, and cancel always answers false.
     */
    private static void openDialog(Context context, int type, String desc, GetOrderDefineWarn handler) {
        // If the activity is gone, no dialog is shown and handler is never called.
        if (checkPageIsDead(context)) return;
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(type < 2 ? context.getString(R.string.sign_title) : context.getString(R.string.reminder))
                .setContentText(desc)
                .setCancelText(context.getString(R.string.cancel))
                .setConfirmText(type < 3 ? context.getString(R.string.confirm) : context.getString(R.string.iknow))
                .setCancelClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    handler.handler(false);
                })
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    handler.handler(type < 3);
                });
        sweetAlertDialog.show();
        // The cancel button is hidden after show(), so a type 3 notice offers only the iknow
        // button.
        if (type == 3) sweetAlertDialog.showCancelButton(false);
    }

    /**
     * 检查获取到的图片大小是否符合要求
     */
    public static boolean validatePictureSize(Context activity, Uri uri, int maxWidth, int maxHeight) {
        // inJustDecodeBounds reads only the image header into outWidth and outHeight, without
        // allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(getFileAbsPathByUri(activity, uri), options);
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;
        // Both limits work as minimums. A 1080x1920 image passes with maxWidth 720 and maxHeight
        // 1280, and fails with maxWidth 1200.
        return imgHeight >= maxHeight && imgWidth >= maxWidth;
    }

    /**
     * 获取本地文件的绝对路径
     *
     * @return Absolute Path
     */
    public static String getFileAbsPathByUri(Context context, Uri uri) {
        // A null uri gives null, and a uri without a scheme is treated as a plain file path.
        if (null == uri) return null;
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content URIs the path is read from the MediaStore DATA column. data stays null
            // when there is no cursor, no first row or no such column.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Cancels a stylist transfer. Status 3 sends allow flag 1 and any other status sends 0. On
     * success it toasts and broadcasts the refresh-change action so listening screens reload; a
     * failure toasts the server message.
     */
    public static void disChangeBarber(JSONObject jsonObject, Context context, LoadingDialog loadingDialog) {
        int status = jsonObject.getIntValue("status");
        boolean isAllow = status == 3;
        loadingDialog.show();
        StoreRequests.disChangeBarber(context, jsonObject.getString("craftsmanId"), isAllow ? 1 : 0, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, "取消成功");
                context.sendBroadcast(new Intent("prilarex.plus.refresh.change"));
            }

            @Override
            public void onFailed(String message) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, message, 2);
            }
        });
    }

    public static void warningMsg(JSONObject jsonObject, Context context, LoadingDialog loadingDialog) {
        String storeName = jsonObject.getString("storeName");
        // Shows the original store name only when storeName is present, and sends no request until
        // confirm is tapped.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context).setTitleText("取消调动")
                .setContentText("取消调动后，该发型师会返回到原门店" + (TextUtils.isEmpty(storeName) ? "" : storeName) + "，确认要取消调动吗？")
                .setConfirmText(context.getString(R.string.confirm))
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    disChangeBarber(jsonObject, context, loadingDialog);
                });
        sweetAlertDialog.show();
        // Set after show(), so tapping outside closes the dialog without calling disChangeBarber.
        sweetAlertDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 判断输入是否为数字
     */
    public static boolean isNumber(String str) {
        // Accepts anything Long.valueOf can parse, so "-12" and "+7" are true, while "1.5", null
        // and values outside the long range are false. Unlike isNumeric, a sign is allowed.
        try {
            long data = Long.valueOf(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * First encodes at JPEG quality 100. While the result is over 100 KB, the stream is cleared
     * and the bitmap is encoded again at 100, 90, 80 and so on down to 0, and the last attempt is
     * returned as Base64 with line breaks.
     */
    public static String getPictureBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Logger.e("out.toByteArray().length =====" + out.toByteArray().length / 1024);
            int options = 100;
            // Size is compared in whole kilobytes by integer division, so a result of up to 103423
            // bytes still counts as 100 and stops the loop.
            while (out.toByteArray().length / 1024 > 100 && options >= 0) {  //判断如果图片大于100kb,更好压缩率
                out.reset();  //重置baos即清空baos
                //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);  //这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
            }
            out.flush();
        } catch (IOException e) {
            Logger.e("获取图片的Base64值异常:" + e.getStackTrace());
        } finally {
            try {
                if (out != null) out.close(); //关闭流
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reading the bytes after close is allowed because closing a ByteArrayOutputStream has no
        // effect.
        byte[] bytes = out.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Decodes the file and encodes it as lossless PNG at full size with no size reduction, so the
     * quality value 100 has no effect.
     */
    public static String getPictureBase64(String imgPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = Base64.encode(out.toByteArray(), Base64.DEFAULT);
        return new String(bytes);
    }

    /**
     * A single JPEG pass at quality 100, with none of the size-reducing loop of
     * getPictureBase64(Bitmap).
     */
    public static String getPhotoBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Logger.e("获取图片的Base64值异常:" + e.getStackTrace());
        } finally {
            try {
                if (out != null) out.close(); //关闭流
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = out.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 加载X5设置
     */
    public static void loadX5Setting() {
        // Passes two boolean X5 flags to QbSdk.initTbsSettings; the SDK looks them up by these
        // exact key strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    /**
     * 判断页面是否已经消失
     */
    public static boolean checkPageIsDead(Context context) {
        // Returns early for null. Otherwise the context must be an Activity, because any other
        // Context fails the cast.
        return context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
    }

    /**
     * 获取随机数字
     */
    public static String getRandomNum(int length) {
        // Each of the length positions gets an independent digit from 0 to 9, so leading zeros can
        // occur, and a length of 0 or less gives an empty string.
        String base = "0123456789";
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = rand.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Takes nextInt(max), reduces it modulo the range size and adds min. For min 5 and max 10,
     * nextInt gives 0 to 9, % 6 gives 0 to 5, and the result is 5 to 10. max must be positive or
     * nextInt throws.
     */
    public static int getRandom(int min, int max) {
        return new Random().nextInt(max) % (max - min + 1) + min;
    }

    /**
     * 获取设备的伪唯一ID
     */
    public static String getUniquePsuedoID() {
        // Each digit after the "35" prefix is one Build string's length mod 10; for example, an
        // eleven-character MODEL adds 1. The value changes only when those lengths change.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 个 位

        String serial = null;
        try {
            // SERIAL is read by reflection. Any exception, including a missing field or a null
            // value, falls back to the fixed text "serial", so the UUID then depends only on the
            // Build lengths.
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();

            //使用硬件信息拼凑出来的15位号码
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            serial = "serial"; // 随便一个初始化
        }
        //使用硬件信息拼凑出来的15位号码
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * Clears the message alias on the server. Success is reported as (true, "") and failure as
     * (false, message).
     */
    public static void cleanAlias(final Context mContext, GetOffWorkSys getOffWorkSys) {
        CraftsmanApi3.cleanMsgAlias(mContext, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                getOffWorkSys.handle(true, "");
            }

            @Override
            public void onFailed(String message) {
                getOffWorkSys.handle(false, message);
            }
        });
    }

    /**
     * Shared callback: cleanAlias passes an empty message on success, while checkOffWork passes
     * null.
     */
    public interface GetOffWorkSys {
        void handle(boolean success, String message);
    }

    /**
     * Requests the keyboard for v with SHOW_FORCED, using v's own context to reach the input
     * method service.
     */
    public static void ShowKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Stores whether the splash may show: true when userShow is at or below userShowLimit (for
     * example, 3 of 5), and false for a null body or a failed request.
     */
    public static void checkDisSplash(final Context context) {
        CraftsmanApi2.getSpDisNum(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int uShow = response.getIntValue("userShow");
                    int limitShow = response.getIntValue("userShowLimit");
                    PreferencesUtils.put("isLoadSplash", uShow <= limitShow);
                } else {
                    PreferencesUtils.put("isLoadSplash", false);
                }
            }

            @Override
            public void onFailed(String message) {
                PreferencesUtils.put("isLoadSplash", false);
            }
        });
    }

    /**
     * Callback that receives a raw JSON body, or null after a failure; used by getQueuedAdvance
     * and getMainNotify.
     */
    public interface GetQueuedAdvance {
        void handle(JSONObject response);
    }

    /**
     * The loading dialog covers the request, and the handler gets the body, or null when the
     * request fails.
     */
    public static void getQueuedAdvance(final Context mContext, LoadingDialog spotsDialog, GetQueuedAdvance getAdvance) {
        spotsDialog.show();
        StoreRequests.getQueuedAdvance(mContext, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                spotsDialog.dismiss();
                getAdvance.handle(response);
            }

            @Override
            public void onFailed(String message) {
                spotsDialog.dismiss();
                getAdvance.handle(null);
            }
        });
    }

    /**
     * Reports the chosen handleType for businessId. Both callbacks are empty, so the outcome is
     * never returned.
     */
    public static void saveChangeStroeOrResetTime(Context mContext, int handleType, String businessId) {
        StoreRequests.saveHandleAdvance(mContext, handleType, businessId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    public interface GetSysTimeInterface {
        void handle(String time);
    }

    /**
     * Delivers the sysTime string from the server. For a null body or a failed request, it uses
     * the device clock formatted as yyyy-MM-dd HH:mm:ss instead.
     */
    public static void getSysTime(Context context, GetSysTimeInterface sysTimeInterface) {
        CraftsmanApi5.getSysyTime(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null)
                    sysTimeInterface.handle(response.getString("sysTime"));
                else
                    sysTimeInterface.handle(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            }

            @Override
            public void onFailed(String message) {
                sysTimeInterface.handle(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    /**
     * Callback for getServiceStatusPhotoCount; it receives null after a failed request.
     */
    public interface GetServicePhotoCount {
        void handle(JSONArray response);
    }

    /**
     * Wraps the photo-count request for servicesId with the loading dialog, and passes null to the
     * handler on failure.
     */
    public static void getServiceStatusPhotoCount(Context context, LoadingDialog spotdialogs, String servicesId, GetServicePhotoCount photoCount) {
        spotdialogs.show();
        HairPhotoApi.getServiceStatusPhotoCount(context, servicesId, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray response) {
                spotdialogs.dismiss();
                photoCount.handle(response);
            }

            @Override
            public void onFailed(String message) {
                spotdialogs.dismiss();
                photoCount.handle(null);
            }
        });
    }

    /**
     * Hands the complaint-count body to menuAdapter.isShowText. A null body or a failure leaves
     * the adapter untouched.
     */
    public static void queryRedCountMsg(Context context, DashboardSectionAdapter menuAdapter) {
        CraftsmanApi2.getCusComplaintCount(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    menuAdapter.isShowText(response);
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Success carries a null message, not the empty string cleanAlias uses, so handlers should not
     * rely on message when success is true.
     */
    public static void checkOffWork(final Context mContext, LoadingDialog spotdialogs, GetOffWorkSys getOCheck) {
        spotdialogs.show();
        CraftsmanApi5.checkNearOffWork(mContext, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                spotdialogs.dismiss();
                getOCheck.handle(true, null);
            }

            @Override
            public void onFailed(String message) {
                spotdialogs.dismiss();
                getOCheck.handle(false, message);
            }
        });
    }


    /**
     * On success, every type broadcasts the store-refresh action and toasts. Type 1 also finishes
     * the calling activity 2000 ms later through a Handler.
     */
    public static void applyUnbindStore(Context context, String storeId, LoadingDialog spotDialog, int type) {
        spotDialog.show();
        StoreRequests.applyUnbindStore(context, storeId, type, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                spotDialog.dismiss();
                if (type == 1)
                    new Handler().postDelayed(() -> ((Activity) context).finish(), 2000);
                context.sendBroadcast(new Intent("prilarex.plus.refresh.store"));
                ToastUtils.showToast(context, "已申请", 1);
            }

            @Override
            public void onFailed(String message) {
                // The error dialog needs a live window, so when the activity is finishing or
                // destroyed the callback does nothing, including leaving the loading dialog as it
                // is.
                if (!((AppCompatActivity) context).isFinishing() && !((AppCompatActivity) context).isDestroyed()) {
                    spotDialog.dismiss();
                    openErroMsg(context, message);
                }
            }
        });
    }

    /**
     * Single-button notice that shows the server message and only closes itself.
     */
    private static void openErroMsg(Context context, String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.reminder))
                .setContentText(message)
                .setConfirmText(context.getString(R.string.iknow))
                .setConfirmClickListener(dialog -> dialog.dismissWithAnimation());
        sweetAlertDialog.show();
    }

    /**
     * Opens the area picker with looping off and passes type to AreaPicker. The five selected
     * values are forwarded to handler unchanged.
     */
    public static void setAreaDialog(Context context, List<AreaBean.ResultBean> mListArea, int type, AreaPicker.ResultHandler handler) {
        final AreaPicker area = new AreaPicker(context, mListArea, (provinceId, province, cityId, city, counit) ->
                handler.handle(provinceId, province, cityId, city, counit), type);
        area.setIsLoop(false);
        area.show();

    }

    /**
     * Returns a random version 4 UUID in its 36-character hyphenated form.
     */
    public static String generateRandomBasedUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 根据数量计算百分比
     *
     * @param dividend 被除数
     * @param divisor  除数
     */
    public static int computePercent(float dividend, float divisor) {
        // Truncates rather than rounds: 1 of 3 gives 33.33, returned as 33. A zero divisor gives
        // infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        return (int) (dividend / divisor * 100);
    }

    /**
     * Byte-array version of the multipart builders, with the same field name, media type and
     * time-stamped file name.
     */
    public static MultipartBody.Part getUpImageUtils(byte[] imageBytes) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), imageBytes);
        String fileName = DateUtils.getWebViewTimeStamp() + ".jpg";
        return MultipartBody.Part.createFormData("file", fileName, fileBody);
    }

    /**
     * 校验密码格式（6-20位字母、数字或_!@#）
     */
    public static boolean isValidPassword(String str) {
        // The whole string must be 6 to 20 characters from letters, digits and _!@#. "abc_12"
        // passes, while "abc 12" fails on the space.
        String reg = "^[_!@#0-9A-Za-z]{6,20}$";
        return match(reg, str);
    }

    /**
     * 检查是否是double
     */
    public static boolean isDouble(String s) {
        if (TextUtils.isEmpty(s))
            return false;
        // Accepts unsigned decimals with digits on both sides of an optional dot. "3" and "3.14"
        // pass, while ".5", "3." and "-1" fail.
        Pattern p = Pattern.compile("^\\d+(\\.\\d+)?$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    /**
     * Pads the dialog's decor view and sets the width to the activity's window width minus 60 dp,
     * with the height wrapping its content. At density 3.0 on a 1080 px screen, 1080 minus 180
     * gives 900 px.
     */
    public static void setWindowWidth(Activity activity, Dialog dialog, int left, int top, int right, int bottom) {
        Window win = dialog.getWindow();
        win.getDecorView().setPadding(left, top, right, bottom);  //设置内边距
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = getWidthAndHeight(activity)[0] - dip2px(activity, 60f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * Full-width version: MATCH_PARENT width with the given decor padding in pixels;
     * getQuestionList calls it with 5 on the left and right.
     */
    public static void setWindow(Dialog dialog, int left, int top, int right, int bottom) {
        Window win = dialog.getWindow();
        win.getDecorView().setPadding(left, top, right, bottom);  //设置内边距
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

    }


    /**
     * Rounds half-up to two decimals: "2.345" gives "2.35" and "2" gives "2.00". Null or empty
     * input is returned as it is, and unparseable text gives null.
     */
    public static String getDecimal2Point(String target) {
        if (TextUtils.isEmpty(target)) return target;
        BigDecimal decimal;
        try {
            decimal = new BigDecimal(target).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return null;
        }
        return decimal.toString();
    }

    /**
     * Then strips trailing zeros and a trailing dot: "2.50" becomes "2.5" and "3.00" becomes "3".
     * Null, empty or unparseable input gives "0". The dot check keeps the zeros of a number like
     * "100" that has no fraction.
     */
    public static String getDecimal2PointValue(String target) {
        target = getDecimal2Point(target);
        if (TextUtils.isEmpty(target)) return "0";
        return (target.indexOf(".") > 0) ? target.replaceAll("0+?$", "").replaceAll("[.]$", "") :
                target;
    }

    /**
     * Same trimming as the one-argument form, but returns defVal instead of "0" when the input
     * cannot be formatted.
     */
    public static String getDecimal2PointValue(String target, String defVal) {
        target = getDecimal2Point(target);
        if (TextUtils.isEmpty(target)) return defVal;
        return (target.indexOf(".") > 0) ? target.replaceAll("0+?$", "").replaceAll("[.]$", "") :
                target;
    }

    /**
     * 获取多张图片
     */
    public static List<MultipartBody.Part> getUpImageMoreUtils(List<String> imagePathList) {
        // Skips null and empty paths and builds one part per remaining path with the String
        // overload, keeping the input order.
        List<MultipartBody.Part> upImageUtils = new ArrayList<>();
        for (int i = 0; i < imagePathList.size(); i++) {
            if (TextUtils.isEmpty(imagePathList.get(i))) continue;
            if (null == getUpImageUtils(imagePathList.get(i)) ||
                    getUpImageUtils(imagePathList.get(i)).equals(null) ||
                    getUpImageUtils(imagePathList.get(i)).equals(null))
                continue;
            upImageUtils.add(getUpImageUtils(imagePathList.get(i)));
        }
        return upImageUtils;
    }

    /**
     * 是否快速双击(刷新)
     */
    public static boolean isButtonFastDoubleRefresh() {
        // Returns true when this call comes within 450 ms of the last accepted one, and leaves the
        // stamp unchanged. If a call is accepted at 1000 ms, a call at 1300 ms is rejected and one
        // at 1500 ms is accepted and becomes the new stamp. A gap of exactly 0 counts as accepted.
        long nowTime = System.currentTimeMillis();
        long delRefresh = nowTime - lastClickRefreshTime;
        if (0 < delRefresh && delRefresh <= 450) {
            return true;
        }
        lastClickRefreshTime = nowTime;
        return false;
    }

    /**
     * Zips three arrays row by row into objects with keys str1, str2 and str3, padding shorter
     * arrays with empty strings. Sizes 2, 4 and 3 give 4 rows, with str1 empty in the last two
     * rows and str3 empty in the last row.
     */
    public static JSONArray MergeArrays(JSONArray arr1, JSONArray arr2, JSONArray arr3) {
        int maxLength;
        if (arr1.size() > arr2.size())
            maxLength = arr1.size() > arr3.size() ? arr1.size() : arr3.size();
        else
            maxLength = arr2.size() > arr3.size() ? arr2.size() : arr3.size();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < maxLength; i++) {
            JSONObject object = new JSONObject();
            object.put("str1", i < arr1.size() ? arr1.getString(i) : "");
            object.put("str2", i < arr2.size() ? arr2.getString(i) : "");
            object.put("str3", i < arr3.size() ? arr3.getString(i) : "");
            jsonArray.add(object);
        }
        return jsonArray;
    }

    public static void setViewHeightByWidth(View llItemRoot) {
        // Waits for the first pre-draw pass, when the measured size is known, then sets the height
        // to the measured width so the view becomes square. The listener removes itself so it runs
        // only once, and returning true lets that frame draw.
        llItemRoot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = llItemRoot.getMeasuredWidth();
                int height = llItemRoot.getMeasuredHeight();
                ViewGroup.LayoutParams params = llItemRoot.getLayoutParams();
                params.height = llItemRoot.getMeasuredWidth();
                llItemRoot.setLayoutParams(params);
                llItemRoot.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Reads the display metrics through WINDOW_SERVICE. requireNonNull throws when the service is
     * missing, unlike the Activity overload, which returns zeros.
     */
    public static int[] getWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(wm).getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 隐藏输入法
     */
    public static void hideForceIM(Context mContext) {
        // isActive gates the call. toggleSoftInput switches the keyboard's current state instead
        // of hiding it by window token as the two-argument overload does.
        if (mContext == null) return;
        /* 隐藏软键盘 */
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager.isActive()) {
            manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    public static void hideForceIM(Context mContext, View v) {
        if (mContext == null || v == null) return;
        /* 隐藏软键盘 */
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by v's window token, so v must be attached to the window that owns the keyboard.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static Bitmap readBitMap(Context context, int resId) {
        // inSampleSize 2 decodes at half the width and half the height, a quarter of the pixels of
        // the source resource.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 2;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        try {
            // The stream is closed after decoding, and a close error is ignored because the bitmap
            // has already been built.
            is.close();
        } catch (IOException ignore) {
        }
        return bitmap;
    }

    /**
     * 保存订单项目修改记录
     */
    public static void saveModifyRecord(Context mContext, String orderId, int types) {
        // Records a change to the order's items; types is passed through as given, and both
        // outcomes are ignored.
        SalonApi.saveOrderMenuModify(mContext, orderId, types, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * 检查员工状态，状态异常时清除本地数据
     */
    public static void getEmployeeInfoByTd(Context context) {
        CraftsmanApi2.getEmployeeInfoByTd(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultBody) {
                // Acts only while the screen is still alive. Statuses 2, 3, 4, 6 and 7 wipe all
                // preferences and then clear the alias, posting an empty ValueHolder whether or
                // not clearing succeeded.
                if (resultBody != null && !CommonHelper.checkPageIsDead(context)) {
                    int status = resultBody.getIntValue("status");
                    if (status == 2 || status == 3 || status == 4 || status == 6 || status == 7) {
                        PreferencesUtils.removeAll();
                        CommonHelper.cleanAlias(context,
                                (success, message) -> EventBus.getDefault().post(new ValueHolder(null)));
                    }
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * 获取通知并弹窗展示
     */
    public static void getNotifyRead(Context mContext) {
        // Requests the notice with type -1. When one comes back, it is shown in a non-cancelable
        // web-view dialog titled with notifyName. Any exception while building the dialog is
        // caught and dropped.
        AttendanceRequests.getMainNotify(mContext, -1, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    try {
                        if (mContext != null) {
                            NotifyWebViewDialog webViewDialog = NotifyWebViewDialog.getWebViewDialogInstance(mContext, data);
                            webViewDialog.setTitleText(data.getString("notifyName")).show();
                            webViewDialog.setCancelable(false);
                        }
                    } catch (Exception igonre) {
                    }
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * 获取排队类型，失败时默认为1
     */
    public static void getOHQueuedType(Context mContext) {
        CraftsmanApi3.getOHQueuedType(mContext, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // Stores the queue type from value, or 1 for a null body, then posts an empty
                // ValueHolder. A failed request also stores 1 but posts nothing.
                PreferencesUtils.put("OHQueuedType", response != null ? response.getIntValue("value") : 1);
                EventBus.getDefault().post(new ValueHolder(null));
            }

            @Override
            public void onFailed(String message) {
                PreferencesUtils.put("OHQueuedType", 1);
            }
        });
    }

    public static void sendFirstFeedback(Context context) {
        // Both outcomes are ignored, so callers cannot tell whether the feedback was sent.
        ServiceQualityApi.sendFirstFeedback(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    public static void getSplashBackGroung(Context context) {
        // Caches the splash image and click target under splash_bg and splash_bg_click, storing
        // empty strings for missing fields or a null body. A failed request leaves the earlier
        // values in place.
        CraftsmanApi2.getSplash(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    String img = response.getString("img");
                    String url = response.getString("url");
                    PreferencesUtils.put("splash_bg", TextUtils.isEmpty(img) ? "" : img);
                    PreferencesUtils.put("splash_bg_click", TextUtils.isEmpty(url) ? "" : url);
                } else {
                    PreferencesUtils.put("splash_bg", "");
                    PreferencesUtils.put("splash_bg_click", "");
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    public static void getMedalDialog(Context context) {
        // A MedalDialog built from the body is shown only when the server returns one; failures
        // are silent.
        CraftsmanApi2.getMedalDialog(context, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null)
                    new MedalDialog(context, response).show();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    public static void getMedalDialogStatus(Context context, String status) {
        // Sends status for the medal dialog and ignores the reply.
        CraftsmanApi2.getMedalDialogStatus(context, status, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /*
     * 访问答题api
     * */
    public static void checkAnswered(Context context) {
        try {
            // Skips the check in the quiz-free environment and for stores flagged storeIsTHOH.
            // Exceptions while starting the request are printed, not rethrown.
            if (ApiConfig.currentEnvironment.equals(ApiConfig.quizFreeEnvironment) || PreferencesUtils.getBoolean("storeIsTHOH")) {
                return;
            }
            AttendanceRequests.getIsAnsered(context, new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    boolean answered = response;
                    int workStatus = PreferencesUtils.getInt("workStatus");
                    // Only a user who has not answered and has a workStatus above 0 gets the quiz.
                    // A fresh LoadingDialog is created for it, and there is no prompt to dismiss,
                    // so null is passed.
                    if (!answered && workStatus > 0) {
                        String loadingMsg = context.getString(R.string.CurrentlogIn);
                        LoadingDialog spotdialogs = new LoadingDialog(context, loadingMsg);
                        CommonHelper.getQuestionList(context, spotdialogs, null);
                    }
                }

                @Override
                public void onFailed(String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback for getStoreList; it is called only with non-null data.
     */
    public interface StoreSelectHandler {
        void handle(StoreReasonBean queeReason);
    }

    /**
     * 获取门店信息
     */
    public static void getStoreList(Context context, LoadingDialog spotsDialog, StoreSelectHandler storeSelectHandler) {
        // A null body only dismisses the loading dialog, and a failure toasts the server message.
        spotsDialog.show();
        MaterialApi.getStoreInfo(context, new ResultCallback<StoreReasonBean>() {
            @Override
            public void onSuccess(StoreReasonBean data) {
                spotsDialog.dismiss();
                if (data != null)
                    storeSelectHandler.handle(data);
            }

            @Override
            public void onFailed(String message) {
                spotsDialog.dismiss();
                ToastUtils.showToast(context, message, 2);
            }
        });
    }

    /**
     * Same 450 ms rule as isButtonFastDoubleRefresh but with its own timestamp, so a click and a
     * refresh do not block each other.
     */
    public static boolean isButtonFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long differ = currentTime - lastClickTime;
        if (0 < differ && differ <= 450) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static void getQuestionList(Context context, LoadingDialog spotsDialog, SweetAlertDialog sweetAlertDialog) {
        // The context must be an AppCompatActivity, because both callbacks cast it to check
        // whether it is finishing or destroyed.
        if (context == null) return;
        spotsDialog.show();
        AttendanceRequests.getQuestionList(context, new ResultCallback<EverydayQuestionBean>() {
            @Override
            public void onSuccess(EverydayQuestionBean data) {
                // If the activity is gone, the callback returns before dismissing anything,
                // leaving both dialogs as they are.
                if (context == null || ((AppCompatActivity) context).isFinishing() || ((AppCompatActivity) context).isDestroyed())
                    return;
                // sweetAlertDialog is optional; checkAnswered passes null.
                if (sweetAlertDialog != null)
                    sweetAlertDialog.dismissWithAnimation();
                spotsDialog.dismiss();
                if (data != null) {
                    // The quiz dialog gets data.getResult() and is made full width with 5 px side
                    // padding by setWindow before it is shown.
                    Dialog dialog = new HairStyleQuizDialog(context, data.getResult());
                    setWindow(dialog, 5, 0, 5, 0);
                    dialog.show();
                }
            }

            @Override
            public void onFailed(String message) {
                if (context == null || ((AppCompatActivity) context).isFinishing() || ((AppCompatActivity) context).isDestroyed())
                    return;
                if (sweetAlertDialog != null)
                    sweetAlertDialog.dismissWithAnimation();
                spotsDialog.dismiss();

            }
        });
    }

    /**
     * 获取首页通知
     */
    public static void getMainNotify(Context context, int type, GetQueuedAdvance getAdvance) {
        // Unlike getNotifyRead, which always asks for type -1 and shows a dialog itself, this
        // passes the caller's type and returns the body, or null on failure, through the callback.
        AttendanceRequests.getMainNotify(context, type, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                getAdvance.handle(response);
            }

            @Override
            public void onFailed(String message) {
                getAdvance.handle(null);
            }
        });
    }

}
