/*
 * Shows a fixed page of 0-2 month sleep schedule tips. The same text serves as heading and title,
 * and the body is an HTML file loaded from the app's assets into a web view with a transparent
 * background.
 */
package com.galrizo.android.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrizo.android.R;
import com.galrizo.android.custom.AbstractCommon;

public class ScheduleGeneratorTipsActivity extends AbstractCommon{

  private TextView mTxtTitle;
  private WebView mWebView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_schedule_generator_tips);

    setHeading("0-2 Month Baby Sleep Schedule Tips");
    mTxtTitle = (TextView) findViewById(R.id.txtTitle);
    mWebView = (WebView) findViewById(R.id.webView);

    mTxtTitle.setText("0-2 Month Baby Sleep Schedule Tips");
    mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    mWebView.loadUrl("file:///android_asset/ScheduleG/0-2_month_baby_sleep_schedules.html");
  }
}
