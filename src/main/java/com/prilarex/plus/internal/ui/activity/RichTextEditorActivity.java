/*
 * Provides a homework editor for the course named by the "courseId" extra. Picked images are
 * reversed, then uploaded from a background thread, one upload per image. Each returned URL is
 * stored in a slot at its index; once the number of finished uploads equals the number of picked
 * images, the non-empty slots are inserted into the editor in index order. Saving turns the
 * editor's text and image blocks into an HTML page, requires at least 10 characters of trimmed
 * text, posts the page with store and craftsman IDs from preferences, then broadcasts and closes.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityRichTextEditorBinding;
import com.prilarex.plus.internal.ui.viewutils.WeakHandler;
import com.prilarex.plus.internal.ui.viewutils.richtextedittext.RichTextEditor;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RichTextEditorActivity extends BaseSwipeBackActivity<ActivityRichTextEditorBinding> {

    /**
     * imageUrls holds one slot per picked image in upload order. uploadedUrls collects one entry
     * per finished upload and is used only for its count.
     */
    private List<String> imageUrls, uploadedUrls;
    private TextView saveButton;
    private ArrayList<ImageItem> selectedImages;
    /**
     * contentHtml is rebuilt from "" on every onCommit call.
     */
    private String htmlContent, courseId, contentHtml = "";
    private RichTextEditor editor;

    /**
     * The progress dialog is opened by onCommit before this call. It is closed on failure, or on
     * success in finishPage after the broadcast and a 500 ms delay.
     */
    private void commitHomework() {
        String storeId = PreferencesUtils.getString("storeId");
        String craftsmanId = PreferencesUtils.getString("craftsmanId");
        CraftsmanApi4.addCollegeCourseTask(this, courseId, craftsmanId, storeId, htmlContent, new ResultCallback<Object>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(RichTextEditorActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(Object object) {
                /* 提交作业成功发送广播 */
                Intent intent = new Intent("prilarex.plus.commit.homework");
                sendBroadcast(intent);
                new WeakHandler().postDelayed(() -> finishPage(), 500);
            }

            private void finishPage() {
                progressDialog.dismiss();
                finish();
            }
        });
    }

    private void bindViews() {
        ImageView ivSelectImg = binding.ivSelectImg;
        editor = binding.richEditor;
        saveButton = binding.includeTitle.tvSave;
        ivSelectImg.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * 上传图片
     */
    private void uploadImages(final ArrayList list) {
        // The position in the reversed list becomes the upload index, so slot 0 receives the image
        // that was picked last.
        for (int i = 0; i < list.size(); i++) { uploadImage(((ImageItem)list.get(i)).getUri(), i); }
    }

    /**
     * 上传图片
     */
    private void onImagesPicked(ArrayList<ImageItem> list) {
        this.selectedImages = list;
        if (StringUtils.listIsNotEmpty(list)) {
            // Reversing changes the list in place, and selectedImages points to the same list
            // object, so its size is unchanged.
            Collections.reverse(list);
            progressDialog.show();
            progressDialog.setDialogText("上传中...");
            // The dialog cannot be dismissed by the user while uploads run; onUploadDone closes
            // it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            imageUrls = new ArrayList<>();
            uploadedUrls = new ArrayList<>();
            // The slots are filled with "" first so that set(index) works whatever order uploads
            // finish in; for example, three images give ["", "", ""].
            for (int i = 0; i < list.size(); i++) { imageUrls.add(""); }
            new Thread(() -> uploadImages(list)).start();
        }
    }

    /**
     * 循环插入图片
     */
    private void insertImages() {
        // Returns when no picking round has created the slots yet, or when the list is empty.
        if (!StringUtils.listIsNotEmpty(imageUrls)) {
            return;
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            // Slots still empty after a failed compression or a response without a URL are
            // skipped, so the editor receives only real addresses.
            if (!TextUtils.isEmpty(imageUrls.get(i))) { editor.insertImage(imageUrls.get(i)); }
        }
    }

    private void onUploadDone(String url) {
        uploadedUrls.add(url);
        // Completion is counted, not matched: with 3 picked images the images are inserted when
        // the third call arrives, whichever upload it belongs to.
        if (selectedImages.size() == uploadedUrls.size()) {
            progressDialog.dismiss();
            insertImages();
        }
    }

    private void uploadImage(Uri uri, int index) {
        new UploadPartParams(this, uri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onError(Throwable e) {
                if (CommonHelper.checkPageIsDead(RichTextEditorActivity.this)) { return; }
                ToastUtils.showToast(RichTextEditorActivity.this, e.toString(), 2);
                onUploadDone("");
            }

            @Override
            public void onSuccess(File file, UploadPartParams imgParams) {
                imgParams.setmFileName("crop_photo.jpeg");
                imgParams.setBucketNameType(2);
                imgParams.setReturnType(1);
                // The index is sent with the upload, and the success path reads the slot position
                // from the index echoed in the response.
                imgParams.setServiceType(1);
                imgParams.setIndex(index);
                imgParams.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadImgFile(RichTextEditorActivity.this, imgParams, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(RichTextEditorActivity.this)) { return; }
                        // A failed upload puts a fixed image address in its slot, so an image is
                        // still inserted at that position. It is recorded as finished with "".
                        imageUrls.set(index, "http://image-host.example/2021/03/24/11/e5b438aee43a4d4bb7bad45020eb7f37.png");
                        onUploadDone("");
                        ToastUtils.showToast(RichTextEditorActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (CommonHelper.checkPageIsDead(RichTextEditorActivity.this)) { return; }
                        if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("url"))) {
                            // The slot is chosen from the "index" field of the response, not from
                            // the captured index parameter.
                            int uploadIndex = jsonObject.getIntValue("index");
                            imageUrls.set(uploadIndex, jsonObject.getString("url"));
                            // Images are inserted only once every picked image has finished,
                            // counted by finished uploads.
                            onUploadDone(jsonObject.getString("url"));
                        } else {
                            // A response without a URL leaves its slot empty and counts as
                            // finished.
                            onUploadDone("");
                        }
                    }
                });
            }
        });
    }

    /**
     * 提交文本和图片地址集合
     */
    protected void onCommit(List<RichTextEditor.EditData> mList) {
        // inputText collects the raw text to check its length; contentHtml collects the
        // HTML-encoded text and the image tags.
        String inputText = "";
        contentHtml = "";
        for (RichTextEditor.EditData itemData : mList) {
            if (!TextUtils.isEmpty(itemData.inputStr)) {
                // Text blocks are joined without separators. For example, "ab" followed by image p
                // gives "ab <img width="100%" src="p">", because each image tag starts with a
                // space.
                contentHtml = MessageFormat.format("{0}{1}", contentHtml, TextUtils.htmlEncode(itemData.inputStr));
                inputText = MessageFormat.format("{0}{1}", inputText, itemData.inputStr);
                Log.d("RichEditor", "commit inputStr=" + itemData.inputStr);
            } else if (!TextUtils.isEmpty(itemData.imagePath)) {
                Log.d("RichEditor", "commit imgePath=" + itemData.imagePath);
                contentHtml =  MessageFormat.format("{0} <img width=\"100%\" src=\"{1}\">", contentHtml, TextUtils.htmlEncode(itemData.imagePath));
            }
        }
        // The text blocks are joined before trimming: "hello" plus "world" has 10 characters and
        // passes, while "  hi  " trims to 2 and shows the toast.
        if (!TextUtils.isEmpty(inputText) && inputText.trim().length() >= 10) {
            progressDialog.show();
            // The body fragment is wrapped in a fixed page with a 320-wide viewport and rem-based
            // spacing, and the whole page is sent as the homework content.
            htmlContent = "<!DOCTYPE html>\n" +
                    "<html>\n" +
                    "<head>\n" +
                    "    <meta charset=\"utf-8\" />\n" +
                    "    <meta name=\"viewport\" content=\"width=320,maximum-scale=1.3,user-scalable=no\">\n"
                    + "    <title></title>\n" +
                    "    <style type=\"text/css\">\n" +
                    "                        * {\n" +
                    "                            margin: 0rem;\n" +
                    "                            padding: 0rem;\n" +
                    "                            line-height: 1.25rem;\n" +
                    "                        }\n" +
                    "                        body {\n" +
                    "                            padding: 0.9375rem 0.9375rem 0.9375rem 0.9375rem;\n" +
                    "                        }\n" +
                    "                    </style>\n" +
                    "</head>\n" +
                    "<body><div style=\"font-size: 0.875rem;\">" + contentHtml + "</div>\n" +
                    "</body>\n" +
                    "</html>";
            Log.d("RichEditorHtml", "commit RichEditorHtml=" + htmlContent);
            commitHomework();
        } else {
            ToastUtils.showToast(this, "想法不能低于10个字", 2);
        }
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "做作业");
        Intent intent = getIntent();
        if (intent != null) {
            // courseId stays null when the intent has no "courseId" extra.
            courseId = intent.getStringExtra("courseId");
        }
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText("提交");
        saveButton.setTextSize(12);
        ViewGroup.LayoutParams layoutParams = saveButton.getLayoutParams();
        // The save button is made to wrap its content before padding and background are applied,
        // so it appears as a compact pill.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        saveButton.setLayoutParams(layoutParams);
        saveButton.setPadding(CommonHelper.dip2px(this, 10), CommonHelper.dip2px(this, 5),
                CommonHelper.dip2px(this, 10), CommonHelper.dip2px(this, 5));
        saveButton.setBackgroundResource(R.drawable.commit_homework_bg);
        saveButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.iv_select_img) { //选择图片
            // The picker returns the chosen items to onImagesPicked, which does nothing for an
            // empty list.
            new ImagePickerUtils().selectImgOrVideo(this, list -> onImagesPicked(list));
        } else if (viewId == R.id.tv_save) {
            // buildEditData gives the editor's blocks in order, and onCommit turns them into HTML.
            onCommit(editor.buildEditData());
        }
    }
}
