package com.prilarex.plus.internal.tmp;

import android.content.Intent;
import com.prilarex.plus.internal.ui.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test public void splash() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT: " + next);
    }
    @Test public void login() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("LOGIN OK " + a);
    }
    @Test public void main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MAIN OK " + a);
    }
}
