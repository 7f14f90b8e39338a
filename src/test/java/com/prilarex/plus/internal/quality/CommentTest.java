package com.prilarex.plus.internal.quality;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: customer comments and service quality. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends QualityTestBase {

    @Test
    public void storeManagerReadsCommentsAndWritesAnAnalysis() {
        login("storeManager");
        CommonTabListActivity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 11));
        RecyclerView comments = list(tabs.getWindow().getDecorView(), R.id.rcv_comment_content, 2);
        assertEquals("洗剪吹", text(row(comments, 0), R.id.commnet_item_names));
        tap(row(comments, 1).findViewById(R.id.analyse_button));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.result_et)).setText("等待时间过长，已安排加人");
        input.findViewById(R.id.confirm_btn).performClick();
        AppTestSupport.waitFor(() -> backend.records("commentAnalysis").size() == 1);
        JSONObject analysis = backend.records("commentAnalysis").getJSONObject(0);
        assertEquals("CM002", analysis.getString("commentId"));
        assertEquals("1", analysis.getString("type"));
        AppTestSupport.waitFor(() -> row(comments, 1).findViewById(R.id.comment_analysis_list).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTagShowsOnlyItsCommentsAndTheMonthsSummary() {
        login("storeManager");
        CommonTabListActivity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 15));
        View root = tabs.getWindow().getDecorView();
        list(root, R.id.rcv_comment_content, 2);
        RecyclerView tags = list(root, R.id.rcv_tag, 3);
        assertEquals("本月差评数:1\t\t本月好评度:50%", text(root, R.id.tv_received_several));
        assertEquals("差评 1", text(row(tags, 2), R.id.tv_tag_select));
        tap(row(tags, 2).findViewById(R.id.tv_tag_select));
        RecyclerView comments = root.findViewById(R.id.rcv_comment_content);
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("剪发", text(row(comments, 0), R.id.commnet_item_names));
    }
}
