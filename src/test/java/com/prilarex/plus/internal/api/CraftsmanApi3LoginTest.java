/*
 * Calls CraftsmanApi3.loginByNet directly against the seeded SalonBackend that
 * AppTestSupport.backend starts and points the app's IP setting at. It logs in once with the
 * seeded craftsman's mobile and password and once with a wrong password. A small ResultCallback
 * stores either outcome, and AppTestSupport.waitFor runs the main looper until that callback has
 * fired, so that replies delivered through the looper can arrive.
 */
package com.prilarex.plus.internal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.core.bean.BarberInfoBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.SalonBackend;

/** The app's own login call against the backend stand-in, which the app reaches through its IP setting. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanApi3LoginTest {

    @Test
    public void logsInWithASeededAccountAndIsRefusedWithAWrongPassword() {
        Context context = RuntimeEnvironment.getApplication();
        // backend() must run before the call: it saves the server settings and copies them into
        // ApiConfig, so loginByNet addresses the local backend.
        SalonBackend backend = AppTestSupport.backend();
        JSONObject account = backend.account("craftsman");

        Answer<BarberInfoBean> ok = new Answer<>();
        CraftsmanApi3.loginByNet(context, account.getString("mobile"), account.getString("password"), ok);
        AppTestSupport.waitFor(() -> ok.done);
        // The error is passed as the assertion message, so a refused seeded login prints the
        // backend's reason.
        assertNull(ok.error, ok.error);
        assertEquals(account.getString("craftsmanId"), ok.value.getResult().getId());
        assertEquals("S001", ok.value.getResult().getDefaultStore().getStoreId());
        // A successful login leaves the session in the Cookie preference; only its craftsmanToken=
        // prefix is checked.
        assertTrue(PreferencesUtils.getString("Cookie").startsWith("craftsmanToken="));

        Answer<BarberInfoBean> refused = new Answer<>();
        CraftsmanApi3.loginByNet(context, account.getString("mobile"), "wrong-password", refused);
        AppTestSupport.waitFor(() -> refused.done);
        assertNull(refused.value);
        assertEquals("密码错误，请重新输入", refused.error);
    }

    /**
     * Each callback sets done after storing value or error, so once waitFor sees done, the field
     * the test reads next is already filled.
     */
    private static final class Answer<T> implements ResultCallback<T> {
        T value;
        String error;
        boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFailed(String ex) {
            error = ex;
            done = true;
        }
    }
}
