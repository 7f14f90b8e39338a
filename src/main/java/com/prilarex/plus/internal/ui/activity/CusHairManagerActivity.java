/*
 * Runs a hair-care screen whose pages are fragments in a pager, started with the intent extras
 * "toPageIndex", "type", "id" and "bean". initData builds the pages. A "type" of 1 gives only the
 * barber-check page and hides the tab row. Any other type adds a check-history page and a web page
 * for the training video. The tab row drives page changes through onClick, and updateTabState
 * keeps the highlighted tab in step with the shown page. Camera (request 1) and gallery (request
 * 2) results arrive in onActivityResult and are handed to the barber-check fragment as file Uris.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.databinding.ActivityCusHairManagerBinding;
import com.prilarex.plus.internal.ui.fragment.HairBarberCheckFragment;
import com.prilarex.plus.internal.ui.fragment.HairCheckHistoryFragment;
import com.prilarex.plus.internal.ui.fragment.WebViewFragment;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.ViewPagerAdapter;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CusHairManagerActivity extends BaseSwipeBackActivity<ActivityCusHairManagerBinding> {
    private ImageView barberCheckIcon, checkHisIcon, trainVideoIcon;
    private TextView barberCheckText, checkHisText, trainVideoText;
    private LinearLayout tabLayout;
    /**
     * Page shown at start, from "toPageIndex". onClick also reads it: when it is 1, the
     * barber-check tab is refused.
     */
    private int pageIndex;
    private NoScrollViewPager viewPager;
    /**
     * Stays null when the "bean" extra is missing or empty, and is passed to the fragment as it
     * is.
     */
    private QueuedListBean.ResultBean queuedBean;
    /**
     * Kept so onActivityResult can pass photo results to the page at index 0.
     */
    private HairBarberCheckFragment checkPhotoFragment;

    private void initViews() {
        viewPager = binding.viewpager;
        barberCheckIcon = binding.ivBarberCheck;
        barberCheckText = binding.tvBarberCheck;
        ImageView mecialCheckIcon = binding.ivMecialCheck;
        MyAppCompatTextView mecialCheckText = binding.tvMecialCheck;
        trainVideoIcon = binding.ivTrainVideo;
        trainVideoText = binding.tvTrainVideo;
        checkHisIcon = binding.ivCheckHis;
        checkHisText = binding.tvCheckHis;
        ImageView imgCashRecord = binding.ivCashRecord;
        MyAppCompatTextView tvCashRecord = binding.tvCashRecord;
        tabLayout = binding.llTabIcon;
        binding.rlTrainVideo.setOnClickListener(this);
        binding.rlBarberCheck.setOnClickListener(this);
        binding.rlMecialCheck.setOnClickListener(this);
        binding.rlCheckHis.setOnClickListener(this);
        binding.rlCashRecord.setOnClickListener(this);
    }

    /**
     * Each argument equal to 1 shows that tab's highlighted icon and text colour. Any other value
     * shows the grey one.
     */
    private void updateTabState(int isBarCutState, int isRainState, int isCheckHisState, int isMecialState) {
        barberCheckIcon.setImageResource(isBarCutState == 1 ? R.mipmap.icon_barber_check : R.mipmap.icon_barber_check_grey);
        barberCheckText.setTextColor(ContextCompat.getColor(this, isBarCutState == 1 ? R.color.text_highlight : R.color.tab_normal_gray));
        checkHisIcon.setImageResource(isCheckHisState == 1 ? R.mipmap.icon_check_his : R.mipmap.icon_check_his_grey);
        checkHisText.setTextColor(ContextCompat.getColor(this, isCheckHisState == 1 ? R.color.text_highlight : R.color.tab_normal_gray));
        trainVideoIcon.setImageResource(isRainState == 1 ? R.mipmap.icon_train_video_press : R.mipmap.icon_train_video);
        trainVideoText.setTextColor(ContextCompat.getColor(this, isRainState == 1 ? R.color.text_highlight : R.color.tab_normal_gray));
    }


    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, "头发管家");
        List<Fragment> fragments = new ArrayList<>();
        // Defaults to 0, the barber-check page.
        pageIndex = getIntent().getIntExtra("toPageIndex", 0);
        int type = getIntent().getIntExtra("type", 0);
        String id = getIntent().getStringExtra("id");
        String queuedBeanStr = getIntent().getStringExtra("bean");
        if (!TextUtils.isEmpty(queuedBeanStr)) {
            // The queued order arrives as a JSON string and is parsed back with fastjson.
            queuedBean = JSON.parseObject(queuedBeanStr, QueuedListBean.ResultBean.class);
        }
        checkPhotoFragment = HairBarberCheckFragment.newInstance(queuedBean, type, id);
        fragments.add(checkPhotoFragment);
        if (type == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            fragments.add(HairCheckHistoryFragment.newInstance());
            fragments.add(WebViewFragment.newInstance(ApiConfig.trainingVideoUrl));
            // With a limit of 3, every page stays alive, so switching tabs does not rebuild the
            // history list or reload the web page.
            viewPager.setOffscreenPageLimit(3);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // Swiping is off, so a tab tap is the only way to change pages. Without this, a swipe
        // would leave the tab highlight out of step.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pageIndex);
        // For example, toPageIndex 2 highlights only the training-video tab. A value outside 0 to
        // 3 changes no tab state.
        switch (pageIndex) {
            case 0:
                updateTabState(1, 0, 0, 0);
                break;
            case 1:
                updateTabState(0, 0, 1, 0);
                break;
            case 2:
                updateTabState(0, 1, 0, 0);
                break;
            case 3:
                updateTabState(0, 0, 0, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Cancelled picks are ignored, so the data Intent read below can be relied on.
        if (resultCode != RESULT_OK) {
            return;
        }

        Uri uri;
        switch (requestCode) {
            // 如果是照相
            case 1:
                if (checkPhotoFragment != null) {
                    // The camera wrote its image to PhotoUtil.fileUri, so the result Intent is not
                    // read here.
                    checkPhotoFragment.unLoadPhotoCamera(PhotoUtil.getUriForFile(this, PhotoUtil.fileUri));
                }
                break;
            // 如果是相册
            case 2:
                if (PhotoUtil.hasSdcard()) {
                    // The gallery returns a Uri in data. It is turned into a file path, then
                    // wrapped again through PhotoUtil.getUriForFile.
                    String path = PhotoUtil.getPath(CusHairManagerActivity.this, data.getData());
                    uri = Uri.parse(path);
                    // Returns without effect if no file path could be got from the picked item.
                    if (uri == null || TextUtils.isEmpty(uri.getPath())) {
                        return;
                    }
                    File cropFile = new File(uri.getPath());
                    Uri cropUri = PhotoUtil.getUriForFile(this, cropFile);
                    if (checkPhotoFragment != null) {
                        checkPhotoFragment.unLoadPhotoFile(cropUri);
                    }
                } else {
                    ToastUtils.showToast(CusHairManagerActivity.this, "设备没有SD卡!", 3);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Drops taps that come too soon after the previous one.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int vId = view.getId();
        if (vId == R.id.rl_barber_check) {
            // When the screen opened on the history page, the barber-check tab only shows a
            // message and does not switch pages.
            if (pageIndex == 1) {
                ToastUtils.showToast(this, "此功能需从排队订单打开");
                return;
            }
            // Tapping the tab that is already shown does nothing. This avoids resetting the same
            // page.
            if (viewPager.getCurrentItem() == 0) {
                return;
            }
            updateTabState(1, 0, 0, 0);
            viewPager.setCurrentItem(0, false);
        } else if (vId == R.id.rl_check_his) {
            if (viewPager.getCurrentItem() == 1) {
                return;
            }
            updateTabState(0, 0, 1, 0);
            viewPager.setCurrentItem(1, false);
        } else if (vId == R.id.rl_train_video) {
            // Sent before the already-shown check, so tapping the training tab again still
            // broadcasts the refresh action.
            sendBroadcast(new Intent("prilarex.plus.refresh.webview.fragment"));
            if (viewPager.getCurrentItem() == 2) {
                return;
            }
            updateTabState(0, 1, 0, 0);
            viewPager.setCurrentItem(2, false);
        } else if (vId == R.id.rl_cash_record) {
            // Switches only when the adapter has more than three pages and page 3 is not already
            // shown. With fewer pages, setCurrentItem(3) has no page to show.
            if (viewPager.getCurrentItem() == 3 || viewPager.getAdapter() == null
                    || viewPager.getAdapter().getCount() <= 3) {
                return;
            }
            updateTabState(0, 0, 0, 1);
            viewPager.setCurrentItem(3, false);
        }
    }
}
