package com.prilarex.plus.internal.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.LoginActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.SplashActivity;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.SalonBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the backend stand-in on 127.0.0.1, launches the app from
 * SplashActivity, types the stand-in's address into the login screen's address field, logs in with
 * a seeded account (-Drole=..., default craftsman) as a user does, and follows the app to
 * MainActivity and its work table, printing each screen and saving a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws IOException {
        SalonBackend backend = SalonBackend.start();
        System.out.println("Backend stand-in at " + backend.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shot(splash, "1-splash");
        // The splash waits 1800 ms of the looper's clock before it opens the login page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent toLogin = shadowOf(splash).getNextStartedActivity();

        // The login screen shows its server address row in a debug build (setting isDebug); that
        // field saves the IP setting the app reads.
        PreferencesUtils.put("isDebug", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.edt_ip)).setText(backend.url().replace("http://", ""));
        AppTestSupport.tap(login.findViewById(R.id.tv_standby_ip));
        System.out.println("IP setting: " + PreferencesUtils.getString("IP"));
        JSONObject account = backend.account(System.getProperty("role", "craftsman"));
        ((EditText) login.findViewById(R.id.edt_username)).setText(account.getString("mobile"));
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(account.getString("password"));
        shot(login, "2-login");
        AppTestSupport.tap(login.findViewById(R.id.tv_login));
        final Intent[] toMain = new Intent[1];
        AppTestSupport.waitFor(() -> (toMain[0] = shadowOf(login).getNextStartedActivity()) != null);

        MainActivity main = AppTestSupport.openMain(toMain[0]);
        AppTestSupport.settle(1500);
        shot(main, "3-main");
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_store_operations));
        AppTestSupport.settle(1500);
        shot(main, "4-work-table");
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_mine));
        AppTestSupport.settle(1500);
        shot(main, "5-mine");
    }

    private static void shot(Activity activity, String name) throws IOException {
        AppTestSupport.settle(300);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
