/*
 * Checks how ApiObserver reports a POST answer when the app's own ApiHelper client is pointed at a
 * local MockWebServer. Each test queues one canned answer, or shuts the server down, then calls
 * post() and checks which of the Recorder's two callbacks ran and with what value. post()
 * subscribes a Recorder and pumps the main looper until either callback sets done, giving up after
 * 20 seconds. Error texts are compared with the app's string resources, read from the same
 * Application the client runs in.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ApiHelper;
import com.prilarex.plus.internal.core.bean.BarberInfoBean;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.ui.application.PrilarexPlusApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The answer envelope {"success", "retMsg", "result"} as ApiObserver reports it, through the app's
 * own client (ApiHelper, RetrofitClient, its converter and interceptor), in the app's own Application,
 * whose context the client and the error texts come from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrilarexPlusApplication.class)
public class ApiObserverTest {

    /**
     * A new server for each test; the single request post() makes is answered by the one response
     * the test queued.
     */
    private MockWebServer server;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void answerWithSuccessFalseReachesOnFailureWithItsRetMsg() {
        // The envelope says success false, so the failure text must be its retMsg word for word,
        // and onSuccess must not run.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"retMsg\":\"账号或密码错误\",\"result\":null}"));

        Recorder recorder = post();

        assertEquals("账号或密码错误", recorder.failure);
        assertNull(recorder.success);
    }

    @Test
    public void successAnswerReachesOnSuccessParsed() {
        server.enqueue(new MockResponse().setBody(
                "{\"success\":true,\"retMsg\":\"\",\"result\":{\"id\":\"c1\",\"nickname\":\"张三\",\"craftsmanType\":2}}"));

        Recorder recorder = post();

        assertNull(recorder.failure);
        assertTrue(recorder.success instanceof JSONObject);
        // The value handed to onSuccess is the whole envelope, not only its result: isSuccess()
        // and getResult() read its success and result fields.
        BarberInfoBean bean = JSON.toJavaObject((JSONObject) recorder.success, BarberInfoBean.class);
        assertTrue(bean.isSuccess());
        assertEquals("c1", bean.getResult().getId());
        assertEquals("张三", bean.getResult().getNickname());
        assertEquals(Integer.valueOf(2), bean.getResult().getCraftsmanType());
    }

    @Test
    public void httpErrorStatusReachesOnFailureWithItsMessage() {
        // A 404 with no body is reported with the app's msg_url_error text.
        server.enqueue(new MockResponse().setResponseCode(404));

        Recorder recorder = post();

        assertEquals(context().getString(R.string.msg_url_error), recorder.failure);
        assertNull(recorder.success);
    }

    @Test
    public void unreadableAnswerReachesOnFailureWithTheParseMessage() {
        // A body that is not JSON is reported with the msg_parse_error text.
        server.enqueue(new MockResponse().setBody("<html>gateway</html>"));

        Recorder recorder = post();

        assertEquals(context().getString(R.string.msg_parse_error), recorder.failure);
    }

    @Test
    public void unreachableServerReachesOnFailureWithTheConnectionMessage() throws Exception {
        // Nothing listens on the port any more, so the request cannot connect and the
        // msg_no_connection_error text is expected.
        server.shutdown();

        Recorder recorder = post();

        assertEquals(context().getString(R.string.msg_no_connection_error), recorder.failure);
        assertNull(recorder.success);
    }

    private Recorder post() {
        Recorder recorder = new Recorder();
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(baseUrl)
                .getCommonPOSTNet("/basics/craftsman/login", new JSONObject()))
                .subscribe(recorder);
        // The answer is delivered on the main looper once the io thread has it.
        long deadline = System.currentTimeMillis() + 20000;
        // Each pass runs the main looper's queued tasks, where the answer is delivered, then
        // sleeps 10 ms to give the io thread time; an interrupt restores the flag and stops
        // waiting.
        while (!recorder.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!recorder.done) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        // If neither callback ran before the deadline, the test fails here with this message
        // instead of checking an empty recorder.
        assertTrue("no answer reached the observer", recorder.done);
        return recorder;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Keeps the value of whichever callback ran; done is set by both, and it is the flag post()
     * polls.
     */
    private static class Recorder extends ApiObserver<Object> {
        Object success;
        String failure;
        boolean done;

        @Override
        protected void onSuccess(Object o) {
            success = o;
            done = true;
        }

        @Override
        protected void onFailure(Object o, String errorMsg) {
            failure = errorMsg;
            done = true;
        }
    }
}
