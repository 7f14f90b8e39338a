/*
 * Shows the comment-tag details for the uid extra as pages in a ViewPager, one TagDetailFragment
 * per result entry, with an "n of total" indicator and left and right arrows. loadTags fetches the
 * list and builds the pages. PageChangeListener then keeps currentPage, the indicator and the
 * arrow icons and clickability in step with the visible page. The two buttons move one page from
 * currentPage without animation.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CommentTagApi;
import com.prilarex.plus.internal.core.bean.TagDetailListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityTagDetailBinding;
import com.prilarex.plus.internal.ui.fragment.TagDetailFragment;
import com.prilarex.plus.internal.ui.viewutils.ViewPagerAdapter;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 评价标签详情
 */
public class TagDetailActivity extends BaseSwipeBackActivity<ActivityTagDetailBinding> {

    /**
     * currentPage changes only through onPageSelected and is the base for the previous and next
     * buttons. pageCount is set once the list loads and stays 0 until then.
     */
    private int currentPage = 0, pageCount;
    private ViewPager viewPager;
    private TextView indexText;
    private ImageView leftPage, rightPage;
    private ViewPagerAdapter pagerAdapter;

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Positions start at 0, so the indicator adds 1. Page index 2 of 5, for example, reads
            // as 3 of 5.
            indexText.setText(getString(R.string.viewpager_indicator, position + 1, pageCount));
            currentPage = position;
            // The first page disables the left arrow and the last disables the right; middle pages
            // enable both. With two pages, position 1 takes the last-page branch.
            if (position == 0) {
                updateArrows(R.drawable.icon_last_one_disabled, R.drawable.icon_next_one, false, true);
            } else if (position == pageCount - 1) {
                updateArrows(R.drawable.icon_last_one, R.drawable.icon_next_one_disabled, true, false);
            } else {
                updateArrows(R.drawable.icon_last_one, R.drawable.icon_next_one, true, true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

    }

    private void bindViews() {
        viewPager = binding.contentViewpager;
        indexText = binding.tvIndexChange;
        leftPage = binding.ivLeftPage;
        rightPage = binding.ivRightPage;
        binding.tvLeftBtn.setOnClickListener(this);
        binding.tvRightBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, "评价标签");
        loadTags();
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    private void loadTags() {
        progressDialog.show();

        // A missing uid extra is passed on as null.
        String uid = getIntent().getStringExtra("uid");
        CommentTagApi.getCommentTagDetail(this, uid, new ResultCallback<TagDetailListBean>() {
            @Override
            public void onFailed(String errorMsg) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // Pages stay unbuilt on failure; only the toast reports the error.
                ToastUtils.showToast(TagDetailActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(TagDetailListBean tag) {
                if (tag != null && tag.getResult() != null) {
                    // 设置标签详情页数
                    pageCount = tag.getResult().size();
                    // The limit equals the page count, so every page stays alive off screen.
                    viewPager.setOffscreenPageLimit(pageCount);
                    // An empty list shows 0 of 0 instead of 1 of 0.
                    indexText.setText(getString(R.string.viewpager_indicator, pageCount == 0 ? 0 : 1, pageCount));

                    // Fragment列表初始化
                    List<Fragment> fragmentList = new ArrayList<>(pageCount);
                    // Fragments keep the order of the result list, so page i shows entry i.
                    for (int i = 0; i < pageCount; i++) fragmentList.add(TagDetailFragment.newInstance(tag.getResult().get(i)));
                    // ViewPagerAdapter绑定Fragment列表
                    pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
                    viewPager.setAdapter(pagerAdapter);
                    // Page 0 is already current, so onPageSelected does not run here. A single
                    // page or no page therefore sets both arrows to their disabled state directly.
                    viewPager.setCurrentItem(0); // 默认显示第一页
                    if (pageCount <= 1) {
                        updateArrows(R.drawable.icon_last_one_disabled, R.drawable.icon_next_one_disabled, false, false);
                    }
                }
                // Dismissed on success even when the result is null, in which case no pages are
                // built.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Changes only the arrow images' icons and clickable flags. Page moves are driven by
     * tv_left_btn and tv_right_btn in onClick.
     */
    private void updateArrows(int left, int right, boolean leftClick, boolean rightClick) {
        leftPage.setImageResource(left);
        rightPage.setImageResource(right);
        leftPage.setClickable(leftClick);
        rightPage.setClickable(rightClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // 上一页标签详情
        if (viewId == R.id.tv_left_btn) {
            // ViewPager clamps an index outside 0 to count-1, so a tap past either end leaves the
            // page where it is.
            viewPager.setCurrentItem(currentPage - 1, false);
        } else if (viewId == R.id.tv_right_btn) {
            // 下一页标签详情
            viewPager.setCurrentItem(currentPage + 1, false);
        }
    }

}
