/*
 * Lists a course's teachers in a two-column grid so a student can rate them or view an earlier
 * rating. initData reads "courseId", sets up the grid, loads the list once and then registers
 * refreshReceiver so a matching broadcast reloads it; onDestroy unregisters the receiver. Each
 * card's button style and action come from the item's "type". Type 0 opens
 * AcaStudentGiveMarkActivity to create a rating, type 1 only shows a toast, and type 2 opens the
 * same screen on the existing comment.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCommentTeacherListBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

public class AcaCommentTeacherListActivity extends BaseSwipeBackActivity<ActivityCommentTeacherListBinding> {
    private RecyclerView recyclerView;
    private TeacherCommentAdapter adapter;
    private String courseId;

    /**
     * Reloads the list when a "prilarex.plus.refresh.course.comment" broadcast arrives. It is
     * registered at the end of initData and unregistered in onDestroy.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked even though the filter holds only this one action. A null
            // intent is ignored.
            if (intent != null && "prilarex.plus.refresh.course.comment".equals(intent.getAction())) {
                loadComments();
            }
        }
    };

    private void initViews() {
        recyclerView = binding.rcvTeacherList;
    }

    /**
     * Replaces the adapter's data only when the result is non-empty. An empty or null array leaves
     * the current rows on screen.
     */
    private void loadComments() {
        progressDialog.show();
        CraftsmanApi.queryTeacherCommentList(this, courseId, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaCommentTeacherListActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                progressDialog.dismiss();
                if (data != null && data.size() > 0) {
                    adapter.setNewData(JSON.parseArray(data.toJSONString(), JSONObject.class));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, "示例教育-课程满意度评价");
        // courseId has to be set before loadComments, since both the request and openGiveMark read
        // this field.
        courseId = getIntent().getStringExtra("courseId");
        recyclerView.setHasFixedSize(true);
        MyGridLayoutManager glManager = new MyGridLayoutManager(AcaCommentTeacherListActivity.this, 2);
        recyclerView.setLayoutManager(glManager);
        adapter = new TeacherCommentAdapter();
        recyclerView.setAdapter(adapter);
        loadComments();
        // The receiver is registered after the first load starts, so a broadcast sent before this
        // point does not trigger a reload.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.course.comment");
        registerReceiver(refreshReceiver, filter);
    }

    private class TeacherCommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        private TeacherCommentAdapter() {
            super(R.layout.item_teacher_comment_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject info) {
            holder.setText(R.id.tv_trainer_name, info.getString("teacherName"));
            AvatarView ivAvatar = holder.getView(R.id.av_teacher_head);
            ivAvatar.setAvatarUrl(info.getString("teacherHead"));
            Button btnCourseComment = holder.getView(R.id.btn_course_comment);
            int type = info.getIntValue("type");
            String btnText;
            int bgRes, textColor;
            // Types 0 and 1 both show the rating label with white text, and 1 swaps in a gray oval
            // background. Any type of 2 or more gets the ring background, dark text and the view
            // label.
            if (type < 2) {
                btnText = "评价";
                bgRes = R.drawable.selector_main_little_btn_bg;
                textColor = R.color.pure_white;
                if (type == 1) {
                    bgRes = R.drawable.shape_little_oval_gray_btn;
                }
            } else {
                bgRes = R.drawable.selector_ring_btn_bg;
                textColor = R.color.text_dark_333;
                btnText = "查看";
            }
            btnCourseComment.setTextColor(ContextCompat.getColor(mContext, textColor));
            btnCourseComment.setBackgroundResource(bgRes);
            btnCourseComment.setText(btnText);
            // type is captured per bind, so the click acts on the state this card shows.
            btnCourseComment.setOnClickListener(v -> {
                onItemClick(type, info, v);
            });
        }

        /**
         * Only types 0, 1 and 2 have a case. A type above 2 is drawn as a view button, but
         * clicking it matches no case and does nothing.
         */
        private void onItemClick(int type, JSONObject info, View v) {
            switch (type) {
                case 0:
                    openGiveMark(type, info);
                    break;
                case 1:
                    ToastUtils.showToast(AcaCommentTeacherListActivity.this, "进行中课程不可评论");
                    break;
                case 2:
                    // A type-2 item opens with pageType 1, so openGiveMark sends the comment id
                    // instead of the course and teacher ids.
                    openGiveMark(1, info);
                    break;
            }
        }

        /**
         * pageType 0 sends the courseId field and the item's teacherId. Any other pageType sends
         * only the item's commentId, as "trainCommentId".
         */
        private void openGiveMark(int pageType, JSONObject info) {
            Intent intent = new Intent();
            intent.putExtra("pageType", pageType);
            if (pageType == 0) {
                intent.putExtra("courseId", courseId);
                intent.putExtra("teacherId", info.getString("teacherId"));
            } else {
                intent.putExtra("trainCommentId", info.getString("commentId"));
            }
            intent.setClass(AcaCommentTeacherListActivity.this, AcaStudentGiveMarkActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in initData is unregistered before super.onDestroy runs.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }


}
