/*
 * Shows one course: a cover image that gives way to a video player when the start button is
 * tapped, the course title, and a homework button whose label and target depend on whether
 * homework was already submitted. initData reads the video URL, course id and cover from the
 * launching intent, wires the views and player callbacks, registers a receiver for the
 * homework-committed broadcast, then calls loadCourse. loadCourse fetches the course for the
 * stored craftsman id and fills submitTask, taskLink and taskContent, which onClick later reads to
 * choose the homework screen. Each homework-committed broadcast reruns loadCourse so the button
 * follows the new submission state.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.bean.PrilarexCollegeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCourseDetailsBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * Description:课程详情
 */
public class CourseDetailsActivity extends BaseSwipeBackActivity<ActivityCourseDetailsBinding> {

    private SuperPlayerView playerView;
    private ImageView startStopImage;
    private ImageView videoHintImage;
    private String videoPath;
    private String courseCover;
    /**
     * Boxed Boolean stays null until the first successful load; every reader checks for null
     * first, so null is handled like "not submitted".
     */
    private Boolean submitTask;
    private String courseId;
    //作业链接
    private String taskLink;
    private TextView doHomeworkButton;
    private TextView contentText;
    private String taskContent;

    /**
     * Reloads the course whenever homework is committed, so submitTask, taskLink, taskContent and
     * the button label are refreshed while this page stays open.
     */
    private final BroadcastReceiver homeworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.commit.homework".equals(intent.getAction())) {
                loadCourse();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate runs, so base-class setup started from
        // there already sees it.
        setBinding(binding = ActivityCourseDetailsBinding.inflate(getLayoutInflater()));
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载课程
     */
    private void loadCourse() {
        // The course is requested per user, because submission state belongs to the craftsman id
        // kept in preferences.
        String userId = PreferencesUtils.getString("craftsmanId");
        CraftsmanApi4.getAppCollegeCuorseById(this, courseId,
                userId, new ResultCallback<PrilarexCollegeBean.ResultBean>() {
                    @Override
                    public void onFailed(String msg) {
                        // The request returns asynchronously; if the activity is already finishing
                        // or destroyed, the toast and view updates are skipped.
                        if (!isDestroyed() && !isFinishing()) {
                            ToastUtils.showToast(CourseDetailsActivity.this,
                                    msg, 2);
                        }
                    }

                    @Override
                    public void onSuccess(PrilarexCollegeBean.ResultBean t) {
                        if (!isDestroyed() && !isFinishing()) {
                            // A null result leaves the earlier fields and labels unchanged.
                            if (t != null) {
                                submitTask = t.getSubmitTask();
                                taskLink = t.getTaskLink();
                                taskContent = t.getTaskContent();
                                contentText.setText(t.getTitle());
                                // Only an explicit true shows "查看作业"; false or null shows "做作业".
                                doHomeworkButton.setText(submitTask != null && submitTask ? "查看作业" : "做作业");
                            }
                        }
                    }
                });
    }

    private void initViews() {
        doHomeworkButton = binding.tvDoHomework;
        playerView = binding.superPlayerView;
        contentText = binding.tvContentMsg;
        startStopImage = binding.ivStartStop;
        videoHintImage = binding.ivVideoHint;
        // Both clicks go to this activity's onClick, which drops fast double taps.
        doHomeworkButton.setOnClickListener(this);
        startStopImage.setOnClickListener(this);
    }

    private void initPlayer() {
        // Entering and leaving full-screen playback toggles the activity's full-screen display;
        // the float-window and small-window callbacks do nothing here.
        playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {

            @Override
            public void onStartFullScreenPlay() {
                StatusBarUtils.setFullDis(CourseDetailsActivity.this, true);
            }

            @Override
            public void onStopFullScreenPlay() {
                StatusBarUtils.setFullDis(CourseDetailsActivity.this, false);
            }

            @Override
            public void onClickFloatCloseBtn() {
                // 点击悬浮窗关闭按钮
            }

            @Override
            public void onClickSmallReturnBtn() {
                // 点击小窗口的返回按钮
            }

            @Override
            public void onStartFloatWindowPlay() {
                // 开始悬浮窗播放
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, "课程详情");
        Intent intent = getIntent();
        if (intent != null) {
            videoPath = intent.getStringExtra("videoPath");
            courseId = intent.getStringExtra("courseId");
            courseCover = intent.getStringExtra("courseCover");
        }
        // The cover stays in the hint image until playback starts and hides it.
        GlideApp.with(this).load(StringUtils.getIconUrls(courseCover))
                .centerCrop()
                .into(videoHintImage);
        initPlayer();
        // Registration here pairs with unregisterReceiver in onDestroy.
        IntentFilter filter = new IntentFilter();
        // action过滤
        filter.addAction("prilarex.plus.commit.homework");
        //注册广播
        registerReceiver(homeworkReceiver, filter);
        loadCourse();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Fast repeated taps are ignored before any screen is opened or playback starts.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_do_homework:
                Intent intent = new Intent();
                // A non-empty taskLink always opens the web page with the submit flag; otherwise
                // submitted homework with content opens the HTML viewer, submitted homework
                // without content does nothing, and unsubmitted homework opens the rich text
                // editor for this course. Example: taskLink empty, submitTask true, taskContent ""
                // returns without starting anything.
                if (!TextUtils.isEmpty(taskLink)) {
                    intent.setClass(this, CommonWebViewActivity.class);
                    intent.putExtra("type", "query_home_work");
                    intent.putExtra("mIsSubmitTask", submitTask);
                    intent.putExtra("url", taskLink);
                } else {
                    if (submitTask != null && submitTask) {
                        if(TextUtils.isEmpty(taskContent)){
                            return;
                        }
                        intent.setClass(this, WebViewHtmlActivity.class);
                        intent.putExtra("notifyType", -1);
                        intent.putExtra("contentHtml", taskContent);
                    } else {
                        intent.setClass(this, RichTextEditorActivity.class);
                        intent.putExtra("courseId", courseId);
                    }
                }
                startActivity(intent);
                break;
            case R.id.iv_start_stop:
                // A null or empty video path only shows a toast; otherwise the start and cover
                // images are hidden and the player gets a model holding just the URL.
                if (!TextUtils.isEmpty(videoPath)) {
                    startStopImage.setVisibility(View.GONE);
                    videoHintImage.setVisibility(View.GONE);
                    final SuperPlayerModel model = new SuperPlayerModel();
                    model.url = videoPath;
                    playerView.playWithModel(model);
                } else {
                    ToastUtils.showToast(this, "视频地址有误", 3);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In float-window mode playback continues when the activity pauses; every other mode is
        // paused.
        if (playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (null != homeworkReceiver) {
            unregisterReceiver(homeworkReceiver);
        }
        // The player is released and reset before super.onDestroy.
        if (playerView != null) {
            playerView.release();
            playerView.resetPlayer();
        }
        super.onDestroy();
    }
}
