/*
 * Collects a free-text reason for an attendance application and shows the details chosen
 * elsewhere, along with a proof photo and the user's name and store. initData binds the views,
 * fills the name and store from preferences, and attaches a watcher that caps the reason at 20
 * characters and enables or disables the commit button. A receiver registered in onCreate and
 * unregistered in onDestroy fills the type, start, end and total fields from a "select.commit"
 * broadcast, and loads the photo from a "display.attend.photo" broadcast. Tapping the photo
 * broadcasts a request to take one, and tapping commit hands the reason to the static callback set
 * by newInstance.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.AttendanceActionListener;
import com.prilarex.plus.internal.databinding.FragmentCommitAppllyBinding;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

/**
 * 信息录入
 */

public class CommitApplyFragment extends BaseFragment<FragmentCommitAppllyBinding> implements View.OnClickListener {

    /**
     * Each "Hint" view holds a field label and its partner holds the value, so every row is
     * written as a pair.
     */
    private TextView attentionText, namesText, namesHintText, applyTypeHintText, startTimeHintText, endTimeHintText, totalTimeHintText,
            shopNamesText, applyTypeText, startTimeText, endTimeText, totalTimeText, reasonCountText, shopNamesHintText, commitButton;
    private EditText reasonEdit;
    /**
     * Starts true so that the first reason longer than one character passes the check in
     * afterTextChanged and enables the button through setCommitState.
     */
    private boolean commitDisabled = true;
    /**
     * Static, so it is shared by every instance, and each newInstance call replaces it for all of
     * them.
     */
    private static AttendanceActionListener commitCallback;
    private RoundCornerImageView photoImage;

    private final BroadcastReceiver approveReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One receiver serves both actions, and the action string picks the branch.
            if ("prilarex.plus.select.commit".equals(intent.getAction())) {
                fillApplyInfo(intent);
            } else if ("prilarex.plus.display.attend.photo".equals(intent.getAction())) {
                // Loads the image named by the "prove" extra into the photo view, falling back to
                // head_defaut.
                ImageUtils.setIcon(context, intent.getStringExtra("prove"), R.mipmap.head_defaut, photoImage);
            }
        }
    };

    /**
     * Must run before fillApplyInfo, the watcher or onClick, because they all use these fields, so
     * initData calls it first.
     */
    private void bindViews() {
        reasonEdit = binding.etReasonMsg;
        reasonCountText = binding.tvReasonCount;
        commitButton = binding.tvCommitBtn;
        namesText = binding.tvCommitNames;
        namesHintText = binding.tvCommitNamesHint;
        shopNamesText = binding.tvCommitShopNames;
        shopNamesHintText = binding.tvCommitShopNamesHint;
        applyTypeText = binding.tvApplyTypes;
        applyTypeHintText = binding.tvApplyTypesHint;
        startTimeText = binding.tvStartTimes;
        startTimeHintText = binding.tvStartTimesHint;
        endTimeText = binding.tvEndTime;
        endTimeHintText = binding.tvEndTimeHint;
        totalTimeText = binding.tvTotalTimes;
        totalTimeHintText = binding.tvTotalTimesHint;
        attentionText = binding.tvCommitAttention;
        photoImage = binding.ivAddPhoto;
        commitButton.setOnClickListener(this);
        photoImage.setOnClickListener(this);
    }

    /**
     * Writes both the labels and the values, so rows stay unlabelled until the first
     * "select.commit" broadcast arrives; the tabs spread each two-character label apart.
     */
    private void fillApplyInfo(Intent intent) {
        applyTypeHintText.setText("类\t\t型");
        applyTypeText.setText(intent.getStringExtra("selectAttendType"));
        startTimeHintText.setText("开\t\t始");
        startTimeText.setText(intent.getStringExtra("startTimeDisplay"));
        endTimeHintText.setText("结\t\t束");
        endTimeText.setText(intent.getStringExtra("endTimeDisplay"));
        totalTimeHintText.setText("共\t\t计");
        totalTimeText.setText(intent.getStringExtra("totalTime"));
    }

    private TextWatcher createReasonWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                // The counter is only rewritten up to 20. Typing a 21st character skips the update
                // here, afterTextChanged trims the text back to 20, and that edit fires this
                // method again with 20, which shows "20/20".
                if (len <= 20) {
                    reasonCountText.setText(MessageFormat.format("{0}/{1}", len, 20));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At least two characters are needed: "a" leaves the button disabled and "ab"
                // enables it.
                if (s.length() > 1) {
                    // Enables only on the change from disabled, so the background is not reset on
                    // every keystroke.
                    if (commitDisabled) {
                        setCommitState(false, R.drawable.selector_main_little_btn_bg);
                    }
                    if (s.length() > 20) {
                        //删除多余输入的字（不会显示出来）
                        s.delete(20, s.length());
                    }
                } else {
                    // Runs on every edit that leaves zero or one character, disabling the button
                    // again after the text is cleared.
                    setCommitState(true, R.drawable.shape_little_oval_gray_btn);
                }
            }
        };
    }

    /**
     * Keeps the flag, the clickability and the background in step, so the watcher's check on
     * commitDisabled matches what the user sees.
     */
    private void setCommitState(boolean disabled, int idRes) {
        commitDisabled = disabled;
        commitButton.setClickable(!disabled);
        commitButton.setBackgroundResource(idRes);
    }

    /**
     * Stores the callback before creating the fragment, because onClick reads it from the static
     * field.
     */
    public static CommitApplyFragment newInstance(AttendanceActionListener callback) {
        commitCallback = callback;
        return new CommitApplyFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        bindViews();
        // The corner radius is set after the view is bound, so invalidate is needed to redraw with
        // rounded corners.
        photoImage.roundPx = 8;
        photoImage.invalidate();
        StringUtils.setEmojiFilter(reasonEdit);

        namesHintText.setText(this.getString(R.string.apply_barber_name));
        namesText.setText(PreferencesUtils.getString("nickname"));
        shopNamesHintText.setText("门\t\t店");
        shopNamesText.setText(PreferencesUtils.getString("storeName"));

        // The red asterisk marks the remark as required.
        attentionText.setText(Html.fromHtml("填写备注<font color='#FF4E58'>*</font>"));
        reasonEdit.addTextChangedListener(createReasonWatcher());
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped, so one tap cannot submit
        // twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_commit_btn) {
            // Passes the EditText itself as well as its current text, so the callback can act on
            // the view.
            commitCallback.commitApplyMsg(reasonEdit, reasonEdit.getText().toString());
        } else if (id == R.id.iv_add_photo) {
            // Only asks for a photo; the image comes back later through the "display.attend.photo"
            // broadcast handled by approveReceiver.
            activity.sendBroadcast(new Intent("prilarex.plus.take.attend.photo"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听录入信息
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.select.commit");
        intentFilter.addAction("prilarex.plus.display.attend.photo");
        // Registered on the host activity as not exported, so only broadcasts from this app reach
        // it; onDestroy unregisters it from the same activity.
        ContextCompat.registerReceiver(activity, approveReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(approveReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is gone, because the binding's views belong to that view.
        binding = null;
    }
}
