/*
 * Shows the students scheduled into one class. initData reads the class title, "sourceType" and
 * "id" from the launching intent, builds a vertical list and calls loadStudents. The response
 * fills three counters (total, fail, pass) and hands the "students" array to StudentAdapter, or
 * shows the empty-state layout instead. Each row binds name, phone, avatar and a result badge, and
 * sourceType decides the rest: 1 shows an interview area and a boarding tag, any other value shows
 * the store name. Tapping a row's file link opens the student's training file, and tapping the
 * avatar opens an image preview.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDutyTrainClassListBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;

public class AcaClassStudentInfoActivity extends BaseSwipeBackActivity<ActivityDutyTrainClassListBinding> {
    private RecyclerView studentList;
    private StudentAdapter adapter;
    private LinearLayout topLayout;
    private LinearLayout topInfoLayout;
    private MyTextView entranceCountText, ousterCountText, passCountText;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    /**
     * Read once in initData from the "sourceType" extra, with 0 when absent. It is sent with the
     * query, and StudentAdapter.convert reads it to choose which row fields appear.
     */
    private int sourceType;

    /**
     * Copies the binding's views into fields. Every later step uses these fields, so initData
     * calls this right after super.initData().
     */
    private void initViews() {
        topLayout = binding.llTop;
        topInfoLayout = binding.llTopInfo;
        entranceCountText = binding.tvEntranceCount;
        ousterCountText = binding.tvOustCount;
        passCountText = binding.tvPassCount;
        studentList = binding.rcvDutyClassList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        // The empty-state text and icon are set up front. They only show once noDataLayout is made
        // visible in loadStudents.
        noDataText.setText("暂无已排课学员");
        ImageUtils.setIcon(this, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataIcon);
        setTitleAndBack(this, getIntent().getStringExtra("className"));

        sourceType = getIntent().getIntExtra("sourceType", 0);
        // llTop is hidden and llTopInfo shown so the three counters filled by loadStudents are on
        // screen.
        topLayout.setVisibility(View.GONE);
        topInfoLayout.setVisibility(View.VISIBLE);
        studentList.setHasFixedSize(true);
        MyLinearLayoutManager llManager = new MyLinearLayoutManager(AcaClassStudentInfoActivity.this);
        studentList.setLayoutManager(llManager);
        adapter = new StudentAdapter();
        studentList.setAdapter(adapter);
        loadStudents();
    }

    private void loadStudents() {
        // The dialog is shown before the request and dismissed first in both callbacks, so it
        // closes on success and on failure.
        progressDialog.show();
        // The class id comes from the "id" extra. If the extra is missing, null is passed on.
        CraftsmanApi.queryDutyClassStudentList(this, sourceType, getIntent().getStringExtra("id"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaClassStudentInfoActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                if (data != null) {
                    // The counters take the raw string values. A missing key yields null, which a
                    // TextView shows as empty.
                    entranceCountText.setText(data.getString("total"));
                    ousterCountText.setText(data.getString("fail"));
                    passCountText.setText(data.getString("pass"));

                    JSONArray array = data.getJSONArray("students");
                    if (array != null && array.size() > 0) {
                        // The array is serialized and parsed back so the adapter gets a
                        // List<JSONObject>. setNewData replaces any earlier rows.
                        adapter.setNewData(JSON.parseArray(array.toJSONString(), JSONObject.class));
                    } else {
                        // An empty or missing students array shows the empty state. Counters
                        // already set keep their values.
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Inner, non-static class because convert reads the activity's sourceType and the click
     * handlers call the activity's startActivity.
     */
    private class StudentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        private StudentAdapter() {
            super(R.layout.item_class_student_info);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject info) {
            holder.setText(R.id.tv_student_name, info.getString("studentName"))
                    .setText(R.id.tv_contact_amount, info.getString("studentMobile"));
            AvatarView ivAvatar = holder.getView(R.id.iv_avatar);
            ivAvatar.setAvatarUrl(info.getString("studentHead"));
            TextView tvTag = holder.getView(R.id.tv_tag);
            TextView tvTestArea = holder.getView(R.id.tv_test_area);
            TextView attendTypeTv = holder.getView(R.id.tv_attend_type);
            String attendType = info.getString("attendType");
            // The attend-type badge appears only for a non-empty value. It is set to GONE
            // otherwise so a recycled row does not keep the old text.
            if (!TextUtils.isEmpty(attendType)) {
                attendTypeTv.setText(attendType);
                attendTypeTv.setVisibility(View.VISIBLE);
            } else {
                attendTypeTv.setVisibility(View.GONE);
            }
            // For sourceType 1, the interview area is shown, and the tag appears only when
            // accommodation is 1 (a missing key counts as 0 through getIntValue). For other
            // sources, the tag carries the store name and the area is hidden.
            if (sourceType == 1) {
                tvTestArea.setVisibility(View.VISIBLE);
                tvTestArea.setText(info.getString("interviewArea"));
                int accommodation = info.getIntValue("accommodation");
                if (accommodation == 1) {
                    tvTag.setText("住宿");
                    tvTag.setVisibility(View.VISIBLE);
                } else {
                    tvTag.setVisibility(View.GONE);
                }
            } else {
                tvTag.setText(info.getString("storeName"));
                tvTestArea.setVisibility(View.GONE);
            }

            TextView tvTestResult = holder.getView(R.id.tv_test_result);
            // resultStatus picks the badge background: 1 is light green, 2 is light gray, and
            // anything else (0, 3 or a missing key) keeps dark grey. The text comes from
            // resultText together with courseType.
            int resultStatus = info.getIntValue("resultStatus");
            int bgRes = R.drawable.shape_dark_grey_tag_bg;
            if (resultStatus == 1) {
                bgRes = R.drawable.shape_light_green_tag_bg;
            } else if (resultStatus == 2) {
                bgRes = R.drawable.shape_light_gray_tag_bg;
            }
            tvTestResult.setBackgroundResource(bgRes);
            tvTestResult.setText(resultText(resultStatus, info.getIntValue("courseType")));
            // Listeners are set again on each bind and capture this row's info, so a recycled
            // holder acts on the student it currently shows.
            holder.getView(R.id.tv_look_file).setOnClickListener((v) -> openStudentFile(info, v));

            ivAvatar.setOnClickListener(v -> {
                previewAvatar(info, v);
            });
        }

        /**
         * Opens the training file screen with studentId, studentName and courseId as string extras
         * taken from the row.
         */
        private void openStudentFile(JSONObject info, View view) {
            Intent intent = new Intent();
            intent.putExtra("studentId", info.getString("studentId"));
            intent.putExtra("studentName", info.getString("studentName"));
            intent.putExtra("courseId", info.getString("courseId"));
            intent.setClass(mContext, AcaStudentTrainFileActivity.class);
            startActivity(intent);
        }

        /**
         * Runs the avatar value through StringUtils.getIconUrls, wraps it in a one-element bean
         * list, and passes the list as a JSON string under "list_tag" with "type" 2 to
         * ImagePagerActivity.
         */
        private void previewAvatar(JSONObject info, View view) {
            ArrayList<CustomerHairstylesBean> imgs = new ArrayList<>();
            CustomerHairstylesBean postStyleReq = new CustomerHairstylesBean();
            postStyleReq.setUrl(StringUtils.getIconUrls(info.getString("studentHead")));
            imgs.add(postStyleReq);
            Intent intent = new Intent(mContext, ImagePagerActivity.class);
            intent.putExtra("list_tag", JSON.toJSON(imgs).toString());
            intent.putExtra("type", 2);
            mContext.startActivity(intent);
        }

        /**
         * Statuses 0 and 2 depend on courseType (0, 1, any other value), while 1 and 3 give fixed
         * text. Any other status returns an empty string. Example: status 2 with courseType 5
         * falls to the third elimination label.
         */
        private String resultText(int resultStatus, int courseType) {
            String text = "";
            switch (resultStatus) {
                case 0:
                    text = courseType == 0 ? "流程" : (courseType == 1 ? "男发" : "女发");
                    break;
                case 1:
                    text = "通过";
                    break;
                case 2:
                    text = courseType == 0 ? "流程淘汰" : (courseType == 1 ? "男发淘汰" : "女发淘汰");
                    break;
                case 3:
                    text = "调下期";
                    break;
            }
            return text;
        }
    }
}
