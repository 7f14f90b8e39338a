/*
 * Robolectric tests take the app from the splash through login into MainActivity, check which
 * tab-zero fragment each role gets, open a work-table menu entry, and test login refusals and the
 * SMS password reset against a SalonBackend from AppTestSupport. setUp assigns the backend before
 * every test, and tests read accounts and records from it. Assertions check screens, started
 * intents, toasts, PreferencesUtils values and backend fields. typeLogin, shownFragment and
 * settledCell, built on viewWithText, are the shared steps for login, the shown fragment and a
 * list cell that has stopped changing.
 */
package com.prilarex.plus.internal.start;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.ForgetPwdActivity;
import com.prilarex.plus.internal.ui.activity.LoginActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.SalaryFormActivity;
import com.prilarex.plus.internal.ui.activity.SplashActivity;
import com.prilarex.plus.internal.ui.activity.WebViewHtmlActivity;
import com.prilarex.plus.internal.ui.fragment.AuditFragment;
import com.prilarex.plus.internal.ui.fragment.QueueTabFragment;
import com.prilarex.plus.internal.ui.fragment.QueuedViewPagerFragment;
import com.prilarex.plus.internal.ui.fragment.TaskManagementFragment;
import com.prilarex.plus.internal.ui.fragment.WorkTableFragment;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start through login to MainActivity, its tabs by role, and the work-table menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Assigned anew by setUp before each test; the reset test reads a password the app has changed
     * on it.
     */
    private SalonBackend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
    }

    @Test
    public void startsFromSplashThroughLoginToMain() {
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted on the application before the splash is built, so the
        // splash's checks for them find them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits 1800 ms of the looper's clock before it opens the login page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // getNextStartedActivity takes the oldest started intent off the queue, so each intent is
        // read only once.
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // 《隐私政策》 on the login page opens the policy under its own title.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        AppTestSupport.tap(login.findViewById(R.id.tv_privacy));
        // The intent the privacy tap started is taken here and used to build the policy screen.
        WebViewHtmlActivity privacy = Robolectric.buildActivity(WebViewHtmlActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        AppTestSupport.assertOnScreen(privacy.findViewById(R.id.tv_title));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());

        // The login helper returns the intent aimed at the main screen; the next checks read what
        // login stored in preferences.
        Intent toMain = AppTestSupport.login(backend, "craftsman");
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The stored craftsmanId must equal the backend account's craftsmanId field.
        assertEquals(backend.account("craftsman").getString("craftsmanId"), PreferencesUtils.getString("craftsmanId"));
        assertTrue(PreferencesUtils.getBoolean("isLogin"));
        MainActivity main = AppTestSupport.openMain(toMain);
        // For the craftsman role, tab zero is the queue fragment.
        assertTrue(shownFragment(main) instanceof QueueTabFragment);

        // The home screen keeps the open-screen ad (AD1); the next start shows it and a tap opens its page.
        AppTestSupport.waitFor(() -> !PreferencesUtils.getString("splash_bg").isEmpty() && PreferencesUtils.getBoolean("isLoadSplash"));
        // This second splash is built only after both ad preferences are set, so it starts with
        // the stored ad.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.tap(again.findViewById(R.id.rl_bg));
        Intent ad = shadowOf(again).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("splash", ad.getStringExtra("type"));
        assertEquals("http://" + backend.records("advertConfigure").getJSONObject(0).getString("url"), ad.getStringExtra("url"));
    }

    @Test
    public void tabZeroFollowsTheRole() {
        // Each role logs in and opens its own MainActivity, so these checks share no screen.
        assertTrue(shownFragment(AppTestSupport.openMain(AppTestSupport.login(backend, "usalon"))) instanceof QueuedViewPagerFragment);
        assertTrue(shownFragment(AppTestSupport.openMain(AppTestSupport.login(backend, "areaManager"))) instanceof TaskManagementFragment);
        MainActivity auditor = AppTestSupport.openMain(AppTestSupport.login(backend, "auditor"));
        assertTrue(shownFragment(auditor) instanceof AuditFragment);
        // An auditor has only the work and mine tabs.
        assertEquals(View.GONE, auditor.findViewById(R.id.rl_tab_store_operations).getVisibility());
    }

    @Test
    public void workTableMenuEntryOpensItsScreen() {
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_store_operations));
        // One second of settling lets the tab switch and the menu load before the shown fragment
        // is checked.
        AppTestSupport.settle(1000);
        assertTrue(shownFragment(main) instanceof WorkTableFragment);
        AppTestSupport.firstRowOnScreen(main.findViewById(R.id.rcv_workable_item));
        // The menu comes from the stand-in's records: entry 7 is the salary sheet.
        View salary = settledCell(main.getWindow().getDecorView(), "我的工资");
        // The tap goes to the parent of the text view that holds the label.
        AppTestSupport.tap((View) salary.getParent());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SalaryFormActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheBackendsMessage() {
        // "999999" is used as a password that the account does not have.
        LoginActivity login = typeLogin(backend.account("craftsman").getString("mobile"), "999999");
        AppTestSupport.settle(1500);
        // No started intent means the refused login opened no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("密码错误，请重新输入", AppTestSupport.toastText());
        // A refused login leaves the isLogin flag false.
        assertTrue(!PreferencesUtils.getBoolean("isLogin"));
    }

    @Test
    public void loginKeepsNoPasswordAndTheNextStartStillOpensMain() {
        AppTestSupport.login(backend, "craftsman");
        // After login the stored password preference is the empty string.
        assertEquals("", PreferencesUtils.getString("password"));
        // Built with no logout extra while isLogin is true, the login screen opens the main screen
        // at once.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrShortPhoneIsRefusedBeforeAnyRequest() {
        // An empty phone number gives the account hint; the ten-digit number below gives the
        // account-error hint instead.
        LoginActivity login = typeLogin("", "123456");
        assertEquals(login.getString(R.string.login_hint_account), AppTestSupport.toastText());
        login = typeLogin("1380000000", "123456");
        assertEquals(login.getString(R.string.login_hint_account_error), AppTestSupport.toastText());
        AppTestSupport.settle(500);
        // After half a second nothing was started, so neither bad number led to a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordIsResetWithTheSmsCode() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // The picture captcha the screen loads, read off the stand-in as the user reads the image.
        AppTestSupport.waitFor(() -> backend.records("captchaImage").size() > 0);
        String mobile = backend.account("craftsman").getString("mobile");
        ((EditText) forget.findViewById(R.id.edt_forget_username)).setText(mobile);
        ((EditText) forget.findViewById(R.id.edt_photo_code)).setText(
                backend.records("captchaImage").getJSONObject(0).getString("code"));
        // Tapping the SMS-code button makes the backend write a captcha record, which the next
        // wait polls for.
        AppTestSupport.tap(forget.findViewById(R.id.tv_msg_code));
        AppTestSupport.waitFor(() -> backend.records("captcha").size() > 0);
        ((EditText) forget.findViewById(R.id.edt_msg_code)).setText(
                backend.records("captcha").getJSONObject(0).getString("code"));
        ((EditText) forget.findViewById(R.id.edt_new_pwd)).setText("654321");
        AppTestSupport.tap(forget.findViewById(R.id.tv_confirm));
        // The screen finishing marks a completed reset; the backend's stored password is then
        // checked.
        AppTestSupport.waitFor(forget::isFinishing);
        assertEquals("654321", backend.account("craftsman").getString("password"));
    }

    private LoginActivity typeLogin(String phone, String password) {
        // isLogin is cleared and the logout extra is passed so the screen stays on the form.
        PreferencesUtils.put("isLogin", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("logout", true)).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        // Only the tap happens here; callers settle or read the toast afterwards.
        AppTestSupport.tap(login.findViewById(R.id.tv_login));
        return login;
    }

    private static Fragment shownFragment(MainActivity main) {
        // Stays null when the manager holds no fragments or all of them are hidden.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Every non-hidden fragment overwrites the last, so the result is the last one in
            // getFragments order.
            if (!f.isHidden()) {
                shown = f;
            }
        }
        return shown;
    }

    /** The cell showing the text once the list has stopped binding again (the counts rebind it): the same cell, shown, over a second. */
    private static View settledCell(View root, String text) {
        // A one-slot array lets the lambda hand the found view back, since it cannot assign a
        // local.
        View[] cell = new View[1];
        // Each poll finds the view, settles one second and finds it again; it passes only when
        // both finds return the same non-null instance and it is shown, so a rebind that swaps the
        // view forces another poll.
        AppTestSupport.waitFor(() -> {
            View before = viewWithText(root, text);
            AppTestSupport.settle(1000);
            cell[0] = viewWithText(root, text);
            return cell[0] != null && cell[0] == before && cell[0].isShown();
        });
        return cell[0];
    }

    private static View viewWithText(View view, String text) {
        // contentEquals compares characters, so styled text matches too; children are searched
        // depth-first in index order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no text view in the tree shows exactly that text.
        return null;
    }
}
