/*
 * Builds the home screen: a grid of section titles and a Share button that shows ShareDialog. A
 * tap on a title opens the screen at the same index of SECTIONS. ShareDialog calls back shareApp
 * with "mail", "facebook" or "twitter". Mail and Facebook hand the link to other apps, while
 * Twitter runs a chain of steps that share mTwitter and mRequestToken. A background thread fetches
 * a request token, a sign-in screen returns a verifier to onActivityResult, a second background
 * call exchanges it for an access token, and a third posts the status.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.galrizo.android.Interface.ShareDialogInterface;
import com.galrizo.android.Interface.TwitterResponseInterface;
import com.galrizo.android.R;
import com.galrizo.android.dialog.ShareDialog;
import com.galrizo.android.util.BrowserUtil;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        ShareDialogInterface, TwitterResponseInterface {

    /**
     * The screen each entry of R.array.homeList opens, in the same order.
     */
    private static final Class<?>[] SECTIONS = {WelcomeVideoActivity.class, SleepGuidesActivity.class,
            FeaturedArticlesActivity.class, QuickTipsActivity.class, ScheduleGeneratorActivity.class,
            RecommendedProductsActivity.class, BabyShusherAdViewActivity.class};

    /**
     * Marks the Twitter sign-in result, so onActivityResult can tell it apart from any other
     * result.
     */
    private static final int REQUEST_TWITTER_SIGN_IN = 1;

    /**
     * Created in shareApp's twitter branch and reused by every later step. onActivityResult and
     * oAuthAccessToken read it without a check, so it must already be set when they run.
     */
    private Twitter mTwitter;
    /**
     * Kept from the first step because getOAuthAccessToken needs it together with the verifier.
     */
    private RequestToken mRequestToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ArrayAdapter<String>(this, R.layout.home_cell,
                getResources().getStringArray(R.array.homeList)));
        gridView.setOnItemClickListener(this);

        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareDialog(HomeActivity.this).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes SECTIONS directly, so R.array.homeList must not list more entries
        // than SECTIONS holds. HomeTest checks that the grid and the seven classes line up.
        startNewActivity(SECTIONS[position], R.anim.open_activity_right_to_left, R.anim.fake_exit_animation);
    }

    @Override
    public void shareApp(String action) {
        // The store link is built from the installed package name, so it follows the app's real
        // id.
        final String appUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        if ("mail".equals(action)) {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type asks for apps that handle email, rather than every app that
            // accepts text.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_twitter) + "\n" + appUrl);
            startActivity(intent);
        } else if ("facebook".equals(action)) {
            // The app URL is percent-encoded because it travels as the value of the sharer's u
            // query parameter.
            BrowserUtil.open(this, "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(appUrl));
        } else if ("twitter".equals(action)) {
            // Consumer key and secret come from twitter4j's own settings.
            mTwitter = new TwitterFactory().getInstance();
            // Fetching the request token is a network call, so it runs off the main thread.
            // authenticationURL starts an activity, so it is posted back to the UI thread.
            runInBackground(new TwitterCall() {
                @Override
                public void run() throws TwitterException {
                    final RequestToken token =
                            mTwitter.getOAuthRequestToken(getString(R.string.twitter_callback));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            authenticationURL(token);
                        }
                    });
                }
            });
        }
    }

    /**
     * The user signs in on Twitter's page; TwitterWebViewActivity hands back the verifier.
     */
    @Override
    public void authenticationURL(RequestToken token) {
        mRequestToken = token;
        final Intent intent = new Intent(this, TwitterWebViewActivity.class);
        intent.putExtra(TwitterWebViewActivity.EXTRA_URL, token.getAuthenticationURL());
        // The verifier comes back in onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_TWITTER_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests and cancelled sign-ins stop here. A cancel leaves mTwitter
        // and mRequestToken as they were.
        if (requestCode != REQUEST_TWITTER_SIGN_IN || resultCode != RESULT_OK) {
            return;
        }
        // The extra's key is a string resource, and it has to match the key the sign-in screen
        // writes.
        final String verifier = data.getStringExtra(getString(R.string.twitter_oauth_verifier));
        runInBackground(new TwitterCall() {
            @Override
            public void run() throws TwitterException {
                final AccessToken accessToken = mTwitter.getOAuthAccessToken(mRequestToken, verifier);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        oAuthAccessToken(accessToken);
                    }
                });
            }
        });
    }

    /**
     * Signed in: posts the share text as a status.
     */
    @Override
    public void oAuthAccessToken(final AccessToken oAuthAccessToken) {
        runInBackground(new TwitterCall() {
            @Override
            public void run() throws TwitterException {
                // The access token is set on the same instance, which makes updateStatus run as
                // the signed-in user.
                mTwitter.setOAuthAccessToken(oAuthAccessToken);
                mTwitter.updateStatus(getString(R.string.share_text_twitter));
            }
        });
    }

    /**
     * Runnable.run cannot throw checked exceptions, so this interface lets each step throw
     * TwitterException and leaves runInBackground to catch it.
     */
    private interface TwitterCall {
        void run() throws TwitterException;
    }

    /**
     * Network calls run off the main thread; a failed call is logged and ends the share.
     */
    private void runInBackground(final TwitterCall call) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    call.run();
                } catch (TwitterException e) {
                    // The user sees nothing, so any failed step simply stops the chain.
                    Log.e("Twitter", "Sharing on Twitter failed", e);
                }
            }
        }).start();
    }
}
