/*
 * Shows one recommended product passed in by RecommendedProductsActivity and logs an analytics
 * event named after it. The title goes into a text view, and the HTML content is loaded from the
 * app's assets into a web view.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrizo.android.R;
import com.galrizo.android.custom.AbstractCommon;
import com.galrizo.android.custom.FirebaseAnalyticsHelper;
import com.galrizo.android.domain.RecommendedProduct;

public class RecommendedProductsPreviewActivity extends AbstractCommon {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recommended_products_preview);
    setHeading("Recommended Products");
    TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
    WebView webView = (WebView) findViewById(R.id.webViewContent);
    Intent intent = getIntent();
    // With no extra under this key, recommendedProduct is null and the title line below fails, so
    // callers must always send it.
    RecommendedProduct recommendedProduct = intent.getParcelableExtra("recommendedProductKey");

    txtTitle.setText(recommendedProduct.getTitle());

    webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    webView.loadUrl("file:///android_asset/" + recommendedProduct.getContentFile());

    intent.getIntExtra("displayItemPos",1);
    FirebaseAnalyticsHelper
        .postEvent(this,"Recommended Prods",recommendedProduct.getTitle());
  }
}
