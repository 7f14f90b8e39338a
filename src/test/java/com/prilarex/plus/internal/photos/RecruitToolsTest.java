/*
 * Drives RecruitToolsActivity through Robolectric against a SalonBackend. The craftsman test
 * covers the banner, the income grid, image and text materials and their share buttons, the
 * ranking page and the award list. The operator test edits a material, publishes one with a
 * picture and deletes one. Screens started by taps are opened with LearningSteps.next and
 * LearningSteps.open, and each step is checked both in the shown rows and in the backend's
 * recruitMaterial and file records. start logs in the craftsman before every test, the operator
 * test logs in again over that, and stop resets the backend afterwards.
 */
package com.prilarex.plus.internal.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.learning.LearningSteps;
import com.prilarex.plus.internal.ui.activity.AwardSubsidiaryActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.PushMaterialActivity;
import com.prilarex.plus.internal.ui.activity.RecruitToolsActivity;
import com.prilarex.plus.internal.utils.CameraUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stub.backend.SalonBackend;

/** The recruitment promotion tools opened from the culture tab's module 2. */
@RunWith(RobolectricTestRunner.class)
public class RecruitToolsTest {

    /**
     * Created fresh in start for every test.
     */
    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        // Every test begins logged in as the craftsman, even one that switches user.
        AppTestSupport.login(backend, "craftsman");
    }

    @After
    public void stop() {
        // Runs after each test, passed or failed, so records changed by shares, edits or deletes
        // do not carry into the next test.
        backend.reset();
    }

    @Test
    public void craftsmanSharesAMaterialAndSeesRankAndRewards() {
        Activity tools = LearningSteps.open(RecruitToolsActivity.class, new Intent());
        // The top banner shows its picture from the stand-in and opens its page.
        ViewGroup banner = tools.findViewById(R.id.viewpager_main);
        // Waits until the banner pager has a child whose ImageView holds a drawable, so the tap
        // lands on a loaded page.
        AppTestSupport.waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        AppTestSupport.tap(banner.getChildAt(0));
        // next returns the intent of the CommonWebViewActivity the tap started, and its url extra
        // is the page address.
        String page = LearningSteps.next(tools, CommonWebViewActivity.class).getStringExtra("url");
        // The url must equal the first cultureBanner record's url and lie under the backend's /h5/
        // path.
        assertEquals(backend.records("cultureBanner").getJSONObject(0).getString("url"), page);
        assertTrue(page, page.startsWith(backend.url() + "/h5/"));
        RecyclerView grid = tools.findViewById(R.id.rv_mine_recruit);
        // Waits until the first cell of rv_mine_recruit shows 860.5 in tv_day_num_hint, the figure
        // read from the backend.
        AppTestSupport.waitFor(() -> "860.5".contentEquals(text(AppTestSupport.firstRowOnScreen(grid), R.id.tv_day_num_hint)));
        // The screen starts on the image materials; the text tab holds the text one.
        RecyclerView materials = tools.findViewById(R.id.rl_list);
        View picture = AppTestSupport.firstRowOnScreen(materials);
        assertEquals("诚聘发型师，底薪加提成", text(picture, R.id.tv_recruit_content));
        // 一键转发 saves the material's picture, fetched from the stand-in, and copies its text
        AppTestSupport.tap(picture.findViewById(R.id.tv_retweet_copy));
        // The picture is saved under CameraUtils.BASE_PATH in PrilaRexBarber/ZPSC, and a non-empty
        // directory listing shows that a file was written there.
        File saved = new File(CameraUtils.BASE_PATH + "/PrilaRexBarber/ZPSC/");
        AppTestSupport.waitFor(() -> saved.list() != null && saved.list().length > 0);
        assertEquals("图片保存成功，文案已自动复制，可直接粘贴", AppTestSupport.toastText());
        // Waits until the first row's name line ends with the new share count, then checks that
        // the backend's RM1 record holds 5.
        AppTestSupport.waitFor(() -> text(materials.getChildAt(0), R.id.tv_recruit_name).endsWith("分享5"));
        assertEquals(5, material("RM1").getIntValue("shareCount"));
        // Switching to the text tab marks tv_text_material as selected and reloads the list.
        AppTestSupport.tap(tools.findViewById(R.id.tv_text_material));
        assertTrue(tools.findViewById(R.id.tv_text_material).isSelected());
        // The child count is checked first because the list has no rows while the tab reloads.
        AppTestSupport.waitFor(() -> materials.getChildCount() > 0 && "欢迎推荐好友加入".equals(text(materials.getChildAt(0), R.id.tv_recruit_content))); // the list is empty while the tab reloads
        View text = AppTestSupport.firstRowOnScreen(materials);
        assertEquals("一键复制", text(text, R.id.tv_retweet_copy));
        AppTestSupport.tap(text.findViewById(R.id.tv_retweet_copy));
        // After the copy, the text material RM3 shows and stores a share count of 1.
        AppTestSupport.waitFor(() -> text(materials.getChildAt(0), R.id.tv_recruit_name).endsWith("分享1"));
        assertEquals(1, material("RM3").getIntValue("shareCount"));

        // 招聘排行 lists the ranks of the craftsman's income record
        LearningSteps.showPage(tools.findViewById(R.id.tab_layout_state), tools.findViewById(R.id.vp_layout), 1);
        // rcv_my_store is looked up inside vp_layout, where the ranking list lives.
        RecyclerView ranks = ((View) tools.findViewById(R.id.vp_layout)).findViewById(R.id.rcv_my_store);
        AppTestSupport.firstRowOnScreen(ranks);
        assertFalse(((View) ranks.getParent()).findViewById(R.id.include_list_no_data).isShown()); // no 暂无排行
        // Two ranks are loaded, so the empty view stays hidden.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ranks.getAdapter()).getData().size());

        // tv_award_more starts AwardSubsidiaryActivity, which is opened from that intent; the list
        // helper is given rcv_my_store and 1.
        AppTestSupport.tap(tools.findViewById(R.id.tv_award_more));
        Activity awards = LearningSteps.open(AwardSubsidiaryActivity.class, LearningSteps.next(tools, AwardSubsidiaryActivity.class));
        LearningSteps.list(awards, R.id.rcv_my_store, 1);
    }

    /** The operator (roleType 7) edits RM1, publishes a picture and deletes RM2: the list and the records follow. */
    @Test
    public void operatorEditsPublishesAndDeletesMaterials() throws IOException {
        // Logging in again replaces the craftsman session that start opened.
        AppTestSupport.login(backend, "operator");
        Activity tools = LearningSteps.open(RecruitToolsActivity.class, new Intent());
        RecyclerView materials = tools.findViewById(R.id.rl_list);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(materials).findViewById(R.id.tv_retweet_friends)); // 编辑
        // The edit tap on RM1's row starts PushMaterialActivity, which is opened from that intent.
        Activity edit = LearningSteps.open(PushMaterialActivity.class, LearningSteps.next(tools, PushMaterialActivity.class));
        // publish returns once the edit screen is finishing. By then the new content is in RM1's
        // record, and the first row catches up after a wait.
        publish(edit, "诚聘发型师，底薪加提成，包住");
        assertEquals("诚聘发型师，底薪加提成，包住", material("RM1").getString("content"));
        AppTestSupport.waitFor(() -> "诚聘发型师，底薪加提成，包住".equals(text(materials.getChildAt(0), R.id.tv_recruit_content)));

        // 发图片: a picture from the album goes up to the stand-in, then the material is published
        AppTestSupport.tap(tools.findViewById(R.id.tv_save));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(choices)); // 发图片
        Activity push = LearningSteps.open(PushMaterialActivity.class, LearningSteps.next(tools, PushMaterialActivity.class));
        // The first image slot's tap starts an album pick for result; its intent is kept to
        // deliver the picked file.
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(push.findViewById(R.id.rv_img)).findViewById(R.id.photo_view));
        Intent pick = shadowOf(push).getNextStartedActivityForResult().intent;
        // A real 40x40 JPEG gives the upload decodable data.
        File photo = new File(push.getFilesDir(), "poster.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(push).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        publish(push, "新店开业，诚邀发型师");
        assertEquals("推送成功", AppTestSupport.toastText());
        // Index 3 is the fourth record, three before plus the new one. Its picUrls must equal the
        // first file record's url, which ties the material to the uploaded picture.
        JSONObject added = backend.records("recruitMaterial").getJSONObject(3);
        assertEquals("新店开业，诚邀发型师", added.getString("content"));
        assertEquals(backend.records("file").getJSONObject(0).getString("url"), added.getString("picUrls"));
        // The adapter's data list is kept and polled, so each wait reads the row count the screen
        // shows.
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) materials.getAdapter()).getData();
        AppTestSupport.waitFor(() -> rows.size() == 3);
        // The new material appears at position 2, and assertOnScreen checks that the row is
        // actually visible.
        View shown = row(materials, 2);
        assertEquals("新店开业，诚邀发型师", text(shown, R.id.tv_recruit_content));
        AppTestSupport.assertOnScreen(shown);

        // scrolledTo brings row 1's tv_retweet_share into view before the tap, as a user would
        // scroll first.
        AppTestSupport.tap(AppTestSupport.scrolledTo(row(materials, 1).findViewById(R.id.tv_retweet_share))); // 删除 RM2
        // Deleting RM2 brings the records from 4 back to 3, and none has id RM2.
        AppTestSupport.waitFor(() -> backend.records("recruitMaterial").size() == 3);
        assertTrue(backend.records("recruitMaterial").stream().noneMatch(o -> "RM2".equals(((JSONObject) o).getString("id"))));
        // The list drops to two rows, and the new material moves up to position 1.
        AppTestSupport.waitFor(() -> rows.size() == 2);
        assertEquals("新店开业，诚邀发型师", text(row(materials, 1), R.id.tv_recruit_content));
    }

    /** The list's row at the position, scrolled onto the screen as a user does. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, so the helper waits until a holder is bound at
        // position before reading its itemView.
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the content and taps 发布; waits for the screen to close. */
    private static void publish(Activity push, String content) {
        ((EditText) push.findViewById(R.id.edt_input_content)).setText(content);
        AppTestSupport.tap(push.findViewById(R.id.tv_save));
        AppTestSupport.waitWithClock(push::isFinishing);
    }

    private static String text(View row, int id) {
        // The view under id must be a TextView in row; its text is returned as a String for
        // equality checks.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JSONObject material(String id) {
        // Scans the backend's recruitMaterial records in order and returns the first whose id
        // matches; each record is cast to JSONObject.
        for (Object o : backend.records("recruitMaterial")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        // No record had that id.
        throw new AssertionError("no material " + id);
    }
}
