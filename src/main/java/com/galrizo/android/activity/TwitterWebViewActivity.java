/*
 * Loads the URL passed in the extra_url extra in a web view and watches its navigations for the
 * Twitter OAuth callback address. When a navigation URL contains that callback string, the
 * verifier query parameter is returned to the caller as a RESULT_OK extra and the activity
 * finishes. With no URL, it logs an error and finishes at once.
 */
package com.galrizo.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrizo.android.R;

public class TwitterWebViewActivity extends Activity {

  public static String EXTRA_URL = "extra_url";
  private WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_twitter_web_view);

    String url = getIntent().getStringExtra(EXTRA_URL);
    if (url == null) {
      Log.e("Twitter", "URL cannot be null");
      finish();
      return;
    }
    webView = (WebView) findViewById(R.id.webView);
    webView.setWebViewClient(new MyWebViewClient());
    webView.loadUrl(url);
  }

  class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

      // Every other URL returns false, so the web view loads it itself. If the callback URL lacks
      // the verifier parameter, a null verifier is still returned as the extra.
      if (url.contains(getResources().getString(R.string.twitter_callback))) {
        Uri uri = Uri.parse(url);

        // oAuth verifier
        String verifier = uri.getQueryParameter(getString(R.string.twitter_oauth_verifier));

        Intent resultIntent = new Intent();
        resultIntent.putExtra(getString(R.string.twitter_oauth_verifier), verifier);
        setResult(Activity.RESULT_OK, resultIntent);

        // Pop this activity
        finish();

        // return true means, we are overriding url loading here
        return true;
      }

      return false;
    }
  }
}
