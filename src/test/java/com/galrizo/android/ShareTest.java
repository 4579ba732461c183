package com.galrizo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.galrizo.android.activity.HomeActivity;
import com.galrizo.android.activity.TwitterWebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import twitter.standin.TwitterStandIn;

/** The share dialog's mail, Facebook and Twitter shares. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Shared by every test in the class, so its list of posted statuses keeps growing across
     * tests.
     */
    private static TwitterStandIn twitter;
    private HomeActivity home;

    @BeforeClass
    public static void startTwitterStandIn() throws Exception {
        twitter = new TwitterStandIn();
        for (Map.Entry<String, String> setting : twitter.twitter4jProperties().entrySet()) {
            System.setProperty(setting.getKey(), setting.getValue());
        }
        System.setProperty("twitter4j.oauth.consumerKey", "test-consumer-key");
        System.setProperty("twitter4j.oauth.consumerSecret", "test-consumer-secret");
    }

    @AfterClass
    public static void stopTwitterStandIn() {
        // Stops at once, with no grace period, and frees the port.
        twitter.stop();
    }

    @Before
    public void openHome() {
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    private void share(int buttonId) {
        home.findViewById(R.id.btnShare).performClick();
        // The dialog that btnShare just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        // Each share button must dismiss the dialog as well as start its action.
        assertFalse(dialog.isShowing());
    }

    /** Runs the main looper until the background work has given a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // With 500 tries and 20 ms of sleep each, this gives up after about ten seconds plus the
        // idle time. The supplier must return null for "not yet" and any non-null value for done.
        for (int i = 0; i < 500; i++) {
            // Runs the tasks that background threads have posted to the main thread, so their
            // results reach the activity.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Shares on Twitter up to the sign-in screen, which has loaded the authentication URL. */
    private TwitterWebViewActivity signIn() throws Exception {
        share(R.id.btnTwitter);
        // Awaited because Home starts the sign-in screen only after the request token has come
        // back over the network.
        ShadowActivity.IntentForResult request = await(() -> shadowOf(home).getNextStartedActivityForResult());
        String url = request.intent.getStringExtra(TwitterWebViewActivity.EXTRA_URL);
        assertTrue(url.startsWith(twitter.baseUrl() + "oauth/authenticate?oauth_token="));
        TwitterWebViewActivity signIn =
                Robolectric.buildActivity(TwitterWebViewActivity.class, request.intent).setup().get();
        // The sign-in screen must load exactly the URL that was passed in its extra.
        assertEquals(url, shadowOf((WebView) signIn.findViewById(R.id.webView)).getLastLoadedUrl());
        return signIn;
    }

    /** Where the stand-in's sign-in page sends the browser: the app's callback. */
    private static String redirectOf(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Keeps the 302 and its Location header readable instead of following the redirect to the
        // app's callback.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    @Test
    public void mailHandsTheShareTextToTheMailApp() {
        share(R.id.btnEmail);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.share_text_twitter)));
    }

    @Test
    public void facebookOpensItsSharePageInTheBrowser() {
        share(R.id.btnFb);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.facebook.com/sharer/sharer.php?u="
                + "https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.galrizo.android",
                browser.getDataString());
    }

    @Test
    public void twitterSignsInThenPostsTheShareText() throws Exception {
        TwitterWebViewActivity signIn = signIn();
        WebView webView = signIn.findViewById(R.id.webView);
        String callback = redirectOf(shadowOf(webView).getLastLoadedUrl());
        // The web view client must claim the callback URL, and that finishes sign-in with
        // RESULT_OK.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, callback));
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());

        int before = twitter.postedStatuses().size();
        // Delivers the sign-in result to Home as if the sign-in screen had returned. Home then
        // trades the verifier for an access token and posts in the background.
        shadowOf(home).receiveResult(signIn.getIntent(), Activity.RESULT_OK, shadowOf(signIn).getResultIntent());
        // Yields the first status posted after this test began, or null to keep waiting.
        String posted = await(() -> twitter.postedStatuses().size() > before
                ? twitter.postedStatuses().get(before) : null);
        assertEquals(home.getString(R.string.share_text_twitter), posted);
    }

    @Test
    public void wrongVerifierPostsNothing() throws Exception {
        TwitterWebViewActivity signIn = signIn();
        int before = twitter.postedStatuses().size();
        Intent result = new Intent().putExtra(home.getString(R.string.twitter_oauth_verifier), "wrong");
        shadowOf(home).receiveResult(signIn.getIntent(), Activity.RESULT_OK, result);
        // Waits until anything is logged under the tag Twitter; true stands for done because await
        // treats null as "not yet".
        assertNotNull(await(() -> ShadowLog.getLogsForTag("Twitter").isEmpty() ? null : true));
        assertEquals(before, twitter.postedStatuses().size());
    }

    @Test
    public void signInScreenWithoutAUrlClosesCancelled() {
        // Started with no intent, so there is no URL extra to load.
        TwitterWebViewActivity signIn = Robolectric.setupActivity(TwitterWebViewActivity.class);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
    }
}
