/*
 * Runs a daily quiz in which each round shows a hair style and the user must tap the matching tag
 * from a grid of answers. currentIndex walks through the styles: onItemClick checks the tapped
 * tag's key against the current style's id, and onConfirm moves to the next style or, after the
 * last one, saves and closes. A wrong answer sets the "haveFailed" preference. saveCondition
 * reports the quiz as passed only when that flag is false, then clears it whether the request
 * succeeds or fails.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.HairStyleAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.bean.EverydayQuestionBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

/**
 * 每日答题，发型题
 */
public class HairStyleQuizDialog extends BaseAnimDialog implements HairStyleAdapter.OnItemClickListener {

    private final Context context;
    private final boolean passed;
    private final List<EverydayQuestionBean.ResultBean.HairStyleVosBean> hairStyles;
    private final List<EverydayQuestionBean.ResultBean.HairStyleAnswerVosBean> answers;
    /**
     * Index into hairStyles of the style being asked; it equals hairStyles.size() only at the
     * moment onConfirm finishes the quiz.
     */
    private int currentIndex = 0;

    private TextView titleView, hintView, answerBadge, progressView;
    private AvatarView avatarView;
    private RelativeLayout contentLayout;
    private TextView styleNameView, styleTitleView, descriptionView;
    private MaxHeightView maxHeightContainer;
    private HairStyleAdapter tagAdapter;

    public HairStyleQuizDialog(Context context, EverydayQuestionBean.ResultBean condition) {
        super(context);
        this.context = context;
        this.passed = condition.isPassed();
        setCancelable(false);
        this.hairStyles = condition.getHairStyleVos();
        // The list needs at least one style, since initViews binds hairStyles.get(0) right away.
        this.answers = condition.getHairStyleAnswerVos();
    }

    private void bindViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        hintView = findViewById(R.id.tv_tip);
        answerBadge = findViewById(R.id.tv_answer_region);
        avatarView = findViewById(R.id.avatar_hair);
        progressView = findViewById(R.id.tv_progress);
        contentLayout = findViewById(R.id.rl_content);
        styleNameView = findViewById(R.id.tv_hair_style);
        styleTitleView = findViewById(R.id.tv_hair_title);
        descriptionView = findViewById(R.id.tv_desc);
        maxHeightContainer = findViewById(R.id.maxheight_container);
        RecyclerView tagRecyclerView = findViewById(R.id.item_recyclerView);
        tagRecyclerView.setLayoutManager(new MyGridLayoutManager(context, 2));
        tagAdapter = new HairStyleAdapter(context, this);
        tagRecyclerView.setAdapter(tagAdapter);
        tagAdapter.setTagDatas(answers);
        tagAdapter.setOnItemClickListener(this);

        // The cancel button is made visible only when the condition says the quiz was already
        // passed; otherwise it keeps the visibility the layout gives it.
        if (passed) {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs 500 ms after a correct answer. It shows the style's detail card, hides the title, hint
     * and tag grid, and resets the answer badge to its unanswered background.
     */
    private void resetCardState() {
        setCardVisibility(View.VISIBLE, View.GONE);
        answerBadge.setBackgroundResource(R.drawable.shape_content_unregion);
    }

    private void bindCurrentStyle() {
        EverydayQuestionBean.ResultBean.HairStyleVosBean style = hairStyles.get(currentIndex);
        avatarView.setAvatarUrl(style.getHairStylePic());
        // Progress is one-based: at index 2 of 5 styles, 3 and 5 are filled into the progress
        // string.
        progressView.setText(context.getString(R.string.progress, currentIndex + 1, hairStyles.size()));
        styleNameView.setText(style.getHairStyle());
        styleTitleView.setText(style.getTitle());
        descriptionView.setText(style.getDescription());
    }

    /**
     * The first value goes to the detail card and the second to the tag grid, title and hint.
     * Passing VISIBLE/GONE or GONE/VISIBLE therefore swaps between the two screens.
     */
    private void setCardVisibility(int contentVisibility, int otherVisibility) {
        contentLayout.setVisibility(contentVisibility);
        maxHeightContainer.setVisibility(otherVisibility);
        titleView.setVisibility(otherVisibility);
        hintView.setVisibility(otherVisibility);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hairstyle_quiz;
    }

    @Override
    protected void initViews() {
        bindViews();
        bindCurrentStyle();
    }

    @Override
    void onCancelClick() {
        super.onCancelClick();
        // Clearing the flag before saveCondition makes cancelling report the quiz as passed, since
        // the request sends the negation of "haveFailed".
        PreferencesUtils.put("haveFailed", false);
        saveCondition();
    }

    @Override
    protected void onConfirm() {
        // After the increment, indexes below the style count load the next style. Anything else saves the
        // result and closes the dialog.
        currentIndex++;
        if (currentIndex < hairStyles.size()) {
            // Switches from the detail card back to the tag grid and resets the hint text and icon
            // left by the previous answer. notifyDataSetChanged rebinds the tags after the direct
            // view changes made in the previous round.
            bindCurrentStyle();
            hintView.setText(context.getString(R.string.please_select_hairstyle));
            hintView.setCompoundDrawables(null, null, null, null);
            tagAdapter.notifyDataSetChanged();
            setCardVisibility(View.GONE, View.VISIBLE);
        } else {
            saveCondition();
            dismissWithAnimation();
        }
    }

    @Override
    public void onItemClick(TextView textView,View icon, int position, String key) {
        Drawable drawable;
        // A match compares the tapped tag's key with the current style's id; a null key always
        // counts as wrong.
        if (key != null && key.equals(hairStyles.get(currentIndex).getId())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.amaze));
            textView.setBackgroundResource(R.drawable.hairstyle_tag_bg);
            answerBadge.setBackgroundResource(R.drawable.shape_content_region);
            // On the last style, the hint and the confirm label switch to finishing text, and the
            // next onConfirm saves and closes.
            if (currentIndex == hairStyles.size() - 1) {
                hintView.setText(R.string.finish);
                confirmButton.setText(R.string.done);
            } else {
                hintView.setText(context.getResources().getStringArray(R.array.tip_good_answer_)[CommonHelper.getRandom(0, 3)]);
            }
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_right_hair);
            tagAdapter.deleteItem(position);
            // 延迟 0.5s, 恢复初始状态
            new Handler().postDelayed(this::resetCardState, 500);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.amaze));
            textView.setBackgroundResource(R.drawable.hairstyle_tag_bg_);
            icon.setVisibility(View.VISIBLE);
            hintView.setText(R.string.please_answser_again);
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_dialog_title_hress_);
            // The flag only goes from false to true here, so one wrong answer anywhere in the run
            // marks the whole quiz as failed until saveCondition clears it.
            if(!PreferencesUtils.getBoolean("haveFailed")){
                PreferencesUtils.put("haveFailed", true);
            }
        }
        hintView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 保存题目情况
     */
    public void saveCondition() {
        ToastUtils.showToast(context, context.getString(R.string.ieap_savingTips));
        // Sends true when no wrong answer was recorded. Both callbacks reset the flag so the next
        // quiz starts clean, and only a failure shows the returned message.
        AttendanceRequests.saveQuestionCondition(context, !PreferencesUtils.getBoolean("haveFailed"), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (PreferencesUtils.getBoolean("haveFailed")) {
                    PreferencesUtils.put("haveFailed", false);
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(context, msg);
                if (PreferencesUtils.getBoolean("haveFailed")) {
                    PreferencesUtils.put("haveFailed", false);
                }
            }
        });
    }
}
