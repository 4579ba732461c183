/*
 * Ad screen built on AdvertiseActivity: it sets its own layout and overrides getAdvertiseUrl to
 * return a fixed site address.
 */
package com.galrizo.android.activity;

import android.os.Bundle;

import com.galrizo.android.R;

public final class SleepSiteAdViewActivity extends AdvertiseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sleep_site_ad_view);
    }

    @Override
    protected String getAdvertiseUrl() {
        return "http://www.infant-rest.example/";
    }
}
