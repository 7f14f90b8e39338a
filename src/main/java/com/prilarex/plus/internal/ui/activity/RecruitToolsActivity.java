/*
 * Builds a recruiting screen with three parts: an auto-scrolling banner pager with page dots, a
 * three-cell statistics grid, and a two-tab pager holding a material fragment and a rank fragment.
 * initData wires the views, shows zero statistics and a progress dialog, and registers a broadcast
 * receiver. It then starts two CultureApi requests whose callbacks fill in the statistics and the
 * banners. Banner auto-scrolling runs through PageHandler: message 1 moves one page and posts
 * itself again after 4000 ms, while onResume, onPause and drag gestures start or cancel that
 * pending message. The receiver registered in initData is unregistered in onDestroy, which also
 * empties the handler queue.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.adapter.BannerPagerAdapter;
import com.prilarex.plus.internal.dialog.GridPickerDialog;
import com.prilarex.plus.internal.core.bean.AddInfoBean;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityRecruitToolsBinding;
import com.prilarex.plus.internal.ui.fragment.RecruitMaterialFragment;
import com.prilarex.plus.internal.ui.fragment.RecruitRankFragment;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecruitToolsActivity extends BaseSwipeBackActivity<ActivityRecruitToolsBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * Right-hand title-bar text, shown only when roleType is 7; tapping it opens the material
     * menu.
     */
    private TextView saveText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FrameLayout fullScreenLayout;
    private LinearLayout pointGroup;
    private ViewPager bannerPager;
    private RecyclerView recruitList;
    /**
     * Material filter labels; selectMaterialTab keeps exactly one selected, with index 0 for text,
     * 1 for image and 2 for video.
     */
    private TextView imgMaterialText, textMaterialText, videoMaterialText;

    /**
     * Holds the filter labels; onTabSelected shows it only while the first tab, the material
     * fragment, is selected.
     */
    private RelativeLayout materialLayout;
    private BannerPagerAdapter bannerAdapter;
    private GeneralizeHeadAdapter toolsAdapter;
    /**
     * Replaced by the network list in loadBanners; PageChangeListener uses its size to turn pager
     * positions into dot indexes.
     */
    private List<AddInfoBean.ResultBean> bannerList;
    /**
     * Created with this activity when the object is built; drives banner auto-scroll, and
     * onDestroy empties its queue.
     */
    private final PageHandler pageHandler = new PageHandler(this);
    /**
     * Index of the dot that is currently enabled; it starts at 0 to match addPointViews, which
     * enables only the first dot.
     */
    private int pointIndex = 0;
    private List<String> tabTitles;
    /**
     * Kept so selectMaterialTab can pass the chosen filter to the fragment; it stays null until
     * initData creates it.
     */
    private RecruitMaterialFragment materialFragment;

    @Override
    public void initData() {
        super.initData();
        // Must run first, because every later step uses the view fields it assigns from binding.
        initViews();
        setTitleAndBack(this, getString(R.string.recruit_master_center));
        bannerList = new ArrayList<>();
        // Read from saved preferences; only the value 7 makes the title-bar action visible.
        int roleType = PreferencesUtils.getInt("roleType");
        int nZero = 0;
        if (roleType == 7) {
            saveText.setVisibility(View.VISIBLE);
            saveText.setText(R.string.tech_invite_qr_code);
            saveText.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        bannerAdapter = new BannerPagerAdapter(this);
        bannerAdapter.setRadiusImg(20);
        bannerPager.setAdapter(bannerAdapter);
        recruitList.setFocusableInTouchMode(false);
        // Three columns, so the three cells built by showStatistics fill one row.
        GridLayoutManager manager = new MyGridLayoutManager(this, 3);
        recruitList.setLayoutManager(manager);
        toolsAdapter = new GeneralizeHeadAdapter(R.layout.layout_generalize_headtag);
        recruitList.setAdapter(toolsAdapter);
        toolsAdapter.setType(6);
        // Fills the grid with zeros so the cells are not blank before the income request returns;
        // a successful loadRecruitIncome replaces them.
        showStatistics(nZero, nZero, nZero, 0f);

        FragmentManager fm = getSupportFragmentManager();
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fm, 2);
        // A limit of 2 keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        //添加list，内容是 String类型
        tabTitles = new ArrayList<>();
        // tabTitles must be filled before the tab loop below, because getTabView reads
        // tabTitles.get(position) for positions 0 and 1, which match the two fragments added next.
        tabTitles.add(getString(R.string.recruit_choice_materials));
        tabTitles.add(getString(R.string.recruit_rank));
        materialFragment = RecruitMaterialFragment.newInstance();
        // Fragment titles are empty because each tab's text comes from the custom view set in the
        // loop.
        pagerAdapter.addAppointmentFragment(materialFragment, "");
        pagerAdapter.addAppointmentFragment(RecruitRankFragment.newInstance(), "");
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout != null) {
            //产生tabLayout和viewpager的绑定
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // onTabSelected and onTabUnselected switch the title weight, and the selected tab also
            // decides whether materialLayout shows.
            tabLayout.addOnTabSelectedListener(this);
            // setupWithViewPager creates one tab per adapter page, so this loop runs over the two
            // tabs it made.
            for (int index = 0; index < tabLayout.getTabCount(); index++) {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab == null) {
                    continue;
                }
                tab.setCustomView(getTabView(index));
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.close.dialog");
        filter.addAction("prilarex.plus.change.port.land");
        // Matched by unregisterReceiver in onDestroy.
        registerReceiver(receiver, filter);
        // Makes the image filter (index 1) the default. It must run after materialFragment is
        // assigned, or selectMaterialTab does nothing.
        selectMaterialTab(1);
        // Dismissed when the receiver gets the "prilarex.plus.close.dialog" broadcast.
        progressDialog.show();
        // Both requests are asynchronous; their callbacks later update the grid and the banner
        // pager.
        loadRecruitIncome();
        loadBanners();
    }

    private void initViews() {
        StatusBarUtils.setGrayColor(this);
        saveText = binding.includeTitle.tvSave;
        RelativeLayout mineLayout = binding.includeRecruitTools.rlMineRecruit;
        tabLayout = binding.tabLayoutState;
        viewPager = binding.vpLayout;
        fullScreenLayout = binding.fullScreen;
        pointGroup = binding.includeRecruitTools.llPointGroup;
        bannerPager = binding.includeRecruitTools.viewpagerMain;
        recruitList = binding.includeRecruitTools.rvMineRecruit;
        TextView awardMoreText = binding.includeRecruitTools.tvAwardMore;
        imgMaterialText = binding.tvImgMaterial;
        textMaterialText = binding.tvTextMaterial;
        videoMaterialText = binding.tvVideoMaterial;
        materialLayout = binding.rlMaterial;
        binding.includeTitle.includeTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_f3f5f7));
        // The activity is the click listener for all five views, and onClick dispatches on the
        // view id.
        awardMoreText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        imgMaterialText.setOnClickListener(this);
        textMaterialText.setOnClickListener(this);
        videoMaterialText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ignores rapid repeat taps, so a double tap cannot open two screens or two menus.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_award_more) {
            startActivity(new Intent(this, AwardSubsidiaryActivity.class));
        } else if (id == R.id.tv_save) {
            showMaterialMenu();
        } else if (id == R.id.tv_text_material) {
            selectMaterialTab(0);
        } else if (id == R.id.tv_img_material) {
            selectMaterialTab(1);
        } else if (id == R.id.tv_video_material) {
            selectMaterialTab(2);
        }
    }

    /**
     * Sends the same release broadcast as onPause before leaving for PushMaterialActivity. The
     * picker index is shifted by one: the picture entry at index 0 becomes type 1 and the video
     * entry at index 1 becomes type 2.
     */
    private void openPushMaterial(int index) {
        sendBroadcast(new Intent("prilarex.plus.release.video"));
        Intent intent = new Intent(this, PushMaterialActivity.class);
        intent.putExtra("type", index + 1);
        startActivity(intent);
    }

    /**
     * Passes the filter index to the fragment and marks only the matching label as selected. It
     * does nothing while materialFragment is null.
     */
    private void selectMaterialTab(int index) {
        if (null != materialFragment) {
            materialFragment.setSelectChoosePage(index);
            textMaterialText.setSelected(index == 0);
            imgMaterialText.setSelected(index == 1);
            videoMaterialText.setSelected(index == 2);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData before the base class tears down.
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
        // Removes any pending auto-scroll message so none runs after the activity is destroyed.
        pageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sendBroadcast(new Intent("prilarex.plus.release.video"));
        // Stops the banner timer while the screen is not in front; onResume starts it again.
        setAutoScrollPaused(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAutoScrollPaused(false);
    }

    /**
     * Pausing removes the pending message 1, and resuming posts a new one after 4000 ms. Resuming
     * does not clear an existing message first, but each tick in handleMessage empties the queue
     * before posting again, so any duplicates collapse into one after the next tick.
     */
    private void setAutoScrollPaused(boolean paused) {
        if (paused) {
            pageHandler.removeMessages(1);
        } else {
            pageHandler.sendEmptyMessageDelayed(1, 4000L);
        }
    }

    /**
     * Handles the two actions added to the filter in initData: one closes the progress dialog
     * shown at startup, the other switches fullScreenLayout on orientation changes.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.close.dialog".equals(action)) {
                progressDialog.dismiss();
            } else if ("prilarex.plus.change.port.land".equals(action)) {
                // A missing extra reads as false, so fullScreenLayout becomes visible unless
                // isPort is true.
                boolean isPort = intent.getBooleanExtra("isPort", false);
                fullScreenLayout.setVisibility(isPort ? View.GONE : View.VISIBLE);
            }
        }
    };

    /**
     * Builds two menu entries, each a JSON object with an icon resource id and a label, with the
     * picture entry first and the video entry second. The position GridPickerDialog returns goes
     * to openPushMaterial, so this order fixes the type number sent.
     */
    private void showMaterialMenu() {
        JSONArray array = new JSONArray();
        JSONObject picObject = new JSONObject();
        picObject.put("menu_icon", R.drawable.ic_pic_cover);
        picObject.put("menu_name", "发图片");
        JSONObject videoObject = new JSONObject();
        videoObject.put("menu_icon", R.drawable.ic_video);
        videoObject.put("menu_name", "发视频");
        array.add(picObject);
        array.add(videoObject);
        GridPickerDialog pickerDialog = new GridPickerDialog(this, array, index -> openPushMaterial(index));
        pickerDialog.showDialog(3);
        pickerDialog.setNewView();
        pickerDialog.setmTvTitle(getString(R.string.active_rule));
    }

    /**
     * Builds the three grid cells in a fixed order: cell 0 holds the formatted amount with rank as
     * the extra text, cell 1 holds the interview count, and cell 2 holds the entry count. A null
     * count or amount shows "0" and a null rank shows an empty string. For example, amount null
     * and rank 3 give cell 0 the value "0" and the extra "3".
     */
    private void showStatistics(Integer entryCount, Integer interviewCount, Integer rank, Float amount) {
        List<OmGeneralizeBean.HeadListBean> listBeans = new ArrayList<>();
        for (int index = 0; index < 3; index++) {
            OmGeneralizeBean.HeadListBean headListBean = new OmGeneralizeBean.HeadListBean();
            if (index == 0) {
                headListBean.setValue(null == amount ? "0" : CommonHelper.getDecimal2PointValue(String.valueOf(amount)));
                headListBean.setTitle("我的收入");
                headListBean.setAssistOne(null == rank ? "" : String.valueOf(rank));
            } else if (index == 1) {
                headListBean.setValue(null == interviewCount ? "0" : String.valueOf(interviewCount));
                headListBean.setTitle("面试成功");
            } else {
                headListBean.setValue(null == entryCount ? "0" : String.valueOf(entryCount));
                headListBean.setTitle("已入职");
            }
            listBeans.add(headListBean);
        }
        toolsAdapter.setNewData(listBeans);
    }

    /**
     * Inflated without a parent, which is why the lint warning is suppressed; the TabLayout
     * becomes the parent once the view is set on a tab.
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_common_tab, null);
        LinearLayout tabLayout = view.findViewById(R.id.ll_tab_layout);
        TextView title = view.findViewById(R.id.tv_title);
        View viewLine = view.findViewById(R.id.view_line);
        // Turns 30 dp into pixels for the current density and uses it as left and right padding.
        int padding = CommonHelper.dip2px(this, 30);
        tabLayout.setPadding(padding, 0, padding, 0);
        title.setText(tabTitles.get(position));
        // Tab 0 is the page shown first, so its view is built bold and selected; later changes
        // only switch the typeface in onTabSelected and onTabUnselected.
        if (position == 0) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setSelected(true);
            viewLine.setSelected(true);
        }
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView title_tv = tab.getCustomView().findViewById(R.id.tv_title);
        // Position 0 is the material fragment, so the filter bar shows only there and hides for
        // the rank tab.
        materialLayout.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
        title_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView title_tv = tab.getCustomView().findViewById(R.id.tv_title);
        title_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Holds the activity through a WeakReference, so a delayed message waiting in the queue does
     * not keep the activity alive; if it has already been collected, the message is dropped.
     */
    private static class PageHandler extends Handler {
        private final WeakReference<RecruitToolsActivity> activityReference;

        PageHandler(RecruitToolsActivity activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RecruitToolsActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 1) {
                // Moves forward one page with animation. Positions keep increasing and are never
                // wrapped here; onPageSelected maps them to dots by modulo.
                activity.bannerPager.setCurrentItem(activity.bannerPager.getCurrentItem() + 1, true);
                // Clears the queue before posting again, which leaves exactly one pending tick
                // even if onResume or the end of a drag posted another.
                activity.pageHandler.removeCallbacksAndMessages(null);
                activity.pageHandler.sendEmptyMessageDelayed(1, 4000L);
            }

        }
    }

    /**
     * Requests the income figures for the craftsmanId stored in preferences. A null bean leaves
     * the zero placeholders in place, and a failure shows the message as a toast.
     */
    private void loadRecruitIncome() {
        CultureApi.queryRecruitIncomeInfo(this, 1, PreferencesUtils.getString("craftsmanId"),
                new ResultCallback<CNBean.RecruitToolsBean.ResultBean>() {
                    @Override
                    public void onSuccess(CNBean.RecruitToolsBean.ResultBean bean) {
                        if (null != bean) {
                            Integer entryCount = bean.getEntryCount();
                            Integer interviewCount = bean.getInterviewCount();
                            Integer rank = bean.getRank();
                            Float amount = bean.getTotalAmount();
                            showStatistics(entryCount, interviewCount, rank, amount);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showToast(RecruitToolsActivity.this, msg, 2);
                    }
                });
    }

    /**
     * On a non-empty result it fills the adapter, sets the start page, rebuilds the dots and adds
     * a page listener. On an empty list, a null list or a failure it shows the default banner
     * drawable instead.
     */
    private void loadBanners() {
        CultureApi.getCompanyNatureBannerList(this, 1, new ResultCallback<List<AddInfoBean.ResultBean>>() {
            @Override
            public void onSuccess(List<AddInfoBean.ResultBean> data) {
                bannerList = data;
                if (StringUtils.listIsNotEmpty(bannerList)) {
                    bannerAdapter.setNetData(bannerList);
                    // Starts at size × 1000 when there are several banners. For example, 3 banners
                    // start at 3000, and 3000 % 3 = 0, which lines up with dot 0 and pointIndex 0.
                    // A single banner starts at position 1 and gets no dots.
                    bannerPager.setCurrentItem(bannerList.size() > 1 ?
                            bannerList.size() * 1000 : bannerList.size());
                    // Removes old dots before adding new ones, so a reload does not stack them.
                    pointGroup.removeAllViews();
                    if (bannerList.size() > 1) {
                        addPointViews(bannerList);
                    }
                    bannerPager.addOnPageChangeListener(new PageChangeListener());
                } else {
                    bannerPager.setBackgroundResource(R.drawable.main_banner_default);
                }

            }

            @Override
            public void onFailed(String msg) {
                bannerPager.setBackgroundResource(R.drawable.main_banner_default);
            }
        });
    }

    /**
     * Links banner paging to the auto-scroll timer and to the dot indicator, reading bannerList,
     * pointGroup and pointIndex from the activity.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        //是否拖动
        private boolean isDragging = false;

        /**
         * viewpager滑动状态改变
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            // A user drag cancels the pending tick, and settling after that drag posts a new one.
            // Settling started by the handler's own setCurrentItem has isDragging false, so it
            // posts nothing extra.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = true;
                pageHandler.removeMessages(1);
            } else if (state == ViewPager.SCROLL_STATE_SETTLING && isDragging) {
                isDragging = false;
                pageHandler.sendEmptyMessageDelayed(1, 4000L);
            }
        }

        /**
         * viewpager当前页改变
         */
        @Override
        public void onPageSelected(int position) {
            try {
                // Maps an increasing pager position to a dot. For example, with 3 banners position
                // 3001 gives 3001 % 3 = 1, so dot 1 is enabled and the previous dot is disabled.
                int dotIndex = position % bannerList.size();
                if (pointGroup.getChildAt(pointIndex) != null)
                    pointGroup.getChildAt(pointIndex).setEnabled(false);
                if (pointGroup.getChildAt(dotIndex) != null)
                    pointGroup.getChildAt(dotIndex).setEnabled(true);
                pointIndex = dotIndex;
            } catch (Exception e) {
                loadBanners();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

    }

    /**
     * Adds one dot per banner using the selector background. Only the first dot starts enabled,
     * which matches the initial pointIndex of 0.
     */
    private void addPointViews(List<AddInfoBean.ResultBean> bannerList) {
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.sel_point_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);

            if (i != 0) {
                imageView.setEnabled(false);
                // The margin is in pixels. params is the same object already set on the view, so
                // the change still applies.
                params.leftMargin = 10;
            } else {
                imageView.setEnabled(true);
            }

            pointGroup.addView(imageView);
        }
    }

}
