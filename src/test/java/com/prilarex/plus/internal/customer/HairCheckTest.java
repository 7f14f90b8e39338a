package com.prilarex.plus.internal.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CusHairManagerActivity;
import com.prilarex.plus.internal.ui.fragment.HairBarberCheckFragment;
import com.prilarex.plus.internal.ui.fragment.HairCheckHistoryFragment;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;

/** Job 12: the hair-transplant registration (植发登记) questionnaire and its history. */
@RunWith(RobolectricTestRunner.class)
public class HairCheckTest {

    @Test
    public void questionnaireWithPhotoIsRegistered() throws IOException {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // As QueuedListAdapter's 植发登记 opens it for a queue row.
        JSONObject bean = new JSONObject();
        bean.put("uid", "C003");
        bean.put("mobile", "13900000003");
        bean.put("nickname", "林女士");
        bean.put("storeId", "S001");
        bean.put("orderId", "O003");
        bean.put("sex", 2);
        Intent open = new Intent().putExtra("bean", bean.toJSONString()).putExtra("toPageIndex", 0);
        FragmentActivity manager = Robolectric.buildActivity(CusHairManagerActivity.class, open).setup().get();
        HairBarberCheckFragment check = fragment(manager, HairBarberCheckFragment.class);
        RecyclerView questions = check.getView().findViewById(R.id.rcv_check_list);
        AppTestSupport.waitFor(() -> questions.getAdapter().getItemCount() == 2);

        // Unanswered questions are refused first, then a missing photo.
        submit(check);
        assertEquals("请选择所有检测项后再提交（标签可上下滑动以选择）", toastText());
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 2; i++) {
            RecyclerView tags = questions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tag_rv_view);
            tags.measure(0, 0);
            tags.layout(0, 0, 1080, 400);
            tap(tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag_select));
        }
        submit(check);
        assertEquals("最少上传一张照片", toastText());

        // A photo from the gallery is uploaded, then the registration goes through.
        File photo = new File(manager.getCacheDir(), "scalp.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        check.unLoadPhotoFile(Uri.fromFile(photo));
        AppTestSupport.waitFor(() -> backend.records("file").size() == 1);
        submit(check);
        AppTestSupport.waitFor(() -> backend.records("hairCheck").size() == 2);
        JSONObject saved = backend.records("hairCheck").getJSONObject(1);
        assertEquals("C003", saved.getString("uid"));
        assertEquals("SC2", saved.getJSONArray("answers").getJSONObject(0).getString("answer"));
        assertEquals(backend.records("file").getJSONObject(0).getString("url"), saved.getString("images"));

        // 登记记录 lists the craftsman's registrations.
        tap(manager.findViewById(R.id.rl_check_his));
        HairCheckHistoryFragment history = fragment(manager, HairCheckHistoryFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rcv_rank_list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 2);
    }

    private static void submit(HairBarberCheckFragment check) {
        tap(check.getView().findViewById(R.id.tv_commit_apply));
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getmConfirmButton());
        AppTestSupport.settle(200);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        AppTestSupport.settle(200);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
