/*
 * Builds a header screen with an auto-scrolling image banner and its page dots, a horizontal strip
 * of modules, a short article list, and a medal summary with points and funds. initData binds the
 * views, creates the adapters and registers a broadcast receiver; onFirstVisible then starts the
 * network loads side by side. Each load callback first checks that the host page is still alive
 * before touching any view. The banner advances through Handler messages with what=1 every 4000
 * ms: it pauses on pause, hide and drag, and restarts on resume when visible, on show, and after a
 * drag settles. Broadcasts reload the banner and modules or the medal data, and updateHeader
 * restyles the avatar area from the stored role type.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ArticleAdapter;
import com.prilarex.plus.internal.adapter.BannerPagerAdapter;
import com.prilarex.plus.internal.adapter.CoverAdapter;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.AddInfoBean;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentCompanyNatureBinding;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.EnterpriseConsultationActivity;
import com.prilarex.plus.internal.ui.activity.IntegralTreasureActivity;
import com.prilarex.plus.internal.ui.activity.MyMedalActivity;
import com.prilarex.plus.internal.ui.activity.RecruitToolsActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业文化
 */
public class MedalHeadFragment extends BaseFragment<FragmentCompanyNatureBinding> implements View.OnClickListener {
    private RelativeLayout emptyLayout;
    private RecyclerView consultList;
    private RecyclerView moduleList;
    private TextView loadFailedText;
    private ViewPager bannerPager;
    private LinearLayout pointGroup;
    private ArticleAdapter consultAdapter;
    private BannerPagerAdapter bannerAdapter;
    private CoverAdapter moduleAdapter;
    /**
     * Replaced by the server list on each banner load. BannerPageListener divides page positions
     * by its size to find the dot to highlight.
     */
    private List<AddInfoBean.ResultBean> bannerList;
    /**
     * Cache for the module strip: loadBusinessModules fetches only while this is null or empty,
     * and the banner-update broadcast clears it to force a new fetch.
     */
    private List<CNBean.ModuleBean.ResultBean> businessList;
    /**
     * One handler for all auto-scroll ticks, so setAutoScroll, the page listener and the handler
     * itself all add and remove the same what=1 messages.
     */
    private final AutoScrollHandler autoScrollHandler = new AutoScrollHandler(this);
    /**
     * Last medal data, with its list cut down to gained medals. It is passed as the "result" extra
     * to the medal screen and stays null until the first load succeeds.
     */
    private MedalBean.ResultBean medalResult;
    /**
     * Index of the dot now highlighted in pointGroup, so onPageSelected knows which dot to turn
     * off.
     */
    private int currentDot = 0;
    private MedalAdapter medalAdapter;
    private final BannerPageListener bannerPageListener = new BannerPageListener();

    public static MedalHeadFragment newInstance() {
        return new MedalHeadFragment();
    }

    /**
     * Each what=1 message moves the pager one page forward with a smooth scroll, then schedules
     * the next tick 4000 ms later.
     */
    @SuppressLint("HandlerLeak")
    private class AutoScrollHandler extends Handler {
        private final WeakReference<MedalHeadFragment> ownerRef;

        AutoScrollHandler(MedalHeadFragment owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the referenced fragment has been collected, the message is dropped and no
            // further tick is scheduled.
            MedalHeadFragment owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            if (msg.what == 1) {
                bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true);
                // Clearing the whole queue before re-posting collapses extra ticks queued by
                // resume, show or drag-settle into a single pending one, so the banner never
                // speeds up.
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
            }
        }
    }

    /**
     * 初始化banner圆圈
     */
    private void addPointViews(List<AddInfoBean.ResultBean> imgPathList) {
        // Adds one dot per banner item, drawn with a selector so that the enabled state shows the
        // highlight. The caller clears pointGroup first and calls this only for more than one
        // banner, so a single banner gets no dots.
        for (int i = 0; i < imgPathList.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setBackgroundResource(R.drawable.selector_viewpager_point);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
// 默认第一个点高亮显示
            if (i != 0) {
                imageView.setEnabled(false);
                // The margin is set after setLayoutParams on the same params object, so it still
                // takes effect at layout time. It spaces every dot but the first.
                layoutParams.leftMargin = 10;
            } else {
                imageView.setEnabled(true);
            }
            pointGroup.addView(imageView);
        }
    }

    /**
     * Requests the banner list with argument 0, skipping the call when the page is already gone.
     */
    private void loadBanners() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        CultureApi.getCompanyNatureBannerList(activity, 0, new ResultCallback<List<AddInfoBean.ResultBean>>() {
            @Override
            public void onSuccess(List<AddInfoBean.ResultBean> list) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                bannerList = list;
                if (StringUtils.listIsNotEmpty(bannerList)) {
                    bannerAdapter.setNetData(bannerList);
                    // Starting deep in the page range with more than one banner lets the user
                    // swipe backward at once. For example, with 3 banners the start item is 3000,
                    // and 3000 % 3 = 0 lines up with the first dot. A single banner starts at item
                    // 1.
                    bannerPager.setCurrentItem(bannerList.size() > 1 ? bannerList.size() * 1000 : bannerList.size());
// 开始绘制点
                    pointGroup.removeAllViews();
                    if (bannerList.size() > 1) {
                        addPointViews(bannerList);
                    }
                    // Removing before adding keeps a single listener registration across repeated
                    // loads, whether from broadcasts or from the listener's own retry.
                    bannerPager.removeOnPageChangeListener(bannerPageListener);
                    bannerPager.addOnPageChangeListener(bannerPageListener);
                } else {
                    // An empty result leaves the adapter's earlier data untouched and only sets
                    // the fallback background.
                    bannerPager.setBackgroundResource(R.drawable.company_nature_banner_bg);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                bannerPager.setBackgroundResource(R.drawable.company_nature_banner_bg);
            }
        });
    }

    /**
     * Fetches the top articles. Both outcomes dismiss the progress dialog shown by onFirstVisible
     * or by the retry click.
     */
    private void loadInformation() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        CultureApi.getInformationTopthree(activity, new ResultCallback<List<CNBean.ModuleBean.ResultBean>>() {
            @Override
            public void onSuccess(List<CNBean.ModuleBean.ResultBean> posterBeans) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // Data shows the list container and hides the retry text. An empty list shows the
                // retry text, which onClick wires to reload modules and articles.
                if (StringUtils.listIsNotEmpty(posterBeans)) {
                    loadFailedText.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    consultAdapter.setNewData(posterBeans);
                } else {
                    loadFailedText.setText("点击重试");
                    loadFailedText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                loadFailedText.setText(getString(R.string.load_failed_msg));
                loadFailedText.setVisibility(View.VISIBLE);
                ToastUtils.showToast(activity, errorMsg, 2);
            }
        });
    }

    /**
     * Runs the request only while the cache is empty, so calls after a success do nothing until
     * the update broadcast clears businessList.
     */
    private void loadBusinessModules() {
        if (!StringUtils.listIsNotEmpty(businessList)) {
            if (CommonHelper.checkPageIsDead(activity)) {
                return;
            }
            CultureApi.getBusinesList(activity, new ResultCallback<List<CNBean.ModuleBean.ResultBean>>() {
                @Override
                public void onSuccess(List<CNBean.ModuleBean.ResultBean> cnBusinessBeans) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    if (StringUtils.listIsNotEmpty(cnBusinessBeans)) {
                        businessList = cnBusinessBeans;
                        moduleList.setVisibility(View.VISIBLE);
                        moduleAdapter.setNewData(businessList);
                    } else {
                        // Falls back to the built-in modules without filling businessList. The
                        // next call therefore tries the network again.
                        showDefaultModules();
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    // A failed request gets the same built-in modules as an empty response.
                    showDefaultModules();
                }
            });
        }
    }

    /**
     * Caches view references from the binding and routes their clicks to onClick. It must run
     * before any load, because the load callbacks use these fields.
     */
    private void bindViews() {
        FragmentCompanyNatureBinding binding = this.binding;
        emptyLayout = binding.rlPage;
        consultList = binding.rvList;
        moduleList = binding.rvModule;
        loadFailedText = binding.tvLoadFailed;
        TextView tvCompanyConsultingMore = binding.tvCompanyConsultingMore;
        bannerPager = binding.viewpagerMain;
        pointGroup = binding.llPointGroup;
        tvCompanyConsultingMore.setOnClickListener(this);
        loadFailedText.setOnClickListener(this);
        binding.llMineMedal.setOnClickListener(this);
        binding.llIntegral.setOnClickListener(this);
        binding.llFund.setOnClickListener(this);
    }

    /**
     * Handles the three actions registered in initData and ignores them once the page is gone.
     * Banner update reloads the banner and modules, exchange-list reloads the medals, and
     * shop-manager-medal reloads the medals and restyles the header.
     */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !CommonHelper.checkPageIsDead(activity)) {
                if ("prilarex.plus.update.banner".equals(intent.getAction())) {
                    // Dropping the cached list is what makes the following loadBusinessModules
                    // call hit the network again.
                    if (StringUtils.listIsNotEmpty(businessList)) {
                        businessList = null;
                    }
                    loadBanners();
                    loadBusinessModules();
                } else if ("prilarex.plus.park.exchange.list".equals(intent.getAction())) {
                    loadMedalInfo();
                } else if ("prilarex.plus.refresh.shop_manager_medal".equals(intent.getAction())) {
                    loadMedalInfo();
                    updateHeader();
                }
            }
        }
    };

    /**
     * Ignores items without a URL and fast repeat taps. Otherwise it reports the view to the
     * server and opens the article in the web screen, using the URL passed through
     * StringUtils.getWebUrls.
     */
    private void onConsultItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(consultAdapter.getData().get(position).getUrl())) {
            return;
        }
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        incrementBrowseCount(position);
        startActivity(new Intent(activity, CommonWebViewActivity.class)
                .putExtra("type", "consult_details")
                .putExtra("url", StringUtils.getWebUrls(consultAdapter.getData().get(position).getUrl())));
    }

    private void onModuleItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleModuleClick(position);
    }

    /**
     * Opens the medal screen with medalResult, which is null if no medal load has succeeded yet.
     */
    private void onMedalItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(activity, MyMedalActivity.class)
                .putExtra("result", medalResult));
    }

    /**
     * Same destination as a medal item tap, triggered by the avatar.
     */
    private void onMedalViewClick(View view) {
        startActivity(new Intent(activity, MyMedalActivity.class)
                .putExtra("result", medalResult));
    }

    /**
     * A module with a non-empty URL always opens as a web page titled with its name. Only modules
     * without a URL fall through to the id switch. The ids handled here, "1", "2", "4" and "5",
     * match the built-in modules from showDefaultModules, which carry only a cover. Any other id
     * does nothing.
     */
    private void handleModuleClick(int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (!TextUtils.isEmpty(moduleAdapter.getData().get(position).getUrl())) {
            Intent intent = new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("type", "company_nature_web");
            intent.putExtra("title", moduleAdapter.getData().get(position).getName());
            intent.putExtra("url", moduleAdapter.getData().get(position).getUrl());
            activity.startActivity(intent);
            return;
        }
        switch (moduleAdapter.getData().get(position).getId()) {
            // Opens a fixed page under ApiConfig.wxUrl in the web screen.
            case "1":
// 学员管理
                Intent intent = new Intent(activity, CommonWebViewActivity.class);
                intent.putExtra("type", "url_college_management_link");
                intent.putExtra("url",
                        ApiConfig.wxUrl + "/html5/root/common/page/prilarex_web/prilarex_webview.html#/collegeIntroduce");
                activity.startActivity(intent);
                break;
            case "2": // 招聘推广宣传
                startActivity(new Intent(activity, RecruitToolsActivity.class));
                break;
            case "4": // 积分宝
                startActivity(new Intent(activity, IntegralTreasureActivity.class));
                break;
            case "5": // 创新提案
                // Reuses the variable declared in case "1": the switch block is a single scope in
                // Java, so the declaration is visible here even though its initializer did not
                // run.
                intent = new Intent(activity, CommonWebViewActivity.class);
                intent.putExtra("type", "original_suggestion");
                intent.putExtra("url", "https://ding.fanqier.cn/f/uyyggj");
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Fires without a page check. The success path bails out if the page died, if the view was
     * destroyed (binding null) or if the adapter is not built yet. Failures are ignored, so the
     * last shown values remain.
     */
    private void loadMedalInfo() {
        ServiceQualityApi.queryCraftsmanMedalList(activity, new ResultCallback<MedalBean.ResultBean>() {
            @Override
            public void onSuccess(MedalBean.ResultBean data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (medalAdapter == null || binding == null) {
                    return;
                }
                // Keeps only items whose isGain is 1, in their original order. For example, five
                // medals flagged 1,0,1,0,0 leave two.
                List<MedalBean.ResultBean.MedalListBean> list = new ArrayList<>();
                for (int i = 0; i < data.getMedalList().size(); i++) {
                    if (data.getMedalList().get(i).getIsGain() == 1) {
// 只取已获得的勋章类型
                        list.add(data.getMedalList().get(i));
                    }
                }
                // Rewrites the list in place, so medalResult, passed on to the medal screen, also
                // holds only the gained medals.
                data.getMedalList().clear();
                data.getMedalList().addAll(list);
                medalAdapter.setNewData(data.getMedalList());
                medalResult = data;
                binding.tvMyMedal.setText(CommonHelper.getDecimal2PointValue(data.getMyMedalCount()));
                binding.tvIntegral.setText(CommonHelper.getDecimal2PointValue(data.getPoints()));
                binding.tvFund.setText(CommonHelper.getDecimal2PointValue(data.getFunds()));
                // For role type 1 the title comes from storeManagerType: 6 gives the junior label
                // and any other value gives the regular one. Both text views always get the same
                // text. Other roles show the server's position rank.
                int storeManagerType = PreferencesUtils.getInt("storeManagerType");
                if (PreferencesUtils.getInt("roleType") == 1) {
                    binding.tvBarberLevel1.setText(storeManagerType == 6 ? "初级店长" : "店长");
                    binding.tvBarberLevel2.setText(storeManagerType != 6 ? "店长" : "初级店长");
                } else {
                    binding.tvBarberLevel1.setText(data.getPositionRank());
                    binding.tvBarberLevel2.setText(data.getPositionRank());
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Sends the article id to the server. The local count changes only after the server accepts,
     * and only the row at the position captured at click time is rebound.
     */
    private void incrementBrowseCount(int position) {
        if (consultAdapter != null) {
            String id = consultAdapter.getData().get(position).getId();
            CultureApi.updateInformationBrowsecount(activity, id, new ResultCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    Integer browseCount = consultAdapter.getData().get(position).getBrowseCount();
                    // A null count becomes 1. Otherwise the boxed Integer is unboxed, increased
                    // and reboxed, so 7 becomes 8.
                    consultAdapter.getData().get(position).setBrowseCount(browseCount == null ? 1 : ++browseCount);
                    consultAdapter.notifyItemChanged(position);
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
    }

    /**
     * @param isStop 是否暂停轮播　true 暂停 false　重启
     */
    private void setAutoScroll(boolean isStop) {
        if (isStop) {
            autoScrollHandler.removeMessages(1);
        } else {
            autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
        }
    }

    /**
     * Role type 1 loads two remote images with Glide, plays the slide-in on the light beam, shows
     * headBg1 and card2, and sets a 56 dp avatar inside a 58 dp border. Every other role uses the
     * vector title background, headBg and card1, with a 76 dp avatar inside an 80 dp border.
     */
    private void updateHeader() {

        if (binding == null) return;

        int roleType = PreferencesUtils.getInt("roleType");

        ConstraintLayout.LayoutParams headInfo = (ConstraintLayout.LayoutParams)
                binding.ivHead.getLayoutParams();
        ConstraintLayout.LayoutParams borderInfo = (ConstraintLayout.LayoutParams)
                binding.headBg.getLayoutParams();
        if (roleType == 1) {  //店长
            GlideApp.with(this)
                    .load("http://assets.example/app-skin/prod/static/tinified/icon_like_anim.png")
                    .centerCrop()
                    .into(binding.ivAnimBg);
            GlideApp.with(this)
                    .load("http://assets.example/app-skin/prod/static/tinified/icon_medal_head.png")
                    .into(binding.ivTitleBg);
            binding.tvTitle.setBackgroundResource(R.drawable.ic_company_bg);
            binding.ivLightBeam2.setVisibility(View.VISIBLE);
            binding.ivLightBeam2.setVisibility(View.VISIBLE);
            // The cast assumes the animation resource's root is a translate element. Any other
            // root type throws ClassCastException here.
            TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(activity, R.anim.anim_translate_in_top);
            binding.ivLightBeam2.startAnimation(translateAnimation);
            binding.headBg.setVisibility(View.INVISIBLE);
            binding.headBg1.setVisibility(View.VISIBLE);
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.GONE);
            headInfo.width = CommonHelper.dip2px(activity, 56);
            headInfo.height = CommonHelper.dip2px(activity, 56);
            borderInfo.width = CommonHelper.dip2px(activity, 58);
            borderInfo.height = CommonHelper.dip2px(activity, 58);

        } else {
            binding.tvTitle.setBackgroundResource(R.drawable.svg_vector_bg);
            binding.headBg.setVisibility(View.VISIBLE);
            binding.headBg1.setVisibility(View.INVISIBLE);
            binding.card2.setVisibility(View.GONE);
            binding.card1.setVisibility(View.VISIBLE);
            headInfo.width = CommonHelper.dip2px(activity, 76);
            headInfo.height = CommonHelper.dip2px(activity, 76);
            borderInfo.width = CommonHelper.dip2px(activity, 80);
            borderInfo.height = CommonHelper.dip2px(activity, 80);
        }
        // Setting the changed params back is what requests a new layout, so the new sizes take
        // effect.
        binding.ivHead.setLayoutParams(headInfo);
        binding.headBg.setLayoutParams(borderInfo);
    }

    /**
     * Builds a fallback strip of four modules with ids 1, 2, 4 and 5, each holding only a cover
     * image. The loop skips i == 3, so no module "3" exists. Each id matches a branch in
     * handleModuleClick.
     */
    private void showDefaultModules() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        // This local list shadows the moduleList field, so the RecyclerView is reached through
        // this.moduleList below.
        List<CNBean.ModuleBean.ResultBean> moduleList = new ArrayList<>();
        for (int i = 1; i < 6; ++i) {
            if (i == 1) {
                addDefaultModule(moduleList, i,
                        "http://assets.example/app-skin/prod/static/personal_center/img_college_management_bg.png");
            } else if (i == 2) {
                addDefaultModule(moduleList, i,
                        "http://assets.example/app-skin/prod/static/personal_center/img_recruitment_marketing_bg.png");
            } else if (i == 4) {
                addDefaultModule(moduleList, i,
                        "http://assets.example/app-skin/prod/static/personal_center/img_credits_exchange_bg.png");
            } else if (i == 5) {
                addDefaultModule(moduleList, i,
                        "http://assets.example/app-skin/prod/static/personal_center/img_Innovation_proposal_bg.png");
            }
        }
        this.moduleList.setVisibility(View.VISIBLE);
        moduleAdapter.setNewData(moduleList);
    }

    /**
     * Only the id and cover are set. An empty URL is what sends taps to the id switch in
     * handleModuleClick.
     */
    private void addDefaultModule(List<CNBean.ModuleBean.ResultBean> modules, int index, String url) {
        CNBean.ModuleBean.ResultBean resultBean = new CNBean.ModuleBean.ResultBean();
        resultBean.setId(String.valueOf(index));
        resultBean.setCover(url);
        modules.add(resultBean);
    }

    private class BannerPageListener implements ViewPager.OnPageChangeListener {
        private boolean isDragging = false;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            try {
                // Maps a page position to a dot index. For example, with 4 banners, position 4002
                // gives dot 2. The null checks cover a single banner, which has no dots.
                int newPosition = position % bannerList.size();
                if (pointGroup.getChildAt(currentDot) != null) {
                    pointGroup.getChildAt(currentDot).setEnabled(false);
                }
                if (pointGroup.getChildAt(newPosition) != null) {
                    pointGroup.getChildAt(newPosition).setEnabled(true);
                }
                currentDot = newPosition;
            } catch (Exception e) {
                loadBanners(); //对异常进行捕获再次发起请求
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A drag cancels the pending tick and sets a flag. The settle that follows a drag
            // schedules the next tick 4000 ms out. Settles caused by the handler's own scroll
            // leave the flag false, so they add no tick.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                autoScrollHandler.removeMessages(1);
                isDragging = true;
            } else if (state == ViewPager.SCROLL_STATE_SETTLING && isDragging) {
                isDragging = false;
                autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
            }
        }
    }

    /**
     * Returns early when there is no binding. bindViews must come first because everything after
     * it uses the cached views. The module list scrolls horizontally and the article list
     * vertically. The receiver is registered on the activity and removed in onDestroy.
     */
    @Override
    protected void initData() {
        if (binding == null) {
            return;
        }
        bindViews();
        bannerList = new ArrayList<>();
        bannerAdapter = new BannerPagerAdapter(activity);
        bannerAdapter.setRadiusImg(20);
        bannerPager.setAdapter(bannerAdapter);
        moduleList.setHasFixedSize(true);
        moduleList.setFocusableInTouchMode(false);
        MyLinearLayoutManager horizontalLayoutManage = new MyLinearLayoutManager(activity);
        horizontalLayoutManage.setOrientation(RecyclerView.HORIZONTAL);
        moduleList.setLayoutManager(horizontalLayoutManage);
        moduleAdapter = new CoverAdapter(R.layout.item_cover_module);
        moduleList.setAdapter(moduleAdapter);
        consultList.setHasFixedSize(true);
        consultList.setFocusableInTouchMode(false);
        consultList.setLayoutManager(new MyLinearLayoutManager(activity));
        consultAdapter = new ArticleAdapter(R.layout.item_cover_article);
        consultList.setAdapter(consultAdapter);
        consultAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) ->
                onConsultItemClick(adapter, view, position));
        moduleAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) ->
                onModuleItemClick(adapter, view, position));
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.update.banner");
        filter.addAction("prilarex.plus.refresh.shop_manager_medal");
        filter.addAction("prilarex.plus.park.exchange.list");
        activity.registerReceiver(updateReceiver, filter);

        // The avatar comes from the stored "smallPic" value, passed through
        // StringUtils.getIconUrls.
        binding.ivHead.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        medalAdapter = new MedalAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) ->
                onMedalItemClick(adapter, view, position));

        binding.ivHead.setOnClickListener(view -> onMedalViewClick(view));
    }

    /**
     * Shows the progress dialog unless it is already showing; only loadInformation's callbacks
     * dismiss it. The four loads run side by side, and their callbacks may finish in any order.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        updateHeader();
        loadBanners();
        loadBusinessModules();
        loadInformation();
        loadMedalInfo();
    }

    /**
     * The fast-click guard covers every button. Retry reloads the modules, which does nothing when
     * they are cached, and the articles. The fund entry only shows a coming-soon toast.
     */
    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_company_consulting_more) {
            startActivity(new Intent(activity, EnterpriseConsultationActivity.class));
        } else if (id == R.id.tv_load_failed) {
            progressDialog.show();
            loadBusinessModules();
            loadInformation();
        } else if (id == R.id.ll_mine_medal) {
            startActivity(new Intent(activity, MyMedalActivity.class)
                    .putExtra("result", medalResult));
        } else if (id == R.id.ll_integral) {
            startActivity(new Intent(activity, IntegralTreasureActivity.class));
        } else if (id == R.id.ll_fund) {
            ToastUtils.showToast(activity, "该项目正在筹备中，敬请期待~");
        }
    }

    /**
     * Hiding stops auto-scroll and showing restarts it.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        setAutoScroll(isHidden);
    }

    /**
     * Restarts auto-scroll only when the user-visible hint is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            setAutoScroll(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setAutoScroll(true);
    }

    /**
     * Clears every pending tick before unregistering the receiver added in initData, so no message
     * fires after destruction.
     */
    @Override
    public void onDestroy() {
        autoScrollHandler.removeCallbacksAndMessages(null);
        activity.unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    /**
     * A null binding is the signal that loadMedalInfo and updateHeader check before touching
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Binds each medal image with Glide and plays two counterclockwise turns about its center
     * while it slides in from 800 px to its place. The duration grows by 100 ms per position, so
     * position 0 takes 1000 ms and position 3 takes 1300 ms, which staggers the entries.
     */
    private class MedalAdapter extends BaseQuickAdapter<MedalBean.ResultBean.MedalListBean, BaseViewHolder> {
        public MedalAdapter() {
            super(R.layout.item_medal_head_grid);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedalBean.ResultBean.MedalListBean item) {
            Glide.with(activity).load(item.getImage()).into((ImageView) helper.getView(R.id.img));
            RotateAnimation rotateAnimation = new RotateAnimation(0f, -2 * 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            TranslateAnimation translateAnimation = new TranslateAnimation(800, 0, 0, 0);
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(rotateAnimation);
            animationSet.addAnimation(translateAnimation);
            // setFillAfter keeps each medal at its end state once the animation finishes. The
            // set's duration applies to both child animations.
            animationSet.setFillAfter(true);
            animationSet.setDuration(200 * 5 + helper.getLayoutPosition() * 100);
            animationSet.setInterpolator(new DecelerateInterpolator());
            helper.getView(R.id.img).startAnimation(animationSet);
        }
    }
}
