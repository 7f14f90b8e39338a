/*
 * Pages through a list of recruitment materials for the share type chosen by setSelectChoosePage,
 * plays at most one inline video, and handles share, delete, edit and download taps on each row.
 * loadMaterials is the only call that fetches list pages. refreshList, loadNextPage,
 * setSelectChoosePage and the refresh broadcast each set pageIndex or shareType before calling it,
 * and loadMaterials drops any response whose page or type no longer matches. One SuperPlayerView
 * is created lazily and moved between row containers and the host activity's full-screen
 * container. The row views it replaced are kept in fields so they can be restored. Receivers
 * registered in initData and unregistered in onDestroy drive list refresh, pausing and download
 * completion.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.adapter.RecruitMaterialAdapter;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentRecruitMaterialBinding;
import com.prilarex.plus.internal.ui.activity.PushMaterialActivity;
import com.prilarex.plus.internal.ui.activity.RecruitToolsActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DownloadManagerUtil;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.OriShareApiUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 招聘素材库列表
 */
public class RecruitMaterialFragment extends BaseFragment<FragmentRecruitMaterialBinding> {
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private RecyclerView recyclerView;
    private RecruitMaterialAdapter adapter;
    private List<CNBean.RecruitMaterialBean.ResultBean> materials;
    private MyLinearLayoutManager layoutManager;
    /**
     * 1-based number of the last requested page. Refreshes set it back to 1, and loadNextPage
     * advances it.
     */
    private int pageIndex = 1;
    /**
     * Sent with each list query. handleShare treats 0 as text, 1 as pictures and 2 as video, and
     * the scroll listener only auto-plays when it is 2 or more.
     */
    private int shareType = 1;

    private FrameLayout fullScreenContainer;
    private SuperPlayerView playerView;
    private SuperPlayerModel playerModel;
    /**
     * Adapter position of the row last chosen by a tap, not by scrolling. switchFullScreen uses it
     * to put the player back into that row.
     */
    private int playingPosition;
    /**
     * Set when a release broadcast pauses a playing video, so onResume resumes it once and clears
     * the flag.
     */
    private boolean pausedByRelease;
    /**
     * Views of the row that last received the player, recorded by playVideoAt so that the next
     * call can show that row's cover and play icon again and hide its container.
     */
    private FrameLayout playerContainer;
    private RoundCornerImageView coverImage;
    private ImageView playIcon;
    private ProgressBar loadingProgress;

    /**
     * Obtained from DownloadManagerUtil in initData and unregistered in onDestroy.
     */
    private DownloadManagerUtil.CompleteReceiver downloadReceiver;
    /**
     * Maps a download id returned by DownloadManagerUtil.init to the button that started that
     * video download, so onDownloadComplete can restore the button's label and clickability.
     */
    private Map<Long, Object> downloadViews;
    /**
     * Most recent TextView tapped in a row. The video branch of handleShare shows download state
     * on it.
     */
    private TextView clickedText;



    public static RecruitMaterialFragment newInstance() {
        return new RecruitMaterialFragment();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadMaterials();
    }

    /**
     * 视频素材库数据初始
     */
    @Override
    protected void initData() {
        // Views are bound first because the no-data setup below and the callbacks of the request
        // that refreshList starts read these fields.
        bindViews();
        refreshList();
        noDataText.setText("暂无素材");
        downloadViews = new HashMap<>();
        ImageUtils.setIcon(activity,
                "http://assets-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.picture_default, noDataImage);

        materials = new ArrayList<>();
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecruitMaterialAdapter(R.layout.item_recruit_material);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(createScrollListener());
        adapter.setOnItemChildClickListener(createItemClickListener());
        adapter.setEnableLoadMore(true);
        // The adapter calls loadNextPage when the list end is reached, and loadMaterials later
        // answers with loadMoreComplete, loadMoreEnd or loadMoreFail.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.psuh.material");
        intentFilter.addAction("prilarex.plus.release.video");
        // Both actions go to refreshReceiver: the first reloads page 1 and the second pauses
        // playback.
        activity.registerReceiver(refreshReceiver, intentFilter);
        // The completion callback receives the download id, which onDownloadComplete maps back to
        // a button through downloadViews.
        downloadReceiver = DownloadManagerUtil.getCompleteReceiver(activity, (manager, id) -> onDownloadComplete(manager, id));
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Advances the page before the request. A failed request rolls pageIndex back, and
        // load-more retries the same page.
        pageIndex++;
        loadMaterials();
    }

    /**
     * 列表点击的item
     */
    private BaseQuickAdapter.OnItemChildClickListener createItemClickListener() {
        return this::onItemChildClick;
    }

    /**
     * 初始化播放视频
     */
    private void initPlayer() {
        // Created once and reused for every row. The tap path, the scroll path and
        // switchFullScreen all run this first, because playVideoAt writes into playerModel and
        // moves playerView.
        if (playerView == null || playerModel == null) {
            playerView = new SuperPlayerView(activity);
            playerModel = new SuperPlayerModel();
            setPlayerCallback(playerView);
        }
    }

    /**
     * 列表中点击了一些item
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Fast repeated taps are ignored, so one tap cannot start two shares, deletes or plays.
        if(CommonHelper.isButtonFastDoubleClick()) return;
        if(view instanceof TextView) {
            clickedText = (TextView) view;
        }
        String content = adapter.getData().get(position).getContent();
        if(view.getId() == R.id.tv_retweet_copy) {
            // The share is counted on the server before handleShare runs. The count on screen
            // changes only when that request succeeds.
            recordShare(position, baseQuickAdapter);
            handleShare(position, content);
        } else if(view.getId() == R.id.rl_video) {
            initPlayer();
            // Recorded so that leaving full screen can return the player to this row.
            playingPosition = position;
            playVideoAt((FrameLayout) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.fl_container),
                    (RoundCornerImageView) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.iv_cover),
                    (ImageView) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.play_icon),
                    (ProgressBar) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.progress_circular), position);
        } else if(view.getId() == R.id.tv_retweet_share) {
            // This button deletes the tapped material through the server.
            deleteMaterial(position);
        } else if(view.getId() == R.id.tv_retweet_friends) {
            CNBean.RecruitMaterialBean.ResultBean item = adapter.getData().get(position);
            if (item != null) {
                // The row's bean is serialized with fastjson and passed to PushMaterialActivity
                // under the extra key json.
                startActivity(new Intent(activity, PushMaterialActivity.class)
                        .putExtra("json", JSON.toJSONString(item)));
            }
        }
    }

    /**
     * @description 绑定视图
     */
    private void bindViews() {
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        recyclerView = binding.rlList;
    }

    /**
     * 列表滑动动态
     */
    private RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            // 最后可见的位置
            private int lastPosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(shareType < 2) return; //不是视频时
                // Playback moves only when scrolling settles, and it targets the last completely
                // visible row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    initPlayer();
                    MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                    if(layoutManager == null) return;
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // A position equal to the data size points one past the data, for example at a
                    // load-more footer, so the row before it is used. With 5 items and a value of
                    // 5, the target is 4. If that equals the row chosen at the previous idle
                    // event, nothing changes.
                    if ((lastVisibleItemPosition == adapter.getData().size() ? lastVisibleItemPosition - 1 : lastVisibleItemPosition) == lastPosition) {
                        return;
                    }
                    lastPosition = lastVisibleItemPosition == adapter.getData().size() ? lastVisibleItemPosition - 1 : lastVisibleItemPosition;
                    // Children are indexed from the first visible row, so last minus first gives
                    // the target's index among attached children. A null child or a missing player
                    // stops the switch.
                    View newPlay = layoutManager.getChildAt(lastVisibleItemPosition - firstVisibleItemPosition);
                    if (newPlay == null || playerView == null) return;
                    FrameLayout container = (FrameLayout) adapter.getViewByPosition(RecruitMaterialFragment.this.recyclerView, lastPosition, R.id.fl_container);
                    RoundCornerImageView cover = (RoundCornerImageView) adapter.getViewByPosition(RecruitMaterialFragment.this.recyclerView, lastPosition, R.id.iv_cover);
                    ImageView playIcon = (ImageView) adapter.getViewByPosition(RecruitMaterialFragment.this.recyclerView, lastPosition, R.id.play_icon);
                    ProgressBar progressBar = (ProgressBar) adapter.getViewByPosition(RecruitMaterialFragment.this.recyclerView, lastPosition, R.id.progress_circular);
                    // The spinner shows and the play icon hides until the delayed task in
                    // playVideoAt swaps the cover for the video.
                    if(progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if(playIcon != null) {
                        playIcon.setVisibility(View.GONE);
                    }
                    playVideoAt(container, cover, playIcon, progressBar, lastPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
    }

    /**
     * 设置播放器回调
     */
    private void setPlayerCallback(SuperPlayerView playerView) {
        playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // Entering full screen hides the system bars and moves the player into the
                // full-screen container with isPort false. onStopFullScreenPlay reverses both.
                StatusBarUtils.setFullDis(RecruitMaterialFragment.this.getLifecycleActivity(), true);
                switchFullScreen(false);
            }

            @Override
            public void onStopFullScreenPlay() {
                StatusBarUtils.setFullDis(RecruitMaterialFragment.this.getLifecycleActivity(), false);
                switchFullScreen(true);
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFloatWindowPlay() {
            }
        });
    }

    /**
     * 绑定播放容器
     */
    private void playVideoAt(FrameLayout container, RoundCornerImageView cover, ImageView playIcon, ProgressBar progressBar, int position) {
        // The URL is written into the shared model before the check. An empty URL returns here and
        // leaves the previous row and the player as they were.
        playerModel.url = adapter.getData().get(position).getVideoUrl();
        if(TextUtils.isEmpty(playerModel.url)) {
            return;
        }
        // 重置前一个播放容器
        if(playerContainer != null) {
            // The row that hosted the player before gets its cover and play icon back and its
            // container hidden, so only one row shows video.
            coverImage.setVisibility(View.VISIBLE);
            this.playIcon.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
            playerContainer.setVisibility(View.GONE);
        }
        // 移除前一个播放容器
        if(playerContainer != null) {
            playerContainer.removeAllViews();
        }

        // A view can have only one parent, and addView throws if it still has one. The player is
        // therefore taken out of whatever holds it, a row or the full-screen container, first.
        detachPlayerFromParent();
        playerView.playWithModel(playerModel);
        container.addView(playerView);
        // 延迟显示播放视频
        new Handler().postDelayed(() -> {
            // Runs 500 ms after playWithModel on the looper of the calling thread. The spinner is
            // hidden only if it is still showing.
            container.setVisibility(View.VISIBLE);
            cover.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            if(progressBar != null && progressBar.getVisibility() == View.VISIBLE)
                progressBar.setVisibility(View.GONE);
        }, 500);
        // 记录播放容器
        this.playerContainer = container;
        // These references let the next playVideoAt call restore this row.
        this.coverImage = cover;
        this.playIcon = playIcon;
        this.loadingProgress = progressBar;
    }

    /**
     * 播放器解绑父容器
     */
    private void detachPlayerFromParent() {
        // Every child of the parent is removed, not only the player, which leaves that parent
        // empty.
        ViewGroup playerParent = (ViewGroup) playerView.getParent();
        if (playerParent != null) {
            playerParent.removeAllViews();
        }
    }

    /**
     * 切换全屏
     */
    private void switchFullScreen(boolean isPort) {
        initPlayer();
        // fullScreenContainer is set only when the host is RecruitToolsActivity. With any other
        // host, no switch happens.
        if(fullScreenContainer == null)  return;
        // Tells the host page which orientation to show before the player is moved.
        sendOrientationBroadcast(isPort);
        if(isPort) {
            fullScreenContainer.removeAllViews();
            // The player returns to its row only while playingPosition is on screen. For example,
            // with playing row 3 and rows 5 to 9 visible, clearing the full-screen container
            // leaves the player without a parent.
            if(playingPosition <= layoutManager.findLastVisibleItemPosition() && playingPosition >= layoutManager.findFirstVisibleItemPosition()) {
                if(recyclerView != null) {
                    // A row with no bound holder gives null here, which skips the move.
                    Object object = recyclerView.findViewHolderForAdapterPosition(playingPosition);
                    if(null!=object){
                      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) object;
                      FrameLayout container = holder.itemView.findViewById(R.id.fl_container);
                      container.removeAllViews();
                      detachPlayerFromParent();
                      container.addView(playerView);
                    }
                }
            }
            fullScreenContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            detachPlayerFromParent();
            fullScreenContainer.addView(playerView);
            // Landscape hides the status and navigation bars in immersive mode. Portrait above
            // only keeps the layout stable while they show again.
            fullScreenContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof RecruitToolsActivity) {
            // The full-screen container belongs to the host activity, not to this fragment's
            // layout.
            fullScreenContainer = ((RecruitToolsActivity)context).findViewById(R.id.fl_fullscreen_container);
        }
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // The dialog is dismissed in either loadMaterials callback.
        progressDialog.show();
        if(StringUtils.listIsNotEmpty(materials) && adapter != null) {
            // Old rows are cleared at once, so the previous type's data is not shown while page 1
            // loads.
            materials.clear();
            adapter.notifyDataSetChanged();
        }
        if(playerView != null) {
            // The current video is paused because its row is being cleared.
            playerView.onPause();
        }
        pageIndex = 1;
        loadMaterials();
    }

    /**
     * 处理分享事件
     */
    private void handleShare(int position, String content) {
        if(shareType == 0) {
            // Type 0 shares only the text, through OriShareApiUtil to a fixed package id, and does
            // nothing when the text is empty.
            if(TextUtils.isEmpty(content)) return;
            OriShareApiUtil.shareText(activity, "com.tencent.mm", "", content, "优剪", "招聘素材");
        } else if(shareType == 1) {
            String picUrls = adapter.getData().get(position).getPicUrls();
            // A picture row without URLs falls back to sharing its text.
            if(TextUtils.isEmpty(picUrls)) {
                OriShareApiUtil.shareText(activity, "com.tencent.mm", "", content, "优剪", "招聘素材");
                return;
            }
            // URLs are comma separated. For example, "a.jpg,b.jpg" gives two downloads plus a text
            // copy, while a single URL copies the text with the longer toast and then downloads
            // that one picture.
            List<String> picList = StringUtils.str2List(picUrls, ",");
            if(StringUtils.listIsNotEmpty(picList)) {
                if(picList.size() > 1) {
                    downloadPictures(picList);
                    copyToClipboard(content, "保存成功");
                } else {
                    copyToClipboard(content, "图片保存成功，文案已自动复制，可直接粘贴");
                    DownloadManagerUtil.downloadPic(activity, picList.get(0));
                }
            }
        } else if(shareType == 2) {
            // Type 2 downloads the row's video and shows progress on the tapped button.
            downloadVideo(adapter.getData().get(position).getVideoUrl(), clickedText);
        }
    }

    /**
     * 发送指令给当前页面改变显示的方向
     */
    private void sendOrientationBroadcast(boolean isPort) {
        Intent intent = new Intent("prilarex.plus.change.port.land");
        intent.putExtra("isPort", isPort);
        // Carries isPort as a boolean extra. This fragment does not register for this action.
        activity.sendBroadcast(intent);
    }

    /**
     * 分享后记录分享次数
     */
    private void recordShare(final int position, final BaseQuickAdapter baseQuickAdapter) {
        // The item is captured when the share is tapped. The callback updates that item and finds
        // its current row when the response arrives.
        if(CommonHelper.checkPageIsDead(activity)) return;
        final CNBean.RecruitMaterialBean.ResultBean item = adapter.getData().get(position);
        CultureApi.updateShareCount(activity, item.getId(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Checked again because the response can arrive after the activity is gone.
                if(CommonHelper.checkPageIsDead(activity)) return;
                Integer shareCount = item.getShareCount();
                // The count is updated locally without a reload: null becomes 1, and 4 becomes 5.
                item.setShareCount(shareCount == null ? 1 : shareCount.intValue() + 1);
                // indexOf returns -1 when the bean is no longer in the list. The bean still
                // changes, but no view is touched.
                int current = adapter.getData().indexOf(item);
                // The tv_recruit_name label shows submit time and share count. When no view comes
                // back for the row, only the bean is updated.
                TextView tvShare = current < 0 ? null : (TextView) baseQuickAdapter.getViewByPosition(recyclerView, current, R.id.tv_recruit_name);
                if(tvShare != null) {
                    tvShare.setText(MessageFormat.format("{0}  分享{1}",
                            item.getSubmitTimeStr(),
                            item.getShareCount()));
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * 删除素材
     */
    private void deleteMaterial(final int position) {
        progressDialog.show();
        // The dialog shows a deleting message until the server answers.
        progressDialog.setDialogText("删除中...");
        CultureApi.deleteRecruitMaterial(activity, adapter.getData().get(position).getId(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.setDialogText("删除成功");
                progressDialog.dismiss();
                // The row is removed at the position captured when it was tapped, and the whole
                // list redraws.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                if(CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // On failure the server message is shown and the row stays.
                ToastUtils.showToast(activity, msg, 2);
            }
        });
    }

    /**
     * 下载图片
     */
    private void downloadPictures(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each URL starts its own download. None is recorded in downloadViews, so completion
            // restores no button for them.
            DownloadManagerUtil.downloadPic(activity, list.get(i));
        }
    }

    /**
     * 下载视频
     */
    private void downloadVideo(String videoUrl, TextView textView) {
        // Nothing is downloaded when no TextView was tapped.
        if(textView != null) {
            textView.setText("下载中");
            // The button stays disabled and relabelled until onDownloadComplete finds it by
            // download id.
            textView.setClickable(false);
            DownloadManagerUtil.ParamsModuler moduler = new DownloadManagerUtil.ParamsModuler();
            moduler.setTitle("优剪");
            moduler.setDescription("招聘素材下载中");
            moduler.setResUrl(videoUrl);
            moduler.setPathName("mp4");
            moduler.setMimeType("video/mp4");
            moduler.setDirectoryType(Environment.DIRECTORY_MOVIES); // 设置文件下载地址
            // The returned id is the key that ties the completion event back to this button.
            long donwloadId = DownloadManagerUtil.init(activity, moduler);
            downloadViews.put(donwloadId, textView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a video that a release broadcast paused while it was playing. A pause from
        // refreshList does not set the flag.
        if (pausedByRelease && playerView != null) {
            pausedByRelease = false;
            playerView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // 解除注册
        activity.unregisterReceiver(refreshReceiver);
        if(downloadReceiver != null)
            activity.unregisterReceiver(downloadReceiver);
        // The player exists only if a tap, an idle scroll or a full-screen change created it. It
        // is paused, released and reset before the fragment is destroyed.
        if (playerView != null) {
            playerView.onPause();
            playerView.release();
            playerView.resetPlayer();
        }
        super.onDestroy();
    }

    /**
     * 复制到粘贴板
     */
    private void copyToClipboard(String content, String tips) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service, nothing is copied and no toast shows. Empty tips copy the
        // text without a toast.
        if (clipboard != null) {
            clipboard.setText(content);
            if(!TextUtils.isEmpty(tips))
                ToastUtils.showToast(activity, tips, 1);
        }
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("prilarex.plus.psuh.material".equals(intent.getAction())) {
                // 刷新列表
                pageIndex = 1;
                loadMaterials();
            }
            else if("prilarex.plus.release.video".equals(intent.getAction())) {
                // 暂停视频播放; onResume plays it on when it was playing
                if(playerView != null) {
                    // The |= keeps the flag true across repeated broadcasts. The first sees
                    // PLAYING and sets it, and a second sees the paused player and leaves it true.
                    pausedByRelease |= playerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING;
                    playerView.onPause();
                }
            }
        }
    };

    /**
     * 通过广播完成下载后做的事情
     */
    private void onDownloadComplete(DownloadManager manager, long id) {
        // The toast shows for every completion this receiver reports. Only ids found in
        // downloadViews restore a button.
        ToastUtils.showToast(activity, "下载完成", 1);
        TextView textView = (TextView) downloadViews.get(id);
        if (textView != null) {
            textView.setClickable(true);
            textView.setText("一键保存");
        }
    }

    /**
     * 获取招聘素材列表
     */
    private void loadMaterials() {
        // craftsmanId from preferences is sent with every page query.
        String craftsmanId = PreferencesUtils.getString("craftsmanId");
        // Page and type are captured at request time so late responses can be recognized.
        final int requestPage = pageIndex;
        final int requestType = shareType;
        CultureApi.queryRecruitMaterialByPage(activity, pageIndex, craftsmanId, shareType, new ResultCallback<List<CNBean.RecruitMaterialBean.ResultBean>>() {

            @Override
            public void onSuccess(List<CNBean.RecruitMaterialBean.ResultBean> list) {
                if(CommonHelper.checkPageIsDead(activity)) return;
                // For example, a request for page 2 of type 1 is still pending when the user
                // switches to type 2. The reply carries requestType 1, which differs from 2, so it
                // is dropped.
                if(requestPage != pageIndex || requestType != shareType) return;
                noDataLayout.setVisibility(View.GONE);
                if(StringUtils.listIsNotEmpty(list)) {
                    // Page 1 replaces existing rows instead of appending to them.
                    if(pageIndex == 1 && materials.size() > 0) {
                        materials.clear();
                    }
                    materials.addAll(list);
                    adapter.setNewData(materials);
                    // Fewer than 8 rows are treated as the last page: 5 rows call loadMoreEnd, and
                    // 8 rows call loadMoreComplete.
                    if(list.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The no-data view shows only when page 1 comes back empty and nothing is
                    // loaded. An empty later page just ends load-more.
                    noDataLayout.setVisibility(pageIndex == 1 && materials.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
                progressDialog.dismiss();
                // Sent after both success and failure. This fragment does not register for this
                // action.
                activity.sendBroadcast(new Intent("prilarex.plus.close.dialog"));
            }

            @Override
            public void onFailed(String msg) {
                if(CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // For example, loadNextPage raised pageIndex to 3 and the request failed, so
                // pageIndex drops to 2 and the retry asks for 3 again. Page 1 is never lowered,
                // and stale failures leave pageIndex alone.
                if (requestPage > 1 && requestPage == pageIndex && requestType == shareType) pageIndex--;
                if(adapter != null) {
                    adapter.loadMoreFail();
                }
                activity.sendBroadcast(new Intent("prilarex.plus.close.dialog"));
                ToastUtils.showToast(activity, msg, 2);
            }
        });
    }

    /**
     * 切换页面时，触发刷新数据
     */
    public void setSelectChoosePage(int type) {
        // Ignored once the page is dead. The new type then applies to refreshList and to the
        // stale-response check in loadMaterials.
        if(CommonHelper.checkPageIsDead(activity)) return;
        this.shareType = type;
        refreshList();
    }
}
