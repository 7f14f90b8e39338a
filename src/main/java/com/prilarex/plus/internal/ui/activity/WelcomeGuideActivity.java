/*
 * Runs a three-page first-run guide. initData binds the views and calls setupPages, which inflates
 * one page per guide layout into a ViewPager and highlights the first dot. Each page change moves
 * the highlight and shows the start button only on the last page. Clicking that button marks the
 * first login as done and opens the login screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.GuidePagerAdapter;
import com.prilarex.plus.internal.databinding.ActivityWelcomeGuideBinding;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity<ActivityWelcomeGuideBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Indexed by page position; three entries, one per guideLayouts layout.
     */
    private ImageView[] dotViews;
    private List<View> pageViews;
    private ImageView dotOne, dotTwo, dotThree;
    private ViewPager viewPager;
    private final int[] guideLayouts = new int[]{R.layout.layout_a, R.layout.layout_b, R.layout.layout_c};

    /**
     * The dot fields must be bound before this runs, as initData does; the dots are highlighted
     * before any page exists.
     */
    private void setupPages() {
        if (pageViews == null) {
            pageViews = new ArrayList<>();
        }
        if (dotViews == null) {
            dotViews = new ImageView[3];
        }

        dotViews[0] = dotOne;
        dotViews[1] = dotTwo;
        dotViews[2] = dotThree;

        updateDots(true, 0);//默认选中第一个

        for (int layout : guideLayouts) {
            View view = LayoutInflater.from(this).inflate(layout, null);
            pageViews.add(view);
        }

        GuidePagerAdapter adapter = new GuidePagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Stores the first-run flag before starting login; this activity is not finished here.
     */
    private void onStartClick(View v) {
        PreferencesUtils.put("isNotFirstLogin", true);
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Resets every dot, then highlights one. isFirst forces index 0; otherwise position must be
     * 0–2.
     */
    private void updateDots(boolean isFirst, int position) {
        for (ImageView dot : dotViews) {
            dot.setBackgroundResource(R.drawable.guide_item_default_selector);
        }
        int currentNumber = isFirst ? 0 : position;
        dotViews[currentNumber].setBackgroundResource(R.drawable.guide_item_selected_selector);
    }

    @Override
    protected void initData() {
        viewPager = binding.viewpager;
        dotOne = binding.imageOne;
        dotTwo = binding.imageTwo;
        dotThree = binding.imageThree;
        binding.startHome.setOnClickListener(this::onStartClick);
        setupPages();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateDots(false, position);
        // Position 2 is the last of the three pages.
        binding.startHome.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
