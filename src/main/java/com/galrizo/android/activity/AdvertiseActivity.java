/*
 * Base for full-screen ad screens. A tap opens the URL the subclass supplies in a browser.
 * Dismissing the screen or pressing back starts HomeActivity with a right-to-left slide.
 */
package com.galrizo.android.activity;

import android.os.Bundle;
import android.view.View;

import com.galrizo.android.R;
import com.galrizo.android.util.BrowserUtil;

abstract class AdvertiseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back never simply returns to the previous screen; it takes the same home navigation as
        // the close action.
        dismissActivity(null);
    }

    public void openAdSite(View view) {
        BrowserUtil.open(this, getAdvertiseUrl());
    }

    public void dismissActivity(View view) {
        startNewActivity(HomeActivity.class, R.anim.open_activity_right_to_left, R.anim.fake_exit_animation);
    }

    protected abstract String getAdvertiseUrl();
}
