/*
 * Exercises the Mine tab and the screens it leads to under Robolectric, against a SalonBackend
 * that each test creates and the @After hook resets. Each test logs in as a role, taps views
 * through AppTestSupport, waits for the UI or the backend's records to change, and reads those
 * records through MineTestSupport. Robolectric only records the intents an activity starts, so a
 * test reads the next started intent and builds the target activity from it itself. The static
 * helpers at the end find the Mine fragment and its menu rows by walking the view tree, because
 * other tabs reuse the same view ids.
 */
package com.prilarex.plus.internal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.CraftsmanLevelDialog;
import com.prilarex.plus.internal.dialog.CraftsmanReceptionDialog;
import com.prilarex.plus.internal.ui.activity.LoginActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MyMaterialActivity;
import com.prilarex.plus.internal.ui.activity.MyProfileInformationActivity;
import com.prilarex.plus.internal.ui.activity.MySettingDetailActivity;
import com.prilarex.plus.internal.ui.activity.UserInfoActivity;
import com.prilarex.plus.internal.ui.activity.SettingActivity;
import com.prilarex.plus.internal.ui.fragment.MineFragment;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.backend.SalonBackend;

/** The Mine tab, reception, settings and password. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Assigned at the start of every test so that stop resets the backend that test used.
     */
    private SalonBackend backend;

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void mineTabAppliesReceptionAndChangesPassword() {
        backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        openMine(main);
        // The reception row reads 未开启 only once the reception state has been bound, so this
        // doubles as the wait for the menu to be ready.
        AppTestSupport.waitFor(() -> "未开启".equals(MineTestSupport.text(row(main, "主动接待"), R.id.tv_open)));
        // The display name comes from the logged-in craftsman's record.
        assertEquals("张小剪", ((TextView) mine(main).findViewById(R.id.tv_barber_names)).getText().toString());

        // the level label: the craftsman's position record, with what a promotion still needs
        AppTestSupport.tap(mine(main).findViewById(R.id.tv_barber_level));
        // The dialog opens only after a reply, so the test polls the latest dialog's type instead
        // of reading it at once.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CraftsmanLevelDialog);
        Dialog level = ShadowDialog.getLatestDialog();
        // The salary rank label sits inside the dialog's loading container, so it is looked up
        // through that view.
        assertEquals("工资档位 S2", MineTestSupport.text(level.findViewById(R.id.loading), R.id.tv_salary_rank));
        // A height above zero means the row has been measured; assertOnScreen would otherwise see
        // an unlaid view.
        AppTestSupport.waitFor(() -> level.findViewById(R.id.tv_re_rate_60).getHeight() > 0);
        AppTestSupport.assertOnScreen(level.findViewById(R.id.tv_re_rate_60));
        AppTestSupport.tap(level.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> !level.isShowing());

        // 主动接待 -> the store's reception list -> 我要接待
        AppTestSupport.tap(row(main, "主动接待").findViewById(R.id.tv_open));
        // The tap opens the reception dialog asynchronously, like the level dialog above.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CraftsmanReceptionDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        View first = AppTestSupport.firstRowOnScreen(list);
        assertEquals("我要接待", MineTestSupport.text(first, R.id.tv_agree));
        AppTestSupport.tap(first.findViewById(R.id.tv_agree));
        // After the request the row's label moves from 未开启 to 待审批, which shows the menu re-read
        // the state.
        AppTestSupport.waitFor(() -> "待审批".equals(MineTestSupport.text(row(main, "主动接待"), R.id.tv_open)));
        // The request is also stored: record RC1's displayStatus must now be 1.
        assertEquals(1, MineTestSupport.record(backend, "reception", "receptionId", "RC1").getIntValue("displayStatus"));

        // 设置 -> 修改密码
        AppTestSupport.tap(row(main, "设置"));
        // The tap only records the intent; it is read here and the activity is built from it so
        // its extras arrive.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        AppTestSupport.tap(settings.findViewById(R.id.rl_modify_pwd));
        next = shadowOf(settings).getNextStartedActivity();
        // setting_type 1 selects the password form; the default 0 makes a missing extra fail the
        // check.
        assertEquals(1, next.getIntExtra("setting_type", 0));
        Activity pwd = Robolectric.buildActivity(MySettingDetailActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.et_old_psw)).setText("123456");
        ((EditText) pwd.findViewById(R.id.et_new_psw)).setText("654321");
        ((EditText) pwd.findViewById(R.id.et_confirm_psw)).setText("654321");
        AppTestSupport.tap(pwd.findViewById(R.id.tv_confirm_commit));
        // The password screen finishes itself once the change succeeds.
        AppTestSupport.waitFor(pwd::isFinishing);
        // The backend record of craftsman 10001 now holds the new password.
        assertEquals("654321", MineTestSupport.record(backend, "craftsman", "craftsmanId", "10001").getString("password"));
        assertEquals("", PreferencesUtils.getString("password")); // the new password is not kept on the phone

        // 退出登录 -> back to the login page, which doesn't log in again by itself
        AppTestSupport.tap(settings.findViewById(R.id.tv_exit_app));
        // Logging out finishes both the settings screen and the main screen.
        AppTestSupport.waitFor(() -> settings.isFinishing() && main.isFinishing());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The logout extra must be true; false is the default, so a missing extra fails.
        assertTrue(login.getBooleanExtra("logout", false));
    }

    /**
     * Checks that a mismatched confirmation and a wrong old password both leave the password as it
     * was, then approves a colleague's reception request.
     */
    @Test
    public void passwordRulesAndReceptionApproval() {
        backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        // The password form is built directly with setting_type 1 rather than through the settings
        // screen.
        Activity pwd = Robolectric.buildActivity(MySettingDetailActivity.class,
                new Intent().putExtra("setting_type", 1)).setup().get();
        ((EditText) pwd.findViewById(R.id.et_old_psw)).setText("123456");
        ((EditText) pwd.findViewById(R.id.et_new_psw)).setText("654321");
        ((EditText) pwd.findViewById(R.id.et_confirm_psw)).setText("654322");
        AppTestSupport.tap(pwd.findViewById(R.id.tv_confirm_commit));
        // The expected toast is read from the app's resources by its numeric id, and it is
        // asserted with no wait, so the tap must show it at once.
        assertEquals(pwd.getString(2131821265), AppTestSupport.toastText());
        ((EditText) pwd.findViewById(R.id.et_old_psw)).setText("111111");
        ((EditText) pwd.findViewById(R.id.et_confirm_psw)).setText("654321");
        AppTestSupport.tap(pwd.findViewById(R.id.tv_confirm_commit));
        // The backend's reply comes later, hence the wait for its error toast.
        AppTestSupport.waitFor(() -> "原密码错误".equals(AppTestSupport.toastText()));
        // Neither failed attempt may change the stored password.
        assertEquals("123456", MineTestSupport.record(backend, "craftsman", "craftsmanId", "10001").getString("password"));

        // a colleague's request to receive: 同意 starts the reception
        openMine(main);
        AppTestSupport.waitFor(() -> "未开启".equals(MineTestSupport.text(row(main, "主动接待"), R.id.tv_open)));
        AppTestSupport.tap(row(main, "主动接待").findViewById(R.id.tv_open));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CraftsmanReceptionDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Called for its effect on the list; its return value is not used, since the colleague's
        // request is the list's second child.
        AppTestSupport.firstRowOnScreen(list);
        View colleague = list.getChildAt(1);
        // The colleague's row offers a disagree button next to agree, and it must be on screen.
        AppTestSupport.assertOnScreen(colleague.findViewById(R.id.tv_disagree));
        AppTestSupport.tap(colleague.findViewById(R.id.tv_agree));
        // Agreeing sets record RC2's displayStatus to 3.
        AppTestSupport.waitFor(() -> MineTestSupport.record(backend, "reception", "receptionId", "RC2").getIntValue("displayStatus") == 3);
        // the audit's reply puts up the spinner while the menu reads the state again; the test ends once it is gone
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void craftsmanWritesHisIntroductionFromTheProfile() {
        backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        openMine(main);
        // The avatar opens the user info screen.
        AppTestSupport.tap(mine(main).findViewById(R.id.iv_circle_shader));
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.tap(info.findViewById(R.id.tv_work_record));
        Activity material = Robolectric.buildActivity(MyMaterialActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        AppTestSupport.tap(material.findViewById(R.id.rl_self_introduction));
        Intent edit = shadowOf(material).getNextStartedActivity();
        // profile_type 0 selects the introduction editor; the default -1 makes a missing extra
        // fail.
        assertEquals(0, edit.getIntExtra("profile_type", -1));
        Activity profile = Robolectric.buildActivity(MyProfileInformationActivity.class, edit).setup().get();
        ((EditText) profile.findViewById(R.id.edit_introduce)).setText("专注男士渐变");
        AppTestSupport.tap(profile.findViewById(R.id.tv_save));
        AppTestSupport.waitWithClock(profile::isFinishing);
        // Saving stores the text as the craftsman's briefMemo.
        assertEquals("专注男士渐变", MineTestSupport.record(backend, "craftsman", "craftsmanId", "10001").getString("briefMemo"));
        // The material screen, still alive under the editor, shows the new introduction once it
        // reloads.
        AppTestSupport.waitFor(() -> "专注男士渐变".equals(MineTestSupport.text(material.findViewById(R.id.rl_self_introduction), R.id.tv_self_introduction)));
    }

    /**
     * A store manager rebinds the account's phone number with an image code and then an SMS code.
     */
    @Test
    public void phoneIsReboundWithTheSmsCode() {
        backend = AppTestSupport.backend();
        // The login alone is enough; the settings screen is built without opening the main screen.
        AppTestSupport.login(backend, "storeManager");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(settings.findViewById(R.id.rl_phone_number));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // setting_type 2 selects the rebind form.
        assertEquals(2, next.getIntExtra("setting_type", 0));
        Activity rebind = Robolectric.buildActivity(MySettingDetailActivity.class, next).setup().get();
        ((EditText) rebind.findViewById(R.id.edt_input_new_number)).setText("13900009999");
        // Typing the new number leads to one captcha image being issued; its code is read from the
        // backend record.
        AppTestSupport.waitFor(() -> backend.records("captchaImage").size() == 1);
        ((EditText) rebind.findViewById(R.id.edt_photo_code)).setText(backend.records("captchaImage").getJSONObject(0).getString("code"));
        // Requesting the SMS code stores exactly one captcha record.
        AppTestSupport.tap(rebind.findViewById(R.id.tv_msg_code));
        AppTestSupport.waitFor(() -> backend.records("captcha").size() == 1);
        ((EditText) rebind.findViewById(R.id.edt_msg_code)).setText("0000");
        AppTestSupport.tap(rebind.findViewById(R.id.tv_confirm_rebind));
        AppTestSupport.waitFor(() -> "验证码错误".equals(AppTestSupport.toastText()));
        ((EditText) rebind.findViewById(R.id.edt_msg_code)).setText(backend.records("captcha").getJSONObject(0).getString("code"));
        AppTestSupport.tap(rebind.findViewById(R.id.tv_confirm_rebind));
        AppTestSupport.waitFor(rebind::isFinishing);
        // The new number is saved on record 10004 and as the saved login username.
        assertEquals("13900009999", MineTestSupport.record(backend, "craftsman", "craftsmanId", "10004").getString("mobile"));
        assertEquals("13900009999", PreferencesUtils.getString("username"));
    }

    @Test
    public void headAndMenuFollowTheRole() {
        backend = AppTestSupport.backend();
        MainActivity store = AppTestSupport.openMain(AppTestSupport.login(backend, "storeManager"));
        openMine(store);
        // a store manager: title from the saved rank, the light beam moving over the head, no 套餐产品
        assertEquals("店长P3", ((TextView) mine(store).findViewById(R.id.tv_barber_level)).getText().toString());
        // A store manager's head carries a TranslateAnimation on the light beam view.
        assertTrue(mine(store).findViewById(R.id.iv_light_beam).getAnimation() instanceof TranslateAnimation);
        // Called for its assertion that the row exists and is on screen.
        row(store, "植发登记");
        assertFalse(titles(store).contains("套餐产品"));

        // a region manager: a fixed title and only the education, growth and product entries
        MainActivity region = AppTestSupport.openMain(AppTestSupport.login(backend, "regionManager"));
        openMine(region);
        assertEquals("高级经理", ((TextView) mine(region).findViewById(R.id.tv_barber_level)).getText().toString());
        row(region, "美发产品");
        // The list is compared in order, so both the set of entries and their order are fixed.
        assertEquals(List.of("我的作品", "优剪教育", "成长路径", "美发产品", "主动接待", "意见反馈", "设置"), titles(region));
    }

    /** Taps the Mine tab and lets the reply of the reception state rebind its menu. */
    public static void openMine(MainActivity main) {
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_mine));
        // The fragment's progressDialog is read directly; null means it was never created, and
        // either state lets the test go on.
        AppTestSupport.waitFor(() -> fragment(main).progressDialog == null || !fragment(main).progressDialog.isShowing());
        AppTestSupport.settle(500);
    }

    /** The menu row of the Mine tab that shows the name, on screen. */
    public static View row(MainActivity main, String name) {
        // A one-element array lets the polling lambda hand its result out, as captured locals must
        // be effectively final.
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            // Cleared on each poll so a row found on an earlier pass is not returned once it is
            // gone.
            found[0] = null;
            for (View r : rows(main)) {
                // Every row is checked and the last match kept, so with duplicate titles the
                // lowest row wins.
                found[0] = name.equals(MineTestSupport.text(r, R.id.tv_title_setting)) ? r : found[0];
            }
            // The row must also be shown, not just bound, before the wait ends.
            return found[0] != null && found[0].isShown();
        });
        AppTestSupport.assertOnScreen(found[0]);
        return found[0];
    }

    /** The titles of the Mine tab's menu rows, once they are laid out. */
    static List<String> titles(MainActivity main) {
        // Waits until at least one row is laid out before reading titles.
        AppTestSupport.waitFor(() -> !rows(main).isEmpty());
        List<String> titles = new ArrayList<>();
        for (View r : rows(main)) {
            titles.add(MineTestSupport.text(r, R.id.tv_title_setting));
        }
        return titles;
    }

    /**
     * Collected afresh on every call, since the RecyclerView rebinds and reuses its child views.
     */
    private static List<View> rows(MainActivity main) {
        List<View> rows = new ArrayList<>();
        collect(mine(main).findViewById(R.id.rv_content), rows);
        return rows;
    }

    /** The Mine tab's view (other tabs hold views of the same ids). */
    static View mine(MainActivity main) {
        // Looked up through the fragment so that views with the same ids in other tabs are never
        // matched.
        return fragment(main).getView();
    }

    /**
     * Returns the first MineFragment the fragment manager holds, or fails the test if there is
     * none.
     */
    private static MineFragment fragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * A view counts as a menu row when it holds a title view and its direct parent is the
     * RecyclerView rv_menu1; such rows are not searched further, while other view groups are
     * searched child by child. For example rv_content → … → rv_menu1 → item: the item is added
     * because its parent is rv_menu1, and its own title view is never visited on its own.
     */
    private static void collect(View v, List<View> rows) {
        if (v.findViewById(R.id.tv_title_setting) != null && v.getParent() instanceof RecyclerView
                && ((View) v.getParent()).getId() == R.id.rv_menu1) {
            rows.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), rows);
            }
        }
    }
}
