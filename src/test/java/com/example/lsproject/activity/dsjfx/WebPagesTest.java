/*
 * Opens three web screens through one shared intent carrying the title extra. Each time it checks
 * the shown title and the address the WebView loaded last, then sends a back key press and expects
 * the screen to finish. The url extra is added only before the last screen, so the first two load
 * the addresses they build themselves.
 */
package com.example.lsproject.activity.dsjfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.lsproject.R;
import com.example.lsproject.ServerTest;
import com.example.lsproject.activity.main.PublicWebActivity;
import com.example.lsproject.url.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebPagesTest extends ServerTest {

    private String loadedThenBack(Class<? extends Activity> screen, Intent intent) {
        // setClass points the shared intent at each screen in turn, and setup runs the activity
        // through to resumed.
        Activity activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        assertEquals("页面", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
        // The back key is sent as a down event followed by an up event, the way a real key press
        // arrives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.getSimpleName(), activity.isFinishing());
        return url;
    }

    @Test
    public void pagesLoadTheirAddressesAndBackLeavesThem() {
        Intent intent = new Intent().putExtra("title", "页面");
        // The expected address starts from baseUrl4, which ServerTest points at the mock server,
        // and ends with the saved token t1.
        assertEquals(new Urls().baseUrl4 + "mobile/bigdata/index.do?token=t1", loadedThenBack(DsjActivity.class, intent));
        assertEquals("http://wk.school.example:83/wk/dcwk.sy", loadedThenBack(WKjActivity.class, intent));
        intent.putExtra("url", "http://127.0.0.1/page");
        assertEquals("http://127.0.0.1/page", loadedThenBack(PublicWebActivity.class, intent));
    }
}
