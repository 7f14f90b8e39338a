/*
 * Two-tab page over a ViewPager2, where each page is an AttendListFragment built from its position
 * and 0. initData first raises the touch slop of the pager's inner RecyclerView through
 * reflection. It then sets the adapter, links the tabs through TabLayoutMediator and restyles the
 * custom tab views on selection changes: dark and bold when selected, gray otherwise.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.databinding.FragmentApplicationBinding;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * 申请Tab Fragment类
 */
public class ApplicationFragment extends BaseFragment<FragmentApplicationBinding> {

    /**
     * Titles by tab position; the array length must match getItemCount's 2, or configureTab would
     * index past the end.
     */
    private final String[] tabTitles = new String[]{"当前申请","申请历史"};

    /**
     * Inflates the custom tab layout; tab 0 starts styled as selected to match the pager's first
     * page.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.tab_audit_title);
        View view = tab.getCustomView();
        Objects.requireNonNull(view);

        updateTabView(view, tabTitles[position], position == 0);
    }
    private void updateTabView(View view, String title, boolean isSelected) {
        TextView titleTextView = view.findViewById(R.id.tv_grid_tab_title);
        titleTextView.setTextColor(ContextCompat.getColor(activity, isSelected ? R.color.tab_selected_dark : R.color.text_gray_999));
        titleTextView.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // An empty title keeps the current text, so the selection listener only restyles the tab.
        titleTextView.setText(TextUtils.isEmpty(title) ? titleTextView.getText() : title);
    }

    @Override
    protected void initData() {
        //反射放大ViewPager2内部RecyclerView的mTouchSlop
        try {
            // Reads the pager's private field "j" as its RecyclerView and quadruples mTouchSlop,
            // so a drag must travel four times as far before paging starts; any reflection failure
            // is ignored and the default slop stays.
            Field field = ViewPager2.class.getDeclaredField("j");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(binding.viewpager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, touchSlop * 4);
        } catch (Exception ignore) {
        }
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // The position (0 or 1) picks the page's list; the second argument is always 0
                // here.
                return AttendListFragment.newInstance(position, 0);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // With two pages, a limit of 1 keeps the neighbouring page created while the other is
        // shown.
        binding.viewpager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> configureTab(tab, position)).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing an empty title restyles the tab without changing its text.
                updateTabView(Objects.requireNonNull(tab.getCustomView()),"",true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(Objects.requireNonNull(tab.getCustomView()),"",false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
