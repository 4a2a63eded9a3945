package com.example.lsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.activity.main.LoginActivity;
import com.example.lsproject.app.MyApp;
import com.example.lsproject.url.Urls;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app against a MockWebServer on 127.0.0.1 that answers each endpoint's path with the JSON
 * given to answer(); unknown paths get 404. Urls.BASE_URL points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected final MockWebServer server = new MockWebServer();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    protected Application app;

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Urls.BASE_URL = server.url("/").toString();
        app = RuntimeEnvironment.getApplication();
        // the host's part: create Picasso's provider, as Android does at start-up
        app.getContentResolver().acquireContentProviderClient("com.example.lsproject.com.squareup.picasso").close();
        SPTools.INSTANCE.put(app, "token", "t1");
    }

    @After
    public void stopServer() throws IOException {
        // ButterKnife's click debouncing is static and is lifted by a post: let it run before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
        MyApp.activities.clear();
    }

    protected void answer(String url, String json) {
        answers.put(HttpUrl.parse(url).encodedPath(), json);
    }

    /** Waits for the requests to url (5 s at most), lets their answers reach the screen, returns the last one's body. */
    protected JSONObject request(String url, int count) throws InterruptedException {
        String path = HttpUrl.parse(url).encodedPath();
        RecordedRequest last = null;
        for (int i = 0; i < 500; i++) {
            int seen = 0;
            for (RecordedRequest r : requests) {
                if (r.getRequestUrl().encodedPath().equals(path)) {
                    seen++;
                    last = r;
                }
            }
            if (seen >= count) {
                break;
            }
            Thread.sleep(10);
        }
        assertTrue("no request to " + path, last != null);
        idle();
        String body = last.getBody().clone().readUtf8();
        return body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
    }

    protected JSONObject request(String url) throws InterruptedException {
        return request(url, 1);
    }

    /** Runs what the network callbacks posted to the main looper. */
    protected void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Code 99: every tracked activity finished, SPTools cleared, LoginActivity opened. */
    protected void assertSignedOut(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals("", SPTools.INSTANCE.get(app, "token", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
