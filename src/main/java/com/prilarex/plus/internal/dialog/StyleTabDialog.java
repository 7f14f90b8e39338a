/*
 * Shows a bottom-sheet dialog fragment, 252 dp tall, with three tabs labelled 发型, Emoji and 装饰
 * that page through HairStyleFragment instances 0, 1 and 2. onCreateView styles the window, builds
 * the pager inside the child fragment manager, links the TabLayout to it and replaces each tab
 * with a custom view. The tab listener then moves the bold text and colours between the selected
 * and unselected tabs. context comes from the constructor or, when none was given, from onAttach,
 * and all view setup after that uses it.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.fragment.HairStyleFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;

/**
 * Describe： 形象装饰
 */
public class StyleTabDialog extends DialogFragment {
    /**
     * Used for resources and dp conversion; with the no-argument constructor it stays null until
     * onAttach.
     */
    private Context context;

    /**
     * The no-argument constructor lets the framework re-create the fragment, for example after a
     * configuration change; onAttach then fills in context.
     */
    public StyleTabDialog() {
        super();
    }

    public StyleTabDialog(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a context given to the constructor, and falls back to the attach context only when
        // none was given.
        if (null == this.context) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_style_layout, container, false);
        // getDialog() is null when the fragment is not shown as a dialog, and then the window
        // setup is skipped.
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            if (null != window) {
                // 去掉dialog的默认背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 点击外部可取消弹窗
                getDialog().setCanceledOnTouchOutside(true);
                // Full width and 252 dp high, converted to pixels with CommonHelper.dip2px.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        CommonHelper.dip2px(context, 252));
                window.setGravity(Gravity.BOTTOM); // 底部居中
                // 弹窗进出动画
                window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            }
        }
        LinearLayout mLlTitle = rootView.findViewById(R.id.ll_top);
        // 获取背景
        GradientDrawable drawable = (GradientDrawable) mLlTitle.getBackground();
        if (null != drawable) {
            // Drawables loaded from resources share state between views, so mutate() keeps the
            // white colour on this view's background only.
            drawable.mutate();
            // 修改颜色
            drawable.setColor(ContextCompat.getColor(context, R.color.white));
        }
        rootView.findViewById(R.id.img_back_step).setOnClickListener(this::onCloseClick);
        TabLayout mTabLayout = rootView.findViewById(R.id.tab_appointment);
        ViewPager mViewPager = rootView.findViewById(R.id.viewpager);
        // The pages are child fragments, so they are created and destroyed with this dialog.
        FragmentManager childFragmentManager = getChildFragmentManager();
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(childFragmentManager, 3);
        // With a limit of 3 and only three pages, every page stays created while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
        pagerAdapter.addAppointmentFragment(HairStyleFragment.newInstance(0), "");
        pagerAdapter.addAppointmentFragment(HairStyleFragment.newInstance(1), "");
        pagerAdapter.addAppointmentFragment(HairStyleFragment.newInstance(2), "");
        mViewPager.setAdapter(pagerAdapter);
        if (null != mTabLayout) {
            // Creates one tab per page with the adapter's empty titles. The custom views are set
            // after this line because getTabAt returns null before the tabs exist.
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            setTabCustomView(mTabLayout, 0);
            setTabCustomView(mTabLayout, 1);
            setTabCustomView(mTabLayout, 2);
            // The listener is added after the tabs are set up, so the initial selection of tab 0
            // never reaches it, and getTabView gives tab 0 its selected look instead. Both
            // callbacks set 14 sp, so only the weight and the colours change.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (null != tab && null != tab.getCustomView()) {
                        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                        CardView indexView = tab.getCustomView().findViewById(R.id.view_spot);
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        title.setTextColor(ContextCompat.getColor(context, R.color.colorTabPrimary));
                        indexView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorRed));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (null != tab && null != tab.getCustomView()) {
                        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                        CardView indexView = tab.getCustomView().findViewById(R.id.view_spot);
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        title.setTextColor(ContextCompat.getColor(context, R.color.colorTabDefault));
                        indexView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.app_theme_color));
                    }

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            // onResume runs after the dialog is shown, so this repeat of the onCreateView size is
            // the one in force once the window is visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    CommonHelper.dip2px(context, 252));
        }
    }

    /**
     * Replaces the plain tab at position with getTabView's view; a position with no tab is
     * skipped.
     */
    private void setTabCustomView(TabLayout tabLayout, int position) {
        TabLayout.Tab customTab = tabLayout.getTabAt(position);
        if (null != customTab) {
            customTab.setCustomView(getTabView(position));
        }
    }

    @SuppressLint("SetTextI18n")
    public View getTabView(int position) {
        // Inflated without a parent, so the layout parameters of the XML root are not applied.
        View tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_custom, null);
        TextView title = tabView.findViewById(R.id.tv_title);
        CardView indexView = tabView.findViewById(R.id.view_spot);
        title.setTextColor(ContextCompat.getColor(context, R.color.colorTabDefault));
        indexView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.app_theme_color));
        // Tab 0 starts selected, so it gets the selected style here. Other positions keep the
        // default colours set above, and a position past 2 gets no title.
        if (0 == position) {
            title.setText("发型");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setTextColor(ContextCompat.getColor(context, R.color.colorTabPrimary));
            indexView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorRed));
        } else if (1 == position) {
            title.setText("Emoji");
        } else if (2 == position) {
            title.setText("装饰");
        }
        return tabView;
    }

    /**
     * Attached to the back image; dismiss closes the whole dialog fragment.
     */
    private void onCloseClick(View v) {
        dismiss();
    }
}
