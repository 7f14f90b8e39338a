/*
 * Shows a craftsman's service-quality feedback: a header with the bad-review count and penalty
 * amount, bad and good review counters with rating bars, and a paged list of feedback entries held
 * by a CommentAdapter. initData binds the views and resolves the craftsman id and date from the
 * intent. It then starts three independent requests: rank info, rating stats and the first
 * feedback page, and each callback fills only its own views. Later pages load when the scroll view
 * reaches its bottom, with the page counter and isLoading flag shared between the scroll listener
 * and the list request. The title-bar button fetches the area manager's phone number and offers to
 * dial it after a confirmation dialog.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CommentAdapter;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityServiceQualityFeedbackBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * @desc: 服务质量反馈
 */
public class ServiceQualityFeedbackActivity extends BaseSwipeBackActivity<ActivityServiceQualityFeedbackBinding> {

    // 基本信息
    private TextView serviceValueText, totalCashText, saveText;
    private MyScrollView scrollView;

    // 表格列表
    private RecyclerView qualityList;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    // 好评 差评 率
    private TextView badCountText, goodCountText;
    private RatingBar badRating, goodRating;

    private CommentAdapter feedbackAdapter;
    /**
     * Starts at 0 because loadQualityFeedback pre-increments it, so the first request asks for
     * page 1. Every call advances it, and a failed request steps it back.
     */
    private int page = 0;
    /**
     * Set for the whole of a feedback-list request and cleared in both callbacks; onScrollBottom
     * checks it so that repeated scroll events at the bottom do not start overlapping page
     * requests.
     */
    private boolean isLoading = false;
    /**
     * Both come from the launch intent; date is passed through as-is, even when null, while
     * craftsmanId falls back to the stored preference when the extra is empty.
     */
    private String craftsmanId, date;


    @Override
    public void initData() {
        super.initData();
        bindViews();
        String name = getIntent().getStringExtra("craftsmanName");
        date = getIntent().getStringExtra("date");
        // With a non-empty name extra the title is built from that name; without one the default
        // title is used.
        super.setTitleAndBack(this, TextUtils.isEmpty(name) ? "服务质量反馈" : name + "的管理评价详情");

        // 空数据提示
        noDataText.setText("暂无服务质量反馈数据");
        ImageUtils.setIcon(this, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_coupon_no_data, this.noDataIcon);
        // The contact-manager button shows only when no name was passed, the same condition that
        // selects the default title.
        saveText.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
        saveText.setText("联系区域经理");

        String craftsmanId = getIntent().getStringExtra("craftsmanId");
        // An empty or missing intent extra falls back to the craftsmanId kept in preferences.
        this.craftsmanId = TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId;

        qualityList.setHasFixedSize(true);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        qualityList.setLayoutManager(myLinearLayoutManager);
        feedbackAdapter = new CommentAdapter(this);
        qualityList.setAdapter(feedbackAdapter);

        // The three requests are independent and their callbacks may arrive in any order; only
        // loadQualityFeedback touches page and isLoading.
        loadRankInfo();

        loadRatingStats();
        loadQualityFeedback();

        // Every scroll change is forwarded, and onScrollBottom decides whether the bottom has been
        // reached.
        scrollView.setOnScrollChangedListener((scrollView, x, y, oldx, oldy) -> {
            // 滚动到最底部时加载下一页
            onScrollBottom(scrollView, x, y, oldx, oldy);
        });
    }

    private void showCallConfirm(String content, String phoneNumber) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this)
                .setTitleText(getString(R.string.text_dialog_title))
                .setContentText(content)
                .setCancelText(getString(R.string.cancel))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmText(getString(R.string.confirm))
                .setConfirmClickListener(sDialog ->
                        dialPhone(phoneNumber, sDialog)
                );
        // The dialog is shown only while the activity is alive, because the manager-phone callback
        // can arrive after the screen has closed.
        if (!isFinishing() && !isDestroyed()) {
            sweetAlertDialog.show();
            // Outside touches cannot dismiss it, so the user must pick cancel or confirm.
            sweetAlertDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. If no
     * app handles the intent, startActivity throws and a toast is shown instead.
     */
    private void dialPhone(String phoneNumber, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(this, getString(R.string.no_app_to_open_tel), 3);
        }
    }

    private void onScrollBottom(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The bottom is reached when the content child's height equals the viewport height plus
        // the scroll offset. For example, with 2400 px of content and a 1600 px viewport it fires
        // at y = 800. Only exact equality counts.
        if (scrollView.getChildAt(0).getMeasuredHeight() == scrollView.getMeasuredHeight() + y) {
            if (!isLoading) {
                loadQualityFeedback();
            }
        }
    }

    /**
     * Requests the next page and appends its entries to the adapter's existing list rather than
     * replacing it.
     */
    private void loadQualityFeedback() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        isLoading = true;
        // page is advanced before the call so the request uses the new value; onFailed steps it
        // back so the next scroll retries the same page.
        ServiceQualityApi.getQualityFeedbackList(this, ++page, craftsmanId, date, 1, 2, 0, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                page--;
                isLoading = false;
                ToastUtils.showToast(ServiceQualityFeedbackActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                progressDialog.dismiss();
                isLoading = false;
                if (jsonArray != null) {
                    // The footer is first set with a false first argument, and the branches below
                    // may override it for short or empty pages.
                    feedbackAdapter.setShowFooter(false, true);
                    feedbackAdapter.itemList.addAll(jsonArray);
                    if (page == 1) {
                        // A first page with fewer than 8 entries gets its footer from the size.
                        // For example, 5 entries pass true, true, and 2 entries pass false, false,
                        // so at most 2 entries show no footer. With 8 or more, the reset above
                        // stays.
                        if (jsonArray.size() < 8) {
                            feedbackAdapter.setShowFooter(jsonArray.size() > 2, jsonArray.size() > 2);
                        }
                    } else {
                        // A later page that comes back empty sets the footer with true, true. page
                        // is not stepped back here, so another bottom scroll asks for the
                        // following page number.
                        if (jsonArray.size() == 0) {
                            feedbackAdapter.setShowFooter(true, true);
                        }
                    }
                    feedbackAdapter.setItemList(feedbackAdapter.itemList);
                    // The empty-state panel appears only for an empty first page; an empty later
                    // page leaves the earlier entries visible.
                    noDataLayout.setVisibility(page == 1 && jsonArray.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null body shows the empty-state panel even when earlier pages are already
                    // listed.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills the bad and good counters and feeds the same raw counts into the rating bars, so each
     * bar's rating equals its count.
     */
    private void loadRatingStats() {
        ServiceQualityApi.getGoodBad(this, craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(ServiceQualityFeedbackActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // fastjson's getIntValue yields 0 when the key is absent or null, so a missing
                    // total shows as 0.
                    int bad = jsonObject.getIntValue("badTotal");
                    int good = jsonObject.getIntValue("goodTotal");
                    badCountText.setText(MessageFormat.format("本轮累计差评数：{0}", bad));
                    badRating.setRating(bad);
                    goodCountText.setText(MessageFormat.format("连续好评数：{0}", good));
                    goodRating.setRating(good);
                }
            }
        });
    }

    /**
     * Fetches the area manager's contact details and, on a non-null body, builds the confirmation
     * text from nickname and realname, then passes mobile on as the number to dial.
     */
    private void callManager() {
        progressDialog.show();
        ServiceQualityApi.getManagerPhone(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(ServiceQualityFeedbackActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                progressDialog.dismiss();
                if (jsonObject != null) {
                    String msg = MessageFormat.format("是否拨打域经理{0}（{1}）的电话，进行沟通", jsonObject.getString("nickname"), jsonObject.getString("realname"));
                    showCallConfirm(msg, jsonObject.getString("mobile"));
                } else {
                    ToastUtils.showToast(ServiceQualityFeedbackActivity.this, "获取区域经理信息失败，请联系店长", 2);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that come too quickly after the previous one are dropped, so one tap cannot fire
        // two manager-phone requests.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_save) {
            callManager();
        }
    }


    /**
     * Fills the header: an empty badReviewsCount shows "--", and punishAmount goes through
     * CommonHelper.getDecimal2PointValue.
     */
    private void loadRankInfo() {
        ServiceQualityApi.getRankInfo(this, date, craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                // A failure only dismisses the progress dialog, with no toast, and leaves the
                // header texts as laid out.
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    String value = jsonObject.getString("badReviewsCount");
                    serviceValueText.setText(TextUtils.isEmpty(value) ? "--" : value);
                    totalCashText.setText(CommonHelper.getDecimal2PointValue(jsonObject.getString("punishAmount")));
                } else {
                    serviceValueText.setText("--");
                    totalCashText.setText("--");
                }
            }
        });
    }

    /**
     * Caches the binding's views in fields, so it must run before initData touches any of them. It
     * also routes the title-bar button's clicks to onClick.
     */
    private void bindViews() {
        saveText = binding.includeTitle.tvSave;
        scrollView = binding.scrollLayout;

        serviceValueText = binding.tvServiceValue;
        totalCashText = binding.tvTotalCash;

        qualityList = binding.rcvQuelityList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;

        badCountText = binding.tvBadCount;
        badRating = binding.rtBadRating;
        goodCountText = binding.tvGoodCount;
        goodRating = binding.rtGoodRating;

        saveText.setOnClickListener(this);
    }
}
