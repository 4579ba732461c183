/*
 * Shows one display item. It reads the item and a heading from the launching intent, fills the
 * title and subtitle, then loads the item's HTML file from the app assets into a WebView. A custom
 * WebViewClient keeps link navigation inside the WebView. For most links it flags that the minimum
 * font size should be raised after the page finishes loading. Opening an article or a quick tip,
 * and tapping a link in a sleep guide, are reported through FirebaseAnalyticsHelper.
 */
package com.galrizo.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galrizo.android.R;
import com.galrizo.android.custom.FirebaseAnalyticsHelper;
import com.galrizo.android.domain.Article;
import com.galrizo.android.domain.DisplayItem;
import com.galrizo.android.domain.QuickTips;
import com.galrizo.android.domain.SleepGuide;

public final class DisplayItemDetailsActivity extends AbstractHomeItemActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_item_details);

        final TextView textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        final TextView textViewSubTitle = (TextView) findViewById(R.id.textViewSubTitle);
        final WebView webViewContent = (WebView) findViewById(R.id.webViewContent);

        // get display item from the intent
        final DisplayItem displayItem = getIntent().getParcelableExtra("displayItemKey");
        final String title = getIntent().getStringExtra("displayItemTitleKey");
        getIntent().getIntExtra("displayItemPos", 1);

        textViewTitle.setText(title);
        // The subtitle comes from the item itself, while the heading comes from the caller; if the
        // displayItemKey extra is missing, displayItem is null and this call throws.
        textViewSubTitle.setText(displayItem.getTitle());

        final WebSettings settings = webViewContent.getSettings();
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewContent.setVerticalScrollBarEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webViewContent.setWebViewClient(new WebViewClient() {

            // Set in shouldOverrideUrlLoading and cleared by the delayed runnable, so each flagged
            // navigation applies the font change once.
            private boolean shouldIncreaseFontSize;
            // runs the font-size change on the UI thread
            private final Handler handler = new Handler();

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                // Null URLs, and URLs containing "missing" or "invalid" in any letter case, always
                // get the larger font; the null check short-circuits before toLowerCase.
                if (url == null || url.toLowerCase().trim().contains("missing") ||
                        url.toLowerCase().trim().contains("invalid")) {
                    shouldIncreaseFontSize = true;
                } else {
                    // If it's a Sleep Guide.
                    if (displayItem instanceof SleepGuide) {
                        // Sleep-guide links don't raise the font; instead they post a subscription
                        // event that carries the guide's image value.
                        FirebaseAnalyticsHelper.postEvent(DisplayItemDetailsActivity.this, "Subscritpion",
                                ((SleepGuide) displayItem).getImage());
                    } else {
                        shouldIncreaseFontSize = true;
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (shouldIncreaseFontSize) {
                    // Example: a tap on a link containing "invalid" sets the flag; when that page
                    // finishes, the main-thread handler sets the minimum font to 40 after 200 ms.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            settings.setMinimumFontSize(40);
                            shouldIncreaseFontSize = false;
                        }
                    }, 200L);
                }
            }
        });

        // Only articles and quick tips log an open event; other item types load without one.
        if (displayItem instanceof Article) {
            FirebaseAnalyticsHelper.postEvent(this, "Articles", displayItem.getTitle());
        } else if (displayItem instanceof QuickTips) {
            FirebaseAnalyticsHelper.postEvent(this, "Quick Tips", displayItem.getTitle());
        }

        // A transparent background lets the layout behind the WebView show through.
        webViewContent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webViewContent.loadUrl("file:///android_asset/" + displayItem.getContentFile());
    }

}
