/*
 * Shows one medal at a time from the medal list in the "result" extra, starting at the "position"
 * extra. Every page change goes through showMedal, whether it comes from a swipe, an arrow button
 * or the first display. showMedal refreshes the texts, progress and share button, and starts or
 * clears the two animations. The arrows move the pager one step and stop at either end with a
 * toast, and the share button opens MedalShareActivity with the current medal. initData builds
 * both animations before its first showMedal call, since showMedal starts them for gained medals.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.MedalAdapter;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.databinding.ActivityMedalDetailBinding;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.Serializable;

//勋章详情
public class MedalDetailActivity extends BaseSwipeBackActivity<ActivityMedalDetailBinding> {

    /**
     * Medal list read from the intent in initData. Every handler indexes it by the pager's current
     * item, so the pager adapter and this list must hold the same items in the same order.
     */
    private MedalBean.ResultBean medalResult;
    //背景动画
    private Animation rotateAnimation;
    //脉冲动画集合
    private AnimationSet pulseAnimationSet;

    private void onBackClick(View v) {
        finish();
    }

    private void onPreviousClick(View v) {
        if (binding.viewpager.getCurrentItem() == 0) {
            ToastUtils.showToast(this, "已经是第一个了哦",3);
            return;
        }
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() - 1);
        showMedal(medalResult.getMedalList().get(binding.viewpager.getCurrentItem()));
    }

    private void onNextClick(View v) {
        // The last index is size minus one: with 5 medals, item 4 shows the toast instead of
        // moving.
        if (binding.viewpager.getCurrentItem() == medalResult.getMedalList().size() - 1) {
            ToastUtils.showToast(this, "已经是最后一个了哦",3);
            return;
        }
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
        showMedal(medalResult.getMedalList().get(binding.viewpager.getCurrentItem()));
    }

    private void onShareClick(View v) {
        // Only a medal whose isGain is exactly 1 opens the share screen, while showMedal treats
        // any nonzero value as gained.
        if (medalResult.getMedalList().get(binding.viewpager.getCurrentItem()).getIsGain() == 1) {
            startActivity(new Intent(this, MedalShareActivity.class)
                    .putExtra("medalListBean", (Serializable) medalResult.getMedalList().get(binding.viewpager.getCurrentItem())));
        }
    }

    @SuppressLint("SetTextI18n")
    private void showMedal(MedalBean.ResultBean.MedalListBean item) {
        // INVISIBLE rather than GONE keeps the background and time holding their space, so the
        // layout stays in place between gained and locked medals.
        binding.aivBg.setVisibility(item.getIsGain() == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.tvTime.setVisibility(item.getIsGain() == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.btnShare.setText(item.getIsGain() == 0 ? "未获得" : "跟朋友嘚瑟一下");
        binding.btnShare.setBackgroundResource(item.getIsGain() == 0 ? R.drawable.shape_corner_gray_50px_bg : R.drawable.shape_corner_orange_50px_bg);
        binding.btnShare.setTextColor(Color.parseColor(item.getIsGain() == 0 ? "#69707B" : "#795221"));
        binding.tvName.setText(item.getName());
        binding.tvDescribe.setText(item.getDesc());
        binding.tvContent.setText(item.getContent());
        binding.tvProgress.setText(item.getScheduleText());
        // An empty or null schedule shows 0; any other value must be a whole-number string, or
        // parseInt throws.
        binding.progress.setProgress(!TextUtils.isEmpty(item.getSchedule()) ? Integer.parseInt(item.getSchedule()) : 0);
        binding.tvTime.setText(item.getCreateTime() + "获得");
        // Gained medals start the rotating background and pulsing button; locked ones clear them,
        // so an animation from the previous page does not carry over.
        if (item.getIsGain() != 0) {
            binding.btnShare.startAnimation(pulseAnimationSet);
            binding.aivBg.startAnimation(rotateAnimation);
        } else {
            binding.aivBg.clearAnimation();
            binding.btnShare.clearAnimation();
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setMainColor(this, false);

        //加载背景动画
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_forever);
        // 使用LinearInterpolator
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        //创建放大的ScaleAnimation
        ScaleAnimation pulseAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(500); // 设置动画持续时间
        pulseAnimation.setFillAfter(true); // 设置动画结束时保持最终状态
        pulseAnimation.setRepeatMode(Animation.REVERSE); // 设置反向重复动画
        pulseAnimation.setRepeatCount(Animation.INFINITE); // 设置无限重复
        //创建动画集合，并添加缩放动画
        pulseAnimationSet = new AnimationSet(true);
        pulseAnimationSet.addAnimation(pulseAnimation);


        Intent intent = getIntent();
        if (intent != null) {
            medalResult = (MedalBean.ResultBean) intent.getSerializableExtra("result");
            BaseQuickAdapter<MedalBean.ResultBean.MedalListBean, BaseViewHolder> medalAdapter = new MedalAdapter();
            medalAdapter.setNewData(medalResult.getMedalList());
            binding.viewpager.setAdapter(medalAdapter);
            // The page callback is registered only further down, so this jump fires no callback
            // and the explicit showMedal below renders the first medal.
            binding.viewpager.setCurrentItem(intent.getIntExtra("position", 0), false);
            showMedal(medalResult.getMedalList().get(binding.viewpager.getCurrentItem()));
        }

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.ivPrevious.setOnClickListener(this::onPreviousClick);
        binding.ivNext.setOnClickListener(this::onNextClick);
        binding.btnShare.setOnClickListener(this::onShareClick);
        // After setup, swipes and the arrow buttons' setCurrentItem calls arrive here and refresh
        // the details for the new position.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showMedal(medalResult.getMedalList().get(position));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rotate and pulse repeat without end, so both are cleared when the screen is
        // destroyed.
        binding.aivBg.clearAnimation();
        binding.btnShare.clearAnimation();
    }
}
