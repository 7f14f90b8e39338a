/*
 * Binds each audit entry row. A row has a type label, a description field capped at 500 characters
 * with a live count, and two nested three-column grids of images and videos built from
 * comma-separated URL strings. Edits to the description are written back into the matching
 * ListBean in getData(), so the adapter's data holds what the user typed. The type label and the
 * delete button are registered as child click targets for the host's item-child click handling.
 * The delete button is shown only while more than one entry exists.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;
import java.util.List;

public class AuditAdapter extends BaseQuickAdapter<AuditBean.DetailsBean.ResultBean.ListBean, BaseViewHolder> {

    private AuditAdapter.SelectImgOrVideoListener selectImgOrVideoListener;

    public AuditAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The watcher updates the counter and writes the text back, but it is attached only while the
     * field has focus. The setText calls in convert therefore run without it, so binding a row
     * does not push the displayed text into any item.
     */
    private void bindDescribeWatcher(BaseViewHolder helper, EditText auditDescribe, TextView auditDescribeCount) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int len = charSequence.length();
                // Above 500 the counter is left as it is. afterTextChanged then cuts the text back
                // to 500, and that deletion fires onTextChanged again with a length of 500.
                if (len <= 500) {
                    auditDescribeCount.setText(MessageFormat.format("{0}/{1}", len, 500));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (auditDescribe.hasFocus()) {
                    if (editable.length() > 500) {
                        // Removes characters from index 500 to the end, keeping the first 500.
                        // For example, 501 characters becomes 500, with the newly typed one
                        // dropped.
                        editable.delete(500, editable.length());
                    }
                    //noinspection ConstantConditions
                    int index = helper.getAdapterPosition() - 1;
                    // The adapter position is reduced by one before indexing getData(), so one row
                    // is assumed to sit ahead of the data. The stored description is trimmed,
                    // while the field keeps the untrimmed text.
                    getData().get(index).setAuditDescribe(editable.toString().trim());
                }
            }
        };
        auditDescribe.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                auditDescribe.addTextChangedListener(textWatcher);
            } else {
                auditDescribe.removeTextChangedListener(textWatcher);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, AuditBean.DetailsBean.ResultBean.ListBean item) {
        helper.addOnClickListener(R.id.auditTypeTxt).addOnClickListener(R.id.deleteView);
        TextView tvTitle1 = helper.getView(R.id.tv_title1);
        TextView tvTitle2 = helper.getView(R.id.tv_title2);
        StringUtils.setTextStar(tvTitle1, "稽核分类", 2);
        StringUtils.setTextStar(tvTitle2, "稽核描述", 2);
        EditText auditDescribe = helper.getView(R.id.auditDescribe);
        TextView auditTypeTxt = helper.getView(R.id.auditTypeTxt);
        TextView auditDescribeCount = helper.getView(R.id.auditDescribeCount);

        // A null type falls back to 8 before StringUtils.getTaskType turns it into the label.
        auditTypeTxt.setText(StringUtils.getTaskType(item.getType() == null ? 8 : item.getType()));
        // Both branches set the field and the counter, because a recycled row may still show
        // another item's text. For example, a 7-character description shows 7/500.
        if (TextUtils.isEmpty(item.getAuditDescribe())) {
            auditDescribe.setText("");
            auditDescribeCount.setText(MessageFormat.format("{0}/{1}", 0, 500));
        } else {
            auditDescribe.setText(item.getAuditDescribe());
            auditDescribeCount.setText(MessageFormat.format("{0}/{1}", item.getAuditDescribe().length(), 500));
        }
        // 描述
        bindDescribeWatcher(helper, auditDescribe, auditDescribeCount);

        // 图片
        RecyclerView imagesRecycleView = helper.getView(R.id.imagesRecycleView);
        // 视频
        RecyclerView videoRecycleView = helper.getView(R.id.videoRecycleView);
        imagesRecycleView.setLayoutManager(new MyGridLayoutManager(mContext, 3));
        // A new nested adapter is created on every bind. Its fourth argument is 1 here and 2 for
        // the video grid. Its last argument is this row's data index, using the same minus-one
        // offset as the description write-back.
        CustomerHairstylesAdapter2 imagesAdapter = new CustomerHairstylesAdapter2(mContext, 4, 5,
                1, helper.getLayoutPosition() - 1);
        imagesRecycleView.setAdapter(imagesAdapter);
        String picContent = item.getContent();
        if (!TextUtils.isEmpty(picContent)) {
            // Each entry of the list split from the content on commas becomes one
            // CustomerHairstylesBean carrying that URL. The filled hairstyles list is then passed
            // back through setQueueDetailIcon. An empty or null content leaves the grid with no
            // beans.
            List<String> imgList = StringUtils.str2List(picContent, ",");
            if (StringUtils.listIsNotEmpty(imgList)) {
                for (int i = 0; i < imgList.size(); i++) {
                    CustomerHairstylesBean hairstylesBean = new CustomerHairstylesBean();
                    hairstylesBean.setUrl(imgList.get(i));
                    imagesAdapter.hairstyles.add(hairstylesBean);
                }
                imagesAdapter.setQueueDetailIcon(imagesAdapter.hairstyles);
            }
        }

        videoRecycleView.setLayoutManager(new MyGridLayoutManager(mContext, 3));
        CustomerHairstylesAdapter2 videoAdapter = new CustomerHairstylesAdapter2(mContext, 4, 5,
                2, helper.getLayoutPosition() - 1);
        videoRecycleView.setAdapter(videoAdapter);
        String videoContent = item.getVideoContent();
        if (!TextUtils.isEmpty(videoContent)) {
            List<String> videoList = StringUtils.str2List(videoContent, ",");
            if (StringUtils.listIsNotEmpty(videoList)) {
                for (int i = 0; i < videoList.size(); i++) {
                    CustomerHairstylesBean hairstylesBean = new CustomerHairstylesBean();
                    hairstylesBean.setUrl(videoList.get(i));
                    videoAdapter.hairstyles.add(hairstylesBean);
                }
                videoAdapter.setQueueDetailIcon(videoAdapter.hairstyles);
            }
        }
        // 显示/隐藏删除按钮
        if (mData.size() > 1) {
            // mData.size() counts data items only, so with a single entry the delete button is
            // removed from layout.
            helper.getView(R.id.deleteView).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.deleteView).setVisibility(View.GONE);
        }

    }

    public interface SelectImgOrVideoListener {
        /**
         * 选择图片// 选择视频
         *
         * @param pos
         */
        void setSelectImgOrVideoCall(int pos);
    }

    public SelectImgOrVideoListener getSelectImgOrVideoInterface() {
        return selectImgOrVideoListener;
    }

    public void setSelectImgOrVideoInterface(SelectImgOrVideoListener selectImgOrVideoInterface) {
        this.selectImgOrVideoListener = selectImgOrVideoInterface;
    }
}
