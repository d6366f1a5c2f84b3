/*
 * Checks under Robolectric that a WebViewCookieManager backed by the platform CookieManager hands
 * back a cookie saved from one response when a later request goes to another path on the same host
 * and port.
 */
package app.cookies;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Collections;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewCookieManagerTest {

    /** The gateway's session cookie, set by a login answer, goes back with the next request. */
    @Test
    public void sessionCookieFromResponseIsSentWithNextRequest() {
        WebViewCookieManager jar = new WebViewCookieManager(android.webkit.CookieManager.getInstance());
        HttpUrl login = HttpUrl.get("http://127.0.0.1:8080/v1/sessions");
        // Path=/ makes the cookie match every path on the host, so /v1/accounts/601 receives it
        // even though it was set by /v1/sessions.
        jar.saveFromResponse(login, Collections.singletonList(Cookie.parse(login, "session_id=abc123; Path=/")));

        List<Cookie> sent = jar.loadForRequest(HttpUrl.get("http://127.0.0.1:8080/v1/accounts/601"));

        assertEquals(1, sent.size());
        assertEquals("session_id", sent.get(0).name());
        assertEquals("abc123", sent.get(0).value());
    }
}
