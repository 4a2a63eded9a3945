/*
 * Drives the home screen inside MainActivity against the mock server. start stores the user type
 * and name, answers the carousel, material-count and online-count urls, and runs the activity to
 * resumed. Each test answers or withholds the menu url itself. row rebuilds a menu row from the
 * list adapter, and pull drags the refresh layout, so tests can read bound text and trigger
 * reloads without a real layout pass. The tests compare what user type "3" shows against user type
 * "1", check which results and broadcasts reload the count, and cover a late answer after the home
 * is destroyed, an empty menu, and code 99.
 */
package com.example.lsproject.activity.gbmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.activity.dcwj.DcwjQuestionActivity;
import com.example.lsproject.activity.dsjfx.DsjActivity;
import com.example.lsproject.activity.main.MainActivity;
import com.example.lsproject.activity.ycpx.wdpx.ZXKaoShiActivity;
import com.example.lsproject.activity.zxrs.ZXRSActivity;
import com.example.lsproject.url.Urls;
import com.example.lsproject.view.SlideShowView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class GBMain2NewFragmentTest extends ServerTest {

    /**
     * Four menu entries. Row 0 has no hongdian field. Row 1 has hongdian "1" and is the row that
     * shows the count. Rows 2 and 3 carry the ids that the screens they open receive.
     */
    private static final String MENU = "{\"code\":0,\"data\":[{\"name\":\"大数据分析\",\"icon\":\"\"},"
            + "{\"name\":\"我的待办\",\"hongdian\":\"1\"},{\"name\":\"调查问卷\",\"id\":\"Q1\"},"
            + "{\"name\":\"在线考试\",\"id\":\"E1\"}]}";

    /**
     * Both carousel urls point at the mock server, so the slide show gets two pages. The count
     * answer 5 and the online answer 12 are what the first test reads back.
     */
    private ActivityController<MainActivity> start(String usertype, String username) {
        SPTools.INSTANCE.put(app, "usertype", usertype);
        SPTools.INSTANCE.put(app, "username", username);
        answer(new Urls().carousel, "{\"code\":0,\"data\":[{\"url\":\"" + server.url("/a.png")
                + "\"},{\"url\":\"" + server.url("/b.png") + "\"}]}");
        answer(new Urls().getFxMaterialCount, "{\"code\":0,\"data\":5}");
        answer(new Urls().onlinePeopleNumber, "{\"code\":0,\"data\":12}");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * getView with a null convertView binds a fresh row on every call. A click on such an
     * unattached row still starts the next screen, so the click listener is set on the row inside
     * getView.
     */
    private View row(Activity activity, int i) {
        ListView menu = (ListView) activity.findViewById(R.id.swipe_target);
        return menu.getAdapter().getView(i, null, menu);
    }

    /**
     * One gesture with a shared down time: press at y 10, move to y 400 after 50 ms, lift at 100
     * ms. The tests rely on this 390-pixel downward drag to start a refresh.
     */
    private void pull(Activity activity) {
        View layout = activity.findViewById(R.id.swipeToLoadLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    @Test
    public void homeShowsCarouselMenuCountAndOnlineLabel() throws Exception {
        // the first menu request fails; a pull loads the home again
        MainActivity activity = start("3", "admin").get();
        // Waits for the count request, then for the first menu request, which has no answer yet
        // and so fails.
        request(new Urls().getFxMaterialCount);
        request(new Urls().appMenuListByUser);
        answer(new Urls().appMenuListByUser, MENU);
        pull(activity);
        // The second menu request is the one the pull caused, and everything checked below comes
        // from its answer.
        request(new Urls().appMenuListByUser, 2);

        SlideShowView slide = (SlideShowView) activity.findViewById(R.id.slideShowView);
        assertEquals(2, ((ViewPager) slide.getChildAt(0)).getAdapter().getCount());
        assertEquals("大数据分析", ((TextView) row(activity, 0).findViewById(R.id.tv_name)).getText().toString());
        // Row 0 has no hongdian, so its count badge stays hidden, while row 1 shows the 5 from the
        // count answer.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.tv_num).getVisibility());
        TextView num = (TextView) row(activity, 1).findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, num.getVisibility());
        assertEquals("5", num.getText().toString());

        TextView zxrs = (TextView) activity.findViewById(R.id.tv_zxrs);
        assertEquals("在线人数：12", zxrs.getText().toString());
        zxrs.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZXRSActivity.class.getName(), next.getComponent().getClassName());

        row(activity, 0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DsjActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("大数据分析", next.getStringExtra("title"));
        // Row 2 passes its name as title and its id as an extra. The three values are joined into
        // one string so a single assertion checks class, title and id together.
        row(activity, 2).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DcwjQuestionActivity.class.getName() + "调查问卷Q1", next.getComponent().getClassName()
                + next.getStringExtra("title") + next.getStringExtra("id"));
        row(activity, 3).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZXKaoShiActivity.class.getName() + "E1", next.getComponent().getClassName() + next.getStringExtra("id"));
    }

    @Test
    public void teacherMenuSkipsCountAndOnlineLabel() throws Exception {
        // The menu is answered before start here, so the first menu request succeeds.
        answer(new Urls().appMenuListByUser, MENU);
        MainActivity activity = start("1", "t").get();
        request(new Urls().appMenuListByUser);

        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.tv_num).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_zxrs).getVisibility());
        // With usertype "1", no request path may mention the count or the online-people url,
        // checked over every request recorded so far.
        for (int i = 0; i < requests.size(); i++) {
            String path = requests.get(i).getPath();
            assertTrue(path, !path.contains("Count") && !path.contains("onlinePeople"));
        }
    }

    @Test
    public void resultAndBroadcastShowTheNewCountOnTheLiveHome() throws Exception {
        answer(new Urls().appMenuListByUser, MENU);
        ActivityController<MainActivity> controller = start("3", "t");
        MainActivity activity = controller.get();
        request(new Urls().getFxMaterialCount);
        request(new Urls().appMenuListByUser);
        answer(new Urls().getFxMaterialCount, "{\"code\":0,\"data\":7}");

        GBMain2NewFragment home = (GBMain2NewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Request code 2, and request code 1 with RESULT_CANCELED, leave the count alone. Only
        // code 1 with RESULT_OK fetches it again, which is why the count total below is 2: the
        // initial load plus one.
        home.onActivityResult(2, Activity.RESULT_OK, null);
        home.onActivityResult(1, Activity.RESULT_CANCELED, null);
        home.onActivityResult(1, Activity.RESULT_OK, null);
        request(new Urls().getFxMaterialCount, 2);
        idle();
        int counts = 0;
        for (int i = 0; i < requests.size(); i++) {
            counts += requests.get(i).getPath().contains("Count") ? 1 : 0;
        }
        assertEquals(2, counts);
        // Row 1 now shows 7, the new count answer, on the same live home.
        assertEquals("7", ((TextView) row(activity, 1).findViewById(R.id.tv_num)).getText().toString());

        // rebuilt on rotation: the old, detached home no longer answers
        controller.recreate();
        // The recreated home makes its own count request, the third, and the broadcast with data
        // "yzzy" must then bring the fourth.
        request(new Urls().getFxMaterialCount, 3);
        Intent yzzy = new Intent("android.intent.action.yhxx.CART_BROADCAST").putExtra("data", "yzzy");
        LocalBroadcastManager.getInstance(app).sendBroadcast(yzzy);
        request(new Urls().getFxMaterialCount, 4);
    }

    @Test
    public void anAnswerAfterTheHomeIsGoneIsDropped() throws Exception {
        // the server answers code 99 only once the home is gone
        final CountDownLatch left = new CountDownLatch(1);
        // Every request blocks in the dispatcher for up to 5 seconds until the latch opens, so no
        // answer can reach the home before it is destroyed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                left.await(5, TimeUnit.SECONDS);
                return new MockResponse().setBody("{\"code\":99}");
            }
        });
        // Runs the activity from create through destroy while the first answers are still held
        // back.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        left.countDown();
        idle();
        // The token is still "t1", the value the other tests see posted, so the code 99 answers
        // that arrived after destroy did not sign out.
        assertEquals("t1", SPTools.INSTANCE.get(app, "token", ""));
    }

    @Test
    public void emptyMenuShowsTheMenuMsgAndCode99SignsOut() throws Exception {
        answer(new Urls().appMenuListByUser, "{\"code\":0,\"msg\":\"暂无应用\",\"data\":[]}");
        SPTools.INSTANCE.put(app, "usertype", "2");
        // no carousel answer: its bean never loads
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        request(new Urls().appMenuListByUser);
        // An empty data array with code 0 shows the answer's msg as a toast.
        assertEquals("暂无应用", ShadowToast.getTextOfLatestToast());

        answer(new Urls().carousel, "{\"code\":99}");
        // The "refresh" broadcast reloads the carousel, and its second request is answered 99,
        // which signs out.
        Intent refresh = new Intent("android.intent.action.yhxx.CART_BROADCAST").putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(refresh);
        request(new Urls().carousel, 2);
        assertSignedOut(activity);
    }
}
