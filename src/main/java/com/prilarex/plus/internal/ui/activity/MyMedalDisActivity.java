/*
 * Shows one person's medal summary, built entirely from a JSON string passed in the "mediaStr"
 * extra, with no network call. initData binds the views, styles the status bar and back icon, then
 * parses the JSON to fill in the avatar, nickname, a lit-medal count and the lit or unlit state of
 * two medals. setMedalState sets one medal's label and icon from a status flag.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.databinding.ActivityMineMediaBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class MyMedalDisActivity extends BaseSwipeBackActivity<ActivityMineMediaBinding> {
    private TextView backIcon;
    private AvatarView avatarView;
    private TextView barberNameText;
    private TextView mediaCountText;
    private ImageView mediaTwoIcon;
    private TextView mediaTwoLabel;
    private ImageView mediaThreeIcon;
    private TextView mediaThreeLabel;

    private void bindViews() {
        backIcon = binding.tvBack;
        avatarView = binding.ivHeadIcon;
        barberNameText = binding.tvBarberName;
        mediaCountText = binding.tvMediaCount;
        mediaTwoIcon = binding.ivMediaTwo;
        mediaTwoLabel = binding.tvMediaTwoLittle;
        mediaThreeIcon = binding.ivMediaThree;
        mediaThreeLabel = binding.tvMediaThreeLittle;
    }

    /**
     * The back icon is styled and made clickable only when the shared icon typeface from
     * ToastUtils is loaded; without it, no click listener is set here.
     */
    private void setupTitleBar() {
        StatusBarUtils.setColor(this, R.color.medal_bg_dark, R.color.medal_bg_dark);

        Typeface typeface = ToastUtils.typeface;
        if (typeface != null) {
            backIcon.setTypeface(typeface);
            // A glyph code from that icon typeface, drawn at size 34 in the medal-page white.
            backIcon.setText("\uf104");
            backIcon.setTextSize(34);
            backIcon.setTextColor(ContextCompat.getColor(this, R.color.medal_back_white));
            backIcon.setOnClickListener(this::onBackClicked);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Only a status of exactly 1 counts as lit; 0, a missing key read as 0, or any other value
     * shows the unlit icon and label.
     */
    private void setMedalState(int status, ImageView iconView, TextView labelView, int activeIcon, int inactiveIcon) {
        if (status == 1) {
            labelView.setText("已点亮");
            iconView.setImageResource(activeIcon);
        } else {
            labelView.setText("未点亮");
            iconView.setImageResource(inactiveIcon);
        }
    }

    @Override
    public void initData() {
        super.initData();

        bindViews();
        setupTitleBar();

        Intent intent = getIntent();
        String mediaStr = intent.getStringExtra("mediaStr");
        // getIntValue returns 0 for missing keys, so an absent flag reads as unlit and an absent
        // "num" gives a count of zero minus isRank.
        JSONObject mediaObj = JSON.parseObject(mediaStr);
        int rankStatus = mediaObj.getIntValue("isRank");
        int likeStatus = mediaObj.getIntValue("isLike");
        int expertStatus = mediaObj.getIntValue("isExpert");

        avatarView.setAvatarUrl(mediaObj.getString("pic"));
        barberNameText.setText(mediaObj.getString("nickname"));
        // The shown count is num minus isRank. For example, num 3 and isRank 1 display "已点亮 2
        // 枚勋章", with the number coloured white through Html.fromHtml.
        mediaCountText.setText(Html.fromHtml(
                MessageFormat.format("已点亮 <font color='#FFFFFF'>{0}</font> 枚勋章",
                        mediaObj.getIntValue("num") - rankStatus)));

        setMedalState(likeStatus, mediaTwoIcon, mediaTwoLabel, R.mipmap.icon_dianzanzhixing_yes, R.mipmap.icon_dianzanzhixing_no);
        setMedalState(expertStatus, mediaThreeIcon, mediaThreeLabel, R.mipmap.icon_faquan_yes, R.mipmap.icon_faquan_no);
    }
}
